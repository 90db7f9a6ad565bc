/*
 * Serializable event record; only the name is required, and the other fields have defaults.
 */
package app.analytics.model

import java.io.Serializable

/**
 * One analytics event: its name, the site section it belongs to, the labels sent with it, and
 * whether it reports a screen state or a user action.
 */
data class AnalyticModel(
    val name: String,
    val siteSection: String? = null,
    val labels: HashMap<String, Any?>? = null,
    val eventState: EventState = EventState.ACTION
) : Serializable {

    /**
     * A model that is left unset is an ACTION, so STATE must be passed explicitly.
     */
    enum class EventState {
        STATE,
        ACTION
    }
}
