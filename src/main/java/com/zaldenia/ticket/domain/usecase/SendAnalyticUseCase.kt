/*
 * Enriches an analytics event with screen and, optionally, login labels, then hands a copy to the
 * ResultCallback. With checkUserLoggedIn set, the repository's session decides the login label and
 * whether the client id is added. EventState then picks onSuccess or onFailure.
 */
package com.zaldenia.ticket.domain.usecase

import app.analytics.model.AnalyticModel
import com.zaldenia.ticket.domain.repository.TicketRepository
import app.contracts.ResultCallback
import es.galvadex.easymvvm.core.usecase.UseCase
import util.formatValue

class SendAnalyticUseCase(
    private val analyticsManager: ResultCallback,
    private val networkRepository: TicketRepository
) : UseCase<SendAnalyticUseCase.Input, Unit>() {

    override suspend fun useCaseFunction(input: Input) {
        // When labels is non-null this map is the caller's own, so the writes below also change
        // input.data.labels.
        val updatedParams = input.data.labels ?: HashMap()
        if (input.checkUserLoggedIn) {
            if (networkRepository.hasActiveSession()) {
                updatedParams["tipoLogin"] = "Logueado"
                // Only reached with an active session, so getCurrentUser is called only for
                // logged-in users.
                updatedParams["IDCRM"] = formatValue(networkRepository.getCurrentUser().clientId)
            } else {
                updatedParams["tipoLogin"] = "No Logueado"
            }
        }
        updatedParams["nombrePantalla"] = input.data.name
        // Only STATE reaches onSuccess; every other EventState goes to onFailure with the same
        // enriched copy.
        if (input.data.eventState == AnalyticModel.EventState.STATE) {
            analyticsManager.onSuccess(
                input.data.copy(labels = updatedParams)
            )
        } else {
            analyticsManager.onFailure(
                input.data.copy(labels = updatedParams)
            )
        }
    }

    data class Input(
        val data: AnalyticModel,
        val checkUserLoggedIn: Boolean = false
    )
}
