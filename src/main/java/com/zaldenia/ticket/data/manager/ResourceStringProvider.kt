/*
 * Implements StringResources by resolving each text through Context.getString on the app's
 * R.string ids, so the results follow the held context's locale and configuration. Nothing is
 * cached, and every call looks the resource up again. If the context's configuration changes, the
 * next call returns the new text. getOkText is the only method that does not read a resource.
 */
package com.zaldenia.ticket.data.manager

import android.content.Context
import app.contracts.StringResources
import com.zaldenia.ticket.R

/**
 * The given context is kept for the provider's whole lifetime; if it is an Activity, it stays
 * referenced for as long as this provider is reachable.
 */
class ResourceStringProvider(private val context: Context) : StringResources {

    override fun getOkText(): String  { return "" }
    /**
     * Each label getter reads the resource with the same letter, from label_a through label_e.
     */
    override fun getLabelA(): String  { return context.getString(R.string.label_a) }
    override fun getLabelB(): String  { return context.getString(R.string.label_b) }
    override fun getLabelC(): String  { return context.getString(R.string.label_c) }
    override fun getLabelD(): String  { return context.getString(R.string.label_d) }
    override fun getLabelE(): String  { return context.getString(R.string.label_e) }

    /**
     * The general UI texts below follow one pattern in which the method name matches its
     * snake_case resource id; for example, getRetryText reads R.string.retry_text.
     */
    override fun getTitle(): String           { return context.getString(R.string.title) }
    override fun getSubtitle(): String        { return context.getString(R.string.subtitle) }
    override fun getDescription(): String     { return context.getString(R.string.description) }
    override fun getButtonText(): String      { return context.getString(R.string.button_text) }
    override fun getErrorText(): String       { return context.getString(R.string.error_text) }
    override fun getHintText(): String        { return context.getString(R.string.hint_text) }
    override fun getEmptyText(): String       { return context.getString(R.string.empty_text) }
    override fun getSuccessText(): String     { return context.getString(R.string.success_text) }
    override fun getWarningText(): String     { return context.getString(R.string.warning_text) }
    override fun getInfoText(): String        { return context.getString(R.string.info_text) }
    override fun getCancelText(): String      { return context.getString(R.string.cancel_text) }
    override fun getConfirmText(): String     { return context.getString(R.string.confirm_text) }
    override fun getRetryText(): String       { return context.getString(R.string.retry_text) }
    override fun getBackText(): String        { return context.getString(R.string.back_text) }
    override fun getNextText(): String        { return context.getString(R.string.next_text) }
    override fun getSkipText(): String        { return context.getString(R.string.skip_text) }
    override fun getDoneText(): String        { return context.getString(R.string.done_text) }
    override fun getLoadingText(): String     { return context.getString(R.string.loading_text) }
    override fun getSearchText(): String      { return context.getString(R.string.search_text) }
    override fun getFilterText(): String      { return context.getString(R.string.filter_text) }
    override fun getSortText(): String        { return context.getString(R.string.sort_text) }
    override fun getTodayText(): String       { return context.getString(R.string.today_text) }
    override fun getTomorrowText(): String    { return context.getString(R.string.tomorrow_text) }
    override fun getYesText(): String         { return context.getString(R.string.yes_text) }
    override fun getNoText(): String          { return context.getString(R.string.no_text) }

    /**
     * Reads pass_summary_title the same way; it is the only getter outside the label and
     * general-text groups.
     */
    override fun getPassSummaryTitle(): String { return context.getString(R.string.pass_summary_title) }
}
