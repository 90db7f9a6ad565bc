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
import com.zaldenia.ticket.domain.manager.AnalyticsManager
import com.zaldenia.ticket.domain.manager.VibrationManager
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.ui.dialog.UpdateAppDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewModel
import di.fragmentModule
import es.galvadex.easymvvm.android.ui.EmaBaseActivity
import es.galvadex.easymvvm.android.ui.i_2
import extensions.openStore
import navigation.NavDestination
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import app.marker2.SerializableRecord
import app.marker2.UiEvent
import timber.log.Timber

abstract class BaseFragment<S : SerializableRecord, VM : BaseViewModel<S, NS>, NS : NavDestination> : i_2<S, VM, NS>(),
    ConnectivityReceiver.NetworkChangeListener {

    override fun w3() = retainInstance

    private val retainInstance = true

    private lateinit var mainViewModel: MainViewModel

    override fun o3(kodein: Kodein.g_2): Kodein.h_2 = fragmentModule(this)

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

    override fun s1(savedInstanceState: Bundle?) {
        super.s1(savedInstanceState)
        // Registered on every s1 and removed in x1, so both calls must stay paired.
        requireContext().registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun vibrate() = vibrationManager.vibrate()

    override fun q(data: UiEvent) {
    }

    /**
     * Every new state closes the loading and native error dialogs, so a dialog opened for one
     * request never outlives the next state.
     */
    override fun U(data: S) {
        hideLoadingDialog()
        hideNativeErrorDialog()
    }

    override fun n0(data: S) {
    }

    override fun w(data: UiEvent) {
        // Event type -1 carries the loading message as extra data
        if (data.type == -1) {
            showMessageDialog(data.extraData as String?)
        }
    }

    override fun I(error: Throwable) {
        when (error) {
            is UpdateAppException -> {
                showUpdateAppDialog()
                return
            }
            is BaseException -> {
                Timber.y(error)
            }
            else -> {
                Timber.e(error)
                handleUnknownError(error)
            }
        }
    }

    override fun J(it: NS?) {
        super.J(it)
        // Navigating away hides the soft keyboard; a null view is skipped.
        hideKeyboard(S0())
    }

    fun hideKeyboard(view: View?) {
        view?.let {
            val imm: InputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun x1() {
        super.x1()
        // Unregistering a receiver that was never registered throws IllegalArgumentException; it
        // is caught so teardown still completes.
        try {
            requireContext().unregisterReceiver(connectivityReceiver)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
    }

    override fun z3(viewModel: VM) {
        // mainViewModel is lateinit and set only here; onConnectionChanged and the view model's
        // toolbar setup use it, so this must run before either.
        mainViewModel = t3(mainToolbarsViewModelSeed, this, x2()) as MainViewModel

        viewModel.setMainViewModel(mainViewModel)
    }

    fun setUnknownErrorDialogListener(listener: (() -> Unit)? = null) {
        nativeErrorDialog.setListener(listener)
    }

    override fun N1() {
        super.N1()
        // The listener is a single static slot on ConnectivityReceiver, so the fragment that ran
        // N1 last receives connection changes.
        ConnectivityReceiver.setListener(this)
    }

    private fun showUpdateAppDialog() {
        updateAppDialog.show(UpdateAppDialog.Data())
        updateAppDialog.setListener(object : UpdateAppDialog.Listener {
            override fun onConfirm() {
                // The store is opened only while a1() holds, so a confirm tapped after the
                // fragment is gone does nothing.
                if (a1()) {
                    openStore(requireContext(), "com.zaldenia.ticket")
                }
            }
        })
    }

    override fun O1(outState: Bundle) {
        super.O1(outState)
        // The saved bundle is emptied after the superclass writes to it, so nothing from this
        // fragment is carried into a restored instance.
        outState.clear()
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        if (a1()) {
            mainViewModel.checkInternetConnection(x2() as EmaBaseActivity)
        }
    }

    private fun handleUnknownError(error: Throwable) {
        // A detail message replaces the dialog text only for UnknownException with non-empty
        // detail; otherwise the dialog keeps its current message.
        if (error is UnknownException && !error.getDetail().isNullOrEmpty()) {
            nativeErrorDialog.setMessage(error.getDetail())
        }

        nativeErrorDialog.show()
        vibrate()
    }

    private fun hideLoadingDialog() {
        loadingDialog.dismiss()
    }

    private fun hideNativeErrorDialog() {
        nativeErrorDialog.hide()
    }

    private fun showMessageDialog(message: String?) {
        loadingDialog.show(LoadingDialog.LoadingDialogData(message = message))
    }
}
