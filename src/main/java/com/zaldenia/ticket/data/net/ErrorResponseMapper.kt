/*
 * Turns failed OkHttp responses into the app's domain exceptions. toException reads the body once
 * as text and parses it leniently into a WsmErrorResponse. It then walks an ordered when over HTTP
 * status, the parsed code and the code collections in WsmErrorResponse.Companion.ErrorCodes,
 * throwing the first match. Some branches reparse the raw body into richer types, such as login
 * second-factor or payment verification data, to carry inside the exception. Passed-on messages go
 * through truncateMessage, which needs the injected Context for its resource text.
 */
package com.zaldenia.ticket.data.net

import android.content.Context
import com.google.gson.Gson
import com.zaldenia.ticket.R
import com.zaldenia.ticket.data.model.PaymentVerificationCodeResponse
import com.zaldenia.ticket.data.model.LoginDoubleFactorResponse
import com.zaldenia.ticket.data.model.WsmErrorResponse
import com.zaldenia.ticket.domain.exception.AssociateTicketPassException.TicketAlreadyAssociated
import com.zaldenia.ticket.domain.exception.AssociateTicketPassException.WrongDateException
import com.zaldenia.ticket.domain.exception.AssociateTicketPassException.WrongDestinationException
import com.zaldenia.ticket.domain.exception.AssociateTicketPassException.WrongLocatorException
import com.zaldenia.ticket.domain.exception.AssociateTicketPassException.WrongOriginException
import com.zaldenia.ticket.domain.exception.AssociateTicketPassException.WrongTicketCodeException
import com.zaldenia.ticket.domain.exception.ChildUnderFourException
import com.zaldenia.ticket.domain.exception.EmailExistsRegisterException
import com.zaldenia.ticket.domain.exception.EmptyListException
import com.zaldenia.ticket.domain.exception.IncorrectLargeFamilyCardException
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.InvalidOrExpiredTokenException
import com.zaldenia.ticket.domain.exception.InvalidPromotionalCodeException
import com.zaldenia.ticket.domain.exception.NotApplicableFareException
import com.zaldenia.ticket.domain.exception.NotEnoughTimeException
import com.zaldenia.ticket.domain.exception.OperationNotAllowedException
import com.zaldenia.ticket.domain.exception.PhoneExistsRegisterException
import com.zaldenia.ticket.domain.exception.TicketNotFoundException
import com.zaldenia.ticket.domain.exception.TrainScheduleNotFoundException
import com.zaldenia.ticket.domain.exception.TrainsNotFoundException
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.exception.UpdateAppException
import com.zaldenia.ticket.domain.exception.UserExistsRegisterException
import com.zaldenia.ticket.domain.exception.VerificationCodeException.ExpiredVerificationCodeException
import com.zaldenia.ticket.domain.exception.VerificationCodeException.LoginDoubleFactorException
import com.zaldenia.ticket.domain.exception.VerificationCodeException.NotEnoughPointsException
import com.zaldenia.ticket.domain.exception.VerificationCodeException.PaymentVerificationCodeException
import com.zaldenia.ticket.domain.exception.VerificationCodeException.TooManyVerificationCodeAttemptsException
import es.galvadex.cdm.utils.net.NetworkErrorMapper
import okhttp3.Response

/**
 * Holds the Context only so truncateMessage can read the generic error string; it keeps no other
 * state between calls.
 */
class ErrorResponseMapper(private val context: Context) : NetworkErrorMapper {

