package app.booking.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is non-null and named explicitly so Gson maps the same JSON keys even if properties
 * are renamed; Serializable lets it pass between screens.
 */
data class Agreement(
    @SerializedName("iconDarkColor")
    val iconDarkColor: String,
    @SerializedName("iconLightColor")
    val iconLightColor: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("info")
    val info: String,
    @SerializedName("infoTextButton")
    val infoTextButton: String,
    @SerializedName("infoUrl")
    val infoUrl: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("active")
    val active: Boolean,
) : Serializable
{
    /** The names the payment screen reads: id as key, description as text, the info button's text as the link. */
    val key: String get() = id
    val text: String get() = description
    val linkText: String get() = infoTextButton
    val content: String get() = info
    val url: String get() = infoUrl
}
