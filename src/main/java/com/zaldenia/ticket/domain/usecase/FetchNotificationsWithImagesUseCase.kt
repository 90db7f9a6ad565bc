/*
 * Builds the notification list to show. It returns an empty list when isActive() is false.
 * Otherwise it fetches notifications, drops ids listed by getDeletedNotificationsUseCase, and
 * fills each one from the saved travel whose orderId equals the notification id. It then loads
 * bytes for every non-empty imageUrl through imageRepository.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.Notification
import app.contracts.AppLifecycleHandler
import app.contracts.NavigationController
import com.zaldenia.ticket.domain.repository.PdfRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class FetchNotificationsWithImagesUseCase(
    private val notificationsManager: NavigationController,
    private val getDeletedNotificationsUseCase: GetLocalStringsUseCase,
    private val localRepository: UserTravelRepository,
    private val imageRepository: PdfRepository,
    private val internetConnectivityManager: AppLifecycleHandler
) : UseCase<Unit, List<Notification>>() {

    override suspend fun useCaseFunction(input: Unit): List<Notification> {
        if(internetConnectivityManager.isActive() == false) return listOf()
        val deletedNotifications = getDeletedNotificationsUseCase.execute(Unit)
        val rawApi = notificationsManager.getNotifications()
        val userSavedTravels = localRepository.getAllSavedTravels()
        // A null response or null notifications list becomes empty. For example, ids [1,2,3] with
        // deleted [2] leaves [1,3].
        val filtrada = rawApi?.notifications.orEmpty().filter { notif -> notif.id !in deletedNotifications }
        // find takes the first travel with a matching orderId. With no match, each field falls
        // back to "" or 0.
        val notificacionesProcesadasSinImagen = filtrada.map { notification ->
            val userTravel = userSavedTravels.find { it.orderId == notification.id }
            // orderId is set from the notification id, the same key used to match the travel.
            Notification(
                id = notification.id,
                title = notification.title,
                message = notification.message,
                date = notification.date,
                orderId = notification.id,
                access = userTravel?.access ?: "",
                originStation = userTravel?.originStation ?: "",
                destinationStation = userTravel?.destinationStation ?: "",
                validityDays = userTravel?.validityDays ?: 0,
                fechaInicio = userTravel?.fechaInicio ?: "",
                fechaFin = userTravel?.fechaFin ?: "",
                promotional = userTravel?.promotional ?: "",
                trainType = userTravel?.trainType ?: "",
                imageUrl = userTravel?.imageUrl?.trim() ?: "",
                baccion = userTravel?.baccion ?: "",
                linkUrl = userTravel?.linkUrl ?: "",
                binfo = userTravel?.binfo ?: "",
                enlaceInfo = userTravel?.enlaceInfo ?: "",
                imageBytes = null
            )
        }

        // Images are loaded concurrently, one job per notification
        return coroutineScope {
            val jobs = notificacionesProcesadasSinImagen.map { notif ->
                async {
                    // imageUrl was trimmed above, so a whitespace-only URL counts as empty and is
                    // not loaded.
                    val imageBytes = if (notif.imageUrl.isEmpty()) null
                    else {
                        imageRepository.loadPdf(notif.imageUrl)
                    }
                    notif.copy(imageBytes = imageBytes)
                }
            }
            // Results come back in the order of the jobs list. If any load throws, coroutineScope
            // cancels the remaining jobs and rethrows.
            jobs.awaitAll()
        }
    }

}
