/*
 * Maps a pass purchase onto the booking models. A chosen TrainPass becomes a departure Link, and
 * the seat check and the final ticket request read that same chosen train. Fields missing on the
 * train fall back to the pass's own origin, destination, time and class. Dates go out as
 * dd-MM-yyyy text, or empty when the pass has no date.
 */
package mapper

import app.booking.model.BuyPass
import app.booking.model.CheckSeatSelection
import app.booking.model.Direction
import app.booking.model.FormalizeTicket
import app.booking.model.Link
import app.booking.model.TrainPass
import app.text2.formatDate

/**
 * A train of the pass list as a one-leg link, for the train details and seat screens. The link
 * has no dates: the caller sets the day of the pass.
 */
fun TrainPass.toSegment(): Link = Link(
    codeClass = classCode,
    destinationStationCode = arrivalStationCode,
    destinationStationDate = null,
    destinationStationName = arrivalStationDes,
    destinationStationTime = arrivalTime,
    originStationCode = originStationCode,
    originStationDate = null,
    originStationName = originStationDes,
    originStationTime = departureTime,
    productHasSilence = silenceCarAvailable,
    productName = trainDesc,
    trainCode = trainCode,
    tripDirection = Direction.DEPARTURE
)

/**
 * The train chosen for the pass as a link on the pass's day; null while no train is chosen.
 */
fun BuyPass.toDepartureSegment(): Link? = train?.toSegment()?.copy(originStationDate = date)

/**
 * The seat check of the chosen train: one journey, one ticket, in the pass's class.
 */
fun BuyPass.toPriceSummary(): CheckSeatSelection = CheckSeatSelection(
    outwardJourney = listOfNotNull(train?.let {
        // A non-empty train class wins; e.g. an empty train class with pass class P gives P. With
        // no train chosen, outwardJourney is an empty list.
        CheckSeatSelection.Journey(
            trainCode = it.trainCode,
            classCode = it.classCode.ifEmpty { classCode },
            arrivalStationCode = it.arrivalStationCode,
            numTickets = "1",
            originStationCode = it.originStationCode,
            travelDate = date?.formatDate("dd-MM-yyyy").orEmpty()
        )
    })
)

/**
 * The trip booked on the pass: the chosen train on the pass's day, with the seats picked on the
 * seat map, the traveller, the train's silent car choice and the assistance typology.
 */
fun BuyPass.toRequestBody(): FormalizeTicket = FormalizeTicket(
    origTrainStationCode = train?.originStationCode ?: origin.code,
    arrivalTrainStationCode = train?.arrivalStationCode ?: destination.code,
    travelDate = date?.formatDate("dd-MM-yyyy").orEmpty(),
    travelTime = train?.departureTime ?: time,
    trainCode = train?.trainCode.orEmpty(),
    classCode = train?.classCode?.ifEmpty { classCode } ?: classCode,
    seatInfoPack = seatSelected?.let { seats ->
        FormalizeTicket.SeatInfoPack(seats.map {
            // Seats map one to one: seatState true becomes "1" and false "0", and a null seatCode
            // becomes empty. With no seat selection seatInfoPack is null. The traveller defaults
            // to the first listed one, and an empty typology is sent as null.
            FormalizeTicket.SeatInfoPack.SeatInfo(
                seatCode = it.seatCode.orEmpty(),
                seatDirection = it.seatDirection,
                seatState = if (it.seatState) "1" else "0",
                seatType = it.seatType,
                carCode = it.carCode
            )
        })
    },
    infoTraveller = travellerSelected ?: listTravellers.firstOrNull(),
    isSilenceCarSelected = train?.silentCarSelected == true,
    idTypologyPMR = idTypologyPMR.ifEmpty { null }
)
