/*
 * Builds the home-screen message from three tokens read through UserTravelRepository, and returns
 * null unless both the id and the HTML token are present and non-blank.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.ConfigKey
import app.booking.model.HomeMessage

class GetHomeMessageUseCase(private val localRepository: UserTravelRepository) :
    UseCase<Unit, HomeMessage?>() {
        override suspend fun useCaseFunction(input: Unit): HomeMessage? {
            val id = localRepository.getTravelToken(ConfigKey.HOME_MESSAGE_ID.key)
            val html = localRepository.getTravelToken(ConfigKey.HOME_MESSAGE_HTML.key)
            val reminder = localRepository.getTravelToken(ConfigKey.HOME_MESSAGE_REMINDER.key)

            // A missing or non-numeric reminder becomes 0 (for example "abc" gives 0), so it never
            // prevents the message from being returned.
            val reminderLong = reminder?.toLongOrNull() ?: 0
            return if (id.isNullOrBlank() || html.isNullOrBlank()) {
                null
            } else HomeMessage(id, html, reminderLong)
        }
    }
