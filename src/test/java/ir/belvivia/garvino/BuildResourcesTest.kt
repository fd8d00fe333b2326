package ir.belvivia.garvino

import android.view.LayoutInflater
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuildResourcesTest {

    @Test
    fun appLayoutInflatesWithThePinnedIds() {
        // The numbers are the ones the first commit's R$layout and R$id give.
        assertEquals(2131558429, R.layout.activity_main)
        assertEquals(2131362042, R.id.button)
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.list_row_comment_more, null) as ViewGroup
        assertEquals("layout/list_row_comment_more_0", root.tag)
        assertNotNull(root.findViewWithTag("binding_1"))
    }
}
