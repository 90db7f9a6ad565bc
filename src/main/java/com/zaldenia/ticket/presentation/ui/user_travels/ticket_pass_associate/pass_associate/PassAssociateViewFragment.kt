/*
 * Drives a screen where the user links a pass to a ticket by typing a locator and a document
 * number, or by scanning a QR code through the locator field's button. The view model pushes
 * PassAssociateViewState into onDataLoaded, which shows or dismisses the dialogs and re-renders
 * the fields and the submit button. UiEvent codes open the scan dialog or the camera permission
 * description dialog. The camera permission flows from checkPermissions, through the description
 * dialog's settings action, to the system answer that onRequestPermissionsResult forwards back to
 * PermissionsManager. Validation failures return through onError and mark the matching field.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.pass_associate

import android.Manifest
import android.text.InputType
import android.view.WindowManager
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.exception.AssociateTicketPassException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.NativeConfirmationDialog
import com.zaldenia.ticket.presentation.ui.dialog.PermissionDescriptionDialog
import com.zaldenia.ticket.presentation.ui.dialog.QrScanDialog
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.databinding.FragmentPassAssociateBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.data.manager.PermissionsManager
import org.kodein.di.generic.instance
import app.booking.model.PermissionType
import launcher.AppSettingsLauncher

class PassAssociateViewFragment :
    BaseFragment<PassAssociateViewState, PassAssociateViewModel, UserTravelsNavigator.Destination>() {

    override val layoutId: Int = R.layout.fragment_pass_associate
    private val binding by viewBinding(FragmentPassAssociateBinding::bind)
    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: PassAssociateViewModel by instance()
    private val permissionsManager: PermissionsManager by instance()
    private val nativeConfirmationDialog: NativeConfirmationDialog by instance()
    private val qrScanDialog: QrScanDialog.Provider by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    private val permissionDescriptionDialog: PermissionDescriptionDialog.Provider by instance()

    /**
     * Assigned in bindViewModel before any listener is attached, so every callback can read it;
     * touching it before binding throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PassAssociateViewModel

    /**
     * The state overwrites both fields' text on every update, and the scanner dialog is closed
     * whenever the state says it is not visible.
     */
    private fun render(state: PassAssociateViewState) {
        if (!state.qrScannerVisible) {
            qrScanDialog.dismiss()
        }

        binding.submitButton.setEnabledState(state.buttonEnabled)
        binding.inputWithButton.setText(state.readLocator())
        binding.inputField.setText(state.readDocumentNumber())
    }

    /**
     * Both fields accept only ASCII letters and digits, and keyboard suggestions are turned off.
     */
    private fun setupInputFilters() {
        binding.inputWithButton.setAllowedChars(
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789",
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
        binding.inputField.setAllowedChars(
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789",
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
    }

    /**
     * Either button reports onPermissionGranted to the view model; the positive one also opens
     * this app's system settings page so camera access can be granted there.
     */
    private fun showSettingsDialog() {
        nativeConfirmationDialog.run {
            setMessageRes(R.string.camera_permission_settings_message)
            setPositiveButtonRes(R.string.camera_permission_settings_button)
            setPositiveListener {
                AppSettingsLauncher.launch(context, "com.zaldenia.ticket")
                viewModel.onPermissionGranted()
            }
            setNegativeListener { viewModel.onPermissionGranted() }
            show()
        }
    }

    /**
     * Runs on every state: while permissionsGranted is false the settings dialog is shown again,
     * and once it is true any open settings dialog is dismissed.
     */
    private fun handlePermissionsDialog(state: PassAssociateViewState) {
        if (!state.permissionsGranted) {
            showSettingsDialog()
            return
        }

        nativeConfirmationDialog.dismiss()
    }

    /**
     * Closing and continuing both only tell the view model the dialog went away. The settings
     * action registers a callback under CAMERA_REQUEST_CODE that opens the scanner on a positive
     * answer and otherwise falls back to the settings dialog.
     */
    private fun setupPermissionDescriptionDialog() {
        permissionDescriptionDialog.show(PermissionDescriptionDialog.Data(PermissionType.CAMERA))
        permissionDescriptionDialog.setListener(object :
            PermissionDescriptionDialog.Listener {
            override fun onClose() {
                viewModel.onCameraPermissionDialogDismissed()
            }

            override fun onContinue() {
                viewModel.onCameraPermissionDialogDismissed()
            }

            override fun onSettings() {
                val permissionArray = arrayOf(Manifest.permission.CAMERA)
                permissionsManager.onPermissionResult(
                    CAMERA_REQUEST_CODE,
                    *permissionArray
                ) { isUserAnswerPositive ->
                    if (isUserAnswerPositive) viewModel.openScanner() else showSettingsDialog()
                }
            }
        })
    }

    /**
     * Scanned data and scan type go to the view model unchanged. A failed scan is reported the
     * same way as a close, and render dismisses the dialog once the state hides the scanner.
     */
    private fun setupQrScanDialog() {
        qrScanDialog.show(QrScanDialog.Data(QrScanDialog.Data.Type.TICKET))
        qrScanDialog.setListener(object : QrScanDialog.ScanListener {
            override fun onCodeScanned(data: String, scanType: Int) {
                viewModel.onScanResult(data, scanType)
            }

            override fun onClose() {
                viewModel.onQrScannerClosed()
            }

            override fun onScanFailed() {
                viewModel.onQrScannerClosed()
            }
        })
    }

    /**
     * An already granted camera permission goes straight to the scanner; both other callbacks ask
     * the view model for the permission description dialog.
     */
    private fun requestCameraPermission() {
        permissionsManager.checkPermissions(
            arrayOf(Manifest.permission.CAMERA),
            { viewModel.openScanner() },
            { viewModel.openCameraPermissionDialog() },
            { viewModel.openCameraPermissionDialog() }
        )
    }

    private fun clearHelperTexts() {
        binding.inputWithButton.setHelperText(null)
        binding.inputField.setHelperText(null)
    }

    /**
     * Leaves both fields empty, with no helper text and a neutral status.
     */
    private fun resetInputs() {
        clearInputs()
        clearHelperTexts()
        setInputStatusDefault()
    }

    private fun setInputStatusDefault() {
        binding.inputWithButton.setStatus(InputView.Model.Status.NeutralStatus())
        binding.inputField.setStatus(InputView.Model.Status.NeutralStatus())
    }

    private fun clearInputs() {
        binding.inputWithButton.clear()
        binding.inputField.clear()
    }

    /**
     * The locator field's trailing button starts the camera permission check, and typing in either
     * field reports its text to the view model. Submitting first clears earlier error styling, so
     * only errors from this confirmation stay visible.
     */
    private fun setupListeners() {
        binding.inputWithButton.setButtonEnabled(true)
        binding.inputWithButton.setButtonListener { requestCameraPermission() }
        binding.inputWithButton.setListener { viewModel.onLocatorChanged(it) }
        binding.inputField.setListener { viewModel.onDocumentNumberChanged(it) }
        binding.submitButton.setListener {
            setInputStatusDefault()
            clearHelperTexts()
            viewModel.onConfirm()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Copying to Array<String> matches the manager's parameter; the manager routes the answer
        // to the callback registered in onSettings by request code.
        permissionsManager.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    // Start error handling
    override fun onError(error: Throwable) {
        // Helper texts are cleared after the base handling, so only the field matching this error
        // shows a message; an error of any other type leaves both fields without helper text. For
        // example, ValidationError.InvalidNIE marks the document field as an error and shows
        // error_invalid_nie under it.
        super.onError(error)
        clearHelperTexts()

        when (error) {
            is ValidationError.InvalidDNI -> {
                binding.inputField.setStatus(InputView.Model.Status.ErrorStatus())
                binding.inputField.setHelperText(getString(R.string.error_invalid_dni))
            }

            is ValidationError.InvalidNIE -> {
                binding.inputField.setStatus(InputView.Model.Status.ErrorStatus())
                binding.inputField.setHelperText(getString(R.string.error_invalid_nie))
            }

            is ValidationError.InvalidDocument -> {
                binding.inputField.setStatus(InputView.Model.Status.ErrorStatus())
                binding.inputField.setHelperText(getString(R.string.error_invalid_document))
            }

            is AssociateTicketPassException.WrongLocatorException -> {
                binding.inputWithButton.setStatus(InputView.Model.Status.ErrorStatus())
                binding.inputWithButton.setHelperText(
                    error.message.takeIf { it.isNullOrEmpty().not() }
                        ?: getString(R.string.error_wrong_locator)
                )
            }
        }
    }
    // End error handling

    override fun bindViewModel(viewModel: PassAssociateViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
        // The listeners are attached only after viewModel is assigned, so no input or button
        // callback can reach an uninitialised view model.
        setupListeners()
        setupInputFilters()
        resetInputs()
    }

    override fun onMessageEvent(data: UiEvent) {
        super.onMessageEvent(data)

        // Event code 2 opens the QR scan dialog and 1001 the camera permission description dialog;
        // any other code is left to the base class.
        when (data.code) {
            2 -> setupQrScanDialog()
            1001 -> setupPermissionDescriptionDialog()
        }
    }

    override fun onDataLoaded(data: PassAssociateViewState) {
        super.onDataLoaded(data)
        // Each new state re-evaluates the settings dialog, the field contents and the scanner, and
        // it dismisses the description dialog once showCameraPermissionDialog is false.
        handlePermissionsDialog(data)
        render(data)
        accessibilityManager.showStationSelection(binding)

        if (!data.showCameraPermissionDialog) {
            permissionDescriptionDialog.dismiss()
        }
    }

    companion object {
        /**
         * Identifies this screen's camera request when the system answer is forwarded to
         * permissionsManager.
         */
        private const val CAMERA_REQUEST_CODE = 10
    }
}
