/*
 * Models a ticket cancellation response read by Gson, using the JSON keys in the annotations, and
 * flattens it into per-ticket cancellation entries. The response nests outward and return journey
 * prices; each journey holds per-ticket annulment prices, and each of those holds the ticket's
 * data. getDetails walks both journey lists and turns every annulment price into one entry tagged
 * with its direction. Amounts arrive as text, except the ticket's numeric price, and the top-level
 * totals and payment method are kept as given and not read by getDetails.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName as c_2
import app.booking.model.Direction
import app.booking.model.TicketCancellationDetails as TicketAnnulmentDetail

data class TicketCancellationDetails(
	@c_2("outwardJourneyPrice")
	val getOutwardPriceList: List<JourneyPrice>?,

	@c_2("returnJourneyPrice")
	val getReturnPriceList: List<JourneyPrice>?,

	@c_2("totalPrice")
	val getTotalPriceText: String,

	@c_2("totalReturnAmount")
	val getTotalReturnAmountText: String,

	@c_2("totalCancellationCosts")
	val getCancellationCostsText: String,

	@c_2("paymentMethod")
	val getPaymentMethodText: String
) {

	/**
	 * Builds a new list on each call, with all outward tickets first, then all return tickets,
	 * each in JSON order. For example, two outward journeys with one and two tickets and one
	 * return journey with one ticket give four entries: three DEPARTURE, then one RETURN. If both
	 * journey lists are null, the result is empty.
	 */
	fun getDetails(): List<TicketAnnulmentDetail> {
		val result = mutableListOf<TicketAnnulmentDetail>()

		// This local mapper takes the price, cost and refund text from the annulment entry and not
		// from TicketInfo's Double price. It copies only the ticket code and the PMR fields out of
		// TicketInfo, and pmrCode stays null when textPMR is absent.
		fun JourneyPrice.TicketAnnulmentPrice.toDetail(direction: Direction) =
			TicketAnnulmentDetail(
				ticketCode = getTicketDetails.getTicketCodeText,
				ticketPrice = getPriceValue,
				cancellationCosts = getCancellationFee,
				cancellationReturnAmount = getReturnValue,
				tripType = direction,
				pmrCode = getTicketDetails.getTextPMROrNull,
				isPMR = getTicketDetails.isPmrFlag
			)

		// A null outward list adds nothing, so a one-way response still works.
		getOutwardPriceList?.forEach {
			// The annulment list is declared non-null, so it is iterated without a null check.
			it.getTicketAnnulmentList.forEach { ticketInfo ->
				result.add(ticketInfo.toDetail(Direction.DEPARTURE))
			}
		}

		// Return entries are appended after every outward entry, so callers see outward tickets
		// before return tickets.
		getReturnPriceList?.forEach {
			it.getTicketAnnulmentList.forEach { ticketInfo ->
				result.add(ticketInfo.toDetail(Direction.RETURN))
			}
		}
		// The mutable list is exposed only as a read-only List.
		return result
	}

	// Text form uses the JSON key names.
	override fun toString(): String =
		"GetTicketCancellationDetails(outwardJourneyPrice=" + getOutwardPriceList +
			", returnJourneyPrice=" + getReturnPriceList + ", totalPrice=" + getTotalPriceText +
			", totalReturnAmount=" + getTotalReturnAmountText + ", totalCancellationCosts=" +
			getCancellationCostsText + ", paymentMethod=" + getPaymentMethodText + ")"

	/**
	 * Holds one journey's totals as text plus its per-ticket breakdown; only the breakdown list
	 * feeds getDetails.
	 */
	data class JourneyPrice(
		@c_2("journeyPrice")
		val getPriceText: String,

		@c_2("journeyReturnAmount")
		val getReturnAmountText: String,

		@c_2("journeyCancellationCosts")
		val getCancellationCosts: String,

		@c_2("journeyCercaniasCosts")
		val getCercaniasCosts: String,

		@c_2("ticketAnnulmentPrice")
		val getTicketAnnulmentList: List<TicketAnnulmentPrice>,
	) {

		/**
		 * Replaces the data-class text with the JSON key names; the nested list prints through
		 * each element's own toString.
		 */
		override fun toString(): String =
			"JourneyPrice(journeyPrice=" + getPriceText + ", journeyReturnAmount=" + getReturnAmountText +
				", journeyCancellationCosts=" + getCancellationCosts + ", journeyCercaniasCosts=" +
				getCercaniasCosts + ", ticketAnnulmentPrice=" + getTicketAnnulmentList + ")"

		/**
		 * Holds one ticket's cancellation figures as text; the cercanias fee is kept but not
		 * copied into the entries built by getDetails.
		 */
		data class TicketAnnulmentPrice(
			@c_2("price")
			val getPriceValue: String,

			@c_2("returnAmount")
			val getReturnValue: String,

			@c_2("cancellationCosts")
			val getCancellationFee: String,

			@c_2("ticketInfo")
			val getTicketDetails: TicketInfo,

			@c_2("cercaniasCosts")
			val getCercaniasFee: String
		) {

			/**
			 * Prints the nested TicketInfo through its own toString, so the output nests the
			 * ticket's full field list.
			 */
			override fun toString(): String =
				"TicketAnnulmentPrice(price=" + getPriceValue + ", returnAmount=" + getReturnValue +
					", cancellationCosts=" + getCancellationFee + ", ticketInfo=" + getTicketDetails +
					", cercaniasCosts=" + getCercaniasFee + ")"

			/**
			 * Holds the ticket's full data as sent; getDetails reads only ticketCode, isPMR and
			 * textPMR. The price field is numeric, while priceFormatted carries the display text.
			 */
			data class TicketInfo(
				@c_2("ticketCode")
				val getTicketCodeText: String,

				@c_2("purchaseTicketCode")
				val getPurchaseTicketCodeText: String,

				@c_2("sellingDate")
				val getSellingDateText: String,

				@c_2("terminalCode")
				val getTerminalCodeText: String,

				@c_2("travelDate")
				val getTravelDateText: String,

				@c_2("travelTime")
				val getTravelTimeText: String,

				@c_2("arrivalDate")
				val getArrivalDateText: String,

				@c_2("arrivalTime")
				val getArrivalTimeText: String,

				@c_2("originTrainStationCode")
				val getOriginCodeText: String,

				@c_2("originTrainStationDescription")
				val getOriginTrainStationDescriptionText: String,

				@c_2("arrivalTrainStationCode")
				val getArrivalCodeText: String,

				@c_2("arrivalTrainStationDescription")
				val getArrivalDescriptionText: String,

				@c_2("fareCode")
				val getFareCodeText: String,

				@c_2("fareCodeDescription")
				val getFareDescriptionText: String,

				@c_2("trainCode")
				val getTrainCodeText: String,

				@c_2("operatorCode")
				val getOperatorCodeText: String,

				@c_2("trainDescription")
				val getTrainDescriptionText: String,

				@c_2("coachNumber")
				val getCoachNumberText: String,

				@c_2("seatCode")
				val getSeatCodeText: String,

				@c_2("classCode")
				val getClassCodeText: String,

				@c_2("classDescription")
				val getClassDescriptionText: String,

				@c_2("price")
				val getPriceValue: Double,

				@c_2("priceFormatted")
				val getPriceFormattedText: String,

				@c_2("emisionDate")
				val getEmisionDateText: String,

				@c_2("isPMR")
				val isPmrFlag: Boolean,

				@c_2("textPMR")
				val getTextPMROrNull: String?,

				@c_2("creditCardNumber")
				val getCreditCardText: String,

				@c_2("isMenu")
				val isMenuFlag: Boolean,

				@c_2("isSpecialMenu")
				val isSpecialMenuFlag: Boolean,

				@c_2("isIncludedCercanias")
				val isIncludedCercaniasFlag: Boolean,

				@c_2("sellingApplication")
				val getSellingApplicationText: String,

				@c_2("origTrainStationShortDesc")
				val getOrigShortDescText: String,

				@c_2("arrivalTrainStationShortDesc")
				val getArrivalShortDescText: String,

				@c_2("stateCode")
				val getStateCodeText: String,

				@c_2("stateDescription")
				val getStateDescriptionText: String,

				@c_2("isCombiTrain")
				val isCombiTrainFlag: Boolean
			) {

				// Lists every field under its JSON key, in declaration order. The parent toString
				// methods embed this text.
				override fun toString(): String =
					"TicketInfo(ticketCode=" + getTicketCodeText + ", purchaseTicketCode=" + getPurchaseTicketCodeText +
						", sellingDate=" + getSellingDateText + ", terminalCode=" + getTerminalCodeText +
						", travelDate=" + getTravelDateText + ", travelTime=" + getTravelTimeText +
						", arrivalDate=" + getArrivalDateText + ", arrivalTime=" + getArrivalTimeText +
						", originTrainStationCode=" + getOriginCodeText +
						", originTrainStationDescription=" + getOriginTrainStationDescriptionText +
						", arrivalTrainStationCode=" + getArrivalCodeText +
						", arrivalTrainStationDescription=" + getArrivalDescriptionText +
						", fareCode=" + getFareCodeText + ", fareCodeDescription=" + getFareDescriptionText +
						", trainCode=" + getTrainCodeText + ", operatorCode=" + getOperatorCodeText +
						", trainDescription=" + getTrainDescriptionText + ", coachNumber=" + getCoachNumberText +
						", seatCode=" + getSeatCodeText + ", classCode=" + getClassCodeText +
						", classDescription=" + getClassDescriptionText + ", price=" + getPriceValue +
						", priceFormatted=" + getPriceFormattedText + ", emisionDate=" + getEmisionDateText +
						", isPMR=" + isPmrFlag + ", textPMR=" + getTextPMROrNull +
						", creditCardNumber=" + getCreditCardText + ", isMenu=" + isMenuFlag +
						", isSpecialMenu=" + isSpecialMenuFlag + ", isIncludedCercanias=" + isIncludedCercaniasFlag +
						", sellingApplication=" + getSellingApplicationText +
						", origTrainStationShortDesc=" + getOrigShortDescText +
						", arrivalTrainStationShortDesc=" + getArrivalShortDescText +
						", stateCode=" + getStateCodeText + ", stateDescription=" + getStateDescriptionText +
						", isCombiTrain=" + isCombiTrainFlag + ")"
			}
		}
	}
}
