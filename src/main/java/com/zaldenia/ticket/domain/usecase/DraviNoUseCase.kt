/*
 * Forwards the token from Input to the injected MessageHandler's handleMessage. Nothing is
 * returned and no other work is done.
 */
package com.zaldenia.ticket.domain.usecase

import app.contracts.MessageHandler
import es.galvadex.easymvvm.core.usecase.UseCase

class DraviNoUseCase(
    private val draviNoManager: MessageHandler
) : UseCase<DraviNoUseCase.Input, Unit>() {
    data class Input(
        val token: String
    )
    override suspend fun useCaseFunction(input: Input) {
        draviNoManager.handleMessage(input.token)
    }
}
