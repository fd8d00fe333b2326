/*
 * Stores a device id, dismissed alert ids and a new-version record as strings through the
 * inherited getString and saveString, with Gson turning lists and models into JSON. getDeviceModel
 * combines the stored or newly made id with screen size from UiUtils. The two view helpers read
 * the margin once, install a window insets listener that adds the inset to that margin, and then
 * request insets either at once or when the view attaches.
 */
package ir.belvivia.garvino.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.garvino.android.data.NewVersionModel
import ir.garvino.android.data.send.DeviceModel
import ir.garvino.android.utils.SharedPreferencesUtils
import ir.garvino.android.utils.UiUtils
import java.util.UUID

object DeviceUtils : SharedPreferencesUtils() {

    fun getDeviceModel(context: Context): DeviceModel {
        // The width and height are converted with toInt, so any fractional part is dropped.
        val dimens = UiUtils.getDeviceDimens(context)
        return DeviceModel(
            udid = getUUID().orEmpty(),
            screenWidth = dimens.first.toInt(),
            screenHeight = dimens.second.toInt(),
            store = StoreUtils.STORE_NAME,
            appVersionCode = 3258
        )
    }

    /**
     * The first call with no stored or empty value creates a random UUID and saves it, so later
     * calls return the same id.
     */
    fun getUUID(): String? {
        var uuid = getString("something_spu_uu", null)
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            setUUID(uuid)
        }
        return uuid
    }

    fun setUUID(uuid: String?) {
        // Null is saved as an empty string, which getUUID treats as missing and replaces with a
        // new UUID.
        saveString("something_spu_uu", uuid.orEmpty())
    }

    /**
     * This is a read, append and write cycle on a JSON array, and it does not check for
     * duplicates. For example, a stored ["a"] with alertId "b" becomes ["a","b"], and saving "a"
     * again gives ["a","b","a"].
     */
    fun saveAlertId(alertId: String) {
        val listAlertIdsType = object : TypeToken<ArrayList<String>>() {}.type
        val alertIdsListByGson = Gson().fromJson<ArrayList<String>>(
            getString("popup_message"), listAlertIdsType
        )
        // Parsing an absent value yields null, so a fresh one-item list is started.
        val arrayList = if (alertIdsListByGson == null) {
            arrayListOf<String>().apply {
                add(alertId)
            }
        } else {
            alertIdsListByGson.apply {
                add(alertId)
            }
        }
        val alertListString = Gson().toJson(arrayList)
        saveString("popup_message", alertListString)
    }

    /**
     * Returns null when no alert id has been saved yet.
     */
    fun getDismissAlertIds(): List<String>? {
        val listAlertIdsType = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson<List<String>>(
            getString("popup_message"),
            listAlertIdsType
        )
    }

    fun saveNewVersionModel(newVersionModel: NewVersionModel?) {
        // Gson writes a null model as the text "null", which getNewVersionModel parses back to
        // null.
        val alertListString = Gson().toJson(newVersionModel)
        saveString("newVersion", alertListString)
    }

    fun getNewVersionModel(): NewVersionModel? {
        return getString("newVersion", null)?.let {
            Gson().fromJson(it, NewVersionModel::class.java)
        }
    }

    // Keeps the view's bottom margin above the navigation bar while it is visible.
    fun liftAboveNavigationBar(view: View) = view.run {
        // The margin is captured before the listener exists, so each inset dispatch adds to the
        // original margin rather than stacking. For example, 16 plus a 48 navigation bar gives 64,
        // and a hidden bar gives 16.
        val initialBottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val isNavigationBarVisible = insets.isVisible(WindowInsetsCompat.Type.navigationBars())
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = initialBottomMargin + (if (isNavigationBarVisible) navigationBarInsets.bottom else 0)
            v.layoutParams = params
            // The insets are returned unchanged, so child views still receive them.
            insets
        }
        requestApplyInsetsWhenAttached()
    }

    // Pushes the view below the status bar or display cutout once, plus the given extra space.
    fun padTopBelowNotch(view: View, extraTop: Int) = view.run {
        val initialTopMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // A missing resource gives id 0, so the fallback height is 0.
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val topInset = maxOf(
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                maxOf(insets.getInsets(WindowInsetsCompat.Type.displayCutout()).top, statusBarHeight)
            )
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = initialTopMargin + topInset + extraTop
            v.layoutParams = params
            // Clearing the listener after the first dispatch applies the margin once and ignores
            // later inset changes.
            ViewCompat.setOnApplyWindowInsetsListener(v, null)
            insets
        }
        requestApplyInsetsWhenAttached()
    }

    fun View.requestApplyInsetsWhenAttached() {
        if (isAttachedToWindow) {
            requestApplyInsets()
        } else {
            // The listener removes itself, so insets are requested only on the first attach.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    v.requestApplyInsets()
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    fun hideNavigationBar(activity: Activity) {
    }

}
