/*
 * Fragment for adding a large-family card to passengers: it fills a document-type spinner and an
 * expedition-region spinner, lists the passengers still without a card, and sends every user input
 * to the view model. bindViewModel wires everything once, in an order the later steps rely on. The
 * fragment then redraws from view-model states: onAlternativeState copies the stored document
 * fields back into the inputs, and onDataLoaded refreshes the passenger list, the select-all box,
 * the button and the region spinner's visibility. The spinner item lists are the state shared
 * between setup, the listeners and the state callbacks.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.components.R as ComponentResources
import com.zaldenia.components.presentation.ui.spinner.SpinnerItem
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentAddLargeFamilyCardBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.booking.model.Document
import app.booking.model.Passenger
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.documentValue
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.passengerValue

class AddLargeFamilyCardViewFragment : BaseFragment<AddLargeFamilyCardViewState, AddLargeFamilyCardViewModel, LargeFamilyCardNavigator.Destination>() {

    override val layoutId: Int = R.layout.fragment_add_large_family_card
    private val binding: FragmentAddLargeFamilyCardBinding by viewBinding(FragmentAddLargeFamilyCardBinding::bind)
    override val navigator: LargeFamilyCardNavigator by instance()
    override val viewModelSeed: AddLargeFamilyCardViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    /**
     * Kept so setupRecyclerView can hand the view model to the adapter; it must be set before that
     * method runs.
     */
    private lateinit var viewModel: AddLargeFamilyCardViewModel
    /**
     * Filled in setupSpinners, which runs before any listener or state callback reads these three
     * lists.
     */
    private lateinit var regionSpinnerItems: List<SpinnerItem>
    private lateinit var regionCodeSpinnerItems: List<SpinnerItem>
    private lateinit var documentTypeSpinnerItems: List<SpinnerItem>

    /**
     * The view model is stored first, because setupRecyclerView reads the field. Spinners are
     * filled before bindListeners, because the region listener searches regionCodeSpinnerItems.
     */
    override fun bindViewModel(viewModel: AddLargeFamilyCardViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupToolbar(viewModel)
        showHelperText(getString(R.string.card_number_helper))
        setupSpinners()
        setupRecyclerView()
        bindListeners(viewModel)
        accessibilityManager.showPassSelection(binding)
    }

    private fun setupToolbar(viewModel: AddLargeFamilyCardViewModel) {
        binding.toolbar.setTitle(requireContext().getString(R.string.add_large_family_card_title))
        // The close button calls onConfirm, not a plain back navigation.
        binding.toolbar.setEndButton(ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) { viewModel.onConfirm() })
    }

    private fun setupSpinners() {
        regionCodeSpinnerItems = buildPassengerNumberItems()
        regionSpinnerItems = buildOrdinalItems()
        documentTypeSpinnerItems = createDocumentTypeItems()
        binding.spinnerTo.apply {
            setEndIcon(ComponentResources.drawable.ic_spinner_arrow)
            setEndIconTint(R.color.spinner_end_icon_tint)
            // Spinner positions are one higher than list indexes, as the pos + 1 in
            // onAlternativeState shows. So position 1 selects the first document type by default.
            setItems(requireContext().getString(R.string.document_type_hint), documentTypeSpinnerItems.toMutableList())
            setSelectedPosition(1)
        }
        binding.spAddLargeFamilyCardExpeditionRegion.apply {
            setEndIcon(ComponentResources.drawable.ic_spinner_arrow)
            setEndIconTint(R.color.spinner_end_icon_tint)
            setItems(requireContext().getString(R.string.expedition_region_hint), regionSpinnerItems.toMutableList())
        }
    }

    private fun setupRecyclerView() {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = LargeFamilyCardPassengersAdapter(
                mutableListOf(),
                accessibilityManager = accessibilityManager,
                viewModel = viewModel,
                onItemSelected = { passenger -> passenger?.let { viewModel.selectPassenger(it) } },
                dateOfBirthListener =  { viewModel.setCardPassenger(it) })
        }
    }

    private fun bindListeners(viewModel: AddLargeFamilyCardViewModel) {
        binding.apply {
            checkBox.setListener { b -> viewModel.setSelectAll(b) }
            iconOne.setOnClickListener { navigateToAddCard() }
            button.setListener { viewModel.onSubmit() }
            spinnerTo.listener = { _, item -> viewModel.setDocumentType(item as Document.Type?) }
            input.setListener { text -> viewModel.setDocumentNumber(text) }
            // The selected value is passed to setDocumentExpiry under that name, even though it
            // comes from the region spinner.
            spAddLargeFamilyCardExpeditionRegion.listener = { _, item ->
                val region = item as String?
                viewModel.setDocumentExpiry(region)
                // Helper text shows the matching region code item, or the default text when nothing is selected
                val helperText = if (region != null) {
                    // Region and region-code items both take the value format applied to index +
                    // 1, so the third region matches the third region code. The helper text is
                    // that item's toString().
                    regionCodeSpinnerItems.firstOrNull { it.value == item }.toString()
                } else {
                    getString(R.string.card_number_helper)
                }
                showHelperText(helperText)
            }
        }
    }

    override fun onAlternativeState(data: AddLargeFamilyCardViewState) {
        super.onAlternativeState(data)
        // Each field is applied only when it is non-null, so missing values leave the user's
        // current input as it is.
        val doc = data.largeFamilyCardState.documentValue
        doc.codeDocValue?.let { binding.input.setText(it) }

        doc.typeValue?.let {
            binding.spinnerTo.apply {
                // Types are matched by codeTypeValue rather than object equality. If none matches,
                // pos is -1 and position 0 is selected.
                val pos = documentTypeSpinnerItems.indexOfFirst { i -> (i.value as Document.Type).codeTypeValue == it.codeTypeValue }
                setSelectedPosition(pos + 1)
            }
        }
        doc.regionValue?.let {
            binding.spAddLargeFamilyCardExpeditionRegion.apply {
                // The region is matched against the item value, which is the formatted index and
                // not the display name.
                val pos = regionSpinnerItems.indexOfFirst { i -> i.value as String == it }
                setSelectedPosition(pos + 1)
            }
        }
    }

    override fun onDataLoaded(data: AddLargeFamilyCardViewState) {
        binding.apply {
            super.onDataLoaded(data)
            // Only passengers without a large-family document are listed. For example, with three
            // passengers of whom one already has a card, two rows are shown; babies are also
            // removed when the fare state asks for it.
            var originalList = data.cardPassengersList.filter { it.passengerValue.largeFamilyDoc == null }
            if (data.travelFaresState?.isRemoveBabyUnderFour == true) {
                originalList = originalList.filter { it.passengerValue.passengerType != Passenger.Type.BABY }
            }
            (recycler.adapter as LargeFamilyCardPassengersAdapter).updateItems(originalList.toList())
            // Select-all shows as checked when the list is empty or every listed passenger is
            // checked.
            checkBox.setChecked(originalList.isEmpty() || originalList.all { it.isChecked })
            button.setEnabledState(data.isAddCardButtonEnabled)
            // GONE removes the region spinner from the layout when no region is required.
            spAddLargeFamilyCardExpeditionRegion.visibility = if (data.isRegionRequired) View.VISIBLE else View.GONE
        }
    }

    private fun createDocumentTypeItems(): List<SpinnerItem> {
        // Each document type holds two codes and its localized label, and that label also becomes
        // the item's display text.
        return listOf(
            SpinnerItem(
                getString(R.string.document_type_070),
                Document.Type("C070", "070", getString(R.string.document_type_070))
            ),
            SpinnerItem(
                getString(R.string.document_type_072),
                Document.Type("C072", "072", getString(R.string.document_type_072))
            )
        )
    }

    private fun buildPassengerNumberItems(): List<SpinnerItem> {
        // Item values are built from the position counted from 1, not from the array text.
        return resources.getStringArray(R.array.region_codes).mapIndexed { index, item ->
            SpinnerItem(item, String.format(getString(R.string.spinner_item_value_format), index + 1))
        }.toList()
    }

    private fun buildOrdinalItems(): List<SpinnerItem> {
        return resources.getStringArray(R.array.regions).mapIndexed { index, item ->
            SpinnerItem(item, String.format(getString(R.string.spinner_item_value_format), index + 1))
        }.toList()
    }

    private fun navigateToAddCard() {
        // The add-card icon leads to HomeDestination of this navigator.
        navigator.navigate(LargeFamilyCardNavigator.Destination.HomeDestination)
    }

    private fun showHelperText(text: String) {
        // The helper text sits under the document-number input. It is set at bind time and again
        // on each region change.
        binding.input.setHelperText(text)
    }
}
