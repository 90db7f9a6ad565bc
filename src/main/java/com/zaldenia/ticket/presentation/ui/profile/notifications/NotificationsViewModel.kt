package com.zaldenia.ticket.presentation.ui.profile.notifications

import com.zaldenia.ticket.domain.usecase.AddDeletedNotificationsUseCase
import com.zaldenia.ticket.domain.usecase.FetchNotificationsWithImagesUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import app.contracts.NavigationController
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.marker2.UiEvent
import app.booking.model.Notification
import app.booking.model.NotificationsList
import app.navigation2.AppNavigator
import timber.log.Timber

class NotificationsViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val notificationsManager: NavigationController,
    private val fetchNotificationsWithImagesUseCase: FetchNotificationsWithImagesUseCase,
    private val addDeletedNotificationsUseCase: AddDeletedNotificationsUseCase
) :
    BaseViewModel<NotificationsViewState, AppNavigator.Destination>(sendAnalyticUseCase) {
    companion object {
        const val DELAY_MILLIS = 1000
    }

    /**
     * Analytics are sent only while isLoading is true.
     */
    override fun shouldSendAnalytics(): Boolean = isLoading
    private var isLoading: Boolean = false

    private val state = NotificationsViewState()
    public override val initialState: NotificationsViewState get() = state
    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar()

    override fun setupToolbar() = Unit

    override fun onStateUpdated(loading: Boolean) {
        super.onStateUpdated(loading)
    }

    override fun onFinished(loading: Boolean) {
        super.onFinished(loading)
        // Loading and listening start only after the base class finishes its own work.
        loadNotifications()
        startListening()
    }

    /**
     * Indica si la lista de notificaciones está vacia o no.
     * true si no hay notificaciones
     * false si hay notificaciones
     */
    fun isEmpty(): Boolean = withState {
        it.notifications.notifications.isEmpty()
    }

    /**
     * Emite un efecto para hacer un scrolltop de la lista.
     */
    fun scrollToTop() {
        withState {
            // DELAY_MILLIS travels with the event as its first argument.
            sendSingleEvent(UiEvent(DELAY_MILLIS, null))
        }
        // Clearing right after sending keeps the scroll event from being delivered again.
        clearEvent()
    }

    /**
     * Borra todas las notificaciones pulsando un botón.
     */
    fun deleteAllNotifications() {
        updateToNormalState { this }
        executeUseCaseWithException({
            val notificationsIds =
                notificationsManager.getNotifications()?.notifications.orEmpty().map { it.id }
            // Ids are recorded as deleted before the list is emptied, so a failure here leaves the
            // state unchanged and goes to onError.
            addDeletedNotificationsUseCase.execute(notificationsIds)
            notificationsManager.clearBackStack()
            // Inform the UI by setting a new state where the list is empty.
            updateToNormalState {
                // Replaces the whole list with an empty one rather than filtering, so isEmpty
                // returns true afterwards.
                copy(notifications = NotificationsList(emptyList()))
            }
        }) { nullOrError ->
            Timber.e(nullOrError)
            updateToErrorState(nullOrError)
        }
    }

    /**
     * Borra una notificación.
     */
    fun deleteNotification(notificationId: String) {
        updateToNormalState { this }
        withState { viewState ->
            executeUseCaseWithException({
                // Se guarda su id como notificación borrada.
                addDeletedNotificationsUseCase.execute(listOf(notificationId))
                notificationsManager.openUrl(notificationId)
                // Filters the current state when the update is applied, so state changes made while
                // the delete was suspended are kept.
                updateToNormalState {
                    val viewNotifications = notifications.notifications
                    // Only the id just deleted is dropped; every other notification in the current
                    // list stays in its order.
                    val updatedNotifications = viewNotifications.filter { it.id != notificationId }
                    copy(
                        notifications = NotificationsList(
                            notifications = updatedNotifications
                        )
                    )
                }
            }) { nullOrException ->
                Timber.e(nullOrException)
                updateToErrorState(nullOrException)
            }
        }
    }


    /**
     * Navegación hacia atrás.
     */
    fun onNavigateBack() {
        navigate(AppNavigator.Destination.AppSettingsDestination)
    }

    /**
     * Lanza el reintento de obtener la lista de notificaciones.
     */
    fun retry() {
        loadNotifications()
    }

    /**
     * Obtiene la lista de notificaciones.
     */
    private fun loadNotifications() {
        updateToNormalState { this }
        executeUseCaseWithException({
            // Llamada al caso de uso.
            val notifications: List<Notification> =
                fetchNotificationsWithImagesUseCase.execute(Unit)
            updateToNormalState {
                copy(
                    notifications = NotificationsList(notifications)
                )
            }
        }) { nullOrException ->
            Timber.e(nullOrException)
            updateToErrorState(nullOrException)
        }
    }

    private fun startListening() {
        notificationsManager.navigateBack()
    }
}
