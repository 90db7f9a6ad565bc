/*
 * Gives the frequent traveller screen its field names on the shared edit-passenger-data binding
 * and on TravellerInfo. Views the binding exposes are read straight from it. The rest are looked
 * up under the binding's root by id through child, which throws when the layout lacks one.
 * showTravellerInputs pairs each input with its string and hides the other screen's inputs through
 * showInputs, and building its map reads every looked-up view, so all of them must exist by then.
 */
package com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.edit_frequent_traveller

import android.view.View
import android.widget.TextView
import app.booking.model.TravellerInfo
import app.booking.model.User
import com.zaldenia.components.presentation.ui.button.ButtonView
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.showInputs
import ticket.binding.FragmentEditPassengerDataBinding

// The names the frequent traveller screen reads on the shared edit-passenger-data binding, each
// on the binding's view that holds it.
val FragmentEditPassengerDataBinding.btnCheckout: ButtonView get() = primaryButton
val FragmentEditPassengerDataBinding.btRequestAssistanceService: ButtonView get() = secondaryButton
val FragmentEditPassengerDataBinding.edtFirstLastName: InputView get() = nameInput
val FragmentEditPassengerDataBinding.edtEmail: InputView get() = emailInput
val FragmentEditPassengerDataBinding.edtPhoneNumber: InputView get() = phoneInput
val FragmentEditPassengerDataBinding.tvEditPassengerDataFare: TextView get() = priceText
val FragmentEditPassengerDataBinding.clEditPassengerFareSelection: View get() = fareBar
val FragmentEditPassengerDataBinding.clEditPassengerSelectUsual: View get() = passengersLayout
val FragmentEditPassengerDataBinding.cvEditPassengerDataDiscountAlert: View get() = discountLayout
val FragmentEditPassengerDataBinding.cvEditPassengerDataAddDocumentAlert: View get() = topAlert

// The fields the binding has no view for: the prefix, both surnames, the document, the loyalty
// card and the delete link, found under its root by their ids in the layout.
val FragmentEditPassengerDataBinding.edtPrefix: InputView get() = child(R.id.edtPrefix)
/**
 * These getters search the view tree on every read and nothing is cached, so each use of edtPrefix
 * and the others costs a findViewById.
 */
val FragmentEditPassengerDataBinding.edtSecondLastName: InputView get() = child(R.id.edtSecondLastName)
val FragmentEditPassengerDataBinding.edtSecondNickName: InputView get() = child(R.id.edtSecondNickName)
val FragmentEditPassengerDataBinding.edtDocumentNumber: InputView get() = child(R.id.edtDocumentNumber)
val FragmentEditPassengerDataBinding.edtRenfeCard: InputView get() = child(R.id.edtRenfeCard)
val FragmentEditPassengerDataBinding.tvEditPassengerDeleteFrequentTraveller: TextView
    get() = child(R.id.tvEditPassengerDeleteFrequentTraveller)

// Each input reads what this screen takes in it; the passenger data screen's own inputs and its
// save switch, which this screen neither fills nor reads, are hidden (they stood as blank lines).
fun FragmentEditPassengerDataBinding.showTravellerInputs() = showInputs(
    mapOf(
        edtFirstLastName to R.string.passenger_name_hint, edtSecondLastName to R.string.passenger_first_surname_hint,
        edtSecondNickName to R.string.passenger_second_surname_hint, edtDocumentNumber to R.string.passenger_document_hint,
        edtEmail to R.string.passenger_email_hint, edtPrefix to R.string.passenger_prefix_hint,
        edtPhoneNumber to R.string.passenger_phone_hint, edtRenfeCard to R.string.passenger_card_hint
    ),
    listOf(originInput, destinationInput, dateInput, timeInput, passengersInput, termsSwitch)
)

/**
 * A missing id fails with IllegalStateException naming the resource, instead of returning null.
 */
private fun <T : View> FragmentEditPassengerDataBinding.child(id: Int): T =
    checkNotNull(root.findViewById<T>(id)) { "Missing required view with ID: " + root.resources.getResourceName(id) }

// The names the fragment reads on the traveller: the name field, the first and the second
// surname, the phone, the document and the loyalty card.
val TravellerInfo.firstName: String get() = name
/**
 * The names shift by one: firstName is the given name, secondName the first surname and surname
 * the second.
 */
val TravellerInfo.secondName: String get() = firstLastName
val TravellerInfo.surname: String get() = secondLastName
val TravellerInfo.phone: User.MobilePhone get() = mobilePhone
val TravellerInfo.document: User.PersonalDocument get() = personalDocument
/**
 * A missing card number reads as an empty string, while the other properties pass their values
 * through.
 */
val TravellerInfo.renfeCard: String get() = renfeCardNumber.orEmpty()
/**
 * dialCode is the phone's countryCode, the same value PersonalDataEditViewModel matches against
 * PhonePrefix.dialCode.
 */
val User.MobilePhone.dialCode: String get() = countryCode
val User.MobilePhone.number: String get() = nationalNumber
