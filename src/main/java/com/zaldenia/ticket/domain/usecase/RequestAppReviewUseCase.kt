/*
 * Decides whether to show the Play in-app review prompt by comparing the current app version name
 * with the one held in the preference store. The current version is recorded before the time
 * check, and the flow starts only if under five minutes have passed since the given start time.
 * The prompt itself runs later, in Play Core task callbacks after useCaseFunction has returned.
 */
package com.zaldenia.ticket.domain.usecase

import android.app.Activity
import app.contracts.PreferenceStore
import com.google.android.play.core.review.ReviewManagerFactory
import com.zaldenia.ticket.presentation.util.getAppVersionName
import es.galvadex.easymvvm.core.usecase.UseCase
import java.util.Calendar

class RequestAppReviewUseCase(
    private val activity: Activity,
    private val sharePreferencesManager: PreferenceStore
) : UseCase<RequestAppReviewUseCase.Input, Unit>() {

    data class Input(val startTime: Long)

    // Asks for a review at most once per app version, and only shortly after the start time
    override suspend fun useCaseFunction(input: Input) {
        val version = getAppVersionName(activity)
        val preferenceVersion = sharePreferencesManager.name
        if (preferenceVersion == version) {
            return
        }
        /**
         * Saving the version first means a version that misses the window is never asked again;
         * for example, a start six minutes ago records the version but shows nothing.
         */
        sharePreferencesManager.putToken(version)
        if ((Calendar.getInstance().timeInMillis - input.startTime) < REVIEW_INTERVAL_MS) {
            launchReviewFlow()
        }
    }

    private fun launchReviewFlow() {
        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // Only a successful request carries a result to launch with, so a failed request
                // shows no prompt.
                reviewManager.launchReviewFlow(activity, request.result)
            }
        }
    }

    companion object {
        /**
         * Evaluates to 300000 milliseconds, an Int compared against the Long elapsed time.
         */
        const val REVIEW_INTERVAL_MS = 5 * 60 * 1000
    }
}