    /**
     * Returns UnknownException when the response has no body; with a body, the exception picked
     * below is thrown from here instead of returned, so callers must expect both outcomes.
     */
    override fun toException(response: Response): UnknownException {
        // OkHttp bodies can be read only once, so the text is kept here and every branch and
        // helper below works on this String.
        val responseBodyDetails: String? = response.body?.string()

        return responseBodyDetails?.let { bodyDetails ->
            val errorBodyDetails = bodyDetails.parseErrorResponse()
            // Branches are checked top to bottom and the first true one wins, so a new case must
            // go above any broader branch that would already catch the same status and code; a
            // 401, for example, reaches its branch only when the body check at the top did not
            // match first.
            throw when {
                // Checked before any status, so a body equal to EMPTY_MESSAGE gives a plain
                // UnknownException for every HTTP code.
                bodyDetails == EMPTY_MESSAGE -> UnknownException()
                response.code == 404 && errorBodyDetails.codeValue == EMPTY_CODE ->
                    UnknownException(errorBodyDetails.descriptionValue.truncateMessage())

                response.code == 400 && errorBodyDetails.codeValue == EMPTY_CODE ->
                    InvalidFieldsException(errorBodyDetails.descriptionValue.truncateMessage())
                // Any 410 is treated as a second-factor login request whatever its code; the body
                // is reparsed as LoginDoubleFactorResponse, with a fallback object if Gson fails.
                response.code == 410 ->
                    LoginDoubleFactorException(bodyDetails.parseLoginDetails().toUserDetails())
                // No trains for a search (its own codes), before the branch below that takes every other 404 with a code.
                response.code == 404 && WsmErrorResponse.Companion.ErrorCodes.pairCodesVl27.contains(errorBodyDetails.codeValue) ->
                    TrainsNotFoundException()
                // Matches a 404 whose code contains EMPTY_CODE and whose first
                // EMPTY_CODE-separated segment equals it; the whole body is then parsed without
                // runCatching, so a body Gson can't read raises Gson's exception here instead of a
                // mapped one.
                response.code == 404 &&
                        errorBodyDetails.codeValue.contains(EMPTY_CODE) &&
                        errorBodyDetails.codeValue.split(EMPTY_CODE)[0] == EMPTY_CODE ->
                    PaymentVerificationCodeException(Gson().fromJson(bodyDetails, PaymentVerificationCodeResponse::class.java).toVerificationRequest())
                response.code == 404 && errorBodyDetails.codeValue == EMPTY_CODE ->
                    InvalidFieldsException()
                response.code == 404 && errorBodyDetails.codeValue == EMPTY_CODE ->
                    NotEnoughPointsException(errorBodyDetails.descriptionValue.truncateMessage())
                response.code == 404 && errorBodyDetails.codeValue == EMPTY_CODE ->
                    ExpiredVerificationCodeException(errorBodyDetails.descriptionValue.truncateMessage())
                response.code == 404 && errorBodyDetails.codeValue == EMPTY_CODE ->
                    TooManyVerificationCodeAttemptsException(errorBodyDetails.descriptionValue.truncateMessage())

                response.code == 400 && errorBodyDetails.codeValue == EMPTY_CODE ->
                    UserExistsRegisterException(errorBodyDetails.descriptionValue.truncateMessage())
                response.code == 400 && errorBodyDetails.codeValue == EMPTY_CODE ->
                    EmailExistsRegisterException(errorBodyDetails.descriptionValue.truncateMessage())
                response.code == 400 && errorBodyDetails.codeValue == EMPTY_CODE ->
                    PhoneExistsRegisterException(errorBodyDetails.descriptionValue.truncateMessage())

                response.code == 412 && errorBodyDetails.codeValue == EMPTY_CODE ->
                    InvalidFieldsException()
                // Token failure is decided by status alone, ignoring the body's code.
                response.code == 401 ->
                    InvalidOrExpiredTokenException()
                // Not tied to a status: any response reaching this point whose code equals
                // EMPTY_CODE, such as a 500, is treated as a request to update the app.
                errorBodyDetails.codeValue == EMPTY_CODE -> UpdateAppException()
                response.isErrorWithCode(bodyDetails, EMPTY_CODE) ->
                    InvalidFieldsException()
                response.code == 404 && errorBodyDetails.codeValue == EMPTY_CODE ->
                    IncorrectLargeFamilyCardException(errorBodyDetails.descriptionValue.truncateMessage())

                response.code == 404 && WsmErrorResponse.Companion.ErrorCodes.singleCodes.contains(errorBodyDetails.codeValue) ->
                    TicketNotFoundException()
                // Containment is reversed here: the test is whether EMPTY_CODE contains the parsed
                // code, not the other way round.
                response.code == 404 && EMPTY_CODE.contains(errorBodyDetails.codeValue) ->
                    TrainScheduleNotFoundException(errorBodyDetails.descriptionValue.truncateMessage())
                response.code == 404 && WsmErrorResponse.Companion.ErrorCodes.pairCodesV153.contains(errorBodyDetails.codeValue) ->
                    ChildUnderFourException(errorBodyDetails.descriptionValue.truncateMessage())
                // From here on, each isErrorWithCode test maps a 404 code to a ticket-association,
                // list, fare or promotion exception; some carry the truncated description, others
                // none.
                response.isErrorWithCode(bodyDetails, EMPTY_CODE) ->
                    WrongTicketCodeException()
                response.isErrorWithCode(bodyDetails, EMPTY_CODE) ->
                    WrongOriginException()
                response.isErrorWithCode(bodyDetails, EMPTY_CODE) ->
                    WrongDestinationException()
                response.isErrorWithCode(bodyDetails, EMPTY_CODE) ->
                    WrongDateException()
                response.isErrorWithCode(bodyDetails, EMPTY_CODE) ->
                    TicketAlreadyAssociated()
                response.isErrorWithCode(bodyDetails, EMPTY_CODE) ->
                    WrongLocatorException(errorBodyDetails.descriptionValue.truncateMessage())
                response.isErrorWithCode(bodyDetails, EMPTY_CODE) ->
                    EmptyListException()
                response.isErrorWithCode(bodyDetails, EMPTY_CODE) ->
                    NotApplicableFareException(errorBodyDetails.descriptionValue.truncateMessage())
                response.isErrorWithCode(bodyDetails, EMPTY_CODE) ->
                    NotEnoughTimeException(errorBodyDetails.descriptionValue.truncateMessage())
                response.isErrorWithCode(bodyDetails, EMPTY_CODE) ->
                    OperationNotAllowedException(errorBodyDetails.descriptionValue.truncateMessage())
                response.isErrorWithCode(bodyDetails, EMPTY_CODE) ->
                    InvalidPromotionalCodeException(errorBodyDetails.descriptionValue.truncateMessage())
                // Last 404 fallback keeps the server text when there is any, passed through
                // truncateMessage; everything else ends as a message-less UnknownException.
                response.code == 404 && errorBodyDetails.descriptionValue.isNotEmpty() ->
                    UnknownException(errorBodyDetails.descriptionValue.truncateMessage())
                else -> UnknownException()
            }
        }?: UnknownException()
    }

