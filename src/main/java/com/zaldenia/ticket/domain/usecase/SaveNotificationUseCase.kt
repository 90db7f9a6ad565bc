/*
 * Wraps one received Firebase RemoteMessage in Input and hands it unchanged to the local
 * repository's sendPushToken call, with no filtering or transformation.
 */
package com.zaldenia.ticket.domain.usecase

import com.google.firebase.messaging.RemoteMessage
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class SaveNotificationUseCase(private val localRepository: UserTravelRepository) :
    UseCase<SaveNotificationUseCase.Input, Unit>() {

    override suspend fun useCaseFunction(input: Input) {
        localRepository.sendPushToken(input.notification)
    }

    data class Input(val notification: RemoteMessage)
}
