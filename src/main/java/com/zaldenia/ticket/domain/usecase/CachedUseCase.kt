/*
 * Base for cached use cases: subclasses give the key whose stored value getCacheTTLInMillis reads
 * from the local repository.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

abstract class CachedUseCase<I, O>(
    private val localRepository: UserTravelRepository
) : UseCase<I, O>() {

    private companion object {
        const val CACHE_TTL_IN_MILLIS = 60 * 60 * 1000
    }

    abstract fun getCacheKey(): String

    /**
     * Adds one hour to the stored number, so "5000" gives 3605000; returns null if nothing is
     * stored or the value is not numeric.
     */
    protected suspend fun getCacheTTLInMillis(): Long? {
        var ret: Long? = null
        localRepository.getTravelToken(getCacheKey())?.let { time ->
            ret = time.toLongOrNull()?.plus(CACHE_TTL_IN_MILLIS)
        }
        return ret
    }
}
