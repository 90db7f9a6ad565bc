/*
 * Binds one passenger ticket per list row, reusing the generic check-box row layout through the
 * renamed binding properties at the end. Each bind sets the row's name, info icon, ticket-type
 * text, check box, fare badge and switch from the ticket and the current ExtrasMode. Assistance
 * mode works differently from the others. It shows subtitles looked up by ticket code instead of
 * fare text, and it hides the check box while still routing taps to onItemClick. Subtitles arrive
 * later through updatePmrSubtitles, which rebinds every row.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import ticket.binding.CheckBoxRowBinding
import app.booking.model.Extra
import app.booking.model.TicketDetails
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.setHtmlText
import app.contracts.ViewCallbacks
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.marker2.SerializableRecord
import app.ticket.model.ExtrasMode
import app.ticket.model.isAssistanceMode
import app.ticket.model.isCancelMode
import app.ticket.model.isChangeMode
import app.text2.asIndex
import app.text2.capitalizeWords
import app.text2.keepLetters

class CancelChangeSelectPassengersAdapter(
    override val listItems: List<SelectedTicked>,
    private val accessibilityManager: ViewCallbacks,
    private var screenMode: ExtrasMode = ExtrasMode.DELETE,
    private var onItemClick: ((SelectedTicked) -> Unit)? = null,
    private var onInfoClick: ((SelectedTicked) -> Unit)? = null
) : BaseRecyclerAdapter<CancelChangeSelectPassengersAdapter.SelectedTicked>() {

    private val passengerItemLayout = R.layout.item_passenger

    /**
     * One row's ticket with its selection flag; checked is mutable and is read on every bind, so
     * it must be updated before the row is rebound.
     */
    data class SelectedTicked(
        val ticket: TicketDetails,
        var checked: Boolean = false
    ) : SerializableRecord


    override val layoutId = passengerItemLayout


    /**
     * The extras are filtered once here and passed to bindTicketType, so the filtering rule for
     * each mode lives only in filterExtras.
     */
    override fun View.bindItem(item: SelectedTicked, position: Int) {
        val binding = CheckBoxRowBinding.bind(this)

        bindName(
            binding,
            item,
            listItems
        )
        val filteredExtras = filterExtras(item, screenMode)
        bindInfoIcon(binding, item, screenMode, onInfoClick)
        bindTicketType(binding, item, filteredExtras)
        bindCheckbox(binding, item, screenMode, onItemClick)
        bindFareBadge(binding, item)
        bindSwitch(binding, accessibilityManager)
    }
    private fun bindSwitch(binding: CheckBoxRowBinding, callback: ViewCallbacks) {
        callback.showSwitchState(binding, screenMode.isAssistanceMode())
    }

    /**
     * Starts empty, so assistance rows show no subtitle until updatePmrSubtitles supplies a map.
     */
    private var pmrSubtitleByTicketCode: Map<String, String> = emptyMap()

    /**
     * A null or empty first name falls back to a numbered label; indexOf uses data-class equality,
     * so two rows with equal ticket and checked state get the first one's index.
     */
    private fun bindName(binding: CheckBoxRowBinding, item: SelectedTicked, items: List<SelectedTicked>) {
        val nameRes = with(binding.root.context) {
            if (!item.ticket.nominativeData?.name.isNullOrEmpty())
                getString(R.string.passenger_full_name,
                    item.ticket.nominativeData?.name ?: "",
                    item.ticket.nominativeData?.surname1 ?: "",
                    item.ticket.nominativeData?.surname2 ?: "").capitalizeWords()
            else
                getString(R.string.passenger_number, items.indexOf(item).asIndex())
        }
        binding.tvPassengersItemDataName.setHtmlText(nameRes)
    }

    private fun bindInfoIcon(binding: CheckBoxRowBinding, item: SelectedTicked, screenMode: ExtrasMode, onInfoClick: ((SelectedTicked) -> Unit)?) {
        // The icon shows only outside ADD_ASSISTANCE and only when the ticket has change
        // conditions; empty or null conditions hide it.
        binding.ivPassengersInfo.visibility = if (
            screenMode != ExtrasMode.ADD_ASSISTANCE &&
            !item.ticket.changeConditions.isNullOrEmpty()
        ) View.VISIBLE else View.GONE
        // The companion view copies the icon's visibility; the !! throws if the inflated layout
        // lacks that id.
        binding.root.findViewById<View>(R.id.checkBoxRowIconWord)!!.visibility = binding.ivPassengersInfo.visibility // its word, with it
        binding.ivPassengersInfo.setOnClickListener { view ->
            onInfoClick?.invoke(item)
        }
    }

    private fun bindTicketType(binding: CheckBoxRowBinding, item: SelectedTicked, filteredExtras: List<Extra>) {
        // Outside assistance mode the text is the fare description, with filtered extras appended
        // by name when there are any. For example, two kept extras A and B give the
        // ticket_type_with_extras string built from the fare description and "A, B".
        if (!screenMode.isAssistanceMode()) {
            with(binding.root.context) {
                if (filteredExtras.isEmpty())
                    binding.tvPassengersItemDataTicketType.text = item.ticket.fareDescription
                else
                    binding.tvPassengersItemDataTicketType.text = getString(R.string.ticket_type_with_extras,
                        item.ticket.fareDescription,
                        filteredExtras.joinToString(", ") { it.name }
                    )
            }
            binding.tvPassengersItemDataTicketType.visibility = View.VISIBLE
        } else {
            // A missing or blank subtitle hides the text view instead of leaving an empty line.
            val subtitle = pmrSubtitleByTicketCode[item.ticket.ticketCode]
            binding.tvPassengersItemDataTicketType.isVisible = !subtitle.isNullOrBlank()
            binding.tvPassengersItemDataTicketType.text = subtitle ?: ""
            // The state image is set visible only in this branch and is never hidden here.
            binding.ivPassengersState.visibility = View.VISIBLE
        }
    }

    private fun bindCheckbox(binding: CheckBoxRowBinding, item: SelectedTicked, screenMode: ExtrasMode, onItemClick: ((SelectedTicked) -> Unit)?) {
        // A row is selectable in cancel mode when isCancellable is true, or in change mode when
        // isChangeable is true; a null flag counts as false.
        val isChangeable = screenMode.isCancelMode() && item.ticket.isCancellable == true
        val isDeleted = screenMode.isChangeMode() && item.ticket.isChangeable == true

        if (screenMode.isAssistanceMode()) {
            // INVISIBLE keeps the check box's space in the layout; its checked state and listeners
            // are still set, so taps on the row or box reach onItemClick.
            binding.cvPassengersItemCheck.visibility = View.INVISIBLE
            binding.tvPassengersItemDataNotCancellableMessage.visibility = View.GONE
            binding.cvPassengersItemCheck.setChecked(item.checked)

            binding.contentLayout.setOnClickListener { view ->
                onItemClick?.invoke(item)
            }

            binding.cvPassengersItemCheck.setListener { value ->
                onItemClick?.invoke(item)
            }
            return
        }

        if (!isChangeable && !isDeleted) {
            // Not selectable: the check is disabled and always reset to unchecked
            binding.cvPassengersItemCheck.visibility = View.VISIBLE
            binding.cvPassengersItemCheck.isEnabled = false
            // Any attempt to check a disabled row is undone at once by resetting it to false.
            binding.cvPassengersItemCheck.setListener { isChecked -> binding.cvPassengersItemCheck.setChecked(false) }
            // Clearing the row listener stops a recycled view from keeping an earlier selectable
            // row's click handler.
            binding.contentLayout.setOnClickListener(null)
            binding.tvPassengersItemDataNotCancellableMessage.visibility = View.VISIBLE
        } else {
            binding.cvPassengersItemCheck.visibility = View.VISIBLE
            binding.cvPassengersItemCheck.isEnabled = true
            binding.cvPassengersItemCheck.setChecked(item.checked)
            binding.tvPassengersItemDataNotCancellableMessage.visibility = View.GONE

            binding.contentLayout.setOnClickListener { view ->
                onItemClick?.invoke(item)
            }

            binding.cvPassengersItemCheck.setListener { value ->
                onItemClick?.invoke(item)
            }
        }
    }

    private fun bindFareBadge(binding: CheckBoxRowBinding, item: SelectedTicked) {
        // The badge is only ever made visible for this one fare code; no branch here hides it.
        if (item.ticket.fareCode == "GL021") binding.fourthText.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePmrSubtitles(map: Map<String, String>?) {
        this.pmrSubtitleByTicketCode = map ?: emptyMap()
        // Every row is rebound, because any row's subtitle may have changed.
        notifyDataSetChanged()
    }

    private fun filterExtras(item: SelectedTicked, mode: ExtrasMode): List<Extra> {
        // Only the letters of each productId are compared: DELETE keeps PS and RT extras, and
        // every other mode keeps PS, CI and PA.
        return when (mode) {
            ExtrasMode.DELETE -> item.ticket.ancillaries.filter {
                when (it.productId.keepLetters()) {
                    "PS", "RT" -> true
                    else -> false
                }
            }
            else -> item.ticket.ancillaries.filter {
                when (it.productId.keepLetters()) {
                    "PS", "CI", "PA" -> true
                    else -> false
                }
            }
        }
    }
}

// The passenger row is the check box row: its views under the names this list gives them.
private val CheckBoxRowBinding.cvPassengersItemCheck get() = checkBox
private val CheckBoxRowBinding.tvPassengersItemDataName get() = firstText
private val CheckBoxRowBinding.tvPassengersItemDataTicketType get() = secondText
private val CheckBoxRowBinding.tvPassengersItemDataNotCancellableMessage get() = thirdText
private val CheckBoxRowBinding.ivPassengersInfo get() = iconImage
private val CheckBoxRowBinding.ivPassengersState get() = badgeImage
