/*
 * Describes one landscape poster slide that Gson reads from JSON, with image paths, texts, a
 * navigation target and button, and a display time per slide that sliderDisplayMillis turns into
 * milliseconds.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class LandscapePosterModel(
    @SerializedName("image_id")
    val id: String,
    @SerializedName("image_path")
    val imagePath: String?,
    @SerializedName("mobile_image_path")
    val mobileImagePath: String?,
    @SerializedName("logo_image_path")
    val logoImagePath: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("schedule_text")
    val scheduleText: String?,
    @SerializedName("count_down")
    val countDownTimer: String?,
    @SerializedName("navigation_configuration")
    val navigationConfiguration: NavigationConfigurationModel.WithUrl,
    @SerializedName("related_video_content_url")
    val contentUrl: String,
    @SerializedName("navigation_button")
    val navigationButtonModel: NavigationButtonModel,
    /** زمان نمایش این اسلاید در اسلایدر (ثانیه). اگر مقدار نداشت یا مثبت نبود، پیش‌فرض ۷ ثانیه. */
    @SerializedName("slider_timer_sec")
    val sliderTimerSec: Int? = null,
) {
    fun sliderDisplayMillis(): Long {
        // takeIf turns a value that is not positive into null, so the elvis operator picks the
        // constant instead; for example -3 yields 7, while 12 stays 12.
        val sec = sliderTimerSec?.let { it.takeIf { v -> v > 0 } } ?: DEFAULT_SLIDER_TIMER_SEC
        // The seconds are widened to Long before multiplying, so the product cannot overflow Int;
        // for example 7 becomes 7000.
        return sec.toLong() * 1000L
    }

    companion object {
        const val DEFAULT_SLIDER_TIMER_SEC = 7
    }
}
