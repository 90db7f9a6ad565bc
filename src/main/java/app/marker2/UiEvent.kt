package app.marker2

/**
 * One-shot event sent by a view model to its view: a code saying what happened and an optional
 * payload.
 */
data class UiEvent(val code: Int, val payload: Any? = null)
