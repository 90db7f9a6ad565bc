package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import com.zaldenia.components.presentation.ui.button.ButtonView
import com.zaldenia.components.presentation.ui.input.InputView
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

// The form's components and dialogs under the member names the screen calls.
fun InputView.setAllowedCharacters(allowedChars: String?, inputType: Int) = setAllowedChars(allowedChars, inputType)
fun InputView.setEmailKeyboard(email: Boolean) = setDisableSpaces(email)
fun ButtonView.setButtonEnabled(enabled: Boolean) = setEnabledState(enabled)
fun EmaBaseDialogProvider.setup(data: Any?) = show(data)
val EmaBaseDialogProvider.dialog get() = currentDialog()

// The screen's view is read as one for accessibility.
fun AccessibilityManager.applyTo(binding: FragmentEditPassengerDataBinding) = showPrices(binding)
