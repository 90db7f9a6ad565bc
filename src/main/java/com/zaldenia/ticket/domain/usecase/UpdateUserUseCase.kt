/*
 * Saves edited user data remotely first, then rebuilds it as a User and stores it as the local
 * profile. The two writes run in sequence within one call.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.UpdateUser
import app.booking.model.User

class UpdateUserUseCase(
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository
) :
    UseCase<UpdateUserUseCase.Input, Unit>() {
    override suspend fun useCaseFunction(input: Input) {
        // This runs before the local update, so if the remote save throws, the local profile is
        // left unchanged.
        networkRepository.saveSettings(input.user)
        // Each UpdateUser field maps one to one onto the User.
        localRepository.updateProfile(
            User(
                name = input.user.nameValue,
                firstLastName = input.user.firstLastNameValue,
                secondLastName = input.user.secondLastNameValue,
                personalDocument = User.PersonalDocument(
                    type = input.user.personalDocumentValue.type,
                    number = input.user.personalDocumentValue.number
                ),
                mobilePhone = User.MobilePhone(
                    countryCode = input.user.mobilePhoneValue?.countryCodeValue ?: "",
                    nationalNumber = input.user.mobilePhoneValue?.nationalNumberValue ?: ""
                ),
                email = input.user.emailAddress
            )
        )
    }

    data class Input(
        val user: UpdateUser
    )
}
