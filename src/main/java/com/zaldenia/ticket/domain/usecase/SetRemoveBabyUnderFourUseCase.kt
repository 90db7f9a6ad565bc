package com.zaldenia.ticket.domain.usecase

import app.contracts.PreferenceStore
import es.galvadex.easymvvm.core.usecase.a_2

class SetRemoveBabyUnderFourUseCase(private val sharePreferencesManager: PreferenceStore) : a_2<Boolean, Unit>() {


    /**
     * The flag is stored through setFirstRun.
     */
    override suspend fun useCaseFunction(removeBabyUnderFour: Boolean) {

        sharePreferencesManager.setFirstRun(removeBabyUnderFour)

    }
}
