/*
 * Flat Realm record for one ticket journey. It holds the passenger, stations, train, seat, fare
 * and validity details as nullable strings; only refundable is a non-null Boolean, and it defaults
 * to false.
 */
package com.zaldenia.ticket.data.model.db

import io.realm.RealmObject

/**
 * Every constructor parameter has a default, which gives Realm the no-argument constructor it
 * needs to create rows. Times, dates and fareAmount stay as raw strings and are never parsed or
 * checked here.
 */
open class LocalTicketJourney(
            var ticketNumber: String? = null,
            var passengerName: String? = null,
            var passengerSurname: String? = null,
            var originCode: String? = null,
            var originDescription: String? = null,
            var destinationCode: String? = null,
            var destinationDescription: String? = null,
            var ticketClass: String? = null,
            var refundable: Boolean = false,
            var ticketStatus: String? = null,
            var trainNumber: String? = null,
            var trainType: String? = null,
            var departureTime: String? = null,
            var arrivalTime: String? = null,
            var seatNumber: String? = null,
            var carriageNumber: String? = null,
            var seatClass: String? = null,
            var fareType: String? = null,
            var fareAmount: String? = null,
            var discountCode: String? = null,
            var issueDate: String? = null,
            var validUntil: String? = null,
            var passengerId: String? = null,
            var boardingStation: String? = null,
            var arrivalStation: String? = null,
            var ticketOrigin: String? = null,
            var ticketDestination: String? = null) : RealmObject()
