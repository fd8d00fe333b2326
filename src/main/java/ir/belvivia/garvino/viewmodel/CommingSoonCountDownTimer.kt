/*
 * Counts down to a release: each second it publishes the remaining time as formatted text, and at
 * zero it clears that text and refreshes the page.
 */
package ir.belvivia.garvino.viewmodel

import android.os.CountDownTimer

import ir.garvino.android.utils.DateUtils

class CommingSoonCountDownTimer(private val model: SingleVideoContentViewModel, millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {
  override fun onTick(millisUntilFinished: Long) {
    // This ignores millisUntilFinished and uses the model's offset instead, e.g. target 10000,
    // clock 9500 and offset -1000 give -500, so the page refreshes.
    val millis = (model.commingSoonTime - (System.currentTimeMillis() - model.timeOffset))
    if (millis > 0) {
      model._remainTime.value = DateUtils
          .convertMillisToFormattedDayTime(millis).countDownTimer()
    } else {
      model._remainTime.value = null
      model.refreshPage()

    }
  }

  override fun onFinish() {
    model._remainTime.value = null
    model.refreshPage()
  }
}
