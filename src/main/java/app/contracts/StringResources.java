/*
 * Contract of thirty-two no-argument getters, each returning non-null display text, from titles
 * and button labels to the generic LabelA through LabelE.
 */
package app.contracts;

import org.jetbrains.annotations.NotNull;

/**
 * Provides text values.
 */
public interface StringResources {
    @NotNull String getTitle();
    @NotNull String getSubtitle();
    @NotNull String getDescription();
    @NotNull String getButtonText();
    @NotNull String getErrorText();
    @NotNull String getHintText();
    @NotNull String getEmptyText();
    @NotNull String getSuccessText();
    @NotNull String getWarningText();
    @NotNull String getInfoText();
    /**
     * Dialog and step-flow button texts follow: cancel, confirm, retry, back, next, skip and done.
     */
    @NotNull String getCancelText();
    @NotNull String getConfirmText();
    @NotNull String getRetryText();
    @NotNull String getBackText();
    @NotNull String getNextText();
    @NotNull String getSkipText();
    @NotNull String getDoneText();
    @NotNull String getLoadingText();
    @NotNull String getSearchText();
    @NotNull String getFilterText();
    @NotNull String getSortText();
    @NotNull String getTodayText();
    @NotNull String getTomorrowText();
    @NotNull String getYesText();
    @NotNull String getNoText();
    @NotNull String getOkText();
    /**
     * LabelA to LabelE have no role fixed by this contract; their content depends wholly on the
     * implementation.
     */
    @NotNull String getLabelA();
    @NotNull String getLabelB();
    @NotNull String getLabelC();
    @NotNull String getLabelD();
    @NotNull String getLabelE();
    /**
     * The only getter named after a specific screen rather than a generic role.
     */
    @NotNull String getPassSummaryTitle();
}
