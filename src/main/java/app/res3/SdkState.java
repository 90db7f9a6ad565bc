/*
 * Holds SDK settings, transaction details, user and session identifiers, and UI text in static
 * fields, so the whole process shares one set of values that any caller can read or overwrite.
 * Setters assign the argument as given, with no checks or copying, and getters return the field
 * directly. Most fields start null, while apiVersion, debugMode, testMode, the two labels, the two
 * result texts and textColor start with defaults. No method restores a default once it is
 * overwritten. Every field is static, so an SdkState object carries no data of its own.
 */
package app.res3;

import android.content.Context;

public class SdkState {

    // --- Flags ---
    private static Boolean debugMode = false;

    // --- Configuración de entorno y cliente ---
    private static String apiVersion = "1";
    /**
     * environment, clientId, token, providerId and issuerCode have no defaults and read as null
     * until their setters run.
     */
    private static String environment;
    private static String clientId;
    private static String token;
    private static String providerId;
    private static String issuerCode;
    /**
     * A primitive boolean, so isTestMode never returns null, unlike the boxed debugMode.
     */
    private static boolean testMode = false;

    // --- Idioma y localidad ---
    private static String language;
    /**
     * Kept apart from language; setting one leaves the other unchanged.
     */
    private static String locale;

    // --- Datos de moneda y transacción ---
    private static String currency;
    /**
     * The amount is kept as text, exactly as passed; nothing here parses or checks its format.
     */
    private static String amount;
    private static String redirectUrl;
    private static String callbackUrl;

    // --- Datos de usuario, merchant y tienda ---
    private static String userId;
    private static String storeName;
    private static String appName;

    // --- Sesiones y tokens de sesión ---
    private static String sessionToken;
    private static String sessionId;

    // --- Componentes UI ---
    private static CardFormState cardForm;

    private static String deviceToken;
    /**
     * Filled only by setPackageName(Context), which copies the name the context reports at that
     * moment; no setter takes a String.
     */
    private static String packageName;
    private static String secret;
    /**
     * secret and secretKey are independent fields with their own accessors; writing one does not
     * affect the other.
     */
    private static String secretKey;
    private static String customerId;

    // --- Etiquetas y plantillas de UI ---
    private static String confirmLabel = "Continue";

    private static String bankName;
    /**
     * Stays null until setInstance is called; obtainInstance reads it but never writes it.
     */
    private static SdkState instance;

    /**
     * The only final field, so getPlatformTag always returns this same value.
     */
    private static final String PLATFORM_TAG = "PSis_Android";
    private static String reference;
    private static String invoiceNumber;
    private static String description;
    private static String merchantName;

    /**
     * Starts with the same text as confirmLabel but is a separate field, so the two can differ
     * once either setter runs.
     */
    private static String continueLabel = "Continue";

    /**
     * Defaults returned by getFailureText and getSuccessText until they are replaced.
     */
    private static String failureText = "Result KO";
    private static String successText = "Result OK";

    /**
     * Starts non-null, unlike primaryColor, which stays null until setPrimaryColor runs.
     */
    private static String textColor = "#FFFFFFFF";

    private static String transactionId;
    private static String cardHolder;
    private static String pendingMessage;
    private static String primaryColor;

    public static String getSecretKey() {
        return secretKey;
    }

    public static void setDeviceToken(String deviceToken) {
        SdkState.deviceToken = deviceToken;
    }

    public static  String getTextColor(){
        return textColor;
    }

    /**
     * Stores only the reference; every CardFormState member is static, so the form values stay in
     * that class whichever object is stored here.
     */
    public static void setCardForm(CardFormState cardForm) {
        SdkState.cardForm = cardForm;
    }

    public static String getFailureText() {
        return failureText;
    }

    public static void setUserId(String userId) {
        SdkState.userId = userId;
    }

    public static String getSuccessText() {
        return successText;
    }

    public static void setSessionToken(String sessionToken) {
        SdkState.sessionToken = sessionToken;
    }

    public static String getConfirmLabel() {
        return confirmLabel;
    }

    /**
     * Passing null makes getInstance return null again, and obtainInstance goes back to creating
     * new objects.
     */
    public static void setInstance(SdkState instance) {
        SdkState.instance = instance;
    }

    public static String getContinueLabel() {
        return continueLabel;
    }

    public static String getLocale() {
        return locale;
    }

    public static String getProviderId() {
        return providerId;
    }

    public static String getIssuerCode() {
        return issuerCode;
    }

    public static String getTransactionId() {
        return transactionId;
    }

    public static String getDeviceToken() {
        return deviceToken;
    }

