package com.oracle.cx.mobilesdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.oracle.cx.mobilesdk.utils.Logger;

/**
 * Fragment base class that reports its lifecycle events to the data collector.
 */
public abstract class LifecycleFragment extends Fragment {

    private static final String TAG = "ORAFragment";
    private static final String CONFIG_CHANGED_SUFFIX = "), isConfigurationChanged: ";
    private static final String KEY_CONFIG_CHANGED = "isConfigurationChanged";

    private boolean autoDcEnabled;
    /**
     * Simple name of the runtime subclass, so events name the concrete fragment rather than this
     * base class.
     */
    private String className = getClass().getSimpleName();
    private boolean isConfigurationChanged = false;

    /**
     * Reports the fragment as paused unless a configuration change is in progress.
     */
    @Override
    public void I1() {
        super.I1();

        final String activityName = G().getClass().getSimpleName();
        // Read on pause and kept in the field, so the following stop and the later resume or start
        // of the same instance also skip tracking.
        isConfigurationChanged = G().isChangingConfigurations();
        final OraDataCollector collector = OraDataCollector.getInstance();
        // The config value is parsed per event; any value other than "true" (ignoring case),
        // including null, disables tracking.
        autoDcEnabled = Boolean.valueOf(collector.getConfigValue("ora_dc_fragment_auto_enabled"));
        if (isConfigurationChanged) {
            Logger.debug(TAG, SdkUtils.joinStrings(" .onFragmentPaused(", activityName, ") automatic DC skipped due to a configuration change event."));
        } else if (autoDcEnabled) {
            collector.trackFragmentPaused(activityName, this.className, null);
        }
        Logger.debug(TAG, SdkUtils.joinStrings(" .onFragmentPaused(", activityName, CONFIG_CHANGED_SUFFIX, String.valueOf(isConfigurationChanged)));
    }

    /**
     * Reports the fragment as resumed unless a configuration change is in progress.
     */
    @Override
    public void N1() {
        super.N1();

        final String activityName = G().getClass().getSimpleName();
        final OraDataCollector collector = OraDataCollector.getInstance();
        autoDcEnabled = Boolean.valueOf(collector.getConfigValue("ora_dc_fragment_auto_enabled"));
        // The flag is only set on pause, save or view creation, so after a configuration change it
        // stays true until one of those runs again.
        if (isConfigurationChanged) {
            Logger.debug(TAG, SdkUtils.joinStrings(" .onFragmentResumed(", activityName, ") automatic DC skipped due to the configuration change event."));
        } else if (autoDcEnabled) {
            collector.trackFragmentResumed(activityName, className, null);
        }
        Logger.debug(TAG, SdkUtils.joinStrings(" .onFragmentResumed(", activityName, CONFIG_CHANGED_SUFFIX, String.valueOf(isConfigurationChanged)));
    }

    @Override
    public void O1(Bundle outState) {
        super.O1(outState);
        final String activityName = G().getClass().getSimpleName();
        // Persist the flag so the recreated view knows a configuration change happened.
        isConfigurationChanged = G().isChangingConfigurations();
        outState.putBoolean(KEY_CONFIG_CHANGED, isConfigurationChanged);
        Logger.debug(TAG, SdkUtils.joinStrings(
                " .onFragmentSaveInstanceState(",
                activityName,
                ", outState) retrieved isConfigurationChanged: ",
                String.valueOf(isConfigurationChanged)));
    }

    /**
     * Reports the fragment as started unless a configuration change is in progress.
     */
    @Override
    public void P1() {
        super.P1();

        final String activityName = G().getClass().getSimpleName();
        final OraDataCollector collector = OraDataCollector.getInstance();
        autoDcEnabled = Boolean.valueOf(collector.getConfigValue("ora_dc_fragment_auto_enabled"));
        if (isConfigurationChanged) {
            Logger.debug(TAG, SdkUtils.joinStrings(
                    " .onFragmentStarted(", activityName, ") ",
                    "automatic DC skipped due to the configuration change event."));
        } else if (autoDcEnabled) {
            collector.trackFragmentStarted(
                    activityName,
                    this.className,
                    null);
        }
        Logger.debug(TAG, SdkUtils.joinStrings(" .onFragmentStarted(", activityName, CONFIG_CHANGED_SUFFIX, String.valueOf(isConfigurationChanged)));
    }

    /**
     * Reports the fragment as stopped unless a configuration change is in progress.
     */
    @Override
    public void Q1() {
        super.Q1();

        final String activityName = G().getClass().getSimpleName();
        final OraDataCollector collector = OraDataCollector.getInstance();
        autoDcEnabled = Boolean.valueOf(collector.getConfigValue("ora_dc_fragment_auto_enabled"));
        if (isConfigurationChanged) {
            Logger.debug(TAG, SdkUtils.joinStrings(" .onFragmentStopped(", activityName, ") automatic DC skipped due to a configuration change event."));
        } else if (autoDcEnabled) {
            collector.trackFragmentStopped(
                    activityName,
                    this.className,
                    null);
        }
        Logger.debug(TAG, SdkUtils.joinStrings(" .onFragmentStopped(", activityName, CONFIG_CHANGED_SUFFIX, String.valueOf(isConfigurationChanged)));
    }

    /**
     * Restores the configuration change flag from the saved state, if any, before creating the view.
     *
     * @param inflater the LayoutInflater object that can be used to inflate any views in the fragment,
     * @param container  Parent view of the fragment's UI, may be null.
     * @param savedInstanceState    Previously saved state, may be null.
     *
     * @return Return the View for the fragment's UI, or null.
     */
    @Override
    public View w1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cleared first so a fresh creation without saved state never inherits a flag left by an
        // earlier view of this instance.
        isConfigurationChanged = false;
        if (savedInstanceState != null) {
            // Missing key yields false, so a bundle saved without the flag counts as no
            // configuration change.
            isConfigurationChanged = savedInstanceState.getBoolean(KEY_CONFIG_CHANGED);
            Logger.debug(TAG, SdkUtils.joinStrings(" .onFragmentViewCreated retrieved isConfigurationChanged: ", String.valueOf(isConfigurationChanged)));
        }
        return super.w1(inflater, container, savedInstanceState);
    }

}
