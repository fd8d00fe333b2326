/*
 * Binds one slider row and, when its poster carries an end date, shows a countdown that updates
 * once a second until that moment. bind cancels any timer left from the item this holder showed
 * before and hides the countdown text. It then parses the end date and corrects the local clock by
 * a server offset. A CountDownTimer starts only if time remains. Each tick formats the remaining
 * milliseconds and passes the text to updateTimer, which rebuilds it with colored colons.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.DateUtils
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowMainSliderItemBinding
import java.text.SimpleDateFormat

class MainSliderItemViewHolder(binding: ListRowMainSliderItemBinding) : BaseViewHolder(binding){
    /**
     * Timer for the item currently bound, kept so that a later bind can cancel it.
     */
    var countDownTimer: CountDownTimer? = null

    companion object{
        fun from(parent: ViewGroup): MainSliderItemViewHolder {
            val binding = ListRowMainSliderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MainSliderItemViewHolder(binding)
        }
    }

    fun bind(mainSliderItemModel: AppListRowModel.SliderList,rowClickListener: AppBaseDynamicAdapter.RowClickListener) {
        (dataBinding as ListRowMainSliderItemBinding).setRowClickListener(rowClickListener)

        // View holders are recycled, so without this cancel a timer from the previous item would
        // keep writing into this row's text.
        countDownTimer?.cancel()
        countDownTimer = null

        (dataBinding as ListRowMainSliderItemBinding).textCountDownTimer.visibility = View.GONE

        mainSliderItemModel.landscapePosterModel.countDownTimer?.let{ countDownDate->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // The pattern has no zone, so the text is read in the device's default time zone; null
            // from parse leaves the countdown hidden.
            val endTime = dateFormat.parse(countDownDate)?.time

            // The offset comes from the model when present, otherwise it is local now minus the
            // parsed serverTime, and it is 0 when serverTime is absent or parses to null; e.g. a
            // local clock 5 s ahead of the server gives 5000.
            endTime?.let {
                // Difference between the local clock and the server clock
                val offset = mainSliderItemModel.offset ?: (System.currentTimeMillis() -
                        (mainSliderItemModel.serverTime?.let { st -> dateFormat.parse(st)?.time }
                            ?: System.currentTimeMillis()))

                // This is the end time minus the estimated server now: with end 10:00:00, local
                // 09:59:05 and offset 5000, server now is 09:59:00 and millisInFuture is 60000.
                val millisInFuture = it - (System.currentTimeMillis() - offset)
                // A countdown that has already ended leaves the text hidden and creates no timer.
                if (millisInFuture > 0) {
                    (dataBinding as ListRowMainSliderItemBinding).textCountDownTimer.visibility = View.VISIBLE
                    countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val countTime = DateUtils.convertMillisToFormattedDayTime(millisUntilFinished)
                            updateTimer(countTime.countDownTimer())
                        }

                        override fun onFinish() {
                            // The final zero text is written first, then the whole countdown is
                            // hidden.
                            updateTimer("00:00:00:00")
                            (dataBinding as ListRowMainSliderItemBinding).textCountDownTimer.visibility = View.GONE
                        }
                    }.start()
                }
            }
        }
        super.bind(mainSliderItemModel)
    }

    fun updateTimer(countTime: String?) {
        countTime?.let {
            // Expects at least four colon-separated fields, such as "01:02:03:04", shown in that
            // order.
            val split = it.split(":")
            val builder = SpannableStringBuilder()
            // Each append copies this colon together with its color span into builder, so the same
            // object can be reused for all three separators.
            val coloredText = SpannableStringBuilder(":")
            val color = ContextCompat.getColor(MyApplication.application,R.color.staredTextsPurchase)
            coloredText.setSpan(ForegroundColorSpan(color), 0, coloredText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(split[0])
            builder.append(coloredText)
            coloredText.setSpan(ForegroundColorSpan(color), 0, coloredText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(split[1])
            builder.append(coloredText)
            coloredText.setSpan(ForegroundColorSpan(color), 0, coloredText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(split[2])
            builder.append(coloredText)
            builder.append(split[3])
            (dataBinding as ListRowMainSliderItemBinding).textCountDownTimer.text = builder
        }
    }
}
