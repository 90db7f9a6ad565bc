/*
 * Bridges the app's ResultCallback contract to the Adobe Mobile SDK. onCancel gives MobileCore the
 * application and turns on debug logging. It then registers the Analytics, Assurance,
 * MobileServices, Target, UserProfile, Identity, Lifecycle and Signal extensions, and hands
 * onLaunchEvent to MobileCore.H. onSuccess and onFailure each pass an AnalyticModel's name and its
 * string-converted labels to MobileCore. onCancel is the only place that sets the application on
 * MobileCore.
 */
package com.zaldenia.ticket.data.manager

import app.analytics.model.AnalyticModel
import app.contracts.ResultCallback
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobileServices
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.UserProfile
import com.zaldenia.ticket.presentation.Application

class AdobeAnalyticsManager(app: Application) : ResultCallback {

    private val application = app

    private fun onLaunchEvent(rules: Any?){
        MobileCore.e("ADOBE_LAUNCH_APP_ID")
    }

    override fun onSuccess(analyticModel: AnalyticModel) {
        // Each label value becomes a String through toString, and a null labels map stays null
        // rather than becoming an empty map.
        MobileCore.J(analyticModel.name, analyticModel.labels?.mapValues { it.value.toString() })
    }

    override fun onFailure(analyticModel: AnalyticModel) {
        MobileCore.I(analyticModel.name, analyticModel.labels?.mapValues { it.value.toString() })
    }

    override fun onCancel() {
        MobileCore.setApplication(application)
        // Enable debug log
        MobileCore.setLogLevel(LoggingMode.DEBUG)
        //Adobe extensions
        Analytics.h()
        Assurance.b()
        MobileServices.c()
        Target.k()
        UserProfile.c()
        Identity.f()
        Lifecycle.b()
        Signal.b()
        MobileCore.H(this::onLaunchEvent)
    }
}
