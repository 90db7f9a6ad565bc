/*
 * Runs the screen where a user links a ticket to their travels by entering a ticket code, origin,
 * destination and date, or by scanning a QR code. View events go from the listeners to the view
 * model. Each new state comes back through onDataLoaded, which redraws every field and the
 * permission, scanner and return-button pieces. Numbered UiEvents open dialogs, and onError marks
 * the field the failure points at. bindViewModel has to run before any view event is handled,
 * because it sets up the viewModel reference that every listener and dialog callback calls into.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.ticket_associate

import android.Manifest
import android.text.InputType
import android.view.View
import android.view.WindowManager
import app.booking.model.PermissionType
import com.zaldenia.ticket.data.manager.PermissionsManager
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.marker2.UiEvent
import app.text2.formatDate
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.components.presentation.ui.selector.DatesSelectorView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.exception.AssociateTicketPassException
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.NativeConfirmationDialog
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.ui.dialog.PermissionDescriptionDialog
import com.zaldenia.ticket.presentation.ui.dialog.QrScanDialog
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.getReadingTimeMillis
import app.booking.model.Station
import es.galvadex.easymvvm.android.extension.viewBinding
import ticket.binding.FragmentTicketAssociateBinding
import java.util.Date
import launcher.AppSettingsLauncher
import org.kodein.di.generic.instance

/**
 * Shared fragment state comes from BaseFragment, and the collaborators are injected lazily with
 * Kodein, so none of them is resolved before first use.
 */
internal class TicketAssociateViewFragment : BaseFragment<TicketAssociateViewState, TicketAssociateViewModel, UserTravelsNavigator.Destination>() {

