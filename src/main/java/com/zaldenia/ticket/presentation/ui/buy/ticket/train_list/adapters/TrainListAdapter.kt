/*
 * Binds the rows of a train search result list, using one layout for every train. The status-based
 * view type decides which parts of the row are shown. Each bind first hides every optional part,
 * then binds the header and information button, and then shows the parts that match the train's
 * status. After that it fills the train type list and, for available trains, sets the
 * wrapped-items block. Tags are split by alignment into two nested lists drawn by the left and
 * right tag adapters. Taps are reported through constructor callbacks, and updateItems replaces
 * the whole data set.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.ticket.databinding.TicketDetailBinding
import app.booking.model.Train
import com.zaldenia.components.R as ComponentsR
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.applyVisibility
import com.zaldenia.ticket.presentation.util.extensions.hasMultipleTrue
import com.zaldenia.ticket.presentation.util.extensions.trainTypes
import app.contracts.ImageLoader2
import app.contracts.ViewCallbacks
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.ticket.model.Tag
import app.ticket.model.TrainWarnings
import app.ticket.model.toTags
import app.ticket.model.toValidation

/**
 * The information callback gets the warnings from toValidation, the details and content callbacks
 * get the row's train, and the web button callback gets no argument. webSalesEnabled controls only
 * the AVAILABLE_WEB branch.
 */
