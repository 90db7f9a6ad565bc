/*
 * Backs the permission pages. The companion holds the permission types to ask for, and the view
 * model keeps the index of the page shown in PermissionsViewState. Asking for permissions goes out
 * as a one-off event carrying REQUEST_CODE. A retry or a denial pushes the unchanged state again
 * so the pages re-read what has been granted. Skipping reloads the preference store before moving
 * to the tickets screen.
 */
package com.zaldenia.ticket.presentation.ui.permissions

import android.os.Build
import app.booking.model.PermissionType
import app.contracts.PreferenceStore
import app.marker2.UiEvent
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainNavigator
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState

class PermissionsViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    sharePreferencesManager: PreferenceStore
) : BaseViewModel<PermissionsViewState, MainNavigator.State>(sendAnalyticUseCase) {

    companion object {
        const val REQUEST_CODE = 1001

        // The notification permission is only requested from Android 13 on
        private val permissions = listOfNotNull(
            PermissionType.LOCATION,
            PermissionType.CALENDAR,
            PermissionType.CAMERA,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionType.POST_NOTIFICATIONS
            } else null
        )

        /**
         * Returns the list built once when the companion loads, so it holds three entries below
         * Android 13 and four from 13 on.
         */
        fun getPermissions() = permissions
    }

    private val sharedPreferencesManager = sharePreferencesManager

    private var granted = false
    private val state = PermissionsViewState()
    override val initialState: PermissionsViewState = state

    private var uiState = ToolbarState.NativeBackButton(false)
    override fun getToolbarConfig(): ToolbarState.NativeBackButton = uiState
    override fun setupToolbar() {}
    override fun setToolbarConfig(config: ToolbarState.NativeBackButton) {
       uiState = config
    }
    override fun getToolbarLayout() = ToolbarState.Toolbar(false)

    override fun shouldSendAnalytics(): Boolean = granted

    fun requestPermissions() {
        sendSingleEvent(UiEvent(REQUEST_CODE))
    }

    fun retryPermissionCheck() {
        checkPermissions()
    }

    /**
     * A denial is handled like a retry: the same state is rendered again.
     */
    fun onPermissionDenied() {
        checkPermissions()
    }

    /**
     * Renders the state again, so the pages read the permissions as they stand now.
     */
    private fun checkPermissions() {
        updateToNormalState { this }
    }

    fun setCurrentItem(pos: Int) {
        updateToNormalState { copy(currentItem = pos) }
    }


    fun skipPermissions() {
        sharedPreferencesManager.reload()
        navigate(MainNavigator.State.Tickets)
    }

}
