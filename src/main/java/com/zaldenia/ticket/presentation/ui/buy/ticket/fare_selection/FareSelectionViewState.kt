/*
 * Holds everything the fare-selection screen shows as one immutable data class, so each change
 * produces a new state through copy(). The train search results sit in the nested TrainListView,
 * and the alias getters expose the stored fields without storing anything themselves. The outer
 * class implements SerializableRecord and the nested one java.io.Serializable.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection

import app.booking.model.BuyTicket
import app.booking.model.Direction
import app.booking.model.Fare
import app.booking.model.Filter
import app.booking.model.Train
import app.booking.model.TravelExtras
import app.marker2.SerializableRecord
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState.Discount
import com.zaldenia.ticket.presentation.ui.dialog.WarningsDialog
import java.io.Serializable
import java.util.Date

/**
 * Every field has a default, so FareSelectionViewState() gives a usable empty state. Copies made
 * with copy() share discountList, because this mutable list is passed by
 * reference. upgradeFareDialogHtml is a var, so it can change without producing a new state.
 */
data class FareSelectionViewState(
    val direction: Direction = Direction.DEPARTURE,
    val buyHandler: BuyTicket = BuyTicket(),
    val fares: List<Fare> = emptyList(),
    val chosenFare: Fare? = null,
    val extrasHtmlToShow: String? = null,
    val features: List<Train.Feature> = emptyList(),
    val trainSearch: TrainListView = TrainListView(),
    val isPackTrain: Boolean = false,
    val isDifferentFale: Boolean = false,
    val showSilenceCarAlert: Boolean = false,
    val discountList: MutableList<Discount> = mutableListOf(),
    val showDiscountAlert: Boolean = false,
    val extras: TravelExtras = TravelExtras(),
    val showOptionalExtrasDialog: Boolean = false,
    val optionalExtrasToShow: List<Fare.Condition>? = emptyList(),
    val showIncompatibleFaresAlert: Boolean = false,
    val showUpgradeFare: Boolean = true,
    var upgradeFareDialogHtml: String = "",
    val fareToOffer: Fare? = null,
    val dialogData: WarningsDialog.State? = null,
    val featureActive: Boolean = false,
    val showDialogCheck: Boolean = true,
    val fareConditions: List<Fare.Condition>? = null,
    val showFareConditions: Boolean = false
) : SerializableRecord {

    /**
     * Derived on every read from chosenFare, so it is false in the default state and becomes true
     * as soon as a copy sets any fare.
     */
    val hasFareSelected: Boolean get() = chosenFare != null

    // The state under the names the fragment reads.
    val viewType: Direction get() = direction
    /**
     * Each alias reads its backing field on every call, so a copy with a changed field shows the
     * new value here without extra work.
     */
    val buyHandlerValue: BuyTicket get() = buyHandler
    val isDiscountAlertShown: Boolean get() = showDiscountAlert
    val fareList: List<Fare> get() = fares
    val trainInfoDialog: WarningsDialog.State? get() = dialogData
    /**
     * Reads the var directly, so assigning upgradeFareDialogHtml on this same instance changes
     * what this getter returns.
     */
    val upgradeDialogHtml: String get() = upgradeFareDialogHtml
    val isFeatureMessageShown: Boolean get() = featureActive
    val isOptionalExtrasDialogShown: Boolean get() = showOptionalExtrasDialog
    /**
     * Returns extrasHtmlToShow, not optionalExtrasToShow, and stays null until a state sets that
     * HTML.
     */
    val optionalExtrasHtml: String? get() = extrasHtmlToShow

    /**
     * Its defaults describe a departure with no date, filter or trains, and its fields change
     * together through a single copy of trainSearch.
     */
    data class TrainListView(
        val type: Direction = Direction.DEPARTURE,
        val date: Date? = null,
        val trains: List<Train> = emptyList(),
        val filter: Filter? = null,
        val originalTrains: List<Train> = emptyList(),
    ) : Serializable
}
