package ir.belvivia.garvino.viewmodel

import dev.elsazo.android.player.R
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.OptionItemModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerPlaybackSpeedConfigListViewModelTest {

    private fun options(selected: OptionItemModel?) =
        PlayerPlaybackSpeedConfigListViewModel(RuntimeEnvironment.getApplication(), selected)
            .options.map { (it as AppListRowModel.Config.OptionList).optionItemModel }

    @Test
    fun normalSpeedIsChosenUntilTheUserPicksAnother() {
        val first = options(null)
        assertEquals(listOf(0.5f, 1f, 1.5f, 2f), first.map { it.value })
        assertEquals(listOf(1f), first.filter { it.selected }.map { it.value })
        // The chosen option is read back by its label resource and value.
        assertEquals(R.string.speed_normal_text, first.single { it.selected }.titleRes)

        val picked = options(OptionItemModel(titleRes = R.string.speed_1_5, value = 1.5f))
        assertEquals(listOf(1.5f), picked.filter { it.selected }.map { it.value })
    }
}
