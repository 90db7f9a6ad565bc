package com.zaldenia.ticket.domain.usecase

import app.contracts.PreferenceStore
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import java.util.UUID

/**
 * InitUseCase
 *
 * Class responsible to be the "initializer" for whole the application
 *
 * @param[sharePreferencesManager] - [PreferenceStore]
 * This params is used to save the email and get the userId
 * @param[networkRepository] - Contains the network calls to the API needed at the start of the app
 * @param[localRepository] - Provides the current profile
 */
class InitUseCase(
    private val sharePreferencesManager: PreferenceStore,
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository
) : UseCase<Unit, Unit>() {


    /**
     * useCaseFunction
     *
     * Stores a random email for anonymous users, sets the language on the network
     * repository and resets the password of the current profile when it has a clientIdAlt.
     * @see [InitUseCase]
     */
    override suspend fun useCaseFunction(input: Unit) {
        // With no stored userId, a fresh random UUID is written as the email on every start.
        if (sharePreferencesManager.userId == null) {
            // anon
            val email = UUID.randomUUID().toString()
            sharePreferencesManager.setEmail(email)
        }
        // The preference token is what is passed as the language.
        networkRepository.setLanguage(sharePreferencesManager.token)

        val clientIdAlt = localRepository.getCurrentProfile()?.clientId
        // Only a current profile with a clientIdAlt has its password reset; with no profile
        // nothing is called.
        if(clientIdAlt != null) {
            localRepository.resetPassword(clientIdAlt)
        }
    }
}