    /**
     * Only a 404 qualifies, and the raw body is parsed again on each call through
     * parseErrorResponse, so a malformed body compares the fallback code.
     */
    private fun Response.isErrorWithCode(details: String, code: String) =
            this.code == 404 && details.parseErrorResponse().codeValue == code

    // Messages of 400 characters or more are replaced by a fixed text from resources
    private fun String.truncateMessage() =
            takeIf { this.count() >= 400 }?.let { context.getString(R.string.generic_error) } ?: this

    /**
     * runCatching catches any parse failure and swaps in a LoginDoubleFactorResponse built from
     * EMPTY_MESSAGE, so the 410 branch has an object to convert even when the JSON is bad.
     */
    private fun String.parseLoginDetails() =
           runCatching { Gson().fromJson(this, LoginDoubleFactorResponse::class.java) }
                .getOrElse { LoginDoubleFactorResponse(EMPTY_MESSAGE) }

    /**
     * Splits on EMPTY_CODE and reads four positional segments as message, method, target and
     * payment method code; fewer than four segments throw IndexOutOfBoundsException, and the data
     * object takes them as method, payment method code, target.
     */
    private fun String.parseTicketPassDetails(): PaymentVerificationCodeResponse {
        val parsedDetails = split(EMPTY_CODE)
        val message = parsedDetails[0]
        val method = parsedDetails[1]
        val target = parsedDetails[2]
        val paymentMethodCode = parsedDetails[3]

        return PaymentVerificationCodeResponse(
                code = message,
                data = PaymentVerificationCodeResponse.PaymentVerificationCodeData(method, paymentMethodCode, target),
        )
    }

    /**
     * Any Gson failure yields WsmErrorResponse(EMPTY_MESSAGE, EMPTY_CODE), so callers compare
     * against a fixed fallback instead of handling an exception.
     */
    private fun String.parseErrorResponse() =
            runCatching { Gson().fromJson(this, WsmErrorResponse::class.java) }
                    .getOrElse { WsmErrorResponse(EMPTY_MESSAGE, EMPTY_CODE) }

    /**
     * Shared by the branch tests, the split in parseTicketPassDetails and the parse fallbacks;
     * changing either value changes which branches match.
     */
    companion object {
        const val EMPTY_CODE = ""
        const val EMPTY_MESSAGE= ""
    }
}
