/*
 * Gson response model whose fields are all nullable Strings, so callers must handle keys missing
 * from the JSON.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class AllergenResponse(
    @SerializedName("idAllergen") val idAllergen: String?,
    @SerializedName("allergenName") val allergenName: String?,
    @SerializedName("allergenValue") val allergenValue: String?,
    @SerializedName("allergenIco") val allergenIco: String?,
)
