package es.galvadex.easymvvm.android.extra

/**
 * Extras handed back to a screen.
 */
class ExtraArgs
