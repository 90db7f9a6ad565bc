/*
 * Sends the CancelAccount input straight to the repository's cancelTicket call and returns
 * nothing, so any failure comes from that call.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.CancelAccount

class CancelAccountUseCase(
  private val networkRepository: TicketRepository,
) : UseCase<CancelAccount, Unit>() {
  override suspend fun useCaseFunction(input: CancelAccount) {
    networkRepository.cancelTicket(input)
  }
}
