/*
 * Holds the fixed preference keys, store name, event path, labels, prefix and string flag values
 * shared by the package's referrer handling, so every reader and writer of those entries uses
 * identical spellings.
 */
package com.oracle.cx.mobilesdk;

final class ReferrerConstants {
    private ReferrerConstants() {
        // Private constructor to prevent instantiation
    }
    static final String PREF_TLH_KEY = "ora_vt_f_tlh";
    static final String PREF_VTVS_KEY = "ora_vtvs";
    static final String KEY_LAST_REFERRER_SENT = "lastReferrerSent";
    static final String STORE_NAME = "ORAReferrerStore";
    static final String CAMPAIGN_REFERRER_PATH = "/CampaignReferrer";
    static final String CAMPAIGN_REFERRER_LABEL = "Campaign Referrer";
    static final String REFERRER_CHECK_LABEL = "Referrer Check";
    static final String PREF_VTID_KEY = "ora_vtid";
    static final String UPGRADE_PREFIX = "upgrade:";
    static final String KEY_REFERRER = "referrer";
    static final String KEY_DCSREF = "dcsref";
    static final String VALUE_FALSE = "false";
    static final String VALUE_TRUE = "true";
    static final String KEY_NOTIFICATION = "ora_notification";
}