    public static CardFormState getCardForm() {
        return cardForm;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getSessionToken() {
        return sessionToken;
    }

    public static SdkState getInstance() {
        return instance;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    /**
     * Reads the same boxed field as isDebugModeEnabled; after setDebugMode(null) both return null,
     * and unboxing that result into a boolean throws NullPointerException.
     */
    public static Boolean getDebugMode() {
        return debugMode;
    }

    public static void setToken(String token) {
        SdkState.token = token;
    }

    public static void setLanguage(String language) {
        SdkState.language = language;
    }

    public static void setCurrency(String currency) {
        SdkState.currency = currency;
    }

    public static void setAmount(String amount) {
        SdkState.amount = amount;
    }

    public static void setTestMode(boolean testMode) {
        SdkState.testMode = testMode;
    }

    public static void setDebugMode(final Boolean debugMode) {
        SdkState.debugMode = debugMode;
    }

    /**
     * Replaces the default "1"; the version is kept as text, not a number.
     */
    public static void setApiVersion(String apiVersion) {
        SdkState.apiVersion = apiVersion;
    }

    public static void setDescription(String description) {
        SdkState.description = description;
    }

    public static void setBankName(String bankName) {
        SdkState.bankName = bankName;
    }

    public static String getToken() {
        return token;
    }

    public static void setPendingMessage(String pendingMessage) {
        SdkState.pendingMessage = pendingMessage;
    }

    public static String getLanguage() {
        return language;
    }

    public static void setPrimaryColor(String primaryColor) {
        SdkState.primaryColor = primaryColor;
    }

    public static String getCurrency() {
        return currency;
    }

    public static void setMerchantName(String merchantName) {
        SdkState.merchantName = merchantName;
    }

    public static String getAmount() {
        return amount;
    }

    public static void setAppName(String appName) {
        SdkState.appName = appName;
    }

    public static Boolean isDebugModeEnabled() {
        return debugMode;
    }

    public static void setReference(String reference) {
        SdkState.reference = reference;
    }

    public static String getApiVersion() {
        return apiVersion;
    }

    public static void setCardHolder(String cardHolder) {
        SdkState.cardHolder = cardHolder;
    }

    public static String getDescription() {
        return description;
    }

    public static void setSessionId(String sessionId) {
        SdkState.sessionId = sessionId;
    }

    public static String getBankName() {
        return bankName;
    }

    public static void setStoreName(String storeName) {
        SdkState.storeName = storeName;
    }

    public static String getPendingMessage() {
        return pendingMessage;
    }

    public static void setInvoiceNumber(String invoiceNumber) {
        SdkState.invoiceNumber = invoiceNumber;
    }

    public static String getPrimaryColor() {
        return primaryColor;
    }

    public static void setCustomerId(final String customerId) {
        SdkState.customerId = customerId;
    }

    /**
     * With instance null, two calls return two different new objects, and neither is stored; after
     * setInstance(x), every call returns x.
     */
    public static SdkState obtainInstance() {
        return instance == null ? new SdkState() : instance;
    }

    public static void setEnvironment(String environment) {
        SdkState.environment = environment;
    }

    public static String getMerchantName() {
        return merchantName;
    }

    /**
     * Calls getPackageName on the context, so a null context throws NullPointerException and the
     * old value stays in place.
     */
    public static void setPackageName(Context context) {
        packageName = context.getPackageName();
    }

    public static String getAppName() {
        return appName;
    }

    public static void setClientId(final String clientId) {
        SdkState.clientId = clientId;
    }

    public static String getReference() {
        return reference;
    }

    public static void setRedirectUrl(String redirectUrl) {
        SdkState.redirectUrl = redirectUrl;
    }

    public static String getCardHolder() {
        return cardHolder;
    }

    public static void setCallbackUrl(String callbackUrl) {
        SdkState.callbackUrl = callbackUrl;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSecret(String secret) {
        SdkState.secret = secret;
    }

    public static String getStoreName() {
        return storeName;
    }

    public static void setSecretKey(final String secretKey) {
        SdkState.secretKey = secretKey;
    }

    public static String getInvoiceNumber() {
        return invoiceNumber;
    }

    /**
     * Overwrites the default text; passing null makes getTextColor return null from then on.
     */
    public static void setTextColor(String textColor) {
        SdkState.textColor = textColor;
    }

    public static String getPlatformTag() {
        return PLATFORM_TAG;
    }

    public static void setFailureText(String failureText) {
        SdkState.failureText = failureText;
    }

    public static String getCustomerId() {
        return customerId;
    }

    public static void setSuccessText(String successText) {
        SdkState.successText = successText;
    }

    public static String getEnvironment() {
        return environment;
    }

    /**
     * Changes only confirmLabel; continueLabel keeps its own value.
     */
    public static void setConfirmLabel(String confirmLabel) {
        SdkState.confirmLabel = confirmLabel;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static void setContinueLabel(final String continueLabel) {
        SdkState.continueLabel = continueLabel;
    }

    public static String getClientId() {
        return clientId;
    }

    public static void setLocale(String locale) {
        SdkState.locale = locale;
    }

    public static String getRedirectUrl() {
        return redirectUrl;
    }

    public static void setProviderId(String providerId) {
        SdkState.providerId = providerId;
    }

    public static String getCallbackUrl() {
        return callbackUrl;
    }

    public static void setIssuerCode(final String issuerCode) {
        SdkState.issuerCode = issuerCode;
    }

    public static String getSecret() {
        return secret;
    }

    /**
     * The process holds one shared transaction id, and each call replaces the previous one.
     */
    public static void setTransactionId(String transactionId) {
        SdkState.transactionId = transactionId;
    }

    /**
     * Private, so new objects come only from obtainInstance inside this class.
     */
    private SdkState() {
    }
}
