/*
 * Holds a fixed set of sixteen string settings that are collected through a mutable nested
 * builder. The builder's constructor takes the collection URL and account GUID, and every other
 * value is set through chained setters. build() then copies the builder's current values into a
 * new instance whose final fields are exposed only through getters. Values never set stay null,
 * and nothing here checks or rejects any value.
 */
package com.oracle.cx.mobilesdk;

/**
 * Each field is final and assigned once in the constructor, so an instance never changes after it
 * is built; no field has a default besides null.
 */
public class CollectionSettings {
    private final String collectionUrl;
    private final String accountGuid;
    private final String siteId;
    private final String sdkVersion;
    private final String appId;
    private final String clientId;
    private final String deviceId;
    private final String appVersion;
    private final String platform;
    private final String userAgent;
    private final String locale;
    private final String timeZone;
    private final String sessionId;
    private final String userId;
    private final String environment;
    private final String tenantId;

    /**
     * Apart from the two constructor arguments, every field starts as null. Each setter overwrites
     * its field and returns this, so calls can be chained and the last call for a field wins.
     */
    public static class Builder {
        private String collectionUrl;

        private String accountGuid;

        private String siteId;

        private String sdkVersion;

        private String appId;

        private String clientId;

        private String deviceId;

        private String appVersion;

        private String platform;

        private String userAgent;

        private String locale;

        private String timeZone;

        private String sessionId;

        private String userId;

        private String environment;

        private String tenantId;

        /**
         * Neither argument is checked for null or emptiness. Both values can still be replaced
         * later through setCollectionUrl or setAccountGuid before build() is called.
         */
        public Builder(final String collectionUrl, final String accountGuid) {
            this.collectionUrl = collectionUrl;
            this.accountGuid = accountGuid;
        }

        /**
         * Takes a snapshot of the builder as it stands now. The same builder can be changed and
         * built again, and instances already built keep their old values because the copied String
         * references are immutable.
         */
        public CollectionSettings build() {
            return new CollectionSettings(this);
        }

        public Builder setUserId(final String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setEnvironment(final String environment) {
            this.environment = environment;
            return this;
        }

        public Builder setLocale(final String locale) {
            this.locale = locale;
            return this;
        }

        public Builder setSiteId(final String siteId) {
            this.siteId = siteId;
            return this;
        }

        /**
         * Replaces the GUID given to the builder constructor; passing null leaves the built
         * settings with a null GUID.
         */
        public Builder setAccountGuid(final String accountGuid) {
            this.accountGuid = accountGuid;
            return this;
        }

        public Builder setTimeZone(final String timeZone) {
            this.timeZone = timeZone;
            return this;
        }

        public Builder setSessionId(final String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setDeviceId(final String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setClientId(final String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setTenantId(final String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder setAppId(final String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setSdkVersion(final String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setPlatform(final String platform) {
            this.platform = platform;
            return this;
        }

        /**
         * Overrides the URL given to the builder constructor, with the same last-call-wins rule as
         * every other setter.
         */
        public Builder setCollectionUrl(final String collectionUrl) {
            this.collectionUrl = collectionUrl;
            return this;
        }

        public Builder setAppVersion(final String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setUserAgent(final String userAgent) {
            this.userAgent = userAgent;
            return this;
        }
    }

    /**
     * Copies all sixteen builder fields one by one, so a field added to the builder must also be
     * copied here or it will silently stay null. A null builder throws NullPointerException on the
     * first read.
     */
    public CollectionSettings(Builder builder) {
        collectionUrl = builder.collectionUrl;
        accountGuid = builder.accountGuid;
        siteId = builder.siteId;
        sdkVersion = builder.sdkVersion;
        appId = builder.appId;
        clientId = builder.clientId;
        deviceId = builder.deviceId;
        appVersion = builder.appVersion;
        platform = builder.platform;
        userAgent = builder.userAgent;
        locale = builder.locale;
        timeZone = builder.timeZone;
        sessionId = builder.sessionId;
        userId = builder.userId;
        environment = builder.environment;
        tenantId = builder.tenantId;
    }

    /**
     * Each getter returns the stored value unchanged, which is null whenever the matching setter
     * was never called or was given null.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getAppId() {
        return appId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public String getCollectionUrl() {
        return collectionUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getUserId() {
        return userId;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getLocale() {
        return locale;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getAccountGuid() {
        return accountGuid;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getSessionId() {
        return sessionId;
    }
}
