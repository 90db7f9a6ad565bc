/*
 * Returns a ticket PDF's bytes, reading a local copy from the getPrimaryText directory when it
 * exists, or else downloading it and handing the bytes to fileManager.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.contracts.ConfigStrings
import app.contracts.RemoteDataSource
import java.io.File

class GetTicketPdfUseCase(
  private val directoryManager: ConfigStrings,
  private val networkRepository: TicketRepository,
  private val fileManager: RemoteDataSource,
) : UseCase<GetTicketPdfUseCase.Input, ByteArray>() {

  data class Input(val url: String, val fileName: String, val directoryDownload: String)

  override suspend fun useCaseFunction(input: Input): ByteArray {
    val fileInDirectoryDownload: File =
      File(directoryManager.getPrimaryText(), input.fileName)
    return if (fileInDirectoryDownload.exists()) {
      fileInDirectoryDownload.readBytes()
    } else {
      // With no local file and an empty URL there is nothing to fetch, so this throws before any
      // network call.
      if (input.url.isNullOrEmpty()) throw UnknownException()
      // also returns the downloaded bytes unchanged after passing them to saveFile as
      // application/pdf under fileName.
      networkRepository.getTicketBytes(input.url).also {
        fileManager.saveFile("application/pdf", input.fileName, it)
      }
    }
  }
}
