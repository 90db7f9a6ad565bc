/*
 * Renders a list of journey sections as compact rows and reports taps by list index. For each row,
 * bindItem first recomputes the section's enabled flag from its menu availability control. That
 * flag then sets the header background, decides whether header taps are passed on, and decides
 * whether the status message shows. The section's optional fields decide which sub-views are
 * visible. Both callbacks receive the position the section holds in listItems.
 */
package com.zaldenia.ticket.presentation.ui.extras

import android.view.View
import androidx.core.content.ContextCompat
import app.text2.capitalizeWords
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import ticket.binding.CompactItemBinding

class ExtrasJourneySectionAdapter(
    override val listItems: List<ExtraJourneySection>,
    private val onItemSelected: ((Int) -> Unit)? = null,
    private val onActionSelected: ((Int) -> Unit)? = null
) : BaseRecyclerAdapter<ExtraJourneySection>() {

    override val layoutId: Int get() = R.layout.compact_item

    override fun View.bindItem(item: ExtraJourneySection, position: Int) {
        val binding = CompactItemBinding.bind(this)

        // The flag is written back into the item, so later binds and handleItemClick read the
        // recomputed value rather than the one the section arrived with.
        item.isEnabled = item.isSelectable()

        when (item.isEnabled) {
            true -> binding.headerLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_extra_journey_section_enabled)
            else -> binding.headerLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_extra_journey_section_disabled)
        }

        binding.headerLayout.setOnClickListener {
            this@ExtrasJourneySectionAdapter.handleItemClick(item, this@ExtrasJourneySectionAdapter, it)
        }

        // The extra area appears when any of its contents has something to show. For example, an
        // unchecked section with a price but no action text still shows it, with only the subtitle
        // visible.
        binding.extraLayout.visibility = when (item.checked || item.textAction != null || item.price != null) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        binding.iconFirst.visibility = when (item.checked) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        binding.compactButton.visibility = when (item.checked) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // A null action text becomes an empty label, so a recycled row does not keep the previous
        // section's text.
        binding.compactButton.setText(item.textAction ?: "")

        binding.compactButton.setListener {
            this@ExtrasJourneySectionAdapter.handleActionClick(this@ExtrasJourneySectionAdapter, item)
        }

        binding.subtitleText.visibility = when (item.price != null) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        binding.subtitleText.text = item.price

        binding.codeText.text = context.getString(
            R.string.extra_journey_section_route,
            item.originStation.capitalizeWords(),
            item.destinationStation.capitalizeWords()
        )

        // The times block shows only when both times exist. The texts below are still set, to
        // empty strings when null, so recycled rows do not keep old values.
        binding.innerLayout.visibility = when (item.originTime != null && item.destinationTime != null) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        binding.priceText.text = item.originTime ?: ""

        binding.titleText.text = item.destinationTime ?: ""

        binding.dateText.text = item.message ?: ""

        binding.dateText.visibility = when (item.message != null) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // Falls back to the default string resource when there is no control or the control has no
        // message.
        val itemMessage = item.menuAvailabilityControl?.message ?: context.getString(R.string.extra_journey_section_default_availability_message)

        binding.statusText.text = itemMessage

        // Shows the status message for disabled sections, so a row that cannot be chosen explains
        // why.
        binding.statusText.visibility = when (!item.isEnabled || item.isMenuType && !item.isSelectable()) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    //region Functions

    // Without availability control the section keeps its current enabled state
    private fun ExtraJourneySection.isSelectable(): Boolean {
        // A section is selectable when a control exists and both lastMinute and withoutAnyChoice
        // are exactly false. A null in either counts as not selectable. Example: lastMinute=false
        // and withoutAnyChoice=true give false, so the row gets the disabled background and the
        // status text.
        return menuAvailabilityControl?.lastMinute == false && menuAvailabilityControl?.withoutAnyChoice == false
            || menuAvailabilityControl == null && isEnabled
    }

    /**
     * Only enabled sections are passed on. The index comes from indexOf, which matches by equals:
     * it gives the first equal entry, or -1 if the section is not in the list.
     */
    private fun handleItemClick(section: ExtraJourneySection, adapter: ExtrasJourneySectionAdapter, view: View) {
        when (section.isEnabled) {
            true -> adapter.onItemSelected?.invoke(adapter.listItems.indexOf(section))
            else -> Unit
        }
    }

    /**
     * Unlike header taps, action taps are passed on whatever the section's enabled state, using
     * the same indexOf lookup.
     */
    private fun handleActionClick(adapter: ExtrasJourneySectionAdapter, section: ExtraJourneySection) {
        adapter.onActionSelected?.invoke(adapter.listItems.indexOf(section))
    }

    //endregion
}
