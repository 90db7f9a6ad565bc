/*
 * Maps each toolbar button of the main view state to the toolbar component's button model. Four
 * buttons become text buttons labelled from string resources. The other four become icon buttons
 * built from a drawable and a string. The optional action is passed unchanged into every model.
 */
package com.zaldenia.ticket.presentation.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.main.MainViewState

/**
 * The toolbar button of a state as the toolbar view draws it: a text button or an icon button
 * that runs action when tapped. An icon button carries the word that says what it does, shown
 * under its shape and read as its description.
 */
fun MainViewState.Toolbar.ToolbarButton.toToolbarAction(
    context: Context,
    action: (() -> Unit)? = null
): ToolbarView.Model.Button = when (this) {
    // The when is an expression, so every ToolbarButton needs a branch; a new button does not
    // compile until it is mapped here.
    MainViewState.Toolbar.ToolbarButton.CANCEL ->
        ToolbarView.Model.Button.TextButton(context.getString(R.string.cancel_text), action)
    MainViewState.Toolbar.ToolbarButton.EDIT ->
        ToolbarView.Model.Button.TextButton(context.getString(R.string.edit_text), action)
    MainViewState.Toolbar.ToolbarButton.SAVE ->
        ToolbarView.Model.Button.TextButton(context.getString(R.string.save_text), action)
    // CLOSE_TEXT and CLOSE share the close_text string: one shows it as a text button, the other
    // uses it as the icon's word.
    MainViewState.Toolbar.ToolbarButton.CLOSE_TEXT ->
        ToolbarView.Model.Button.TextButton(context.getString(R.string.close_text), action)
    // Icon buttons take the drawable, then the word, then the action; the drawable is loaded from
    // resources on every call.
    MainViewState.Toolbar.ToolbarButton.BACK ->
        ToolbarView.Model.Button.IconButton(ContextCompat.getDrawable(context, R.drawable.ic_back), context.getString(R.string.back_text), action)
    MainViewState.Toolbar.ToolbarButton.OPTIONS ->
        ToolbarView.Model.Button.IconButton(ContextCompat.getDrawable(context, R.drawable.ic_options), context.getString(R.string.toolbar_options_text), action)
    MainViewState.Toolbar.ToolbarButton.CLOSE ->
        ToolbarView.Model.Button.IconButton(ContextCompat.getDrawable(context, R.drawable.ic_close), context.getString(R.string.close_text), action)
    MainViewState.Toolbar.ToolbarButton.WALLET ->
        ToolbarView.Model.Button.IconButton(ContextCompat.getDrawable(context, R.drawable.ic_wallet), context.getString(R.string.toolbar_wallet_text), action)
}
