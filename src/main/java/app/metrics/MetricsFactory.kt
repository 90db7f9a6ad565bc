package app.metrics

import android.content.Context
import com.dynatrace.agent.di.e_2
import com.dynatrace.agent.metrics.b_2
import com.dynatrace.agent.metrics.d_2
import kotlinx.coroutines.CoroutineScope

/**
 * A factory class to create a [b_2] to collect app metrics.
 *
 * @param context The Android context.
 */
class MetricsFactory(
    private val context: Context,
    secondGenServiceLocator: e_2,
    metricsDataSource: com.dynatrace.agent.storage.preference.e_2,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Held as a property so each createMetrics call draws its logger and embedded services from
     * the same locator.
     */
    private val serviceLocator: e_2
    private val metricsSource: com.dynatrace.agent.storage.preference.e_2

    init {
        this.serviceLocator = secondGenServiceLocator
        this.metricsSource = metricsDataSource
    }

    /**
     * Creates an app metrics collector.
     * @return Application metrics.
     */
    fun createMetrics(): b_2 {
        // A fresh connectivity wrapper is built per call, bound to the factory's coroutine scope,
        // so repeated calls never share one.
        val connectivity = d_2(
            com.dynatrace.agent.common.connectivity.d_2(context, coroutineScope),
            context
        )
        // Every collector shares the factory's metrics source and scope; cancelling the scope
        // affects all of them.
        return b_2(
            metricsSource = metricsSource,
            logger = serviceLocator.a(),
            connectivity = connectivity,
            embeddedServices = serviceLocator.c(),
            coroutineScope = coroutineScope
        )
    }
}
