package app.text2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.core.text.HtmlCompat
import app.constants2.IdValidation
import java.text.DecimalFormat
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import timber.log.Timber

fun String.isDigitCode(
    
): Boolean =
    Pattern.compile("^[0-9]{4,15}\$").matcher(this).matches()

    
    fun String.isMobileNumber(
        
    ): Boolean =
    
        Pattern.compile("^[6,7]{1}[0-9]{8}$").matcher(this).matches()

    fun String.isDniFormat(): Boolean {
        val regex = Regex("^\\d{8}[a-zA-Z]{1}$")
        return matches(regex)
    }
    
    fun String.isNieFormat(): Boolean {
        val regex = Regex("^[XxYyZz]{1}[0-9]{7}[a-zA-Z]{1}$")
        return matches(regex)
    }

fun String.joinWithSpace(second: String): String = "$this $second"

fun String.parseAndFormatUtc(
    inputFormat: String, outputFormat: String
): String? {
    val date = this.parseDate(inputFormat)
    // The input is read in the default zone and the output written in UTC.
    return date?.formatDate(outputFormat, "UTC")
}

@SuppressLint("DefaultLocale")
fun String.capitalizeWithoutDots(): String {
    return this.capitalize().replace(".", "")
}

fun String.removeAccents(): String {
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    val pattern = "[\\p{InCombiningDiacriticalMarks}]+".toRegex()
    return normalized.replace(pattern, "")
}

fun String.removeCharacter(character: String): String {

    return this.replace(character,"")
}


fun String.normalizeInteger(
    
): String =
if (this.isNotEmpty()) {
    // Drops leading zeros, for example "007" becomes "7"; non-numeric text or values beyond Int
    // range throw.
    this.toInt().toString()


} else this


/**
 * The function `replaceDotsWithColons` in Kotlin replaces dots in a string with colons.
 *
 * @return The function `replaceDotsWithColons` returns a new string with all dots replaced by colons.
 */
fun String.replaceDotsWithColons(
    
): String =
    
    this.replace(".", ":")

/**
 * This Kotlin function applies text appearance to specified substrings within a given string.
 *
 * @param context The `context` parameter is of type `Context` and represents the context in which the
 * application is running. It is typically an instance of an Activity, Service, or Application class.
 * @param spannableStringList The `spannableStringList` parameter in the provided code snippet is of type
 * `List<String>`. It is a list of strings that you want to apply the text appearance style to within the
 * original string.
 * @param style The `style` parameter in the `applyTextAppearance` function represents the resource ID of
 * the style to be applied to the text. This resource ID corresponds to a predefined style in an Android
 * app that specifies various text appearance attributes such as text color, size, and font.
 * @return The function `applyTextAppearance` returns a `SpannableString` object with the specified text
 * appearance applied to the substrings in the `spannableStringList` list.
 */
