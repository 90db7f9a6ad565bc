/*
 * Holds one row's label and an optional value that defaults to null.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.info_large_family

data class InfoLargeFamilyItem(val label: String, val value: String? = null)
