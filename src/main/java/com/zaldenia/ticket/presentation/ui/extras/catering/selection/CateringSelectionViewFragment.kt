/*
 * Renders a catering selection screen where each non-baby passenger of a booking picks an extra,
 * and forwards every user action to CateringSelectionViewModel. bindViewModel stores the view
 * model and builds both list adapters, so it must run before onDataLoaded, which casts those
 * adapters and redraws the header, lists, continue button and info dialog from each state.
 * onDataReceived takes one-off events carrying a state and scrolls a list to the selected
 * passenger. Both lists are filled only while their adapters are empty; later states only change
 * selection and products.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering.selection

import app.booking.model.Passenger
import app.marker2.UiEvent
import com.zaldenia.ticket.presentation.util.formatStationName
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentCateringSelectionBinding
import app.contracts.StringResources as ResourcesManager
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.WebViewDialog as CateringInfoDialog
import com.zaldenia.ticket.presentation.ui.extras.catering.CateringNavigator
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.extensions.isNotNullOrEmpty
import com.zaldenia.ticket.presentation.util.extensions.toPriceInfo
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View

class CateringSelectionViewFragment : BaseFragment<CateringSelectionViewState, CateringSelectionViewModel, CateringNavigator.Destination>() {

    private val binding: FragmentCateringSelectionBinding by viewBinding(FragmentCateringSelectionBinding::bind)
    override val navigator: CateringNavigator by instance()
    override val viewModelSeed: CateringSelectionViewModel by instance()
    /**
     * Single dialog provider reused across renders: shown when the state asks for the info dialog
     * and dismissed on every other render.
     */
    private val cateringInfoDialog: CateringInfoDialog.Provider by instance()

    override val layoutId: Int = R.layout.fragment_catering_selection

    private val accessibilityManager: AccessibilityManager by instance()
    private val resourcesManager: ResourcesManager by instance()
    /**
     * Set in bindViewModel; adapter callbacks, the scroll listener and the render methods read it,
     * so touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CateringSelectionViewModel

    override fun bindViewModel(viewModel: CateringSelectionViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        // Adapters are created here, once a view model exists, because their click callbacks
        // capture viewModel.
        setupAdapters()
    }

    override fun onDataLoaded(data: CateringSelectionViewState) {
        super.onDataLoaded(data)

        renderHeader(data)
        renderPassengers(data)
        renderProductsPerPassenger(data)

        // Continue stays disabled until at least one passenger has an entry in selectedExtras.
        binding.continueButton.setEnabledState(data.selectedExtras.isNotEmpty())
        binding.continueButton.setListener { viewModel.onContinueClicked() }

        // Driven purely by state: each render either shows the dialog or dismisses it, so the
        // state flag alone decides whether it is open.
        if (data.showInfoDialog) {
            showError(data.infoUrl)
        } else {
            cateringInfoDialog.dismiss()
        }
    }

    override fun onDataReceived(data: UiEvent) {
        super.onDataReceived(data)

        // Events without a CateringSelectionViewState payload are ignored entirely.
        val state = data.payload as? CateringSelectionViewState?:return

        val orderedPassengers = state.booking.passengers.filterNot {
            it.toPassengerRequest().type == Passenger.Type.BABY
        }
        // The index comes from the booking list without babies, matching the adapters, and is used
        // as an adapter position; -1 means the selected passenger is not listed, and nothing scrolls.
        val index = orderedPassengers.indexOf(state.selectedPassenger)
        if(index != -1){
            // Code 1 moves the per-passenger products list and code 2 the passenger list; any
            // other code only reselects the passenger below.
            when(data.code){
                1 ->{
                    scrollToItem(binding.rvSelectionPerPassenger, index)
                }
                2 -> {
                    scrollToItem(binding.rvPassengers, index)
                }
            }
        }

        // Runs whether or not the index was found, so the passenger list highlight follows the
        // state even when no scroll happens.
        state.selectedPassenger?.let { passenger ->
            scrollToPassenger(passenger)
        }
    }

    private fun renderHeader(data: CateringSelectionViewState) {
        val direction = data.selectedTrain?.direction
        // singleOrNull is null for an empty list or one with two or more items. Outbound with two
        // extras gives the outbound_only title, with exactly one the outbound title; return with
        // exactly one, or no direction, falls to the default.
        val titleResId = when {
            direction?.isOutbound == true && data.booking.outboundExtras.singleOrNull() == null ->
                R.string.catering_selection_title_outbound_only
            direction?.isOutbound == true ->
                R.string.catering_selection_title_outbound
            direction?.isOutbound == false && data.booking.returnExtras.singleOrNull() == null ->
                R.string.catering_selection_title_return_only
            else ->
                R.string.catering_selection_title_default
        }
        binding.toolbar.setTitle(getString(titleResId))
        binding.tvStations.apply {
            setOriginStationName(formatStationName(data.selectedTrain?.originStationName))
            setDestinationStationName(formatStationName(data.selectedTrain?.destinationStationName))
        }
        binding.toolbar.setEndButton(
            MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
                viewModel.onCloseClicked()
            }
        )
    }

    /**
     * post waits until pending layout has run; offset 0 places the item at the list's start edge.
     * With a non-linear layout manager nothing scrolls.
     */
    fun scrollToItem(recyclerView: RecyclerView, position: Int) {
        recyclerView.post {
            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * A null url shows nothing; closing the dialog reports back through onInfoDialogAccepted so
     * the view model can clear showInfoDialog.
     */
    private fun showError(it: String?) {
        it?.let { url ->
            cateringInfoDialog.show(CateringInfoDialog.Data(url))
            cateringInfoDialog.setListener(object : CateringInfoDialog.WebViewListener {
                override fun onClose() {
                    viewModel.onInfoDialogAccepted()
                }
            })
        }
    }

    private fun renderPassengers(data: CateringSelectionViewState) {
        binding.rvPassengers.visibility =
            if (data.booking.passengers.isNotNullOrEmpty()) View.VISIBLE else View.GONE

        // Unchecked cast: relies on setupAdapters having installed this adapter type.
        val passengersAdapter = binding.rvPassengers.adapter as CateringSelectionPassengersAdapter

        // Items are set only on the first render with passengers; babies are filtered out so
        // positions match the index used in onDataReceived. Later renders just move the selection.
        if(passengersAdapter.currentItems().isEmpty() && data.booking.passengers.isNotNullOrEmpty()){
            passengersAdapter.setItems(
                data.booking.passengers.map {
                    it.toPassengerRequest()
                }.filterNot {
                    it.type == Passenger.Type.BABY
                }
            )
        }
        else{
            data.selectedPassenger?.let { passenger ->
                scrollToPassenger(passenger)
            }
        }
    }

    private fun renderProductsPerPassenger(data: CateringSelectionViewState) {

        val cateringPassengersAdapter =
            binding.rvSelectionPerPassenger.adapter as CateringSelectionProductsByPassenger

        // As with the passenger list, the item list is set once; only the product map below is
        // rebuilt on every render.
        if(cateringPassengersAdapter.currentItems().isEmpty()){
            cateringPassengersAdapter.setItems(
                data.booking.passengers.map {
                    it.toPassengerRequest()
                }
                    .filterNot {
                        it.type == Passenger.Type.BABY
                    }
            )
        }

        // Keys come from all passengers, babies included, while the item list excludes them; equal
        // passenger requests would collapse to the last one, as associate keeps the last value per
        // key.
        cateringPassengersAdapter.setProductsByPassenger(
            data.booking.passengers.associate { passenger ->
                val passengerItem = passenger.toPassengerRequest()
                // Each extra is marked selected when its id equals the id chosen for this
                // passenger in selectedExtras, and priced with the booking tariff code, which may
                // be null.
                passengerItem to data.extras.map { extra ->
                    extra.toPassengerInfo(
                        data.selectedExtras[passenger]?.id == extra.id,
                        extra.toPriceInfo(data.booking.tariff?.code)
                    )
                }.toMutableList().also { productList ->

                    val isAnyProductSelected= productList
                        .any { product ->
                            product.selected
                        }

                    // -1 when no product in this passenger's list has code "999".
                    val noneProductIndex = productList
                        .indexOfFirst {
                            it.code == "999"
                        }
                    // No seleccionó ninguna comida pero tiene que
                    val isProductToChange = noneProductIndex != -1
                            &&
                            !isAnyProductSelected
                        //Not baby
                        && passengerItem.type != Passenger.Type.BABY


                    // Example: three extras, none selected, "999" at index 2, adult passenger:
                    // entry 2 is replaced by an enabled copy and selectDefaultProduct is sent with
                    // that passenger's id and "999". If any product is already selected, nothing
                    // changes.
                    if(isProductToChange){
                        val productToUpdate = productList[noneProductIndex].copy(
                            enabled = true
                        )
                        viewModel.selectDefaultProduct(
                            passengerId = passengerItem.id,
                            productId = productToUpdate.code,
                        )
                        productList[noneProductIndex] = productToUpdate
                    }
                }
            },
            viewModel.getSelectionState()
        )
    }

    private fun scrollToPassenger(passenger: Passenger) {
        (binding.rvPassengers.adapter as? CateringSelectionPassengersAdapter)?.let { adapter ->
            binding.rvPassengers.post {
                // The Runnable is run immediately inside the posted block, so selection happens
                // after pending layout of the passenger list.
                Runnable {
                    adapter.selectPassenger(passenger.toPassengerRequest())
                }.run()
            }
        }
    }

    /**
     * Both adapters start empty; every callback forwards passenger id and product code to the view
     * model, and canSelectProduct lets the view model veto a product before the adapter selects
     * it.
     */
    private fun setupAdapters() {
        binding.apply {
            rvPassengers.adapter = CateringSelectionPassengersAdapter(
                ArrayList(),
                onItemClicked = { passenger ->
                    viewModel.onPassengerClicked(passengerId = passenger.id)
                },
                accessibilityManager = accessibilityManager
            )

            rvSelectionPerPassenger.adapter =
                CateringSelectionProductsByPassenger(
                    ArrayList(),
                    LinkedHashMap(),
                    onItemClicked = { passenger, product ->
                        viewModel.onProductClicked(
                            passengerId = passenger.id,
                            productId = product.code,
                        )
                    },
                    onRemovePassengerClicked = { passenger ->
                        viewModel.onRemovePassengerClicked(passengerId = passenger.id)
                    },
                    onPassengerQuantityChanged = { passenger, quantity ->
                        viewModel.onQuantityChanged(passengerSelected = passenger, quantity = quantity)
                    },
                    onExtraDataChanged = { key, isChecked, passengerId ->
                        viewModel.onExtraDataChanged(extraCode = key, isChecked = isChecked, passengerId = passengerId)
                    },
                    accessibilityManager = accessibilityManager,
                    resourcesManager = resourcesManager,
                    "",
                    canSelectProduct = { passenger, product ->
                        viewModel.canSelectProduct(
                            passengerId = passenger.id,
                            productId = product.code,
                        )
                    }
                )
            // Attached each time setupAdapters runs, together with fresh adapters.
            rvSelectionPerPassenger.addOnScrollListener(createScrollListener())
        }
    }

    private fun createScrollListener() =
        object : RecyclerView.OnScrollListener() {
            // Per-listener memory of the last reported position, starting at NO_POSITION so the
            // first valid position is always reported.
            private var lastPosition = RecyclerView.NO_POSITION

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // Only settled scrolls count. Example: stopping on passenger 2 reports 2,
                    // stopping there again reports nothing, then stopping on 3 reports 3;
                    // NO_POSITION results are never reported.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val position = viewModel.findVisiblePassengerPosition(recyclerView = recyclerView)
                        if (lastPosition != position && position != RecyclerView.NO_POSITION) {
                            lastPosition = position
                            viewModel.onPassengerScrolled(i = position)
                        }
                    }
                }
            }
        }
}
