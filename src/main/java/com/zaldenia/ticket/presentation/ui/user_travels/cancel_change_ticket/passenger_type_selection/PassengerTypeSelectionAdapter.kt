/*
 * Renders each passenger as a row with a caption of their full name and a spinner for choosing a
 * passenger type, and reports a changed choice as a copy of the passenger. The rows come from the
 * mutable list handed in at construction, and updateItems replaces its contents in place before
 * redrawing every row. Each bind rebuilds the spinner from scratch, so a row reflects only the
 * passenger it is bound to, and bound rows are kept out of recycling. The accessibility manager is
 * told about the row on every bind and again whenever the chosen type changes.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.passenger_type_selection

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.zaldenia.components.R as ComponentsR
import com.zaldenia.components.presentation.ui.spinner.Spinner
import com.zaldenia.components.presentation.ui.spinner.SpinnerItem
import com.zaldenia.ticket.R
import ticket.binding.SpinnerRowBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.booking.model.Passenger
import app.text2.capitalizeWords

class PassengerTypeSelectionAdapter(
    override val listItems: MutableList<Passenger>,
    private val accessibilityManager: AccessibilityManager,
    private val onPassengerChanged: ((Passenger) -> Unit)?
) : BaseRecyclerAdapter<Passenger>() {

    companion object {
        const val viewTypeId = 1
    }

    override val layoutId = R.layout.spinner_row


    override fun onBindViewHolder(
        holder: BaseRecyclerAdapter.ViewHolder<Passenger>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Every bound row is made not recyclable, whatever the base class set.
        holder.setIsRecyclable(false)
    }

    override fun View.bindItem(item: Passenger, position: Int) {
        val binding = SpinnerRowBinding.bind(this)

        // The second surname falls back to an empty string when absent, so the format still
        // receives a value for its third slot.
        binding.captionText.text = context.getString(
            R.string.passenger_full_name_format,
            item.name?.capitalizeWords(),
            item.surname1?.capitalizeWords(),
            item.surname2?.capitalizeWords().orEmpty()
        )

        val items = buildSpinnerOptions(context)
        val spinner = binding.spinner

        // Babies get a disabled spinner with no options and the baby label as its text. Every
        // other type gets the four options from buildSpinnerOptions under the selection hint.
        if(item.type == Passenger.Type.BABY){
            spinner.setStatus(Spinner.Model.Status.Disabled())
            spinner.setItems(context.getString(R.string.passenger_type_baby), arrayListOf())
            spinner.setSelectedPosition(1)
        }else{
            spinner.setStatus(Spinner.Model.Status.Enabled())
            spinner.setItems(context.getString(R.string.passenger_type_selection_hint), items.toMutableList())
        }

        // The stored type is matched against each option's value by position in the built list;
        // for example, a YOUNG passenger selects index 2.
        if(item.type != null){
            spinner.setSelectedPosition(items.indexOfFirst { (it as? SpinnerItem)?.value == item?.type  })
        }

        spinner.setEndIcon(ComponentsR.drawable.ic_spinner_end)
        spinner.setEndIconTint(R.color.spinner_end_icon_tint)
        spinner.setStartIcon(R.drawable.ic_passenger)
        spinner.setStartIconTint(R.color.spinner_start_icon_tint)
        // Acts only when the picked value differs from the stored type, so choosing the type the
        // passenger already has raises no change. A non-null position sends a copy with the new
        // type to the callback, and the counter is updated with the position even when it is null.
        spinner.listener = { selectedPosition, selectedValue  ->
            if(item.type != selectedValue as? Passenger.Type){
                selectedPosition?.let{
                    onPassengerChanged?.invoke(item.copy(type = (selectedValue as? Passenger.Type)))
                }

                accessibilityManager.showCounter(selectedPosition, binding)
            }
        }

        // Runs once per bind with no selection, before any choice the user makes.
        accessibilityManager.showCounter(null, binding)
    }

    /**
     * Builds the options in the fixed order adult, kid, young, golden card, and this order is what
     * the bind step's index lookup relies on.
     */
    private fun buildSpinnerOptions(context: Context): List<Spinner.Item> {
        val adult    = context.getString(R.string.passenger_type_adult)
        val child    = context.getString(R.string.passenger_type_kid)
        val youth    = context.getString(R.string.passenger_type_young)
        val pensioner= context.getString(R.string.passenger_type_golden_card)

        return listOf(
            SpinnerItem(adult,     Passenger.Type.ADULT),
            SpinnerItem(child,     Passenger.Type.KID),
            SpinnerItem(youth,     Passenger.Type.YOUNG),
            SpinnerItem(pensioner, Passenger.Type.GOLDEN_CARD),
        )
    }

    /**
     * Shows [passengers] in place of the rows shown so far.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(passengers: List<Passenger>) {
        // Refilling in place keeps listItems the same list object the adapter was built with.
        listItems.clear()
        listItems.addAll(passengers)
        notifyDataSetChanged()
    }
}
