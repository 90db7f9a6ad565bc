/*
 * Models the rows of an info list: header rows hold only optional text, while resource and alert
 * rows require text and an icon and may carry a click listener.
 */
package com.zaldenia.components.presentation.ui.infoList

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class InfoListItem(
    @StringRes open val textRes: Int?,
    @DrawableRes open val iconRes: Int? = null,
    open val listener: (() -> Unit)? = null,
) {
    class ResourceItem(
        override val textRes: Int,
        override val iconRes: Int,
        override val listener: (() -> Unit)? = null,
    ) : InfoListItem(textRes, iconRes, listener)

    class AlertItem(
        override val textRes: Int,
        override val iconRes: Int,
        override val listener: (() -> Unit)? = null,
    ) : InfoListItem(textRes, iconRes, listener)

    /**
     * Only text is passed up, so iconRes and listener keep their null defaults.
     */
    class HeaderItem(override val textRes: Int?) :
        InfoListItem(
            textRes = textRes,
        )
}