class TrainListAdapter(
    listItems: MutableList<Train>,
    private val webSalesEnabled: Boolean,
    private val onInformationClicked: (TrainWarnings) -> Unit,
    private val onDetailsClicked: (Train) -> Unit,
    private val onContentClicked: (Train) -> Unit,
    private val onAvailableWebButtonClicked: () -> Unit,
    private val accessibilityManager: ViewCallbacks,
    private val remoteImageManager: ImageLoader2
) : BaseRecyclerAdapter<Train>() {

    /**
     * Holds the same list instance the caller passed in, not a copy, so updateItems also changes
     * the caller's list.
     */
    private val items: MutableList<Train> = listItems

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(listItems: List<Train>) {
        // The list is cleared before it is refilled, so passing the adapter's own list here leaves
        // it empty. notifyDataSetChanged then redraws every row.
        items.clear()
        items.addAll(listItems)
        notifyDataSetChanged()
    }

    /**
     * One layout serves every status, and the differences come only from toggling visibility on
     * its parts.
     */
    override val layoutId: Int = R.layout.item_train_list

    override val listItems: List<Train> get() = items

    override fun View.bindItem(item: Train, position: Int) {
        val view = this
        // The view type is the ordinal of the train's status, as set by getItemViewType, so each
        // branch below compares ordinals.
        val viewType = getItemViewType(position)
        // A null result means the train has no warnings. The information button then stays hidden,
        // and this counts as a false flag in the wrapped-items check.
        val trainWarnings = item.toValidation()

        TicketDetailBinding.bind(view).run {
            // Rows are recycled, so every optional part is hidden first. Without this, a row could
            // keep badges, messages, buttons or tags from the train previously bound to it.
            hideTagContainer()
            hideDuration()
            hideButtons()
            hideLoading()
            hideMessage()
            hideTrainTypeLists()
            hideDetails()
            hideSilenceCar()
            hideTransferBadge()
            hidePrimaryBadge()
            hideOfferBadge()
            hideInformation()
            bindHeader(item)
            bindInformationButton(trainWarnings)

            // A status outside these six branches gets only the header, the information button and
            // the type list.
            when (viewType) {
                Train.TrainStatus.AVAILABLE.ordinal -> {
                    bindTags(item)
                    bindDuration(item)
                    bindPriceButton(item)
                    bindDetailsButton(item)
                    bindSilenceCar(item)
                    // The three badges appear only for AVAILABLE trains, one for each seat flag
                    // that is set.
                    if (item.availableHSeatsValue) {
                        showTransferBadge()
                    }
                    if (item.availableBSeats) {
                        showPrimaryBadge()
                    }
                    if (item.availableDogSeats) {
                        showOfferBadge()
                    }
                }

                Train.TrainStatus.UNAVAILABLE.ordinal -> {
                    val message = view.resources.getString(R.string.trainListUnavailable)
                    showMessage(message)
                }

                Train.TrainStatus.AVAILABLE_WEB.ordinal -> {
                    // When webSalesEnabled is false, this status binds nothing extra, so the row
                    // keeps only its header, information button and type list.
                    if (webSalesEnabled) {
                        bindTags(item)
                        bindDuration(item)
                        showBuyOnlineButton()
                        bindDetailsButton(item)
                        bindSilenceCar(item)
                    }
                }

                Train.TrainStatus.AVAILABLE_ONLY_OFFICE.ordinal -> {
                    // A null or empty availableWebText falls back to the office-only resource
                    // string.
                    val message = if (item.availableWebText?.isNotEmpty() == true) {
                        item.availableWebText
                    } else {
                        view.resources.getString(R.string.trainListOnlyOffice)
                    }
                    showMessage(message)
                }
                Train.TrainStatus.H_SEAT_COMPLETE.ordinal -> {
                    val message = item.textHSeat
                    // With a null textHSeat the message stays hidden.
                    if (message != null) {
                        showMessage(message)
                    }
                }
                Train.TrainStatus.COMPLETED.ordinal -> {
                    val message = R.string.trainListCompleted
                    showMessage(view.resources.getString(message))
                    // COMPLETED is the only status that makes statusImage visible. hideLoading
                    // left it INVISIBLE, so it keeps its space in the layout.
                    showLoading()
                }
            }
            // Runs after the status branch for every train, so each row shows exactly one of the
            // two type lists.
            bindTrainTypeList(item)

            if (viewType == Train.TrainStatus.AVAILABLE.ordinal) {
                // The wrapped items block is hidden or shown depending on the train's feature flags
                val wrappedItemsVisibility = if (
                    listOf(
                        item.hasSilenceCar,
                        item.availableHSeatsValue,
                        trainWarnings != null,
                        item.availableBSeats,
                        item.availableDogSeats
                    ).hasMultipleTrue()
                ) View.GONE else View.VISIBLE
                // Only AVAILABLE rows set this block. It is GONE when hasMultipleTrue is true for
                // the five flags and VISIBLE otherwise, and a non-null trainWarnings counts as one
                // of those flags.
                infoSection.clWrappedItems.applyVisibility(wrappedItemsVisibility)
            }

            // Called last, once every text and visibility is set, with the train and the fully
            // bound row.
            accessibilityManager.showPersonalInfo(item, this)
        }
    }

    private fun TicketDetailBinding.bindHeader(item: Train) {
        headerSection.titleText.text = item.departureTimeValue
        headerSection.subtitleText.text = item.arrivalTimeValue
    }

    private fun TicketDetailBinding.bindTags(item: Train) {
        tagSection.run {
            // The server tags are copied into a mutable list so the silence car tag can be
            // appended. That tag is LEFT-aligned, so it ends up in the top list.
            val listOfTags: List<Tag> = item.trainTags.toTags().toMutableList().apply {
                if (item.hasSilenceCar) {
                    add(createSilenceCarTag(root.context))
                }
            }

            // hideTagContainer resolves to the outer TicketDetailBinding receiver. Returning here
            // leaves the tag section GONE as the reset set it.
            if (listOfTags.isEmpty()) {
                hideTagContainer()
                return
            }

            // Right tags go to bottomList and left tags to topList. A tag with any other alignment
            // appears in neither list. Each bind creates fresh layout managers and adapters, and
            // an empty filter result gives that list an empty adapter.
            listOfTags.filter { it.alignmentValue == Train.Alignment.RIGHT }
                .run {
                    bottomList.run {
                        layoutManager =
                            LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
                        adapter = RightTagListAdapter(toMutableList())
                    }
                }
            listOfTags.filter { it.alignmentValue == Train.Alignment.LEFT }
                .run {
                    topList.run {
                        layoutManager =
                            LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
                        adapter = LeftTagListAdapter(toMutableList())
                    }
                }
            // The section is shown whenever the tag list is not empty, even if none of its tags is
            // LEFT or RIGHT.
            root.visibility = View.VISIBLE
        }
    }

    private fun TicketDetailBinding.bindDuration(item: Train) {
        clTrainListItemDuration.isVisible = true
        // The duration goes into the row's top-level subtitleText, not the header's.
        subtitleText.text = item.duration
    }

    private fun TicketDetailBinding.bindPriceButton(item: Train) {
        clTrainListItemButtons.isVisible = true
        clTrainListItemBuyOnlineButton.isVisible = false
        clTrainListItemPriceButton.isVisible = true
        // The row container and the price button both call onContentClicked, so a tap anywhere on
        // the row acts like the price button.
        container.setOnClickListener {
            onContentClicked(item)
        }
        clTrainListItemPriceButton.setListener {
            onContentClicked(item)
        }
        // The button shows the train's minimumPrice.
        clTrainListItemPriceButton.setPrice(item.minimumPrice)
    }

    private fun TicketDetailBinding.bindDetailsButton(item: Train) {
        infoSection.clTrainListItemDetails.isVisible = true
        infoSection.clTrainListItemDetails.setOnClickListener {
            onDetailsClicked(item)
        }
    }

    private fun TicketDetailBinding.bindSilenceCar(item: Train) {
        // The silence car also appears as a tag through bindTags. This controls only the separate
        // marker in infoSection.
        infoSection.clTrainListItemSilenceCar.isVisible = item.hasSilenceCar
    }

    private fun TicketDetailBinding.bindTrainTypeList(item: Train) {
        // AVAILABLE and AVAILABLE_WEB use the top-level list and every other status uses the one
        // inside infoSection. For example, an UNAVAILABLE train fills infoSection.rvTrainTypeList,
        // while hideTrainTypeLists keeps the other list hidden.
        val trainTypeList = when (item.typeValue) {
            Train.TrainStatus.AVAILABLE, Train.TrainStatus.AVAILABLE_WEB -> rvTrainTypeList
            else -> infoSection.rvTrainTypeList
        }

        trainTypeList.isVisible = true
        // A new adapter is built on each bind from a copy of the train's types.
        trainTypeList.adapter = TrainTypeListAdapter(item.trainTypes.toMutableList(), remoteImageManager)
    }

    private fun TicketDetailBinding.bindInformationButton(warnings: TrainWarnings?) {
        // With null warnings nothing is set, and the button stays hidden from hideInformation.
        warnings?.let { notNullValue ->
            infoSection.clTrainListItemInformation.setOnClickListener {
                onInformationClicked(notNullValue)
            }
            infoSection.clTrainListItemInformation.isVisible = true
        }
    }

    private fun TicketDetailBinding.showBuyOnlineButton() {
        // The buy-online button replaces the price button in the same container.
        clTrainListItemButtons.isVisible = true
        clTrainListItemBuyOnlineButton.isVisible = true
        clTrainListItemPriceButton.isVisible = false
        clTrainListItemBuyOnlineButton.setText(root.context.getString(R.string.trainListBuyOnline))
        clTrainListItemBuyOnlineButton.setListener { onAvailableWebButtonClicked() }
    }

    private fun TicketDetailBinding.showMessage(message: String?) {
        tvItemTrainListMessage.text = message
        tvItemTrainListMessage.isVisible = true
    }

    private fun TicketDetailBinding.showLoading() {
        statusImage.visibility = View.VISIBLE
    }

    private fun TicketDetailBinding.hideMessage() {
        tvItemTrainListMessage.isVisible = false
    }

    private fun TicketDetailBinding.hideLoading() {
        // INVISIBLE rather than GONE, so the status image keeps its space while hidden.
        statusImage.visibility = View.INVISIBLE
    }

    private fun TicketDetailBinding.hideTrainTypeLists() {
        rvTrainTypeList.isVisible = false
        infoSection.rvTrainTypeList.isVisible = false
    }

    private fun TicketDetailBinding.hideSilenceCar() {
        infoSection.clTrainListItemSilenceCar.isVisible = false
    }

    private fun TicketDetailBinding.showPrimaryBadge() {
        infoSection.primaryBadge.visibility = View.VISIBLE
    }

    private fun TicketDetailBinding.showTransferBadge() {
        infoSection.transferBadge.visibility = View.VISIBLE
    }

    private fun TicketDetailBinding.showOfferBadge() {
        infoSection.offerBadge.visibility = View.VISIBLE
    }

    private fun TicketDetailBinding.hidePrimaryBadge() {
        infoSection.primaryBadge.visibility = View.GONE
    }

    private fun TicketDetailBinding.hideOfferBadge() {
        infoSection.offerBadge.visibility = View.GONE
    }

    private fun TicketDetailBinding.hideButtons() {
        clTrainListItemButtons.isVisible = false
    }

    private fun TicketDetailBinding.hideDetails() {
        infoSection.clTrainListItemDetails.isVisible = false
    }

    private fun TicketDetailBinding.hideDuration() {
        clTrainListItemDuration.isVisible = false
    }

    private fun TicketDetailBinding.hideInformation() {
        infoSection.clTrainListItemInformation.isVisible = false
    }

    private fun TicketDetailBinding.hideTagContainer() {
        tagSection.root.visibility = View.GONE
    }

    private fun TicketDetailBinding.hideTransferBadge() {
        infoSection.transferBadge.visibility = View.GONE
    }

    /**
     * The resolved color int is written as "#" plus Integer.toHexString, so it follows the same
     * string path as server tags in bindTag. For example, 0xFF112233 becomes "#ff112233".
     * toHexString drops leading zero digits, so a color with a zero alpha gives fewer than eight
     * digits.
     */
    private fun createSilenceCarTag(context: Context): Tag =
        Tag(
            color = "#${Integer.toHexString(ContextCompat.getColor(context, R.color.silenceCarTagBackground))}",
            text = context.resources.getString(R.string.trainListSilenceCarTag),
            textColor = ContextCompat.getColor(context, ComponentsR.color.tag_text),
            alignment = Train.Alignment.LEFT,
            iconResourceId = ComponentsR.drawable.ic_tag,
            iconTintColor = ContextCompat.getColor(context, ComponentsR.color.tag_icon_tint)
        )

    /**
     * Status ordinals serve as view types, which keeps them consistent with the ordinal
     * comparisons in bindItem.
     */
    override fun getItemViewType(position: Int): Int = (items[position]).typeValue.ordinal
}

// The train's and tag's fields under the names this list reads.
private val Train.availableHSeatsValue get() = availableHSeats
private val Train.availableBSeats get() = availabeBSeats
private val Train.typeValue get() = type
private val Tag.alignmentValue get() = alignment
