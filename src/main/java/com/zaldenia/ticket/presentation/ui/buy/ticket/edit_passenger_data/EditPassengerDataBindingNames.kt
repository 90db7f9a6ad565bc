/*
 * Gives the shared form binding's generic views the names the passenger data screen reads, and
 * adapts component, dialog and accessibility calls to the names the screen calls. The properties
 * are getters with no state of their own, so each read goes back to the binding.
 * showPassengerInputs lays the form out for this screen: through showInputs, it sets every input's
 * hint from a string resource and hides the views the screen leaves unused.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import android.view.View
import com.zaldenia.components.presentation.ui.button.ButtonView
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import ticket.binding.FragmentEditPassengerDataBinding

// The passenger form's views under the names the passenger data screen reads them by.
val FragmentEditPassengerDataBinding.tbEditPassengerData get() = toolbar
val FragmentEditPassengerDataBinding.pbEditPassengerDataLoading get() = loadingBar
val FragmentEditPassengerDataBinding.svEditPassengerDataContent get() = scrollView
val FragmentEditPassengerDataBinding.cvEditPassengerDataName get() = nameInput
val FragmentEditPassengerDataBinding.cvEditPassengerDataFirstSurname get() = originInput
val FragmentEditPassengerDataBinding.cvEditPassengerDataSecondSurname get() = destinationInput
val FragmentEditPassengerDataBinding.cvEditPassengerDataDocumentNumber get() = dateInput
val FragmentEditPassengerDataBinding.cvEditPassengerDataEmail get() = emailInput
val FragmentEditPassengerDataBinding.cvEditPassengerDataPhonePrefix get() = timeInput
val FragmentEditPassengerDataBinding.cvEditPassengerDataPhone get() = phoneInput
val FragmentEditPassengerDataBinding.cvEditPassengerDataRenfeCard get() = passengersInput
val FragmentEditPassengerDataBinding.rvEditPassengerDataDocuments get() = resultsList
val FragmentEditPassengerDataBinding.btEditPassengerDataSave get() = primaryButton
/**
 * Looked up by id on every read rather than held by the binding; the !! throws
 * NullPointerException when the inflated layout has no fare_info_button.
 */
val FragmentEditPassengerDataBinding.btEditPassengerDataFareInfo get() = root.findViewById<ButtonView>(com.zaldenia.ticket.R.id.fare_info_button)!!
val FragmentEditPassengerDataBinding.btRequestAssistanceService get() = secondaryButton
val FragmentEditPassengerDataBinding.avEditPassengerDataFareAlert get() = topAlert
val FragmentEditPassengerDataBinding.avEditPassengerDataPassengerAlert get() = bottomAlert
val FragmentEditPassengerDataBinding.clEditPassengerFareSelection get() = fareBar
val FragmentEditPassengerDataBinding.tvEditPassengerFareSelection get() = priceText
val FragmentEditPassengerDataBinding.clEditPassengerDataContent get() = sectionLayout
val FragmentEditPassengerDataBinding.clEditPassengerDataSaveFrequentTraveller get() = bottomBar
val FragmentEditPassengerDataBinding.swEditPassengerDataSaveFrequentTraveller get() = termsSwitch
val FragmentEditPassengerDataBinding.clEditPassengerSelectUsual get() = passengersLayout
val FragmentEditPassengerDataBinding.clLinkPassenger get() = formLayout
val FragmentEditPassengerDataBinding.tvEditPassengerLinkPassenger get() = passengersText
val FragmentEditPassengerDataBinding.spEditPassengerLinkPassenger get() = stationSpinner
val FragmentEditPassengerDataBinding.clEditPassengerLinkInfo get() = summaryLayout
val FragmentEditPassengerDataBinding.tvEditPassengerKidWarning get() = helpText

// Each input reads what this screen takes in it; the frequent traveller screen's own inputs and its
// delete link, which this screen neither fills nor reads, are hidden (blank lines, and a 'Delete
// traveller' that did nothing here).
fun FragmentEditPassengerDataBinding.showPassengerInputs() = showInputs(
    mapOf(
        cvEditPassengerDataName to R.string.passenger_name_hint, cvEditPassengerDataFirstSurname to R.string.passenger_first_surname_hint,
        cvEditPassengerDataSecondSurname to R.string.passenger_second_surname_hint, cvEditPassengerDataDocumentNumber to R.string.passenger_document_hint,
        cvEditPassengerDataEmail to R.string.passenger_email_hint, cvEditPassengerDataPhonePrefix to R.string.passenger_prefix_hint,
        cvEditPassengerDataPhone to R.string.passenger_phone_hint, cvEditPassengerDataRenfeCard to R.string.passenger_card_hint
    ),
    listOf(R.id.edtPrefix, R.id.edtSecondLastName, R.id.edtSecondNickName, R.id.edtDocumentNumber, R.id.edtRenfeCard,
        R.id.tvEditPassengerDeleteFrequentTraveller).map { root.findViewById<View>(it)!! }
)

/** The shared form as one screen shows it: each input with its word, the views it neither fills nor reads hidden. */
fun FragmentEditPassengerDataBinding.showInputs(hints: Map<InputView, Int>, unused: List<View>) {
    // Hints are string resources resolved through the root's context; a Map keys each input once,
    // so an input given twice to mapOf keeps only its last hint.
    hints.forEach { (input, hint) -> input.setHint(root.context.getString(hint)) }
    // GONE rather than INVISIBLE, so hidden views leave no gap in the layout; showPassengerInputs
    // finds them with !!, so every listed id must be in the layout.
    unused.forEach { it.visibility = View.GONE }
}

// The form's components and dialogs under the member names the screen calls.
fun InputView.setAllowedCharacters(allowedChars: String?, inputType: Int) = setAllowedChars(allowedChars, inputType)
/**
 * The flag goes to setDisableSpaces as it is; no keyboard type is set here.
 */
fun InputView.setEmailKeyboard(email: Boolean) = setDisableSpaces(email)
fun ButtonView.setButtonEnabled(enabled: Boolean) = setEnabledState(enabled)
/**
 * Shows the dialog with whatever data it gets, null included.
 */
fun EmaBaseDialogProvider.setup(data: Any?) = show(data)
/**
 * Read anew from currentDialog() on each access.
 */
val EmaBaseDialogProvider.dialog get() = currentDialog()

// The screen's view is read as one for accessibility.
fun AccessibilityManager.applyTo(binding: FragmentEditPassengerDataBinding) = showPrices(binding)
