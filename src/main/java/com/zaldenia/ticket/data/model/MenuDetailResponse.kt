/*
 * Describes one menu item as Gson reads it. All four fields, including the allergen list, are
 * nullable and may be missing.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class MenuDetailResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("imageIndex")
    val imageIndex: Int?,
    @SerializedName("allergens")
    val allergens: List<AllergenResponse>?
)