    companion object {
        /**
         * Identifies the camera request that is passed to permissionsManager.onPermissionResult
         * from the permission description dialog.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 10
    }

    override val layoutId: Int = R.layout.fragment_ticket_associate

    private val binding: FragmentTicketAssociateBinding by viewBinding(FragmentTicketAssociateBinding::bind)

    private val permissionsManager: PermissionsManager by instance()
    private val nativeConfirmationDialog: NativeConfirmationDialog by instance()
    override val navigator: UserTravelsNavigator by instance()
    private val qrScanDialog: QrScanDialog.Provider by instance()
    override val viewModelSeed: TicketAssociateViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    private val nativeErrorDialog: NativeErrorDialog by instance()
    private val permissionDescriptionDialog: PermissionDescriptionDialog.Provider by instance()

    /**
     * Assigned in bindViewModel just before setupListeners runs, so the view listeners never see
     * it uninitialised.
     */
    private lateinit var viewModel: TicketAssociateViewModel

    /**
     * Forwards each view interaction to one view model handler. The trailing button of the ticket
     * code field starts the camera permission check that leads to the QR scanner.
     */
    private fun setupListeners() {
        binding.ticketCodeInput.setButtonEnabled(true)
        binding.ticketCodeInput.setButtonListener { requestCameraPermission() }
        binding.ticketCodeInput.setListener { viewModel.onTicketCodeChanged(it) }
        binding.originInput.setOnClickListener { viewModel.onOriginClick() }
        binding.originInput.setListener { viewModel.onOriginTextChanged(it) }
        binding.destinationInput.setOnClickListener { viewModel.onDestinationClick() }
        binding.destinationInput.setListener { viewModel.onDestinationTextChanged(it) }
        binding.dateSelector.setStartDateListener { viewModel.onDateSelected(Date(it)) }
        // Old helper texts are wiped before submitting, so only the errors that onError reports
        // for this attempt stay visible.
        binding.associateButton.setListener {
            clearHelperTexts()
            viewModel.onAssociateClick()
        }
    }

    /**
     * Rewrites every view from the state on each emission instead of tracking changes. This is why
     * the date selector setup and the text fields are reapplied each time. The scanner dialog
     * closes here once the state no longer asks for it.
     */
    private fun renderState(state: TicketAssociateViewState) {
        if (!state.readQrScannerVisible()) qrScanDialog.dismiss()

        binding.apply {
            dateSelector.setIsSingleMode(singleMode = true)
            dateSelector.setStartDateHint(getString(R.string.date))
            val dateColor = R.color.calendar_icon_tint
            dateSelector.setCalendarIconTint(dateColor)
            val titleText = getString(R.string.calendar_select_start_day)
            dateSelector.setCalendarTitleText(titleText)
            // A null departure date passes null text, which leaves the selector without a chosen
            // date.
            dateSelector.setStartDateText(state.readDepartureDate()?.formatDate("EEE, d 'de' MMM"))

            ticketCodeInput.setText(state.readTicketCode())

            // A missing station clears the field, so a state reset empties it rather than keeping
            // the old description.
            state.readOrigin()?.let { originInput.setText(it.getDescriptionValue()) }
                ?: run { originInput.clear() }

            state.readDestination()?.let { destinationInput.setText(it.getDescriptionValue()) }
                ?: run { destinationInput.clear() }

            associateButton.setEnabledState(state.readButtonEnabled())
        }
        updateCloseButton(state)
    }

    private fun setupInput() {
        // Only digits are accepted. The input stays a text class with suggestions disabled, so the
        // keyboard offers no autocomplete for the code.
        binding.ticketCodeInput.setAllowedChars(
            allowedChars = "0123456789",
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
    }

    private fun showNativeErrorDialog() {
        nativeErrorDialog.setDescription(getString(R.string.generic_error_title))
        nativeErrorDialog.show()
    }

    /**
     * Both buttons report closure to the view model so its state can stop asking for the dialog.
     * The positive button also opens this app's system settings page first.
     */
    private fun showSettingsDialog() {
        nativeConfirmationDialog.apply {
            setMessageRes(R.string.go_to_settings_confirmation_message)
            setPositiveButtonRes(R.string.global_settings)
            setPositiveListener {
                AppSettingsLauncher.openAppSettings(this@apply.context, "com.zaldenia.ticket")
                viewModel.onSettingsDialogClosed()
            }
            setNegativeListener {
                viewModel.onSettingsDialogClosed()
            }
        }.also {
            it.show()
        }
    }

    /**
     * The listener is attached after show. Scan results, closing and failures are all passed to
     * the view model, which hides the scanner through the state that renderState reads.
     */
    private fun showQrScanner() {
        qrScanDialog.show(QrScanDialog.Data(QrScanDialog.Data.Type.TICKET))
        qrScanDialog.setListener(object : QrScanDialog.ScanListener {
            override fun onCodeScanned(data: String, format: Int) {
                viewModel.onQrCodeScanned(data, format)
            }

            override fun onClose() {
                viewModel.onQrScanClosed()
            }

            override fun onScanFailed() {
                viewModel.onQrScanFailed()
            }
        })
    }

    /**
     * Closing and continuing both only report that the description was closed. The settings action
     * asks permissionsManager for the camera result and, if it is refused, falls back to the
     * go-to-settings dialog.
     */
    private fun showCameraPermissionDescription() {
        val data = PermissionDescriptionDialog.Data(
            type = PermissionType.CAMERA
        )
        permissionDescriptionDialog.show(data)
        permissionDescriptionDialog.setListener(object : PermissionDescriptionDialog.Listener {
            override fun onClose() {
                viewModel.onPermissionDescriptionClosed()
            }

            override fun onContinue() {
                viewModel.onPermissionDescriptionClosed()
            }

            override fun onSettings() {
                permissionsManager.onPermissionResult(
                    CAMERA_PERMISSION_REQUEST_CODE,
                    *arrayOf(Manifest.permission.CAMERA),
                    doAfterRequest = { granted ->
                        if (granted) {
                            viewModel.onCameraPermissionGranted()
                        } else {
                            showSettingsDialog()
                        }
                    }
                )
            }
        })
    }

    /**
     * A granted camera permission goes straight to the view model. The "can ask" and "none
     * granted" outcomes both report a denial, so the view model alone decides what comes next.
     */
    private fun requestCameraPermission() {
        permissionsManager.checkPermissions(
            permissions = arrayOf(Manifest.permission.CAMERA),
            listenerPermissionsGranted = { viewModel.onCameraPermissionGranted() },
            listenerCanAskForPermission = { viewModel.onCameraPermissionDenied() },
            listenerNoPermissionsGranted = { viewModel.onCameraPermissionDenied() }
        )
    }

    /**
     * Only the helper texts are cleared here. The error status set in onError is left as it is.
     */
    private fun clearHelperTexts() {
        binding.apply {
            ticketCodeInput.setHelperText(null)
            originInput.setHelperText(null)
            destinationInput.setHelperText(null)
            dateSelector.setHelperText(null)
        }
    }

    /**
     * Runs on every state emission, so the settings dialog is shown again each time the state
     * reports that permissions are missing, and dismissed as soon as they are granted.
     */
    private fun updatePermissionDialog(state: TicketAssociateViewState) {
        if (!state.readPermissionsGranted()) {
            showSettingsDialog()
        } else {
            nativeConfirmationDialog.dismiss()
        }
    }

    /**
     * The return button is visible only for an already associated ticket. Its listener is re-set
     * on every call, which makes repeated rendering harmless.
     */
    private fun updateCloseButton(state: TicketAssociateViewState) {
        var visibility = View.GONE
        if (state.readTicketAlreadyAssociated()) {
            binding.returnButton.setText(getString(R.string.return_to_my_travels))
            visibility = View.VISIBLE
        }
        binding.returnButton.visibility = visibility
        binding.returnButton.setListener { viewModel.onReturnClick() }
    }

    /**
     * After base handling, at most one field gets an error status and helper text, matched by
     * exception type. Exception types not listed here get no field marking.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
        clearHelperTexts()
        when (error) {
            is AssociateTicketPassException.WrongTicketCodeException -> {
                binding.ticketCodeInput.apply {
                    setStatus(InputView.Model.Status.ErrorStatus())
                    setHelperText(getString(R.string.ticket_associate_error_helper_text_ticket_code))
                }
            }

            is AssociateTicketPassException.WrongOriginException -> {
                binding.originInput.apply {
                    setStatus(InputView.Model.Status.ErrorStatus())
                    setHelperText(getString(R.string.ticket_associate_error_helper_text_origin))
                }
            }

            is AssociateTicketPassException.WrongDestinationException -> {
                binding.destinationInput.apply {
                    setStatus(InputView.Model.Status.ErrorStatus())
                    setHelperText(getString(R.string.ticket_associate_error_helper_text_destination))
                }
            }

            is AssociateTicketPassException.WrongDateException -> {
                binding.dateSelector.apply {
                    setStatus(DatesSelectorView.Model.Status.Error())
                    setHelperText(getString(R.string.ticket_associate_error_helper_text_date))
                }
            }

            is AssociateTicketPassException.TicketAlreadyAssociated -> {
                // The reading time of the return label is handed to the view model, so the
                // already-associated flow can wait long enough for accessibility users to hear it.
                val accessibilityDelay = getString(R.string.return_to_my_travels).getReadingTimeMillis()
                viewModel.onTicketAlreadyAssociated(accessibilityDelay)
            }

            else -> Unit
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The varargs parameter is copied into a plain Array<String> before it is handed to
        // permissionsManager.
        permissionsManager.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onDataReceived(data: UiEvent) {
        super.onDataReceived(data)
        when (data.code) {
            // Event code 1000 shows the generic error dialog. Any other code is ignored here after
            // base handling.
            1000 -> showNativeErrorDialog()
        }
    }

    override fun onMessageEvent(data: UiEvent) {
        super.onMessageEvent(data)
        when (data.code) {
            // Message code 2 opens the QR scanner, and code 1001 opens the camera permission
            // description.
            2 -> showQrScanner()
            1001 -> showCameraPermissionDescription()
        }
    }

    /**
     * The order matters: the view model is stored first, then the window is set to resize for the
     * soft keyboard, and only then are the digit filter and the listeners installed.
     */
    override fun bindViewModel(viewModel: TicketAssociateViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel

        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
        )
        setupInput()
        setupListeners()
    }

    /**
     * Draws the fields, then the settings dialog and return button, then hands the state and views
     * to accessibilityManager. The permission description is closed last if the state no longer
     * wants it.
     */
    override fun onDataLoaded(data: TicketAssociateViewState) {
        super.onDataLoaded(data)
        renderState(data)
        updatePermissionDialog(data)
        updateCloseButton(data)
        accessibilityManager.showAssociateTicket(data, binding)

        if (!data.readShowCameraPermissionDialog()) {
            permissionDescriptionDialog.dismiss()
        }
    }
}

// The names this screen reads its state by.
private fun TicketAssociateViewState.readQrScannerVisible() = qrScannerVisible
private fun TicketAssociateViewState.readDepartureDate() = departureDate
private fun TicketAssociateViewState.readTicketCode() = ticketCode
private fun TicketAssociateViewState.readOrigin() = origin
private fun TicketAssociateViewState.readDestination() = destination
private fun TicketAssociateViewState.readButtonEnabled() = buttonEnabled
private fun TicketAssociateViewState.readPermissionsGranted() = permissionsGranted
private fun TicketAssociateViewState.readTicketAlreadyAssociated() = ticketAlreadyAssociated
private fun TicketAssociateViewState.readShowCameraPermissionDialog() = showCameraPermissionDialog
/**
 * Stations are shown in the inputs by their description.
 */
private fun Station.getDescriptionValue() = description

// The ticket association layout's views under the names this screen gives them.
private val FragmentTicketAssociateBinding.ticketCodeInput get() = inputA
private val FragmentTicketAssociateBinding.originInput get() = inputB
private val FragmentTicketAssociateBinding.destinationInput get() = inputC
/**
 * The layout's generic button acts as the submit action for the association.
 */
private val FragmentTicketAssociateBinding.associateButton get() = button
