package com.zaldenia.ticket.data.manager

import android.content.Context
import app.contracts.StringResources
import com.zaldenia.ticket.AppResources

/**
 * Each getter resolves its string through the context on every call, so the text follows the
 * current locale and configuration rather than being cached here.
 */
class ResourceStringProvider(private val context: Context) : StringResources {

    /**
     * Returns an empty string and never reads a resource, so callers receive no text for this
     * entry.
     */
    override fun getOkText(): String  { return "" }
    /**
     * The five label getters each map to their own resource id under AppResources.StringIds;
     * changing an id changes only that label.
     */
    override fun getLabelA(): String  { return context.getString(AppResources.StringIds.label_a) }
    override fun getLabelB(): String  { return context.getString(AppResources.StringIds.label_b) }
    override fun getLabelC(): String  { return context.getString(AppResources.StringIds.label_c) }
    override fun getLabelD(): String  { return context.getString(AppResources.StringIds.label_d) }
    override fun getLabelE(): String  { return context.getString(AppResources.StringIds.label_e) }

    /**
     * Screen texts follow the same pattern: one resource id per getter, looked up when called, so
     * a missing id fails at that call rather than at construction.
     */
    override fun getTitle(): String           { return context.getString(AppResources.StringIds.title) }
    override fun getSubtitle(): String        { return context.getString(AppResources.StringIds.subtitle) }
    override fun getDescription(): String     { return context.getString(AppResources.StringIds.description) }
    override fun getButtonText(): String      { return context.getString(AppResources.StringIds.button_text) }
    override fun getErrorText(): String       { return context.getString(AppResources.StringIds.error_text) }
    override fun getHintText(): String        { return context.getString(AppResources.StringIds.hint_text) }
    override fun getEmptyText(): String       { return context.getString(AppResources.StringIds.empty_text) }
    override fun getSuccessText(): String     { return context.getString(AppResources.StringIds.success_text) }
    override fun getWarningText(): String     { return context.getString(AppResources.StringIds.warning_text) }
    override fun getInfoText(): String        { return context.getString(AppResources.StringIds.info_text) }
    override fun getCancelText(): String      { return context.getString(AppResources.StringIds.cancel_text) }
    override fun getConfirmText(): String     { return context.getString(AppResources.StringIds.confirm_text) }
    override fun getRetryText(): String       { return context.getString(AppResources.StringIds.retry_text) }
    override fun getBackText(): String        { return context.getString(AppResources.StringIds.back_text) }
    override fun getNextText(): String        { return context.getString(AppResources.StringIds.next_text) }
    override fun getSkipText(): String        { return context.getString(AppResources.StringIds.skip_text) }
    override fun getDoneText(): String        { return context.getString(AppResources.StringIds.done_text) }
    override fun getLoadingText(): String     { return context.getString(AppResources.StringIds.loading_text) }
    override fun getSearchText(): String      { return context.getString(AppResources.StringIds.search_text) }
    override fun getFilterText(): String      { return context.getString(AppResources.StringIds.filter_text) }
    override fun getSortText(): String        { return context.getString(AppResources.StringIds.sort_text) }
    override fun getTodayText(): String       { return context.getString(AppResources.StringIds.today_text) }
    override fun getTomorrowText(): String    { return context.getString(AppResources.StringIds.tomorrow_text) }
    override fun getYesText(): String         { return context.getString(AppResources.StringIds.yes_text) }
    /**
     * Reads the done_text resource, the same id getDoneText uses, so both getters return identical
     * text.
     */
    override fun getNoText(): String          { return context.getString(AppResources.StringIds.done_text) }
}
