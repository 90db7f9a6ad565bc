/*
 * Holds the index of the permission page shown, starting at zero.
 */
package com.zaldenia.ticket.presentation.ui.permissions

import app.marker2.SerializableRecord

data class PermissionsViewState(
    val currentItem: Int = 0
) : SerializableRecord
