/*
 * Converts abbreviations and view contents into spoken accessibility text. The String extensions
 * swap the fixed tokens below for localized words, and the View and Context extensions assemble
 * those pieces through format resources into contentDescription or a click-action label. Helpers
 * build on each other, such as label calling setDescription, so one format string can affect many
 * descriptions.
 */
package com.zaldenia.ticket.presentation.accessibility

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import app.booking.model.TrainPass
import app.text2.appendPeriod
import app.text2.joinWithSpace
import app.text2.orDefault
import com.zaldenia.components.presentation.ui.input.InputIconView
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.components.presentation.ui.input.InputView.Model.Status.ErrorStatus
import com.zaldenia.components.presentation.ui.input.InputView.Model.Status.NeutralStatus
import com.zaldenia.components.presentation.ui.input.InputWithButtonView
import com.zaldenia.ticket.R

const val HOUR_ABBREVIATION = "h."
const val MINUTES_ABBREVIATION = "min."
const val NUMBER_SIGN = "Nº"
const val DOCUMENT_ABBREVIATION = "Doc."
const val POINTS_ABBREVIATION = "pts"
const val GREATER_THAN = ">"
const val DASH = "-"
const val COMMA_SEPARATOR = ", "
const val SPACED_DASH = " - "

fun View.details(item: TrainPass, content: String?) {
  contentDescription = context.getString(
    R.string.item_description,
    item.trainDesc, item.departureTime, item.arrivalTime, content
  )
}

/**
 * Yields the text plus separator only while the view is visible and an empty string otherwise, so
 * hidden views drop out when several results are concatenated.
 */
fun TextView.extractText(separator: String? = "") = if (isVisible) text.toString() + separator else ""

fun String.accessibleDocument(context: Context) =
  replace(DOCUMENT_ABBREVIATION, context.getString(R.string.doc_replacement))

fun String.accessibleNumber(context: Context) =
  replace(NUMBER_SIGN, context.getString(R.string.number_sign_replacement))

fun String.greaterThan(context: Context) = replace(GREATER_THAN, context.getString(R.string.greater_than_replacement))

fun String.points(context: Context) = replace(POINTS_ABBREVIATION, context.getString(R.string.points_replacement))

/**
 * Hours are expanded before minutes. For "1 h. 30 min." the result is "1 " + hours_text + " 30 " +
 * minutes_text, which is then placed into duration_format.
 */
fun Context.transformDuration(value: String?): String {
  val duration = value?.replace(HOUR_ABBREVIATION, getString(R.string.hours_text))
    ?.replace(MINUTES_ABBREVIATION, getString(R.string.minutes_text))
  return getString(R.string.duration_format, duration)
}

/**
 * Same expansion as transformDuration but without the duration_format wrapper, and a null value
 * stays null.
 */
fun Context.transformCallDuration(value: String?) = value?.replace(HOUR_ABBREVIATION, getString(R.string.hours_text))
  ?.replace(MINUTES_ABBREVIATION, getString(R.string.minutes_text))

/**
 * "A-B-C" becomes "A, B, C", and a string without a dash comes back unchanged as the single split
 * part.
 */
fun String.stationDash() = split(DASH).joinToString(separator = COMMA_SEPARATOR)

fun String.numberDash() = replace(DASH, SPACED_DASH)

/**
 * Throws a NullPointerException when no view with viewId exists under this view, so callers must
 * pass an id from this layout.
 */
fun View.findTextView(@IdRes viewId: Int): TextView = findViewById<TextView>(viewId)!!

fun TextView.visibleText(): String = if (isVisible) text.toString() else ""

fun View.buttonDescription(viewId: Int): View = findViewById<View>(viewId)!!

fun View.privacyPolicyDescription(viewId: Int): View? = findViewById(viewId)

/**
 * When useDescRes is false, the formatted title is wrapped again in title_wrap; when it is true,
 * the resId result is used as is. Either form is then combined with amount in amount_with_title.
 */
fun Context.withTitle(useDescRes: Boolean, title: String, amount: String, @StringRes resId: Int): String {
  val titleWrap = if (useDescRes.not())
    getString(R.string.title_wrap, getString(resId, title))
  else
    getString(resId, title)

  return getString(R.string.amount_with_title, titleWrap, amount)
}

fun View.setDescription(valueMessage: String?, buttonMessage: String? = null) {
  val assistant = context.getString(R.string.description_format, valueMessage)
  contentDescription = assistant.joinWithSpace(buttonMessage.orDefault())
}

// Sets the label announced for the view's click action.
fun View.clickAction(clickAction: String) {
  // Installs a new delegate that replaces any delegate set earlier on this view. Super runs first
  // so the default node info is filled in before the click label is added.
  ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
      super.onInitializeAccessibilityNodeInfo(host, info)
      info.addAction(
        AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, clickAction)
      )
    }
  })
}

fun View.empty() {
  contentDescription = context.getString(R.string.empty_description)
}

fun View.label(@StringRes resId: Int, value: String?) {
  // A null value joins as an empty string, and the result goes through setDescription, so it is
  // also wrapped by description_format.
  val label = context.getString(R.string.labeled_format, context.getString(resId).joinWithSpace(value.orEmpty()))
  setDescription(label)
}

fun View.document(@StringRes resIdLabel: Int, value: String?) {
  // Doc. and Nº in the resource label are expanded before the label is placed into document_format
  // next to the raw value.
  val label = context.getString(resIdLabel).accessibleDocument(context).accessibleNumber(context)
  contentDescription = context.getString(R.string.document_format, label, value)
}

fun Context.label(message: String?): String =
  getString(R.string.message_format, getString(R.string.title_format, message))

fun View.initializeLabel(vertical: Boolean, @StringRes resId: Int, @IdRes viewId: Int) {
  // Vertical layouts speak only the label, through labeled_format and then description_format.
  // Otherwise the label is joined with the current text of the TextView viewId, which must exist.
  contentDescription = if (vertical) {
    val label = context.getString(R.string.labeled_format, context.getString(resId))
    context.getString(R.string.description_format, label)
  } else {
    context.getString(resId).joinWithSpace(findTextView(viewId).text.toString())
  }
}

fun View.description(inputDescription: String) {
  when (this) {
    is InputView, is InputIconView, is InputWithButtonView -> {
      this as InputView
      // Neutral and error states announce the description with a period, the field text and both
      // format wrappers, and expand abbreviations across that whole result. Other states expand
      // them only in the description and append the text unchanged.
      contentDescription = if (status is NeutralStatus || status is ErrorStatus) {
        context.getString(
          R.string.message_format,
          context.getString(
            R.string.input_label_format,
            inputDescription.appendPeriod().joinWithSpace(text.orDefault())
          )
        )
          .accessibleDocument(context).accessibleNumber(context)
      } else {
        inputDescription.accessibleDocument(context).accessibleNumber(context).joinWithSpace(text.orDefault())
      }
    }
    else -> {
      // Views that are not input components announce only the description, without any current
      // text.
      contentDescription = context.getString(R.string.message_format, context.getString(R.string.input_label_format, inputDescription))
        .accessibleDocument(context).accessibleNumber(context)
    }
  }
}

fun View.message(message: String?) {
  contentDescription = context.getString(R.string.message_format, message)
}

fun View.title(message: String?) {
  contentDescription = context.getString(R.string.title_format, message)
}
