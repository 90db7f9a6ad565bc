/*
 * Recycler adapter for a station list. Each row shows an optional header, the station description
 * and an optional favorite toggle. Binding fills a row from its Station, sends description taps to
 * stationListener and toggle taps to toggleListener, and passes the row to the ViewCallbacks
 * object last. Replacing the list through updateStations, or through either of its aliases,
 * redraws every row.
 */
package com.zaldenia.ticket.presentation.ui.common

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.booking.model.Station
import app.contracts.ViewCallbacks
import com.zaldenia.ticket.R
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import ticket.binding.SwitchItemBinding

class StationSelectionAdapter(
    listItems: List<Station>,
    private val accessibilityManager: ViewCallbacks,
    private val stationListener: (Station) -> Unit,
    private val toggleListener: ((Station) -> Unit)? = null,
    var toggleEnabled: Boolean = false
) : BaseRecyclerAdapter<Station>() {

    // ---------- public properties ----------
    override var listItems: List<Station> = listItems

    // ---------- protected properties ----------
    override val layoutId = R.layout.station_item_layout

    // ---------- protected methods ----------


    override fun View.bindItem(item: Station, position: Int) {
        val binding = SwitchItemBinding.bind(this)

        with(binding.tvStationSelectionItemTitle) {
            // A row without a header hides the header view. The header text is only set when a
            // header exists, so a hidden view may still hold old text.
            visibility = if (item.headerValue.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        item.headerValue.let {
            if (it.isNullOrEmpty()) {
                return@let
            }
            // First item requires a negative top margin
            if (listItems.indexOf(item) == DEFAULT_INDEX) {
                with(binding.tvStationSelectionItemTitle) {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = -1
                    layoutParams = params
                }
            }
            binding.tvStationSelectionItemTitle.text = it
        }

        binding.titleText.text = item.descriptionValue

        binding.titleText.setOnClickListener {
            stationListener(item)
        }

        with(binding.toggleButton) {
            // The toggle shows only when toggleEnabled is true and a toggleListener exists. For
            // example, the four-argument constructor passes false, so the toggles stay hidden
            // until isToggleEnabled is set and the rows bind again.
            visibility = if (!toggleEnabled || toggleListener == null) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // The checked state is only synced for visible toggles.
            if (visibility == View.VISIBLE) {
                isChecked = item.favoriteSelectedValue
            }

            setOnClickListener {
                toggleListener?.invoke(item)
            }
        }

        accessibilityManager.showTicketDetails(item, binding)
    }

    /**
     * Shows [stations] in place of the current rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateStations(stations: List<Station>) {
        // The new list reference replaces the old one, and every row is rebound because no diff is
        // computed.
        listItems = stations
        notifyDataSetChanged()
    }

    /**
     * submitList and setStations are aliases that share the single update path.
     */
    fun submitList(stations: List<Station>) = updateStations(stations)

    fun setStations(stations: List<Station>) = updateStations(stations)

    /**
     * The same adapter, with one callback for a row's tap and one for its favorite toggle.
     */
    constructor(
        items: List<Station>,
        accessibilityManager: ViewCallbacks,
        onSelect: (Station) -> Unit,
        onToggle: ((Station) -> Unit)?,
    ) : this(items, accessibilityManager, onSelect, onToggle, false)

    /**
     * Second name for toggleEnabled. The JvmName gives its setter a different JVM name from
     * toggleEnabled's own setToggleEnabled, so the two setters don't clash.
     */
    var isToggleEnabled: Boolean
        get() = toggleEnabled
        @JvmName("setIsToggleEnabled")
        set(value) {
            toggleEnabled = value
        }

    // ---------- companion ----------
    companion object {
        /**
         * Index of the first row, which is the row that gets the negative header margin.
         */
        const val DEFAULT_INDEX = 0
    }
}

// The row's header is its subtitle text.
private val SwitchItemBinding.tvStationSelectionItemTitle get() = subtitleText
