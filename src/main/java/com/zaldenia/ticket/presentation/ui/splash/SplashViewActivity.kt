/*
 * Launcher activity that hands its lifecycle to the EasyView framework and reacts to two signals
 * from its view model. A one-shot event whose code equals SPLASH_DELAY_MS delays the move to the
 * main view by that many milliseconds. An UpdateAppException shows the update dialog, whose
 * confirm button opens the app's store page. Dependencies come from the Kodein container, and the
 * splash state carries no data, so the state callbacks are empty.
 */
package com.zaldenia.ticket.presentation.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.marker2.UiEvent
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.exception.UpdateAppException
import com.zaldenia.ticket.presentation.base.BaseActivity
import com.zaldenia.ticket.presentation.ui.dialog.UpdateAppDialog
import com.zaldenia.ticket.presentation.ui.main.MainNavigator
import com.zaldenia.ticket.presentation.util.extensions.openStore
import es.galvadex.easymvvm.android.extra.EmaResultModel
import es.galvadex.easymvvm.android.extra.ExtraArgs
import es.galvadex.easymvvm.android.ui.EasyView
import org.kodein.di.generic.instance

/**
 * Launcher: its view model starts the app and sends it on to the main view.
 */
class SplashViewActivity : BaseActivity(),
    EasyView<SplashViewState, SplashViewModel, MainNavigator.State> {

    /**
     * Resolved lazily from the Kodein container on first access, like the navigator and the dialog
     * provider below.
     */
    override val viewModelSeed: SplashViewModel by instance()
    override val navigator: MainNavigator by instance()
    /**
     * Null, so the splash starts without any initial state passed in.
     */
    override val inputState: SplashViewState? = null
    override var lastState: SplashViewState? = null
    override val layoutId: Int = R.layout.activity_splash

    private val updateAppDialog: UpdateAppDialog.Provider by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so EasyView binds to an activity that is already created;
        // EasyView then calls onViewModelReady and the callbacks below.
        onCreateEasyView(this)
    }

    /**
     * A rooted device is held on the splash for the event's time (SPLASH_DELAY_MS) before the app
     * goes on to the main view.
     */
    override fun onViewModelReady(viewModel: SplashViewModel) {
        // Only an event whose code equals SPLASH_DELAY_MS acts here. Any other event, or a null
        // one, is ignored.
        viewModel.singleObservableEvent.observe(this) { event ->
            if (event?.code == SplashViewModel.SPLASH_DELAY_MS) {
                // The event's code doubles as the delay in milliseconds, so an event coded 2000
                // moves on two seconds later. Posting to the main looper runs navigateToHomeNow on
                // the UI thread.
                Handler(Looper.getMainLooper()).postDelayed({ viewModel.navigateToHomeNow() }, event.code.toLong())
            }
        }
    }

    override fun onStateChanged(data: SplashViewState) {}

    override fun onStateUpdated(data: SplashViewState) {}

    /** The update the server demands holds the app on the splash, with the app's update dialog. */
    override fun onErrorFound(error: Throwable) {
        // Every other error is dropped, and the splash stays as it is.
        if (error !is UpdateAppException) return
        // The dialog is shown before its listener is attached, so the listener goes onto the
        // dialog that is already open.
        updateAppDialog.show(UpdateAppDialog.Data())
        updateAppDialog.setListener(object : UpdateAppDialog.Listener {
            override fun onConfirm() {
                // Confirm opens the store page for this fixed package id.
                openStore(this@SplashViewActivity, "com.zaldenia.ticket")
            }
        })
    }

    /**
     * The splash takes no extras, results or dialog events, so these callbacks stay empty.
     */
    override fun onExtraReceived(extra: ExtraArgs) {}

    override fun onResultReceived(emaResultModel: EmaResultModel) {}

    override fun onDialogResult(event: UiEvent) {}

    override fun onDialogDismissed(event: UiEvent) {}
}
