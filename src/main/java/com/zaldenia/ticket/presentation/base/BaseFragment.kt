/*
 * Base fragment for screens that links each screen's view model to a MainViewModel and turns view
 * model events and errors into loading, error and update dialogs. Its dialogs and managers come
 * from Kodein through the module built in injectFragmentModule. A connectivity receiver is
 * registered in onCreate and removed in onDestroy, and onResume makes this fragment the receiver's
 * current listener. onConnectionChanged then asks mainViewModel, which bindViewModel sets, to
 * check the connection.
 */
package com.zaldenia.ticket.presentation.base

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zaldenia.components.presentation.ui.dialog.LoadingDialog
import com.zaldenia.kit.data.net.interceptor.ConnectivityReceiver
import com.zaldenia.ticket.domain.exception.BaseException
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.exception.UpdateAppException
import app.contracts.ResultCallback as AnalyticsManager
import app.contracts.LifecycleCallbacks as VibrationManager
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.ui.dialog.UpdateAppDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewModel
import di.fragmentModule
import es.galvadex.easymvvm.android.ui.EmaBaseActivity
import es.galvadex.easymvvm.android.ui.getViewModel
import es.galvadex.easymvvm.android.ui.i_2
import com.zaldenia.ticket.presentation.util.extensions.openStore
import app.navigation.NavDestination
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import app.marker2.SerializableRecord
import app.marker2.UiEvent
import timber.log.Timber

abstract class BaseFragment<S : SerializableRecord, VM : BaseViewModel<S, NS>, NS : NavDestination> : i_2<S, VM, NS>(),
    ConnectivityReceiver.NetworkChangeListener {

    override val fragmentViewModelScope get() = retainInstance

    private val retainInstance = true

    private lateinit var mainViewModel: MainViewModel

    override fun injectFragmentModule(kodein: Kodein.MainBuilder): Kodein.Module = fragmentModule(this)

    private val connectivityReceiver: ConnectivityReceiver = ConnectivityReceiver()

    private val mainToolbarsViewModelSeed: MainViewModel by instance()

    private val loadingDialog: LoadingDialog.Provider by instance()

    private val nativeErrorDialog: NativeErrorDialog by instance()

    private val analyticsManager: AnalyticsManager by instance()

    private val vibrationManager: VibrationManager by instance()

    private val updateAppDialog: UpdateAppDialog.Provider by instance()

    companion object {
        const val RESULT_OK = Activity.RESULT_OK
        const val RESULT_CANCELED = Activity.RESULT_CANCELED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on every onCreate and removed in onDestroy, so both calls must stay paired.
        requireContext().registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun vibrate() = vibrationManager.onStop()

    override fun onMessageEvent(data: UiEvent) {
    }

    /**
     * A successful load closes both the loading dialog and any native error dialog left over from
     * an earlier failure.
     */
    override fun onDataLoaded(data: S) {
        hideLoadingDialog()
        hideNativeErrorDialog()
    }

    override fun onAlternativeState(data: S) {
    }

    /**
     * The codes are tested independently: -1 opens the loading dialog with the payload as its
     * message, or none when the payload is null, and HIDE_KEYBOARD_EVENT (-2) hides the keyboard
     * for this fragment's view.
     */
    override fun onDataReceived(data: UiEvent) {
        // Event type -1 carries the loading message as extra data
        if (data.code == -1) {
            showMessageDialog(data.payload as String?)
        }
        if (data.code == BaseViewModel.HIDE_KEYBOARD_EVENT) hideKeyboard(view)
    }

    /**
     * The loading dialog is hidden for every error. when takes the first matching branch, so
     * UpdateAppException is tested before BaseException. A BaseException is only logged as a
     * warning, with no dialog, while any other error is logged and shown through
     * handleUnknownError.
     */
    override fun onError(error: Throwable) {
        hideLoadingDialog()
        when (error) {
            is UpdateAppException -> {
                showUpdateAppDialog()
                return
            }
            is BaseException -> {
                Timber.w(error)
            }
            else -> {
                Timber.e(error)
                handleUnknownError(error)
            }
        }
    }

    override fun onNavigation(it: NS?) {
        super.onNavigation(it)
        hideKeyboard(view)
    }

    /**
     * A null view, as before the view exists or after it is destroyed, does nothing; flags 0 asks
     * for no extra hide options.
     */
    fun hideKeyboard(view: View?) {
        view?.let {
            val imm: InputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /** The loading dialog belongs to this screen: it closes with the screen's view. */
    override fun onDestroyView() {
        super.onDestroyView()
        hideLoadingDialog()
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered; that
     * case is only printed, so destruction goes on.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            requireContext().unregisterReceiver(connectivityReceiver)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
    }

    /**
     * The MainViewModel fetched with the seed, this fragment and the activity is handed to the
     * screen's view model, so BaseViewModel.onFinished can push toolbar settings to it.
     * onConnectionChanged also reads mainViewModel, which is lateinit, so this must run first.
     */
    override fun bindViewModel(viewModel: VM) {
        mainViewModel = getViewModel(mainToolbarsViewModelSeed, this, requireActivity())

        viewModel.setMainViewModel(mainViewModel)
    }

    fun setUnknownErrorDialogListener(listener: (() -> Unit)? = null) {
        nativeErrorDialog.setListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // The listener is a single static slot on ConnectivityReceiver, so the fragment that ran
        // onResume last receives connection changes.
        ConnectivityReceiver.listener = this
    }

    /**
     * The dialog is shown with default Data, and the confirm listener is attached right after it.
     */
    private fun showUpdateAppDialog() {
        updateAppDialog.show(UpdateAppDialog.Data())
        updateAppDialog.setListener(object : UpdateAppDialog.Listener {
            override fun onConfirm() {
                // The store is opened only while isAdded holds, so a confirm tapped after the
                // fragment is gone does nothing.
                if (isAdded) {
                    openStore(requireContext(), "com.zaldenia.ticket")
                }
            }
        })
    }

    /**
     * The bundle is emptied after super writes to it, so none of the entries written up to this
     * point are handed back on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * isConnected is not read, so a change in either direction triggers a fresh check. The isAdded
     * guard matters because requireActivity throws when the fragment is not attached.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
        if (isAdded) {
            mainViewModel.checkInternetConnection(requireActivity() as EmaBaseActivity)
        }
    }

    /**
     * Only an UnknownException with non-empty detail changes the dialog, using detail as both
     * message and description. Any other error shows the dialog with whatever text it already
     * holds, and every path then vibrates.
     */
    private fun handleUnknownError(error: Throwable) {
        if (error is UnknownException && !error.detail.isNullOrEmpty()) {
            nativeErrorDialog.setMessage(error.detail)
            nativeErrorDialog.setDescription(error.detail)
        }

        nativeErrorDialog.show()
        vibrate()
    }

    protected fun hideLoadingDialog() {
        loadingDialog.dismiss()
    }

    private fun hideNativeErrorDialog() {
        nativeErrorDialog.hide()
    }

    private fun showMessageDialog(message: String?) {
        loadingDialog.show(LoadingDialog.Data(message = message))
    }
}