fun String.applyTextAppearance(
    
    context : Context,
    spannableStringList : List<String>,
    style : Int
): SpannableString {
    
    val spannable = SpannableString(this)
    for (spannableString in spannableStringList) {
        // A new span is created per substring because one span object can be attached to a
        // spannable only once.
        val spanStyle = TextAppearanceSpan(context, style)
        // Only the first occurrence of each substring gets styled. A substring that is absent
        // gives -1 here, and setSpan then throws.
        val start = this.indexOf(spannableString)
        spannable.setSpan(spanStyle, start, start + spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannable
}

/**
 * This Kotlin function applies a typeface to specified substrings within a given string.
 *
 * @param spannableStringList The `spannableStringList` parameter in the `applyTypeface` function is a list of
 * strings that you want to apply a specific typeface to within the main string. The function will apply
 * the given typeface to each string in the list that matches within the main string.
 * @param typeface The `typeface` parameter in the `applyTypeface` function is used to specify the font
 * style that will be applied to the specified strings in the input `spannableStringList`. It represents the
 * typeface (font style) that you want to apply to the text.
 * @return The function `applyTypeface` returns a `SpannableString` object with the specified typefaces
 * applied to certain substrings within the main string.
 */
fun String.applyTypeface (
    spannableStringList : List<String>,
    typeface : Typeface
): SpannableString {
    val spannable = SpannableString(this)
    for (spannableString in spannableStringList) {
        val fontStyle = TypefaceSpan(typeface)
        // As in applyTextAppearance, only the first occurrence is styled and a missing substring
        // gives an invalid start of -1.
        val start = this.indexOf(spannableString)
        spannable.setSpan(fontStyle, start, start + spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannable
}

fun String.isTrue(
    
): Boolean =
    
    this.lowercase(Locale.getDefault()) == "true"



fun String.parseDate(inputFormat: String, timeZone: String? = null): Date? = runCatching {
SimpleDateFormat(
    inputFormat, Locale.getDefault()
).apply {
    // Without a zone name the device's default zone is used; parse errors are logged and give
    // null.
    this.timeZone = timeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
}.parse(this)
}.onFailure { Timber.e(it) }.getOrNull()

fun String.formatNumberWithComma():String{
    // Unparseable input formats as 0 rather than failing.
    val number = runCatching {parseCommaFloat().toDouble()}.getOrDefault(0.0)
    val df = DecimalFormat("#,###")
    // DecimalFormat's grouping sign depends on the default locale; commas are turned into dots, so
    // 1234567 becomes "1.234.567". Fractions are rounded away.
    val formattedString = df.format(number).replace(",",".")
    return formattedString
}
fun String.formatPoints():String{

    return String.format("%s pts",this)
}
fun String.formatEuro():String{

    return String.format("%s €",this)
}


fun String.parseUtcAndFormat(inputFormat: String, outputFormat: String): String? {
    // The input is read as UTC, then formatted by formatDate's own default zone.
    val date = this.parseDate(inputFormat, "UTC") ?: return null

    return date.formatDate(outputFormat)
}

/**
 * Luhn check that doubles digits at even indices counted from the left, so it matches the standard
 * check only for even-length input; for example "18" doubles 1 to 2, sum 10, valid. Any non-digit
 * character makes it invalid.
 */
fun String.isValidLuhn(): Boolean {
    var sum = 0
    for (n in this.indices) {
        var digit = this.substring(n, n + 1).toIntOrNull() ?: return false
        if (n % 2 == 0) {
            digit *= 2
            if (digit > 9) {
                val s = digit.toString()
                // A doubled digit is at most 18, so summing its two decimal digits equals
                // subtracting 9: 7 doubles to 14, giving 1 + 4 = 5.
                digit = s.substring(0, 1).toInt() + s.substring(1, 2).toInt()
            }
        }
        sum += digit
    }
    return sum % 10 == 0
}

fun String.isValidDni(
    
): Boolean =
    
    Pattern.compile("^\\d{8}[a-zA-Z]{1}$")
        .matcher(this)
        .matches() && IdValidation.NifValidation.INSTANCE.checkLetters[this.substring(0, 8).toInt() % 23] == this.last()
            .uppercaseChar().toString()

fun String.isValidEmail(
    
): Boolean =
    
    Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matcher(this).matches()


// The leading X/Y/Z of a NIE is replaced by 0/1/2 before computing the control letter
fun String.isValidNie(
    
): Boolean =
    
    Pattern.compile("^[XxYyZz]{1}[0-9]{7}[a-zA-Z]{1}$").matcher(this)
        .matches() && IdValidation.NifValidation.INSTANCE.checkLetters[this.replaceFirstChar {
        // The result takes the place of the first character only; for any other first letter the
        // whole string is returned and inserted there, which the pattern check above already rules
        // out.
        when (it.uppercaseChar().toString()) {
            "X" -> "0"
            "Y" -> "1"
            "Z" -> "2"
            else -> this
        }
    }.substring(
        0,
        8
    ).toInt() % 23] == this.last()
        .uppercaseChar().toString()


fun String.appendPeriod(
    
): String =
    
    "$this. "

fun String.capitalize(
    
): String =
    
    replaceFirstChar { it.titlecase() }

fun String.capitalizeWords(
    
): String =
    
    this.lowercase(Locale.getDefault()).split(" ").joinToString(" ") {
        // Capitalizes after spaces, then slashes, then hyphens, so "ana-maría lópez" becomes
        // "Ana-María López".
        it.capitalize()
    }.split("/").joinToString("/") {
        it.capitalize()
    }.split("-").joinToString("-") {
        it.capitalize()
    }

fun String?.orDefault(
    defaultValue: String = ""
): String =
    
    this ?: defaultValue

fun String.containsAnyKeyword(
    keywords : List<String>
): Boolean {

    for (keyWord in keywords) {
        if (this.contains(keyWord)) {
            return true
        }
    }

    return false
}

fun String.toSpannedHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)


fun String.removeSpaces(
    
): String =
    
    this.replace(" ", "")

fun String.formatTwoDecimals(): String {
    // Decimal separator of %.2f follows the default locale; dots are turned into commas, so
    // "3.456" becomes "3,46". Throws on unparseable input.
    return String.format("%.2f", this.parseCommaFloat().toDouble()).replace(".",",")
}


fun String.parseCommaFloat():Float{
    return if (this.isNotEmpty()){
        // Accepts both "1,5" and "1.5"; empty returns 0 but blank or non-numeric text throws
        // NumberFormatException.
        this.replace(",",".").toFloat()
    }else {0.0f}
}

fun String.keepLetters(
    
): String =
    
    this.filter { it.isLetter() }

fun String.keepDigits(
    
): String =
    
    this.filter { it.isDigit() }

fun String.hexToBytes(
    
): ByteArray {
    // Expects an even length of uppercase hex digits; lowercase or other characters map to -1 and
    // corrupt the byte, and an odd length throws on the last pair.
    val bytes = ByteArray(this.length / 2)
    for (i in 0 until this.length step 2) {
        // High nibble shifted by 4 or-ed with low nibble: "A5" gives 10 shl 4 or 5 = 165, stored
        // as byte -91.
        bytes[i shr 1] = ("0123456789ABCDEF".indexOf(this[i]) shl 4 or "0123456789ABCDEF".indexOf(this[i + 1])).toByte()
    }
    return bytes
}

fun String.isStrongPassword(
    
) =
    
    Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d\$€\\[\\]<>@#&*¿?¡!|\\/\\\\\\-_]{8,16}\$").matcher(this).matches()
