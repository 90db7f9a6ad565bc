/*
 * Passes the input string straight to the repository's getStationInfo and returns its
 * CancelPassDataMessage, adding no logic of its own.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.CancelPassDataMessage

class GetTicketUseCase(private val networkRepository: TicketRepository) :
  UseCase<String, CancelPassDataMessage>() {

  override suspend fun useCaseFunction(input: String): CancelPassDataMessage {
    return networkRepository.getStationInfo(input)
  }
}
