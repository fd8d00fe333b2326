package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableStringBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ir.belvivia.garvino.MyApplication
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.UserProfile
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.TestBackEnd
import ir.garvino.stub.waitFor
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Deleting the main profile with the code sent to the account's phone is refused by the back end's
 * replacement (the screens hide the delete button for it), and the server's message shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading TestBackEnd.server is the whole set-up, so the server exists before any test
            // signs in.
            TestBackEnd.server
        }
    }

    private lateinit var phone: String
    private var token: String? = null

    @Before
    fun signedIn() {
        val app: Application = RuntimeEnvironment.getApplication()
        CoreApplication.application = app
        // attachBaseContext is protected on ContextWrapper, so it is called by reflection to give
        // the new MyApplication the Robolectric application as its base context.
        MyApplication.application = MyApplication().also {
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(it, app)
        }
        AccountUtils.setSignedOut()
        // Four random digits make a fresh phone number on most runs, so profiles from earlier
        // tests are not mixed in.
        phone = "0912333" + (1000..9999).random()
        call("GET", "/access-token/users/$phone/otp", null)
        val answer = call(
            "POST", "/access-token/users/$phone/otp",
            "{\"otp\":\"${TestBackEnd.server.lastOtp(phone)}\",\"device\":{\"unique_identifier\":\"test\"}}"
        )
        token = answer.getAsJsonObject("data").get("access_token").asString
        // The view model's requests read the token from AccountUtils, not from this field.
        AccountUtils.sToken = token
    }

    private fun call(method: String, path: String, json: String?): JsonObject {
        val connection = URL(TestBackEnd.server.url().trimEnd('/') + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The token is sent as-is in the authorization header, with no scheme prefix.
        token?.let { connection.setRequestProperty("authorization", it) }
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("content-type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        // HttpURLConnection throws on an error status when the input stream is read, so this
        // helper only serves calls the server answers with success.
        val text = connection.inputStream.bufferedReader().readText()
        // An empty body becomes an empty JSON object instead of a parse failure.
        return if (text.isEmpty()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }

    private fun profiles(): List<JsonObject> =
        call("GET", "/users/profile", null).getAsJsonArray("data").map { it.asJsonObject }

    /**
     * Only the fields the delete flow reads come from the JSON; avatar and birthday are null, and
     * hasPin is false.
     */
    private fun profile(json: JsonObject) = UserProfile(
        profileId = json.get("id").asString, userId = json.get("user_id").asString,
        profileAgeType = json.get("age_type").asString, name = json.get("name").asString, avatar = null,
        isPrimary = json.get("is_primary").asBoolean, birthDay = null, hasPin = false
    )

    /**
     * The steps must run in this order. The profile is set first, then the code is requested. The
     * wait on otpDuration ensures the server has issued the new code before lastOtp reads it. The
     * code is typed through the text-change handler, so the view model holds it before
     * confirmation.
     */
    private fun deleteWithCode(profile: UserProfile): DeleteProfileViewModel {
        val viewModel = DeleteProfileViewModel(RuntimeEnvironment.getApplication())
        viewModel.updateProfile(profile)
        viewModel.requestForOtp()
        waitFor("the code") { viewModel.otpDuration.value != null }
        viewModel.afterOtpCodeTextChanged(SpannableStringBuilder(TestBackEnd.server.lastOtp(phone)))
        viewModel.requestOTPConfirmation()
        return viewModel
    }

    @Test
    fun theMainProfileIsNotDeletedAndTheServersMessageShows() {
        // single fails the test unless exactly one profile is primary.
        val main = profiles().single { it.get("is_primary").asBoolean }

        val viewModel = deleteWithCode(profile(main))
        waitFor("the error") { viewModel.errorMessage.value != null }

        assertEquals("The main profile cannot be deleted.", viewModel.errorMessage.value)
        // The list is fetched again from the server, so the check does not rest on the view
        // model's state.
        assertTrue(profiles().any { it.get("id").asString == main.get("id").asString })
    }
}
