package ir.belvivia.garvino.viewmodel

import dev.elsazo.android.player.data.PlayerState
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Counts down once per second from counter.element to 0 inclusive, e.g. 5 publishes 5,4,3,2,1,0
 * over six seconds.
 */
suspend fun PlayerViewModel.startTimer(counter: Ref.IntRef) {
    while (counter.element >= 0) {

        _skipEndTitrationCountDown.value = counter.element
        counter.element--
        delay(1000)
    }
    // Auto-advances only when autoplay is on and repeat is off.
    if (playerSettingsModel.value?.selectedAutoPlayState?.value as Boolean && !repeatedStatusLiveData.value!!) {
        _state.value = PlayerState.NeedToPrepare
        isFirstTime = true
        skipToNextEpisode()
    }
}
