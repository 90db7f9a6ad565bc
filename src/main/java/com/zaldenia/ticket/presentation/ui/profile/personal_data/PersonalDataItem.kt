/*
 * One personal data row: a label and an optional value that defaults to null.
 */
package com.zaldenia.ticket.presentation.ui.profile.personal_data

data class PersonalDataItem(
    val label: String,
    val value: String? = null,
)
