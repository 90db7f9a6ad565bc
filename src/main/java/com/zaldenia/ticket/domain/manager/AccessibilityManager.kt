package com.zaldenia.ticket.domain.manager

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView
import com.zaldenia.ticket.presentation.ui.main.MainViewState

/**
 * What the screens hand to the accessibility services (the texts that a screen reader speaks).
 */
class AccessibilityManager {

    /**
     * The toolbar's buttons are described by the texts that the main state holds for them.
     */
    fun updateToolbar(state: MainViewState, toolbarView: ToolbarView) {
        toolbarView.setContentDescriptionStartButton(state.toolbar.startButtonContentDescription)
        toolbarView.setContentDescriptionEndButton(state.toolbar.endButtonContentDescription)
    }
}
