/*
 * Ticks once per second and writes the ticket's remaining time and warning visibility into
 * SingleVideoContentViewModel's LiveData, then refreshes the page when time runs out.
 */
package ir.belvivia.garvino.viewmodel

import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.viewModelScope

import ir.garvino.android.utils.DateUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TicketCountDownTimer(
    private val viewModel: SingleVideoContentViewModel,
    millisInFuture: Long
) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        viewModel._ticketRemainTime.value = null
        viewModel._ticketWarningMessageVisibility.value = View.GONE
        // The delayed refresh runs in viewModelScope, so it is cancelled if the view model is
        // cleared first.
        viewModel.viewModelScope.launch {
            delay(viewModel.delayForRefreshCinemaOnline)
            viewModel.refreshPage()
        }
    }


    override fun onTick(millisUntilFinished: Long) {
        // Uses the server-adjusted clock rather than millisUntilFinished, e.g. commingSoonTime
        // 10000, now 6000, timeOffset 1000 gives 10000 - 5000 = 5000 ms left.
        val time = viewModel.commingSoonTime - (System.currentTimeMillis() - viewModel.timeOffset)
        if (time > 0) {
            viewModel._ticketWarningMessageVisibility.value = View.VISIBLE
            viewModel._ticketRemainTime.value =
                DateUtils.convertMillisToFormattedDayTime(time).countDownTimer()
        } else {
            viewModel._ticketWarningMessageVisibility.value = View.GONE
            viewModel._ticketRemainTime.value = null
            viewModel.refreshPage()
        }
    }
}
