/*
 * Fetches the passbook entries for a request, then downloads one file per entry at the same time
 * and returns the files in entry order.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.contracts.ConfigStrings
import app.booking.model.TicketPassbook as PassbookEntry
import app.booking.model.GetTicketPassbook
import java.io.File

class GetTicketPassbookUseCase(
  private val directoryManager: ConfigStrings,
  private val networkRepository: TicketRepository,
) : UseCase<GetTicketPassbookUseCase.Input, List<File>>() {
  data class Input(val ticketPassbook: GetTicketPassbook)

  override suspend fun useCaseFunction(input: Input): List<File> {
    val schedules: List<PassbookEntry> = networkRepository.getSchedules(input.ticketPassbook)
    /**
     * coroutineScope waits for every async child, and awaiting in map order keeps the result in
     * entry order; if one download fails, the rest are cancelled and the error is rethrown.
     */
    return coroutineScope { //Parallels the suspending calls
      schedules.map { schedule: PassbookEntry ->
        async {
          // Every download passes the same fallback text.
          networkRepository.getTicketFile(schedule.readUrl(), directoryManager.getFallbackText())
        }
      }.map { it.await() }
    }
  }
}
