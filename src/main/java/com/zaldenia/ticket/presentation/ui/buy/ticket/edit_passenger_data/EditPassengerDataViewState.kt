/*
 * Holds, as one immutable value, the state of a screen that edits a passenger's data within a
 * ticket purchase: fares and their selections, documents, validation results, dialog states, a
 * nested train list and the flags for alerts and buttons. Every property has a default, so a
 * no-argument constructor gives the initial state, and each change is made by copying with new
 * values.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import app.booking.model.BuyTicket
import app.booking.model.DocumentFieldGroup
import app.booking.model.Direction
import app.booking.model.Fare
import app.booking.model.Filter
import app.booking.model.InfoPMRAssistance
import app.booking.model.Passenger
import app.booking.model.PassengerPrices
import app.booking.model.Train
import app.booking.model.TravelFares
import app.booking.model.TravellerInfo
import app.marker2.SerializableRecord
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog
import com.zaldenia.ticket.presentation.ui.dialog.SelectUsualPassengerDialog
import java.io.Serializable
import java.util.Date

/**
 * Only updateDocuments and updateSpinner start true; every other flag starts false.
 * frequentTravellers is nullable but defaults to an empty list, so null and empty are separate
 * cases for readers. The PMR assistance lists come as an Original pair and a working pair, all
 * empty by default.
 */
data class EditPassengerDataViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val passengerUpdated: Passenger? = null,

    val passengerIndex: Int? = null,
    val returnFares: List<Fare> = ArrayList(),
    val outwardFares: List<Fare> = ArrayList(),
    val documentGroups: List<DocumentFieldGroup> = ArrayList(),
    val updateDocuments: Boolean = true,
    val returnFareSelected: Fare? = null,
    val outwardFareSelected: Fare? = null,
    val validationErrors: List<ValidationError> = ArrayList(),
    val showErrors: Boolean = false,
    val updateSpinner: Boolean = true,
    val phonePrefixesDialog: PhonePrefixDialog.State = PhonePrefixDialog.State(),
    val trainListView: TrainListView = TrainListView(),
    val selectUsualPassengerDialogState: SelectUsualPassengerDialog.SelectUsualPassengerData = SelectUsualPassengerDialog.SelectUsualPassengerData(),
    val frequentTravellers: List<TravellerInfo>? = emptyList(),
    val showPassengerDiscountsAlert: Boolean = false,
    val showAddDocumentsAlert: Boolean = false,
    val showWarningTariff: Boolean = false,
    val isContinueButtonEnabled: Boolean = false,
    val isSaveFrequentPassengerEnabled: Boolean = false,
    val showKidsWarningAlert: Boolean = false,

    val travelFares: TravelFares? = null,
    val infoPMRAssistancesOutwardOriginal: List<InfoPMRAssistance> = listOf(),
    val infoPMRAssistancesReturnOriginal: List<InfoPMRAssistance> = listOf(),
    val infoPMRAssistancesOutward: List<InfoPMRAssistance> = listOf(),
    val infoPMRAssistancesReturn: List<InfoPMRAssistance> = listOf(),
    val pricesUpdated: PassengerPrices? = null
): SerializableRecord {

    // Starts on DEPARTURE with no date, no filter and no trains. Because it is Java Serializable,
    // its Direction, Train and Filter values must also be serializable when it is written.
    data class TrainListView(
        val type: Direction = Direction.DEPARTURE,
        val date: Date? = null,
        val trains: List<Train> = emptyList(),
        val filter: Filter? = null
    ): Serializable
}
