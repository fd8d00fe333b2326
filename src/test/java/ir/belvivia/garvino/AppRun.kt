package ir.belvivia.garvino

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.belvivia.garvino.ui.MainActivity
import ir.garvino.stub.TestBackEnd
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app as Android does, from its launcher intent (Robolectric has created MyApplication
 * from the manifest already), against the back end's replacement, and runs the main looper, with
 * the app's timers and animations, until the screen settles.
 */
class AppRun {

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    fun launch(): AppRun {
        TestBackEnd.server
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app.packageName, MainActivity::class.java.name)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        launched += controller
        return this
    }

    companion object {
        private val launched = ArrayList<ActivityController<MainActivity>>()
    }

    /**
     * Ends the activities the test launched when it ends, so that no later test runs beside their
     * screens (their observers of process-wide live data stay alive otherwise). A job test holds one
     * as its `@get:Rule`.
     */
    class Ending : TestWatcher() {
        override fun finished(description: Description) {
            launched.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
            launched.clear()
        }
    }

    /**
     * Steps the main looper 100 ms of app time at a time, giving the network threads real time in
     * between, until [done] holds for the current destination or [timeoutMs] of real time passed.
     * Returns the destination id then (null before the graph has one).
     */
    fun settle(timeoutMs: Long = 30_000, done: (Int?) -> Boolean): Int? {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100))
            if (done(destinationId())) break
            Thread.sleep(20)
        }
        // Lets what the last step posted (layout, the bottom bar's update) run.
        looper.idleFor(Duration.ofMillis(500))
        return destinationId()
    }

    /**
     * Signs [phone] in as a user does, from home: the avatar opens sign-in, the number is sent, the
     * stub's one-time code is typed, setting a password is put off and the main profile picked.
     * Ends on home.
     */
    fun signIn(phone: String): AppRun {
        settle { it == R.id.action_home }
        tap(R.id.image_avatar)
        settle { it == R.id.signInFragment }
        type(R.id.input_phone_number, phone)
        tap(R.id.button_sign_in)
        settle { it == R.id.activationCodeFragment }
        type(R.id.input_activation_code, TestBackEnd.server.lastOtp(phone)!!)
        settle { it == R.id.setPasswordFragment }
        tap(R.id.button_set_later)
        settle { it == R.id.profilePickerFragment && "Me" in visibleTexts() }
        tapText("Me")
        check(settle { it == R.id.action_home } == R.id.action_home) { "signing $phone in ended on ${destinationName()}" }
        return this
    }

    /** Taps the view a finger can reach whose text is [text], as a finger does. */
    fun tapText(text: String) {
        val view = shown().firstOrNull { it is TextView && it.text.toString().trim() == text }
            ?: error("no view shows \"$text\" on ${destinationName()}: ${visibleTexts()}")
        tap(view)
    }

    /** The fragment the navigation host shows. */
    fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The windows on screen, the top dialog first. */
    fun roots(): List<View> {
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.toMutableList()
        fun walk(fm: FragmentManager) {
            for (f: Fragment in fm.fragments) {
                if (f is DialogFragment && f.dialog?.isShowing == true && f.dialog!!.window!!.decorView !in dialogs) dialogs += f.dialog!!.window!!.decorView
                walk(f.childFragmentManager)
            }
        }
        walk(activity.supportFragmentManager)
        return dialogs.reversed() + activity.window.decorView
    }

    /** The views a finger can reach in [root], in drawing order. */
    fun shownViews(root: View): List<View> {
        val views = ArrayList<View>()
        fun walk(view: View) {
            if (!reachable(view)) return
            views += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return views
    }

    /** The views a finger can reach in every window, the top dialog's first. */
    fun shown(): List<View> = roots().flatMap { shownViews(it) }

    /** Whether a finger can reach [view]: shown, with an area, inside its window. */
    fun reachable(view: View): Boolean {
        val area = Rect()
        return view.isShown && view.getGlobalVisibleRect(area) && !area.isEmpty
    }

    /** The view with [id] that a finger can reach, the top window's first. */
    fun <T : View> find(id: Int): T =
        roots().firstNotNullOfOrNull { root -> root.findViewById<T>(id)?.takeIf { reachable(it) } }
            ?: error("no ${activity.resources.getResourceEntryName(id)} within reach on ${destinationName()}: ${visibleTexts()}")

    /** Taps the view with [id] a finger can reach and lets the app answer. */
    fun tap(id: Int) = tap(find<View>(id))

    /**
     * Taps [view] as a finger does: a touch at the middle of its visible area, which must land on
     * [view] or the clickable view that holds it (not on a view drawn over it). Lets the app answer.
     */
    fun tap(view: View) {
        check(reachable(view)) { "$view is out of reach on ${destinationName()}" }
        var target = view
        while (!target.isClickable) target = target.parent as? View ?: error("nothing clickable holds $view")
        val area = Rect()
        view.getGlobalVisibleRect(area)
        val root = view.rootView
        val hit = touchedBy(root, area.centerX(), area.centerY())
        check(hit === target) { "a finger on $view lands on $hit" }
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, area.exactCenterX(), area.exactCenterY(), 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        settle(2_000) { false }
    }

    /**
     * Swipes a finger up over [view], as touch events to its window: down at three quarters of its
     * visible height, up by [fraction] of that height in ten moves; [moving] runs before the finger
     * lifts. Lets the app answer.
     */
    fun swipeUp(view: View, fraction: Float = 0.45f, moving: () -> Unit = {}) {
        val area = Rect()
        view.getGlobalVisibleRect(area)
        val root = view.rootView
        val x = area.exactCenterX()
        val from = area.top + area.height() * 0.75f
        val time = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            val event = MotionEvent.obtain(time, time + step * 20L, action, x, from - area.height() * fraction * step / 10, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
        moving()
        send(MotionEvent.ACTION_UP, 10)
        settle(1_000) { false }
    }

    /**
     * Types [text] into the field with [id] a finger can reach and lets the app answer (a button the
     * text enables is enabled on the next frame; a tap before it met a disabled button).
     */
    fun type(id: Int, text: String) {
        find<EditText>(id).setText(text)
        settle(1_000) { false }
    }

    /** The topmost clickable view under the point (window coordinates) that a touch there reaches. */
    private fun touchedBy(view: View, x: Int, y: Int): View? {
        val area = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(area) || !area.contains(x, y)) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) touchedBy(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable }
    }

    /** Null until the activity has its navigation controller. */
    fun destinationId(): Int? = try {
        activity.navController.currentDestination?.id
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

    fun destinationName(): String = destinationId()?.let { activity.resources.getResourceEntryName(it) } ?: "(none)"

    /** The texts of the text views on screen, top to bottom, each once. */
    fun visibleTexts(): List<String> {
        val texts = LinkedHashSet<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().trim()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts.toList()
    }

    /** Draws the screen as it is now, the activity's window and the dialogs over it (with their shade), into a PNG (needs Robolectric's native graphics). */
    fun screenshot(file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in roots().reversed()) {
            // A dialog that dims what lies behind it: the screen shows that shade under it.
            val params = window.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb(params.dimAmount, 0f, 0f, 0f))
            val at = IntArray(2)
            window.getLocationOnScreen(at)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Saves the screen as `target/screens/[name].png`. */
    fun screenshot(name: String): File = screenshot(File("target/screens/$name.png"))
}
