/*
 * Fetches a background image sized to the current display and saves it with its metadata. The
 * display's width and height and a stored day number are sent to the repository. The returned
 * base64 image is then written to a file. Its id, the target name and today's date string are
 * recorded in preferences.
 */
package com.zaldenia.ticket.domain.usecase

import app.contracts.ConfigStrings
import app.contracts.PreferenceStore
import app.contracts.ProviderHolder
import app.contracts.RemoteDataSource
import app.booking.model.BackgroundImage
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.presentation.util.getTodayDate
import es.galvadex.easymvvm.core.usecase.UseCase
import java.time.format.DateTimeFormatter

class BackgroundImageUseCase(
    private val networkRepository: TicketRepository,
    private var sharePreferencesManager: PreferenceStore,
    private val fileManager: RemoteDataSource,
    private val displayManager: ProviderHolder,
    private val directoryManager: ConfigStrings
): UseCase<Unit, Unit>() {
    override suspend fun useCaseFunction(input: Unit) {
        val provider = displayManager.getProvider()
        val width: Int = provider.width
        val height: Int = provider.height
        // Long.toInt keeps only the low 32 bits, so a stored value outside the Int range would
        // wrap.
        val dayOfYear: Int = sharePreferencesManager.getLongValue().toInt()

        val calendarDay: BackgroundImage = networkRepository.getCalendarDay(width, height, dayOfYear)
        // The same getSecondaryText value is stored through setName below, so the write target and
        // the stored name stay in step.
        fileManager.writeBase64File(calendarDay.image, directoryManager.getSecondaryText())
        sharePreferencesManager.setLastSyncTime(calendarDay.id.toLong())
        sharePreferencesManager.setName(directoryManager.getSecondaryText())
        sharePreferencesManager.setUserId(
            String.format(getTodayDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        )
    }
}
