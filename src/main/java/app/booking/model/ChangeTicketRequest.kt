/*
 * Carries a ticket-change request and turns its nested trains and tickets into ChangeFareRequest
 * models. Each nested type has its own toModel, and a ticket's model is built from its fare's
 * model, so the conversion runs from ChangeTicket down to Fare and then to each document. All
 * types here implement Serializable, which Java serialization needs for every object in the graph.
 */
package app.booking.model

import app.text2.formatDate as formatDateDefault
import com.zaldenia.ticket.data.model.ChangeFareRequest
import com.zaldenia.ticket.data.model.Document
import java.io.Serializable

/**
 * The returnTrains list may be null, while trainSelected and tickets must not be null.
 */
class ChangeTicketRequest (
    val originTrainStationCode: String,
    val arrivalTrainStationCode: String,
    val originTravelDate: String,
    val originTravelHour: String,
    val trainSelected: List<ChangeTrain>,
    val returnTrains: List<ChangeTrain>?,
    val tickets: List<ChangeTicket>,
    val defaultCodeFare: String,
) : Serializable {

    data class ChangeTrain (
        val codeClass: String,
        val codeFare: List<String>?,
        val codeOccupancy: String,
        val codeTrain: String,
        val productCode: String,
        val operatorCode: String,
        val trainGroupCode: String,
        val featureCodeStr: String? = null,
        val originTrainStationCode: String,
        val arrivalTrainStationCode: String,
    ) : Serializable {

        /**
         * Copies each field one to one, so a null codeFare or featureCodeStr stays null in the
         * model.
         */
        fun toModel() = ChangeFareRequest.Train(
            codeClass = codeClass,
            codeFare = codeFare,
            codeOccupancy = codeOccupancy,
            codeTrain = codeTrain,
            productCode = productCode,
            operatorCode = operatorCode,
            trainGroupCode = trainGroupCode,
            featureCodeStr = featureCodeStr,
            originTrainStationCode = originTrainStationCode,
            arrivalTrainStationCode = arrivalTrainStationCode,
        )
    }

    data class ChangeTicket (
        val ticketCode: String,
        val fare: Fare,
        val occupationModality: String,
    ) : Serializable {
        data class Fare(
            val fareCode: String,
            val fareDescription: String,
            val price: String,
            val documents: List<TicketDetails.Document>
        ) : Serializable {

            /**
             * Builds one Document for each entry and keeps the input order. It renames
             * documentTypeOrg to codeTypeOrg and regionCode to ineAutonomyCode. A null dateOfBirth
             * stays null; any other value goes through formatDateDefault with the pattern
             * "dd-MM-yyyy".
             */
            private fun mapDocuments(list: List<TicketDetails.Document>) = list.map {
                Document(
                    additional = it.additional,
                    documentCode = it.documentCode,
                    typeCode = it.typeCode,
                    codeTypeOrg = it.documentTypeOrg,
                    documentDescription = it.documentDescription,
                    forcedPrice = it.forcedPrice,
                    dateOfBirth = it.dateOfBirth?.formatDateDefault("dd-MM-yyyy"),
                    ineAutonomyCode = it.regionCode
                )
            }

            fun toModel() = ChangeFareRequest.Ticket.Fare(
                fareCode = fareCode,
                fareDescription = fareDescription,
                price = price,
                documents = mapDocuments(documents)
            )
        }

        /**
         * The model holds only ticketCode and the converted fare, so occupationModality is not
         * passed on.
         */
        fun toModel() = ChangeFareRequest.Ticket(
            ticketCode = ticketCode,
            fare = fare.toModel()
        )

    }
}
