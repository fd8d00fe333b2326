/*
 * Checks the headers the app's shared Retrofit client adds to requests by pointing one call at a
 * local JDK HTTP server that records what it receives. Each test gets a fresh server on a free
 * port, sets or clears the account tokens, and fetches once through AppApi. The handler saves the
 * request's headers into a field, and the test reads that field after the blocking call returns.
 */
package ir.belvivia.garvino.network

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import ir.garvino.android.CoreApplication
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.utils.DeviceUtils
import ir.garvino.stub.TestBackEnd
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppApiHeadersTest {

    /**
     * Bound to port 0, so the system picks a free port; fetch reads the port back from the
     * server's address.
     */
    private lateinit var server: HttpServer
    /**
     * Written on the server's handler thread before the response is sent; stays null if no request
     * arrived, and then the `!!` reads fail the test.
     */
    private var seen: Headers? = null

    @Before
    fun startServer() {
        // Gives the shared application field Robolectric's application before AppApi is first
        // used.
        CoreApplication.application = RuntimeEnvironment.getApplication()
        // The app's client is built once per run: built here first, it must point at the test back end too.
        TestBackEnd.server
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            seen = exchange.requestHeaders
            // Any 200 body is enough: the tests only look at the status code and the recorded
            // headers.
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * runBlocking waits for the deferred response, and the handler stores the headers before it
     * replies, so they are in place when the tests read them.
     */
    private fun fetch() = runBlocking {
        AppApi.retrofitService
            .getTagDetailAsync("http://127.0.0.1:${server.address.port}/tags/7")
            .await()
    }

    @Test
    fun requestsCarryTheAppHeaders() {
        AccountUtils.sToken = "t0k"
        AccountUtils.profileToken = "p1"

        // The status code confirms the request reached this server and not the test back end the
        // client was built against.
        assertEquals(200, fetch().code())

        val headers = seen!!
        assertEquals("Android", headers.getFirst("X-Platform"))
        assertEquals("Myket", headers.getFirst("Store"))
        assertEquals("master", headers.getFirst("X-Client-Identifier"))
        assertEquals("3258", headers.getFirst("build-number"))
        assertEquals(DeviceUtils.getUUID(), headers.getFirst("device-id"))
        assertEquals("bearer t0k", headers.getFirst("authorization"))
        assertEquals("p1", headers.getFirst("X-Profile-Token"))
    }

    @Test
    fun signedOutRequestsSendNoBlankTokens() {
        // Clears both tokens; the asserts below require the two headers to be absent rather than
        // sent with empty values.
        AccountUtils.setSignedOut()

        fetch()

        val headers = seen!!
        assertNull(headers.getFirst("authorization"))
        assertNull(headers.getFirst("X-Profile-Token"))
    }
}
