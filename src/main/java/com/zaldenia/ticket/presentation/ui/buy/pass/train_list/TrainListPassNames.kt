/*
 * Extension functions that give the train list pass screen's state, the pass being bought, a
 * station, the filter and the train list adapter the getter and setter names the fragment calls.
 * Each one forwards straight to one property or call and keeps no state of its own; the adapter
 * setters write the adapter's fields in place.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.train_list

import app.booking.model.BuyPass
import app.booking.model.Filter
import app.booking.model.Station
import app.booking.model.TrainPass
import app.booking.model.UserPass

// The screen's state under the names the train list pass fragment reads.
fun TrainListPassViewState.getPassengers() = trainSelected
fun TrainListPassViewState.getPassInfo() = buyHandler
fun TrainListPassViewState.getTrains() = trainList
fun TrainListPassViewState.getFilter() = filter

// The pass being bought under the names the fragment reads.
fun BuyPass.getBookedTravels() = isSilentCar
fun BuyPass.getBarcodeFormatValue() = travelType
/**
 * True only when a user pass is set and its flag is true; a null pass or a null flag reads as
 * false.
 */
fun BuyPass.isOriginCoreStations() = userPass?.originCoreStations == true
fun BuyPass.getOrigin() = origin
fun BuyPass.getDestination() = destination
fun BuyPass.getSellDateValue() = initialValidDate
fun BuyPass.getPendingAmount() = endValidDate
fun BuyPass.getArrivalStationName() = train?.arrivalStationDes
fun BuyPass.getSelectedDate() = date
fun Station.getName() = name

// The filter keeps the number of its settings changed from the defaults as its sort order.
fun Filter.count() = sortOrder

// The adapter's row settings under the names the fragment sets them by.
fun TrainListPassAdapter.setPassengers(train: TrainPass?) { selectedTrain = train }
fun TrainListPassAdapter.setSellDate(checked: Boolean) { silentCarChecked = checked }
fun TrainListPassAdapter.setTravelType(type: UserPass.TravelType) { travelType = type }
fun TrainListPassAdapter.setOriginCoreStations(compact: Boolean) { compactMode = compact }
fun TrainListPassAdapter.setTrains(trains: List<TrainPass>) = replaceListItems(trains)
