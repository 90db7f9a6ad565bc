/*
 * Renders and edits one passenger's data in a booking flow, drawing every screen element from the
 * EditPassengerDataViewState the view model emits and sending each user action back to that view
 * model. bindViewModel must run first: it stores the view model, wires the listeners, creates the
 * documents adapter once and sets the input filters. onDataLoaded then redraws the toolbar,
 * fields, fare section, documents, alerts and dialogs for each new state, doing the link row and
 * field status only on the first state of each view. Read-only booking modes disable the inputs,
 * capitalise names and hide editing rows. Numbered events from the view model open dialogs, show
 * helper texts or errors, or switch to a loading view.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.components.presentation.ui.spinner.Spinner
import com.zaldenia.components.presentation.ui.spinner.SpinnerItem as SpinnerOption
import com.zaldenia.components.presentation.ui.spinner.setListener
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.InformationDialog
import com.zaldenia.ticket.presentation.ui.dialog.MessageDialog
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog as PhonePrefixesDialog
import com.zaldenia.ticket.presentation.ui.dialog.SelectUsualPassengerDialog
import com.zaldenia.ticket.presentation.ui.dialog.WebViewContentDialog
import com.zaldenia.ticket.presentation.util.getPassengerLabel as getPassengerTypeText
import com.zaldenia.ticket.presentation.util.isDocumentRequired
import com.zaldenia.ticket.presentation.util.isFareDependent
import com.zaldenia.ticket.presentation.util.toAccessibilityText
import ticket.binding.FragmentEditPassengerDataBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import app.text2.capitalizeWords
import app.text2.toSpannedHtml as fromHtml
import app.text2.asIndex as toDisplayNumber
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.booking.model.Passenger
import app.booking.model.PhonePrefix
import app.booking.model.TravellerInfo
import app.ticket.model.ExtrasMode
import org.kodein.di.generic.instance

class EditPassengerDataViewFragment :
    BaseFragment<EditPassengerDataViewState, EditPassengerDataViewModel, PassengerDataNavigator.Destination>() {

    /**
     * Set in bindViewModel; onDataLoaded and every listener read it, so a state delivered before
     * bindViewModel would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EditPassengerDataViewModel
    /**
     * Root view the one-time setup in onDataLoaded last ran for. It is compared by reference, so a
     * recreated view with a new root runs that setup again.
     */
    private var initialStateView: View? = null
    override val layoutId: Int = R.layout.fragment_edit_passenger_data
    private val binding by viewBinding(FragmentEditPassengerDataBinding::bind)
    override val navigator: PassengerDataNavigator by instance()
    override val viewModelSeed: EditPassengerDataViewModel by instance()

    private val phonePrefixDialog: PhonePrefixesDialog.Provider by instance()
    private val selectUsualPassengerDialog: SelectUsualPassengerDialog.Provider by instance()
    private val nativeErrorDialog: NativeErrorDialog by instance()
    private val kidsWarningDialog: WebViewContentDialog.Provider by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    private val informationDialog: InformationDialog.Provider by instance()

    /**
     * True only when the passenger has more than one outbound fare or more than one return fare
     * and the booking is editable. For example, two outbound fares and one return fare give true,
     * unless the mode is read-only.
     */
    private fun isMultiplePassengerSelection(passenger: Passenger, data: EditPassengerDataViewState): Boolean {
        val hasMultiplePreferred = passenger.outboundFares.size > 1 || passenger.returnFares.size > 1
        return hasMultiplePreferred && !data.booking.mode.isReadOnly
    }

    private fun bindFareSelection(passenger: Passenger, data: EditPassengerDataViewState) {
        // The fare section shows when there are several fares to choose from, or when any document
        // depends on the fare, and never in read-only mode.
        binding.clEditPassengerFareSelection.visibility = if ((isMultiplePassengerSelection(
                passenger,
                data
            ) || data.documents.any { isFareDependent(it) }) && !data.booking.mode.isReadOnly
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        bindFareSelectionContent(passenger, data)
    }

    /**
     * Decides whether the tappable fare choice appears, and writes the fare summary text shown
     * inside the fare section.
     */
    private fun bindFareSelectionContent(passenger: Passenger, data: EditPassengerDataViewState) {
        binding.apply {
            clEditPassengerDataContent.visibility =
                if (isMultiplePassengerSelection(
                        passenger,
                        data
                    ) && !data.booking.mode.isReadOnly
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            val returnFare = passenger.returnFare
            // Read-only mode shows the outbound fare name with the passenger type label. A return
            // fare whose id differs from the outbound one shows both names. Otherwise only the
            // outbound name is shown, which is null when there is no outbound fare.
            tvEditPassengerFareSelection.text = if (data.booking.mode.isReadOnly) {
                getString(
                    R.string.edit_passenger_fare_detail,
                    passenger.outboundFare?.name,
                    getPassengerTypeText(requireContext(), passenger.type)
                )
            } else if (returnFare != null && returnFare.id != passenger.outboundFare?.id) {
                getString(
                    R.string.edit_passenger_fare_detail,
                    passenger.outboundFare?.name,
                    returnFare.name
                )
            } else {
                passenger.outboundFare?.name
            }
        }
    }

    private fun applyFareHeader() {
        // Sizes the icon from 24 dp in pixels; at a density of 2.0 this gives 48 px square.
        val density = resources.displayMetrics.density
        val sizePx = (24f * density).toInt()
        val iconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info)?.apply {
            setBounds(0, 0, sizePx, sizePx)
            setTint(ContextCompat.getColor(requireContext(), R.color.primary))
        }

        val label = getString(R.string.edit_passenger_fare_info)
        // The two leading spaces are placeholders: the icon replaces the first one and the colour
        // spans the rest. If the drawable is missing, the first space stays blank.
        val spannable = SpannableString("  $label")
        iconDrawable?.let { spannable.setSpan(ImageSpan(it, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary)), 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.btEditPassengerDataFareInfo.setTextSpanned(spannable)
    }

    /**
     * Keeps the phone prefix dialog opened by showPhonePrefixDialog in step with the state: while
     * it is marked visible its list is refreshed from the current prefixes, otherwise it is
     * dismissed.
     */
    private fun bindPassengerDialog(data: EditPassengerDataViewState) {
        if (data.phonePrefixes.isVisible) {
            (phonePrefixDialog.dialog as? PhonePrefixesDialog)?.let {
                it.updatePrefixes(data.phonePrefixes.prefixes)
            }
        } else {
            phonePrefixDialog.dismiss()
        }
    }

    /**
     * Pushes the state's documents and card number into the adapter from setupDocumentsAdapter,
     * and asks the view model to react when a required document is missing.
     */
    private fun bindDocuments(data: EditPassengerDataViewState) {
        binding.apply {
            if (data.showDocuments) {
                (rvEditPassengerDataDocuments.adapter as? DocumentListAdapter)?.let {
                    it.update(data.documents, data.passenger?.renfeCard)
                }
                val containsKidsOrBabies = isKidOrBabyEligible(data)
                // Missing-document handling applies only when there are documents and a fare
                // condition is unfulfilled or needs a document. It is held back while the fare
                // alert is showing, and it runs again on each state that still meets it.
                if (data.documents.isNotEmpty() && containsKidsOrBabies) {
                    val inAssociationFail = data.documents.any { it.isMissing }
                    if (inAssociationFail && !data.showFareAlert) {
                        viewModel.onMissingDocuments()
                    }
                } else {
                    rvEditPassengerDataDocuments.visibility = View.GONE
                }
            }
            // This last assignment decides visibility: the list shows whenever documents is
            // non-empty, whatever showDocuments says.
            rvEditPassengerDataDocuments.visibility = if (data.documents.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * True when any condition of the outbound or return fare is unfulfilled or needs a document. A
     * missing passenger, fare or condition list counts as false.
     */
    private fun isKidOrBabyEligible(data: EditPassengerDataViewState) =
        if (data.passenger?.outboundFare?.conditions?.any { !it.isFulfilled || isDocumentRequired(it) } == true ||
            data.passenger?.returnFare?.conditions?.any { !it.isFulfilled || isDocumentRequired(it) } == true
        ) {
            true
        } else {
            false
        }

    /**
     * Called only from onInitialState, so field status is set once per view. Read-only mode
     * disables every input and the link spinner, while editable mode resets three inputs to
     * neutral.
     */
    private fun bindPassengerStatus(mode: ExtrasMode) {
        binding.apply {
            if (mode.isReadOnly) {
                cvEditPassengerDataName.setStatus(InputView.Model.Status.DisabledStatus())
                cvEditPassengerDataFirstSurname.setStatus(InputView.Model.Status.DisabledStatus())
                cvEditPassengerDataSecondSurname.setStatus(InputView.Model.Status.DisabledStatus())
                cvEditPassengerDataDocumentNumber.setStatus(InputView.Model.Status.DisabledStatus())
                cvEditPassengerDataEmail.setStatus(InputView.Model.Status.DisabledStatus())
                cvEditPassengerDataPhonePrefix.setStatus(InputView.Model.Status.DisabledStatus())
                cvEditPassengerDataPhone.setStatus(InputView.Model.Status.DisabledStatus())
                cvEditPassengerDataRenfeCard.setStatus(InputView.Model.Status.DisabledStatus())
                spEditPassengerLinkPassenger.setStatus(Spinner.Model.Status.Disabled())
            } else {
                cvEditPassengerDataDocumentNumber.setStatus(InputView.Model.Status.NeutralStatus())
                cvEditPassengerDataEmail.setStatus(InputView.Model.Status.NeutralStatus())
                cvEditPassengerDataPhone.setStatus(InputView.Model.Status.NeutralStatus())
            }
        }
    }

    private fun setInputKeyboards() {
        binding.apply {
            // The first surname and second surname inputs use the same escaped character set and
            // second argument as the name input.
            cvEditPassengerDataName.setAllowedCharacters(
                "a\u00e1\u00e0\u00e2\u00e4bc\u00e7de\u00e9\u00e8\u00ea\u00ebfghi\u00ed\u00ec\u00ee\u00efjklmn\u00f1o\u00f3\u00f2\u00f6\u00f4pqrstu\u00fa\u00f9\u00fb\u00fcvwxyz\u00dfA\u00c1\u00c0\u00c4\u00c2BC\u00c7DE\u00c9\u00c8\u00ca\u00cbFGHI\u00cd\u00cc\u00ce\u00cfJKLMN\u00d1O\u00d3\u00d2\u00d6\u00d4PQRSTU\u00da\u00d9\u00dc\u00dbVWXYZ\u1e9e' ",
                96
            )
            cvEditPassengerDataFirstSurname.setAllowedCharacters(
                "a\u00e1\u00e0\u00e2\u00e4bc\u00e7de\u00e9\u00e8\u00ea\u00ebfghi\u00ed\u00ec\u00ee\u00efjklmn\u00f1o\u00f3\u00f2\u00f6\u00f4pqrstu\u00fa\u00f9\u00fb\u00fcvwxyz\u00dfA\u00c1\u00c0\u00c4\u00c2BC\u00c7DE\u00c9\u00c8\u00ca\u00cbFGHI\u00cd\u00cc\u00ce\u00cfJKLMN\u00d1O\u00d3\u00d2\u00d6\u00d4PQRSTU\u00da\u00d9\u00dc\u00dbVWXYZ\u1e9e' ",
                96
            )
            cvEditPassengerDataSecondSurname.setAllowedCharacters(
                "a\u00e1\u00e0\u00e2\u00e4bc\u00e7de\u00e9\u00e8\u00ea\u00ebfghi\u00ed\u00ec\u00ee\u00efjklmn\u00f1o\u00f3\u00f2\u00f6\u00f4pqrstu\u00fa\u00f9\u00fb\u00fcvwxyz\u00dfA\u00c1\u00c0\u00c4\u00c2BC\u00c7DE\u00c9\u00c8\u00ca\u00cbFGHI\u00cd\u00cc\u00ce\u00cfJKLMN\u00d1O\u00d3\u00d2\u00d6\u00d4PQRSTU\u00da\u00d9\u00dc\u00dbVWXYZ\u1e9e' ",
                96
            )
            cvEditPassengerDataPhone.setAllowedCharacters("0123456789", 3)
            // For the document number, the second argument combines plain text with no keyboard
            // suggestions.
            cvEditPassengerDataDocumentNumber.setAllowedCharacters(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789<>@#&*\u00bf?\u00a1!|\\/\\\\-_.,{}~\"^`+\u00aa\u00ba\$\u20ac\\[\\]():;",
                InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            )
            cvEditPassengerDataEmail.setEmailKeyboard(true)
        }
    }

    /**
     * Fills the form from the state and swaps the loading view shown by data event 100 back to the
     * content.
     */
    private fun bindPassengerFields(data: EditPassengerDataViewState) {
        binding.apply {
            applyFareHeader()
            pbEditPassengerDataLoading.visibility = View.GONE
            svEditPassengerDataContent.visibility = View.VISIBLE
            // In read-only mode, names are shown capitalised and the row for saving as a frequent
            // traveller is hidden.
            var withSavedContacts = data.booking.mode.isReadOnly
            btEditPassengerDataSave.visibility = View.VISIBLE

            clEditPassengerDataSaveFrequentTraveller.visibility =
                if (withSavedContacts) View.GONE else View.VISIBLE

            data.passenger?.let { passenger ->
                bindFareSelection(passenger, data)
            }

            // Saving stays disabled while either alert is visible, even when the state allows
            // saving.
            btEditPassengerDataSave.setButtonEnabled(data.isSaveEnabled && !data.showFareAlert && !data.showPassengerAlert)
            cvEditPassengerDataName.setText(
                if (withSavedContacts)
                    (data.passenger?.name?.capitalizeWords())
                else
                    data.passenger?.name
            )
            cvEditPassengerDataFirstSurname.setText(
                if (withSavedContacts)
                    (data.passenger?.firstSurname?.capitalizeWords())
                else
                    data.passenger?.firstSurname
            )
            cvEditPassengerDataSecondSurname.setText(
                if (withSavedContacts)
                    (data.passenger?.secondSurname?.capitalizeWords())
                else
                    data.passenger?.secondSurname
            )

            cvEditPassengerDataEmail.setText(data.passenger?.email)
            cvEditPassengerDataPhonePrefix.setText(data.passenger?.phonePrefix?.code)
            cvEditPassengerDataDocumentNumber.setText(
                data.passenger?.documentNumber
            )
            // The card input shows when either the outbound or the return fare of the state allows
            // a point card.
            val hasPointCard = data.outboundFare?.allowsPointCard == true || data.returnFare?.allowsPointCard == true
            cvEditPassengerDataRenfeCard.visibility =
                if (hasPointCard) {
                    View.VISIBLE
                } else View.GONE
            cvEditPassengerDataRenfeCard.setText(
                data.passenger?.renfeCard
            )
            // The prefix code picks the phone length limit: "+34" gives 9 digits and any other
            // code, or none, gives 15.
            if (data.passenger?.phonePrefix?.code == "+34") {
                cvEditPassengerDataPhone.setMaxLength(MAX_LENGTH_SPANISH_PHONE)
            } else {
                cvEditPassengerDataPhone.setMaxLength(MAX_LENGTH_PHONE)
            }
            cvEditPassengerDataPhone.setText(data.passenger?.phone)

            // The state owns this dialog's visibility, so any state that marks it hidden dismisses
            // it.
            if (!data.usualPassengers.isDialogVisible) {
                selectUsualPassengerDialog.dismiss()
            }
            if (!data.usualPassengers.travellers.isNullOrEmpty() && !data.booking.mode.isReadOnly) {
                clEditPassengerSelectUsual.visibility = View.VISIBLE
            } else {
                clEditPassengerSelectUsual.visibility = View.GONE
            }
            // The name input gets 100 px of top padding only when neither the link row nor the
            // usual-passenger row is visible; otherwise its top padding is 0.
            if ((clLinkPassenger.visibility != View.VISIBLE) && (clEditPassengerSelectUsual.visibility != View.VISIBLE)) {
                cvEditPassengerDataName.setPadding(
                    cvEditPassengerDataName.paddingLeft,
                    CONTENT_TOP_PADDING,
                    cvEditPassengerDataName.paddingRight,
                    cvEditPassengerDataName.paddingBottom
                )
            } else {
                cvEditPassengerDataName.setPadding(
                    cvEditPassengerDataName.paddingLeft,
                    NO_PADDING,
                    cvEditPassengerDataName.paddingRight,
                    cvEditPassengerDataName.paddingBottom
                )
            }
        }
    }

    /**
     * The warning label is tied to the KID type. The web-content dialog is configured on every
     * state that asks for it and is dismissed on every state that does not.
     */
    private fun bindKidWarning(data: EditPassengerDataViewState) {
        binding.apply {
            tvEditPassengerKidWarning.visibility = if (data.passenger?.type == Passenger.Type.KID) View.VISIBLE else View.GONE
        }

        if (data.showKidsWarning) {
            showKidsWarningDialog()
        } else {
            kidsWarningDialog.dismiss()
        }
    }

    /**
     * Wires each control to its view-model callback once, from bindViewModel. Text inputs report
     * each new value and the spinner reports the picked index.
     */
    private fun setListeners() {
        binding.apply {
            spEditPassengerLinkPassenger.setListener { index, _ ->
                viewModel.onLinkedPassengerSelected(index)
            }
            btEditPassengerDataSave.setListener {
                viewModel.onSaveClicked()
            }
            btEditPassengerDataFareInfo.setListener {
                viewModel.onFareInfoClicked()
            }
            btRequestAssistanceService.setListener {
                viewModel.proceedNext()
            }
            clEditPassengerDataContent.setOnClickListener {
                viewModel.onFareSelectionClicked()
            }
            cvEditPassengerDataName.setListener { newName ->
                viewModel.onNameChanged(newName)
            }
            cvEditPassengerDataFirstSurname.setListener { newFirstName ->
                viewModel.onFirstSurnameChanged(newFirstName)
            }
            cvEditPassengerDataSecondSurname.setListener { newSecondName ->
                viewModel.onSecondSurnameChanged(newSecondName)
            }
            cvEditPassengerDataDocumentNumber.setListener { newDocumentNumber ->
                viewModel.onDocumentNumberChanged(newDocumentNumber)
            }
            cvEditPassengerDataEmail.setListener { newEmail ->
                viewModel.onEmailChanged(newEmail)
            }
            cvEditPassengerDataRenfeCard.setListener { newRenfeCard ->
                viewModel.onRenfeCardChanged(newRenfeCard)
            }
            cvEditPassengerDataPhone.setListener { newPhone ->
                viewModel.onPhoneChanged(newPhone)
            }
            clEditPassengerSelectUsual.setOnClickListener {
                viewModel.onSelectUsualPassengerClicked()
            }
            cvEditPassengerDataPhonePrefix.setOnClickListener {
                viewModel.onPhonePrefixClicked()
            }
            swEditPassengerDataSaveFrequentTraveller.setListener {
                viewModel.onSaveFrequentTravellerChanged(it)
            }
            swEditPassengerDataSaveFrequentTraveller.setText(getString(R.string.passenger_save_frequent_traveller))
            clEditPassengerLinkInfo.setOnClickListener {
                viewModel.onLinkInfoClicked()
            }
        }
    }

    // Helper text only for fields that were checked and found invalid
    private fun getRequiredFieldHelperText(isValid: Boolean?): String? =
        if (isValid != null && !isValid) getString(R.string.edit_passenger_mandatory_field) else null

    /**
     * Babies always get the link spinner. A kid gets it only when the outbound or return fare
     * requires an adult. Both cases also need showLinkPassenger in the state.
     */
    private fun checkLinkPassenger(passenger: Passenger, data: EditPassengerDataViewState) {
        val mustLinkKid = passenger.type == Passenger.Type.KID &&
                (passenger.outboundFare?.requiresAdult == true || passenger.returnFare?.requiresAdult == true)
        if ((passenger.type == Passenger.Type.BABY || mustLinkKid) && data.showLinkPassenger) {
            bindLinkPassengerSpinner(data, mustLinkKid)
        }
    }

    /**
     * Runs for message event 2000, only in editable mode. Each input gets the mandatory text only
     * when its validation flag is false. The phone prefix and phone inputs share the phone flag.
     */
    private fun showFieldHelperTexts(data: EditPassengerDataViewState) {
        binding.apply {
            if (!data.booking.mode.isReadOnly) {
                cvEditPassengerDataEmail.setHelperText(getRequiredFieldHelperText(data.passenger?.fieldsValidation?.isEmailValid))
                cvEditPassengerDataPhonePrefix.setHelperText(getRequiredFieldHelperText(data.passenger?.fieldsValidation?.isPhoneValid))
                cvEditPassengerDataPhone.setHelperText(getRequiredFieldHelperText(data.passenger?.fieldsValidation?.isPhoneValid))
                cvEditPassengerDataName.setHelperText(getRequiredFieldHelperText(data.passenger?.fieldsValidation?.isNameValid))
                cvEditPassengerDataFirstSurname.setHelperText(getRequiredFieldHelperText(data.passenger?.fieldsValidation?.isFirstSurnameValid))
                cvEditPassengerDataSecondSurname.setHelperText(getRequiredFieldHelperText(data.passenger?.fieldsValidation?.isSecondSurnameValid))
                cvEditPassengerDataDocumentNumber.setHelperText(getRequiredFieldHelperText(data.passenger?.fieldsValidation?.isDocumentNumberValid))
                cvEditPassengerDataRenfeCard.setHelperText(getString(R.string.edit_passenger_mandatory_field))
            }
        }
    }

    /**
     * Builds the spinner's list of passengers that can be linked to, sets its title, and
     * preselects the stored link.
     */
    private fun bindLinkPassengerSpinner(data: EditPassengerDataViewState, mustLinkKid: Boolean) {
        binding.apply {
            val items: MutableList<Spinner.Item> = ArrayList()
            data.booking.passengers.mapIndexed { index, passenger ->
                if ((!mustLinkKid || passenger.type != Passenger.Type.BABY && passenger.type != Passenger.Type.KID) &&
                    passenger.type != Passenger.Type.BABY
                ) {
                    val text = if (!passenger.name.isNullOrEmpty()) {
                        getString(R.string.edit_passenger_passenger_name, passenger.name, passenger.firstSurname).capitalizeWords()
                    } else {
                        getString(R.string.edit_passenger_passenger_number, index.toDisplayNumber().toString())
                    }
                    items.add(SpinnerOption(text))
                }
            }
            spEditPassengerLinkPassenger.setEndIcon(com.zaldenia.components.R.drawable.ic_arrow_down)
            spEditPassengerLinkPassenger.setEndIconTint(R.color.primary)
            // With no current link, the title says an adult is already linked only in CHANGE mode
            // when an original link exists; otherwise it asks to pick an adult. An existing link
            // always gives the linked title.
            val title = if (data.passenger?.linkedPassengerIndex.isNullOrEmpty()) {
                if (data.booking.mode == ExtrasMode.CHANGE) {
                    if (!data.passenger?.originalLinkedPassengerIndex.isNullOrEmpty()) {
                        getString(R.string.edit_passenger_linked_adult)
                    } else {
                        getString(R.string.edit_passenger_select_adult)
                    }
                } else {
                    getString(R.string.edit_passenger_select_adult)
                }
            } else {
                getString(R.string.edit_passenger_linked_adult)
            }
            spEditPassengerLinkPassenger.setItems(title, items)
            tvEditPassengerLinkPassenger.visibility = View.VISIBLE
            // BUY mode preselects from the current link and the other modes from the original
            // link; both shift the index by one. A stored "2" selects position 3, and no value
            // gives position 0. The index is text parsed with toInt, which throws on non-numeric
            // text.
            if (data.booking.mode == ExtrasMode.BUY) {
                spEditPassengerLinkPassenger.setSelectedPosition(
                    data.passenger?.linkedPassengerIndex?.let { it.toInt() + 1 } ?: DEFAULT_SELECTION
                )
            } else {
                spEditPassengerLinkPassenger.setSelectedPosition(
                    data.passenger?.originalLinkedPassengerIndex?.let { it.toInt() + 1 } ?: DEFAULT_SELECTION
                )
            }
            clLinkPassenger.visibility = View.VISIBLE
        }
    }

    /**
     * On every state where the alert is visible, the alert text is handed to the view model for
     * announcement, and the close listener is reattached each time.
     */
    private fun bindFareAlert(visible: Boolean) {
        binding.apply {
            if (visible) {
                val text = getString(R.string.edit_passenger_fare_alert)
                viewModel.announceFareAlert(toAccessibilityText(text))
            }
            avEditPassengerDataFareAlert.visibility = if (visible) View.VISIBLE else View.GONE
            avEditPassengerDataFareAlert.setText(getString(R.string.edit_passenger_fare_alert))
            avEditPassengerDataFareAlert.setType(AlertView.AlertType.AlertStyle.WarningAlertStyle())
            avEditPassengerDataFareAlert.setListener {
                viewModel.onAlertClosed()
            }
        }
    }

    /**
     * Same as bindFareAlert for the passenger alert. Both alerts report closing through the same
     * view-model callback.
     */
    private fun bindPassengerAlert(visible: Boolean) {
        binding.apply {
            avEditPassengerDataPassengerAlert.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                val text = getString(R.string.edit_passenger_passenger_alert)
                viewModel.announcePassengerAlert(toAccessibilityText(text))
            }
            avEditPassengerDataPassengerAlert.setText(getString(R.string.edit_passenger_passenger_alert))
            avEditPassengerDataPassengerAlert.setType(AlertView.AlertType.AlertStyle.WarningAlertStyle())
            avEditPassengerDataPassengerAlert.setListener {
                viewModel.onAlertClosed()
            }
        }
    }

    /**
     * The adapter is created only once per RecyclerView, so later states update it in place
     * through bindDocuments rather than replacing it.
     */
    private fun setupDocumentsAdapter(viewModel: EditPassengerDataViewModel) {
        if (binding.rvEditPassengerDataDocuments.adapter == null) {
            binding.rvEditPassengerDataDocuments.adapter = DocumentListAdapter(ArrayList(), viewModel, accessibilityManager)
            binding.rvEditPassengerDataDocuments.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Read-only mode titles the screen with the passenger's capitalised full name. Editable mode
     * uses the passenger number and type label from getPassengerTitle.
     */
    private fun bindToolbar(viewModel: EditPassengerDataViewModel, data: EditPassengerDataViewState) {
        binding.tbEditPassengerData.setTitle(
            if (data.booking.mode.isReadOnly) {
                getString(
                    R.string.edit_passenger_full_name,
                    data.passenger?.name,
                    data.passenger?.firstSurname,
                    data.passenger?.secondSurname
                ).capitalizeWords()
            } else {
                getPassengerTitle(data.passenger, data.passengerIndex)
            }
        )
        binding.tbEditPassengerData.setEndButton(
            ToolbarView.Model.Button.IconButton(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close), getString(R.string.close_text)) {
                viewModel.onCloseClicked()
            }
        )
    }

    /**
     * Only configures the dialog's content and listener. Both callbacks tell the view model that
     * the warning closed, so the state stops asking for it.
     */
    private fun showKidsWarningDialog() {
        kidsWarningDialog.setup(
            WebViewContentDialog.Data(
                baseURL = "https://www.tickets.example/es/es/viajar/informacion-util/menores-que-viajan-solos"
            )
        )
        kidsWarningDialog.setListener(object : WebViewContentDialog.ContentDialogListener {
            // The dialog calls onContentLoaded when its page fails to load: the warning closes,
            // the view model is told, and the error dialog opens.
            override fun onContentLoaded() {
                kidsWarningDialog.dismiss()
                viewModel.onKidsWarningClosed()
                nativeErrorDialog.setMessage(null)
                nativeErrorDialog.show()
            }

            override fun onCloseRequested() {
                viewModel.onKidsWarningClosed()
            }
        })
    }

    /**
     * Driven by message event 2002. True configures the dialog with HTML-formatted text and
     * returns early, false dismisses it. Closing it either way reports the same callback.
     */
    private fun bindInformationDialog(visible: Boolean) {
        if (visible) {
            val title = getString(R.string.edit_passenger_information_title)
            val content = getString(R.string.edit_passenger_information_message).fromHtml()
            informationDialog.setup(
                MessageDialog.Data(
                    title = title,
                    spannedDescription = content
                )
            )
            informationDialog.setListener(object : MessageDialog.MessageListener {
                override fun onClose() {
                    viewModel.onInformationDialogClosed()
                }

                override fun onDismissClicked() {
                    viewModel.onInformationDialogClosed()
                }
            })
            return
        }
        informationDialog.dismiss()
    }

    /**
     * Opened by data event 2 with the current search and prefix list. Each selection, search
     * change or close goes back to the view model, and bindPassengerDialog keeps the list current
     * afterwards.
     */
    private fun showPhonePrefixDialog(data: EditPassengerDataViewState) {
        phonePrefixDialog.setup(
            PhonePrefixesDialog.Data(
                search = data.phonePrefixes.search,
                phonePrefixes = data.phonePrefixes.prefixes,
                accessibilityManager = accessibilityManager
            )
        )
        phonePrefixDialog.setListener(object : PhonePrefixesDialog.PhonePrefixListener {
            override fun onPrefixSelected(phonePrefix: PhonePrefix) {
                viewModel.onPhonePrefixSelected(phonePrefix)
            }

            override fun onSearchChanged(phonePrefixCode: String?) {
                viewModel.onPhonePrefixSearch(phonePrefixCode)
            }

            override fun onClose() {
                viewModel.onPhonePrefixDialogClosed()
            }
        })
    }

    /**
     * Message event 2001 carries the error text, which is put into a formatted message and shown
     * in the native error dialog.
     */
    private fun showSelectPhonePrefixDialogState(errorMessage: String) {
        nativeErrorDialog.setMessage(getString(R.string.edit_passenger_error_message, errorMessage))
        nativeErrorDialog.show()
    }

    /**
     * Opened by data event 1000. Only the filtered travellers are kept from the payload, and this
     * fragment's accessibility manager is added.
     */
    private fun showSelectUsualPassengerDialog(data: SelectUsualPassengerDialog.SelectUsualPassengerData) {
        selectUsualPassengerDialog.setup(
            SelectUsualPassengerDialog.SelectUsualPassengerData(
                usualPassengersFiltered = data.usualPassengersFiltered,
                accessibilityManager = accessibilityManager
            )
        )
        selectUsualPassengerDialog.setListener(object : SelectUsualPassengerDialog.Listener {
            override fun onClose() {
                viewModel.onSelectUsualPassengerDialogClosed()
            }

            override fun onPassengerSelected(passenger: TravellerInfo) {
                viewModel.onUsualPassengerSelected(passenger)
            }
        })
    }

    /**
     * A null index is passed into the title as the text "null", and a null passenger gives a null
     * type to the label helper.
     */
    private fun getPassengerTitle(passenger: Passenger?, index: Int?): String =
        getString(
            R.string.edit_passenger_title,
            (index?.toDisplayNumber()).toString(),
            getPassengerTypeText(requireContext(), passenger?.type)
        )

    /**
     * Marks each listed error on its input with an error status and message. Errors without a case
     * here are ignored, and when two errors hit the same input the later one wins.
     */
    private fun showValidationErrors(list: List<ValidationError>) {
        binding.apply {
            for (error in list) {
                when (error) {
                    ValidationError.InvalidDNI -> {
                        cvEditPassengerDataDocumentNumber.setStatus(InputView.Model.Status.ErrorStatus())
                        cvEditPassengerDataDocumentNumber.setHelperText(getString(R.string.error_invalid_dni))
                    }
                    ValidationError.InvalidNIE -> {
                        cvEditPassengerDataDocumentNumber.setStatus(InputView.Model.Status.ErrorStatus())
                        cvEditPassengerDataDocumentNumber.setHelperText(getString(R.string.error_invalid_nie))
                    }
                    ValidationError.InvalidEmail -> {
                        cvEditPassengerDataEmail.setStatus(InputView.Model.Status.ErrorStatus())
                        cvEditPassengerDataEmail.setHelperText(getString(R.string.error_invalid_email))
                    }
                    ValidationError.InvalidPhone -> {
                        cvEditPassengerDataPhone.setStatus(InputView.Model.Status.ErrorStatus())
                        cvEditPassengerDataPhone.setHelperText(getString(R.string.error_invalid_phone))
                    }
                    ValidationError.InvalidPointCard -> {
                        cvEditPassengerDataRenfeCard.setStatus(InputView.Model.Status.ErrorStatus())
                        cvEditPassengerDataRenfeCard.setHelperText(getString(R.string.error_invalid_point_card))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Must run before any state arrives. It stores the view model that onDataLoaded and all
     * listeners use, then sets up listeners, the adapter and input filters.
     */
    override fun bindViewModel(viewModel: EditPassengerDataViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setListeners()
        setupDocumentsAdapter(viewModel)
        setInputKeyboards()
        binding.showPassengerInputs()
    }

    override fun onDataLoaded(data: EditPassengerDataViewState) {
        super.onDataLoaded(data)
        // The first state of each view also sets up what the screen shows once: the link row and the fields' status.
        if (initialStateView !== binding.root) onInitialState(data).also { initialStateView = binding.root }
        // Validation errors are applied after the fields are filled, so their status and helper
        // texts are the last ones written for this state. Accessibility is applied last, once
        // every view has been bound.
        bindToolbar(viewModel, data)
        bindPassengerFields(data)
        bindPassengerDialog(data)
        bindDocuments(data)
        showValidationErrors(data.validationErrors)
        bindPassengerAlert(data.showPassengerAlert)
        bindFareAlert(data.showFareAlert)
        bindKidWarning(data)
        accessibilityManager.applyTo(binding)
    }

    /**
     * One-time setup for each view: the optional link spinner and the enabled or disabled status
     * of the inputs.
     */
    private fun onInitialState(data: EditPassengerDataViewState) {
        data.passenger?.let { checkLinkPassenger(it, data) }
        bindPassengerStatus(data.booking.mode)
    }

    /**
     * Any error disables the save button. Only InvalidFieldsException also marks the inputs; other
     * errors are left to the base class.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
        binding.btEditPassengerDataSave.isEnabled = false
        when (error) {
            is InvalidFieldsException -> {
                showValidationErrors(error.errors)
            }
        }
    }

    /**
     * Codes not listed are ignored here. Each payload is cast without a check, so a payload of the
     * wrong type throws ClassCastException.
     */
    override fun onMessageEvent(data: UiEvent) {
        when (data.code) {
            2000 -> showFieldHelperTexts(data.data as EditPassengerDataViewState)
            2001 -> showSelectPhonePrefixDialogState(data.data as String)
            2002 -> bindInformationDialog(data.data as Boolean)
        }
    }

    /**
     * Code 100 switches to the loading view, which the next bindPassengerFields reverses. An
     * announcement is skipped when the view is gone. Codes not listed go to the base class.
     */
    override fun onDataReceived(data: UiEvent) {
        when (data.code) {
            2 -> showPhonePrefixDialog(data.data as EditPassengerDataViewState)
            EditPassengerDataViewModel.EVENT_ANNOUNCE -> view?.announceForAccessibility(data.data as String)
            100 -> {
                binding.pbEditPassengerDataLoading.visibility = View.VISIBLE
                binding.svEditPassengerDataContent.visibility = View.GONE
            }
            1000 -> showSelectUsualPassengerDialog(data.data as SelectUsualPassengerDialog.SelectUsualPassengerData)
            else -> super.onDataReceived(data)
        }
    }

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val DEFAULT_CODE = "IVDE"
        /**
         * Phone length limits chosen in bindPassengerFields from the prefix code.
         */
        const val MAX_LENGTH_SPANISH_PHONE = 9
        const val MAX_LENGTH_PHONE = 15
        const val NO_PADDING = 0
        const val DEFAULT_SELECTION = 0
        /**
         * Pixel values for the name input's top padding in bindPassengerFields.
         */
        const val CONTENT_TOP_PADDING = 100
        const val ICON_SIZE_DP = 24f
    }
}
