package es.galvadex.easymvvm.android.ui.dialog

/**
 * The dialog a provider generates, named by the data it shows.
 */
typealias DialogState<T> = EmaBaseDialog<T>
