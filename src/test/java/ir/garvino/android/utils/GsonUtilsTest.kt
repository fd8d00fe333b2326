/*
 * Parses JSON samples from the test resources' gson folder with the app's shared Gson instance
 * into the core response models. The tests check start-up configuration, the update model derived
 * from it, and home widgets. Each widget's configuration comes out as the model that matches its
 * type.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.ConfigurationModel
import ir.garvino.android.data.local.ClientUpdateModel
import ir.garvino.android.data.local.toClientUpdateModel
import ir.garvino.android.data.response.CoreResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GsonUtilsTest {

    private fun read(name: String) =
        javaClass.getResource("/gson/$name")!!.readText()

    @Test
    fun startUpInfoParsesIntoTheCoreModels() {
        val answer = GsonUtils.gsonModel.fromJson(
            read("startup-info.json"), CoreResponse.InitialConfigurationModel::class.java
        )
        val configuration = answer.configurationModel
        assertEquals(6, configuration.configs.otpCodeLength)
        assertEquals("Drama", configuration.filters.single().items.single().title)
        // The update type and URL type come from the conversion to ClientUpdateModel, not from the
        // raw parse.
        val update = configuration.updateInformation.toClientUpdateModel()
        assertEquals(ClientUpdateModel.UpdateType.FORCE, update.updateType)
        assertEquals(ClientUpdateModel.UrlType.DIRECT, update.urlType)
        // The update model's gif URL comes out as the empty string, not null.
        assertEquals("", update.permissionGifUrl)
    }

    @Test
    fun homeWidgetsGetTheirConfigurationByType() {
        val page = GsonUtils.gsonModel.fromJson(
            read("home-widgets.json"), CoreResponse.HomeWidgetsResponse::class.java
        )
        // The next-page URL is kept as a relative path with its offset query.
        assertEquals("/widgets/android-personal-home-page?offset=2", page.homeMeta.nextUrl)

        // The cast fails the test if the widget parsed into any other configuration model.
        val regular = page.widgets[0].configurationModel as ConfigurationModel.RegularCarouselConfigurationModel
        val video = regular.itemModels.single().content!!
        assertEquals("First", video.title)
        // isHD is computed on the parsed video model.
        assertTrue(video.isHD())
        // A widget-typed navigation without a reference gets the widget's own id and url.
        assertEquals("w1", regular.navigationConfigurationModel!!.referenceId)
        assertEquals("/widgets/w1", regular.navigationConfigurationModel!!.apiUrl)

        // A flat widget carries its items at top level; they are wrapped as carousel items.
        val flat = page.widgets[1].configurationModel as ConfigurationModel.RegularCarouselConfigurationModel
        val short = flat.itemModels.single()
        assertEquals("s1", short.contentId)
        assertTrue(short.content!!.isShort)
    }
}
