package com.zaldenia.ticket.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zaldenia.kit.ReleaseServerConfig
import com.zaldenia.ticket.data.model.LoginRequest
import com.zaldenia.ticket.data.net.ErrorResponseMapper
import com.zaldenia.ticket.data.net.RenfeWebService
import com.zaldenia.ticket.domain.exception.InvalidOrExpiredTokenException
import com.zaldenia.ticket.domain.exception.VerificationCodeException.LoginDoubleFactorException
import errorhandling.ErrorInterceptor
import es.galvadex.cdm.utils.net.RetrofitFactory
import interceptor.AuthTokenInterceptor
import interceptor.HeadersInterceptor
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NetworkApiTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("ticket.server.host", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    private val context: Application = ApplicationProvider.getApplicationContext()

    // Built as NetworkRepository builds its services
    private fun api(token: String? = null): RenfeWebService {
        val interceptors = listOf(
            HeadersInterceptor(context, "2.12.1"),
            ErrorInterceptor(ErrorResponseMapper(context)),
        )
        return RetrofitFactory.Builder()
            .setBaseUrl(ReleaseServerConfig.HOST)
            .setSerializeNulls(ReleaseServerConfig.DEBUGGABLE)
            .setLogLevel(HttpLoggingInterceptor.Level.NONE)
            .addCertificatePin(ReleaseServerConfig.PIN_HOST, *ReleaseServerConfig.PINS)
            .setInterceptors(if (token == null) interceptors else interceptors + AuthTokenInterceptor(token))
            .buildServiceWithFlag(token != null, false)
            .create(RenfeWebService::class.java)
    }

    private fun <T> failure(block: suspend () -> T): Throwable = runBlocking {
        try {
            block()
        } catch (e: Throwable) {
            return@runBlocking e
        }
        fail("call answered without error")
        throw AssertionError()
    }

    private fun loginBo() = runBlocking {
        api().login("dev-1", LoginRequest("bo@example.test", "Secret456", null)).token
    }

    @Test
    fun loginGivesTokenAndSecondFactorCodeIsAccepted() = runBlocking {
        assertEquals(server.baseUrl(), ReleaseServerConfig.HOST)
        assertTrue(loginBo().isNotEmpty())

        val e = failure { api().login("dev-2", LoginRequest("ana@example.test", "Secret123", null)) }
        assertTrue("got $e", e is LoginDoubleFactorException)
        val (twoFactorId, email) = (e as LoginDoubleFactorException).user
        assertTrue(twoFactorId.isNotEmpty())
        assertEquals("ana@example.test", email)

        val code = server.lastCodeSentTo("ana@example.test")
        val answer = api().login("dev-2", LoginRequest("ana@example.test", "Secret123", code))
        assertTrue(answer.token.isNotEmpty())
        assertEquals("ana@example.test", answer.email)
    }

    @Test
    fun searchBetweenStationsGivesTrainsWithPrices() = runBlocking {
        val codes = api().getStations().getStations().orEmpty().map { it.codeValue }
        assertTrue(codes.containsAll(listOf("10001", "20002")))

        val date = LocalDate.now().plusDays(7).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        val trains = api().searchTrains(
            "VNT", "10001", date, "20002", null, "1", "0", "0", "0", "0", null,
            false, false, false, false, false,
        ).trainListOutward.orEmpty()
        assertFalse(trains.isEmpty())
        assertTrue(trains.all { !it.minimumPrice.isNullOrEmpty() })
    }

    @Test
    fun userTravelsAnswerWithToken() = runBlocking {
        val travels = api(loginBo()).getUserTickets("false")
        assertTrue(travels.travelInformation != null)
    }

    @Test
    fun errorsAreMappedToTheAppExceptions() {
        val noToken = failure { api().getUserTickets("false") }
        assertTrue("got $noToken", noToken is InvalidOrExpiredTokenException)
        val badToken = failure { api("not-a-token").getUser() }
        assertTrue("got $badToken", badToken is InvalidOrExpiredTokenException)
    }
}
