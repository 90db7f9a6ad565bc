/*
 * Keeps card form data and UI text in static fields, so the whole process shares one copy that any
 * caller can read or overwrite. Setters store values as given, with no checks or copying, and
 * getters return the field directly. Fields that are never assigned read as null, except the three
 * validation messages, which start with Spanish defaults. No method resets the values, so they
 * last until a setter replaces them. SdkState holds a CardFormState object, but every member here
 * is static, so that object carries no values of its own.
 */
package app.res3;

import android.graphics.Bitmap;

public class CardFormState {
    /**
     * A static Bitmap stays reachable for as long as the class is loaded, until setCardLogo
     * replaces it or sets it to null.
     */
    private static Bitmap cardLogo;
    private static String cardBrand;
    private static String cardType;

    private static String cardNumber;
    private static String cardholderName;
    private static String expiryDate;
    private static String cvvCode;
    private static String issuerName;

    private static String payButtonText;
    private static String cancelButtonText;

    /**
     * Only these three messages have defaults; the labels declared after them read as null until
     * they are set.
     */
    private static String invalidCardNumberText = "Número de tarjeta inválido.";
    private static String invalidCvvText = "CVV inválido.";
    private static String invalidDateText = "Fecha inválida";
    private static String cardNumberLabel;
    private static String dateLabel;
    private static String cvvLabel;
    /**
     * expiryLabel and dateLabel are separate fields, so setting one leaves the other unchanged.
     */
    private static String expiryLabel;


    /**
     * Independent of payButtonText and cancelButtonText; each has its own setter and getter.
     */
    private static String submitLabel;

    /**
     * Writes the same field as setInvalidCardNumberText, so whichever of the two runs last decides
     * what getInvalidCardNumberMessage returns.
     */
    public static void setInvalidCardNumberMessage(String invalidCardNumberMessage) {
        CardFormState.invalidCardNumberText = invalidCardNumberMessage;
    }

    public static void setCvvLabel(String cvvLabel) {
        CardFormState.cvvLabel = cvvLabel;
    }

    public static void setInvalidCvvMessage(String invalidCvvMessage) {
        CardFormState.invalidCvvText = invalidCvvMessage;
    }

    public static void setExpiryLabel(String expiryLabel) {
        CardFormState.expiryLabel = expiryLabel;
    }

    public static void setInvalidDateMessage(String invalidDateMessage) {
        CardFormState.invalidDateText = invalidDateMessage;
    }

    /**
     * Same effect as setInvalidCardNumberMessage; both assign invalidCardNumberText.
     */
    public static void setInvalidCardNumberText(String invalidCardNumberText) {
        CardFormState.invalidCardNumberText = invalidCardNumberText;
    }

    public static void setCardNumberLabel(String cardNumberLabel) {
        CardFormState.cardNumberLabel = cardNumberLabel;
    }

    public static void setDateLabel(String dateLabel) {
        CardFormState.dateLabel = dateLabel;
    }

    public static void setCardLogo(Bitmap cardLogo) {
        CardFormState.cardLogo = cardLogo;
    }

    public static void setCardBrand(String cardBrand) {
        CardFormState.cardBrand = cardBrand;
    }

    public static void setCardType(String cardType) {
        CardFormState.cardType = cardType;
    }

    /**
     * Returns null until setCardNumber has been called.
     */
    public static String getCardNumber() {
        return cardNumber;
    }

    public static String getPayButtonText() {
        return payButtonText;
    }

    public static String getSubmitLabel() {
        return submitLabel;
    }

    public static String getCancelButtonText() {
        return cancelButtonText;
    }

    public static String getExpiryDate() {
        return expiryDate;
    }

    public static String getCardholderName() {
        return cardholderName;
    }

    public static String getCvvCode() {
        return cvvCode;
    }

    public static String getIssuerName() {
        return issuerName;
    }

    public static String getInvalidCardNumberMessage() {
        return invalidCardNumberText;
    }

    public static String getCvvLabel() {
        return cvvLabel;
    }

    public static String getInvalidCvvMessage() {
        return invalidCvvText;
    }

    public static String getExpiryLabel() {
        return expiryLabel;
    }

    public static String getInvalidDateMessage() {
        return invalidDateText;
    }

    public static String getCardNumberLabel() {
        return cardNumberLabel;
    }

    public static String getDateLabel() {
        return dateLabel;
    }

    public static Bitmap getCardLogo() {
        return cardLogo;
    }

    public static String getCardBrand() {
        return cardBrand;
    }

    public static String getCardType() {
        return cardType;
    }

    public static void setCardNumber(String cardNumber) {
        CardFormState.cardNumber = cardNumber;
    }

    public static void setPayButtonText(String payButtonText) {
        CardFormState.payButtonText = payButtonText;
    }

    public static void setSubmitLabel(String submitLabel) {
        CardFormState.submitLabel = submitLabel;
    }

    public static void setCancelButtonText(String cancelButtonText) {
        CardFormState.cancelButtonText = cancelButtonText;
    }

    public static void setExpiryDate(String expiryDate) {
        CardFormState.expiryDate = expiryDate;
    }

    public static void setCardholderName(String cardholderName) {
        CardFormState.cardholderName = cardholderName;
    }

    public static void setCvvCode(String cvvCode) {
        CardFormState.cvvCode = cvvCode;
    }

    public static void setIssuerName(String issuerName) {
        CardFormState.issuerName = issuerName;
    }
}
