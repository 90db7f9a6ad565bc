/*
 * Maps a failed response to the exception that will be thrown.
 */
package es.galvadex.cdm.utils.net

import okhttp3.Response

/**
 * Turns an unsuccessful http response into the exception the caller receives.
 */
interface NetworkErrorMapper {
    fun toException(response: Response): Exception
}
