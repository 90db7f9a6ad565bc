/*
 * Binds train pass rows in a recycler list, where each row's look depends on its seat
 * availability, on whether it is the selected train and on the pass travel type. bindItem first
 * resets the optional views through hideAll and then fills in the times. AVAILABLE rows also get
 * the duration, tag strips, select button and silent-car checkbox, while rows of other
 * availabilities get a message instead. The mutable fields selectedTrain, silentCarChecked and
 * travelType are read on every bind, so after changing them the affected rows must be bound again
 * to show it.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.train_list

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.data.model.TrainPassResponse
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.adapters.LeftTagListAdapter
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.adapters.RightTagListAdapter
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.adapters.TrainTypeListAdapter
import com.zaldenia.ticket.presentation.util.extensions.applyVisibility
import com.zaldenia.ticket.presentation.util.extensions.hasMultipleTrue
import com.zaldenia.ticket.presentation.util.extensions.toTrainTypes
import app.contracts.ImageLoader2
import app.contracts.ViewCallbacks
import ticket.binding.FormScreenBinding2
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.Train
import app.booking.model.TrainPass
import app.booking.model.UserPass
import app.ticket.model.Tag
import app.ticket.model.toTags
import app.text2.capitalizeWords
import app.text2.toSpannedHtml

class TrainListPassAdapter(
    override val listItems: List<TrainPass>,
    private val accessibilityManager: ViewCallbacks,
    private val selectTrainListener: (TrainPass) -> Unit,
    private val onDetailsClickListener: (TrainPass) -> Unit,
    private val selectTrainCheckBox: (Boolean) -> Unit,
    private val remoteImageManager: ImageLoader2,
    var selectedTrain: TrainPass? = null,
    var silentCarChecked: Boolean = false,
    var travelType: UserPass.TravelType = UserPass.TravelType.NORMAL,
    var compactMode: Boolean = false
) : BaseRecyclerAdapter<TrainPass>() {

    override val layoutId: Int = R.layout.train_list_placeholder

    /**
     * The view type is the ordinal of the row's availability, so rows of different availability
     * are recycled separately even though they share one layout; bindItem compares against these
     * ordinals further down.
     */
    override fun getItemViewType(position: Int): Int = listItems[position].availability.ordinal

    override fun View.bindItem(item: TrainPass, position: Int) {
        val viewType = getItemViewType(position)
        val binding = FormScreenBinding2.bind(this)

        // Must run before any setter below, since the rest of this method mostly only turns views
        // on.
        hideAll(binding)

        binding.secondIncludedRow.departureTimeText.text = item.departureTime
        binding.secondIncludedRow.arrivalTimeText.text = item.arrivalTime

        // Duration, tags, station names, select button and silent car are shown only for AVAILABLE
        // rows; every other availability keeps them hidden from hideAll.
        if (item.availability == TrainPassResponse.SeatAvailability.AVAILABLE) {
            bindTrainLists(binding, item.trainTags.toTags())
            binding.clTrainListPassItemDuration.isVisible = true
            binding.secondLabel.text = item.travelDuration
            // CORE passes also show origin and arrival station names with capitalized words;
            // fifthLabel is made visible without new text.
            if (travelType == UserPass.TravelType.CORE) {
                binding.fourthLabel.visibility = View.VISIBLE
                binding.fifthLabel.visibility = View.VISIBLE
                binding.thirdLabel.visibility = View.VISIBLE

                binding.fourthLabel.text =  item.originStationDes.capitalizeWords()
                binding.thirdLabel.text = item.arrivalStationDes.capitalizeWords()
            }

            // Selection is tested with ==, which calls equals, so a list item counts as selected
            // whenever it equals selectedTrain, not only when it is the same object.
            if (item == selectedTrain) {
                binding.btItemTrainListPass.isVisible = true
                binding.btItemTrainListPass.background = ContextCompat.getDrawable(binding.root.context,
                    R.drawable.selected_background)
                binding.btItemTrainListPass.setTextColor(
                    binding.root.context.getColor(
                        R.color.selectedText))
            } else {
                binding.btItemTrainListPass.isVisible = true
                binding.btItemTrainListPass.background = ContextCompat.getDrawable(binding.root.context,
                    R.drawable.unselected_background)
                binding.btItemTrainListPass.setTextColor(
                    binding.root.context.getColor(
                        R.color.unselectedText))
            }

            // The selected row gets an enabled checkbox that reports toggles through
            // selectTrainCheckBox and a button with no click action. Every other row gets a
            // disabled checkbox and a button that passes the row to selectTrainListener.
            if (item == selectedTrain) {
                binding.cbItemTrainListPassSilentCar.setStatus(CheckBoxView.Model.Status.Default())
                binding.cbItemTrainListPassSilentCar.setListener { selectTrainCheckBox(it) }
                binding.btItemTrainListPass.setOnClickListener(null)
            } else {
                binding.cbItemTrainListPassSilentCar.setStatus(CheckBoxView.Model.Status.Disabled())
                binding.btItemTrainListPass.setOnClickListener { selectTrainListener(item) }
            }

            if (item.isSilenceCarAvailable) {
                binding.cbItemTrainListPassSilentCar.isVisible = true
            } else {
                binding.cbItemTrainListPassSilentCar.isVisible = false
            }

            // Only the selected row reflects silentCarChecked: with silentCarChecked true, the
            // selected row is checked and all other rows are unchecked.
            binding.cbItemTrainListPassSilentCar.setChecked(if (item == selectedTrain) silentCarChecked else false)
        }

        // These three seat badges are set for every availability, not only AVAILABLE.
        if (item.isHSeatAvailable) {
            binding.firstIncludedRow.trainInfo.visibility = View.VISIBLE
        }
        if (item.isBSeatAvailable) {
            binding.firstIncludedRow.primaryBadge.visibility = View.VISIBLE
        }
        if (item.isDogSeatAvailable) {
            binding.firstIncludedRow.alertBanner.visibility = View.VISIBLE
        }

        // A non-blank travelMessage takes precedence over the availability branch below, so such a
        // row shows neither the details link nor a standard message. For example, an UNAVAILABLE
        // row with a message shows that message, not unavailableMessage.
        if (item.travelMessage.isNotBlank()) {
            binding.tvItemTrainListMessage.text = item.travelMessage
            binding.tvItemTrainListMessage.isVisible = true
        } else {
            if (viewType == TrainPassResponse.SeatAvailability.AVAILABLE.ordinal) {
                binding.firstIncludedRow.clTrainListItemDetails.isVisible = true
                binding.firstIncludedRow.clTrainListItemDetails.setOnClickListener {
                    onDetailsClickListener(item)
                }
            } else if (viewType == TrainPassResponse.SeatAvailability.UNAVAILABLE.ordinal) {
                binding.tvItemTrainListMessage.text = resources.getString(R.string.unavailableMessage)
                binding.tvItemTrainListMessage.isVisible = true
            } else if (viewType == TrainPassResponse.SeatAvailability.COMPLETED.ordinal) {
                binding.firstIcon.visibility = View.VISIBLE
                binding.tvItemTrainListMessage.text = resources.getString(R.string.completedMessage)
                binding.tvItemTrainListMessage.isVisible = true
            } else if (viewType == TrainPassResponse.SeatAvailability.AVAILABLE_WEB.ordinal) {
                // The resource text is parsed as HTML and turned back into a plain String, so tags
                // are stripped and any styling is lost before display.
                val string = resources.getString(R.string.availableWebMessage).toSpannedHtml().toString()
                binding.tvItemTrainListMessage.text = string
                binding.tvItemTrainListMessage.isVisible = true
            }
        }

        bindTrainTypes(binding, item)

        // hasMultipleTrue over the three seat flags decides the wrapper's visibility: when it
        // reports true, clWrappedItems is GONE, otherwise VISIBLE.
        val isNoTrainTagVisible = listOf(
            item.isHSeatAvailable,
            item.isBSeatAvailable,
            item.isDogSeatAvailable
        ).hasMultipleTrue()

        binding.firstIncludedRow.clWrappedItems.applyVisibility(if (isNoTrainTagVisible) View.GONE else View.VISIBLE)

        // Called last so it sees every view in its final state for this row, along with the item,
        // current selection, availability and whether the pass is CORE.
        accessibilityManager.showTicketOptions(item, selectedTrain,
            item.availability, travelType == UserPass.TravelType.CORE, binding)
    }

    private fun bindTrainTypes(
        binding: FormScreenBinding2,
        item: TrainPass
    ) {
        // AVAILABLE rows show their train types in the top-level list and all others in the list
        // inside firstIncludedRow; hideAll hides both first, so at most one is visible per row.
        val recyclerView = when (item.availability) {
            TrainPassResponse.SeatAvailability.AVAILABLE -> binding.rvTrainTypeList
            else -> binding.firstIncludedRow.rvTrainTypeList
        }

        recyclerView.isVisible = true
        recyclerView.adapter =
            TrainTypeListAdapter(item.toTrainTypes().toMutableList(), remoteImageManager)
    }

    /**
     * Splits tags by alignment: RIGHT tags go to bottomList, LEFT tags to topList, and tags with
     * any other alignment are not shown. A side with no tags gets a null adapter so a recycled row
     * drops the previous row's tags, and an empty list hides the whole strip. For example, tags
     * aligned LEFT, RIGHT, RIGHT give topList one tag and bottomList two.
     */
    private fun bindTrainLists(binding: FormScreenBinding2, list: List<Tag>) {
        binding.thirdIncludedRow.run {
            if (list.isNotEmpty()) {
                val rightList = list.filter { it.alignmentValue == Train.Alignment.RIGHT }
                val leftList = list.filter { it.alignmentValue == Train.Alignment.LEFT }

                if (rightList.isNotEmpty()) {
                    bottomList.layoutManager =
                        LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                    bottomList.adapter = RightTagListAdapter(rightList.toMutableList())
                } else {
                    bottomList.adapter = null
                }

                if (leftList.isNotEmpty()) {
                    topList.layoutManager =
                        LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                    topList.adapter = LeftTagListAdapter(leftList.toMutableList())
                } else {
                    topList.adapter = null
                }

                root.visibility = View.VISIBLE
            } else {
                root.visibility = View.GONE
            }
        }
    }

    // Rows are recycled, so every optional view is reset before binding.
    private fun hideAll(binding: FormScreenBinding2) {
        binding.thirdIncludedRow.root.visibility = View.GONE
        binding.fifthLabel.visibility = View.GONE
        binding.clTrainListPassItemDuration.isVisible = false
        binding.thirdLabel.visibility = View.GONE
        binding.fourthLabel.visibility = View.GONE
        // firstIcon and trainInfo are reset to INVISIBLE rather than GONE, so they keep their
        // space in the layout while hidden.
        binding.firstIcon.visibility = View.INVISIBLE
        binding.tvItemTrainListMessage.isVisible = false
        binding.btItemTrainListPass.isVisible = false
        binding.rvTrainTypeList.isVisible = false
        binding.cbItemTrainListPassSilentCar.isVisible = false
        binding.firstIncludedRow.rvTrainTypeList.isVisible = false
        binding.firstIncludedRow.trainInfo.visibility = View.INVISIBLE
        binding.firstIncludedRow.clTrainListItemDetails.isVisible = false
        binding.firstIncludedRow.primaryBadge.visibility = View.GONE
        binding.firstIncludedRow.alertBanner.visibility = View.GONE
    }

    // The callbacks under the names the train list pass fragment passes them by.
    constructor(
        listItems: List<TrainPass>,
        accessibilityManager: ViewCallbacks,
        onTrainSelected: (TrainPass) -> Unit,
        onTrainDeselected: (TrainPass) -> Unit,
        onLoading: (Boolean) -> Unit,
        remoteImageManager: ImageLoader2,
    ) : this(listItems, accessibilityManager, onTrainSelected, onTrainDeselected, onLoading, remoteImageManager, null)
}
