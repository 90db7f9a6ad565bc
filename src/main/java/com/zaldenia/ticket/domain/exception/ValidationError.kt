/*
 * Defines every validation failure as a subtype of a sealed class that extends BaseException, so
 * each can be thrown like any exception and a `when` over ValidationError is checked for
 * exhaustiveness. Every case is a stateless singleton object except two classes, one carrying
 * passenger ids and one carrying a message.
 */
package com.zaldenia.ticket.domain.exception

/**
 * Adding a case here makes every exhaustive `when` over ValidationError fail to compile until that
 * case is handled.
 */
sealed class ValidationError : BaseException() {
    object InvalidEmail : ValidationError()
    object EmptyEmail : ValidationError()
    object WrongPassword : ValidationError()
    object EmptyPassword : ValidationError()
    object InvalidPassword : ValidationError()
    object InvalidPasswordSize : ValidationError()
    object EmptyNewPassword : ValidationError()
    object InvalidNewPassword : ValidationError()
    object EmptyFirstLastName : ValidationError()
    object InvalidDNI : ValidationError()
    object InvalidNIE : ValidationError()
    object SecondSurnameTooShort : ValidationError()
    object NotEqualEmails : ValidationError()
    object InvalidEmailConfirm : ValidationError()
    object NotEqualPasswords : ValidationError()
    object InvalidPhone : ValidationError()
    object EmptyPhone : ValidationError()
    object EmptyPhonePrefix : ValidationError()
    object NameTooShort : ValidationError()
    object FirstSurnameTooShort : ValidationError()
    object EmptyName : ValidationError()
    /**
     * This is a plain class, not a data class, so two instances with equal ids are still unequal;
     * match it with `is` and read `ids`.
     */
    class LargeFamilyDocumentPassengerCleared(val ids: List<Int>) : ValidationError()

    object InvalidLargeFamilyDocument : ValidationError()
    object InvalidDocument : ValidationError()
    object EmptyDocument : ValidationError()
    object EmptyDocumentType : ValidationError()
    object EmptyEmailConfirm : ValidationError()
    object InvalidPointCard : ValidationError()
    object InvalidVerificationCode : ValidationError()
    object EmptyVerificationCode : ValidationError()

    /**
     * Overrides Throwable's message, so `message` returns the text passed in, which may be null.
     */
    class UnknownValidationException(override val message: String?) : ValidationError()
    object InvalidNewPasswordConfirm : ValidationError()
    object EmptyNewPasswordConfirm : ValidationError()
    object EmptyRepeatPassword : ValidationError()
    object InvalidRepeatPassword : ValidationError()
    object InvalidRepeatPasswordSize : ValidationError()
    object WrongVerificationCode : ValidationError()
}
