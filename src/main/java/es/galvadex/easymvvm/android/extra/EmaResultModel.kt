package es.galvadex.easymvvm.android.extra

/**
 * A result handed back to a screen.
 */
class EmaResultModel
