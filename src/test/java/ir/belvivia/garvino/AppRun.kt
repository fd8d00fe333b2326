package ir.belvivia.garvino

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
        return this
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
        activity.findViewById<View>(R.id.image_avatar).performClick()
        settle { it == R.id.signInFragment }
        activity.findViewById<EditText>(R.id.input_phone_number).setText(phone)
        activity.findViewById<View>(R.id.button_sign_in).performClick()
        settle { it == R.id.activationCodeFragment }
        activity.findViewById<EditText>(R.id.input_activation_code).setText(TestBackEnd.server.lastOtp(phone))
        settle { it == R.id.setPasswordFragment }
        activity.findViewById<View>(R.id.button_set_later).performClick()
        settle { it == R.id.profilePickerFragment && "Me" in visibleTexts() }
        tapText("Me")
        check(settle { it == R.id.action_home } == R.id.action_home) { "signing $phone in ended on ${destinationName()}" }
        return this
    }

    /** Taps the shown view whose text is [text], through its nearest clickable parent, as a finger does. */
    fun tapText(text: String) {
        fun find(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString().trim() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var target = find(activity.window.decorView) ?: error("no view shows \"$text\"")
        while (!target.isClickable) target = target.parent as? View ?: error("nothing clickable holds \"$text\"")
        target.performClick()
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

    /** The shown view with [id], the top dialog's first. */
    fun <T : View> find(id: Int): T =
        roots().firstNotNullOfOrNull { it.findViewById<T>(id)?.takeIf { v -> v.isShown } }
            ?: error("no ${activity.resources.getResourceEntryName(id)} on ${destinationName()}: ${visibleTexts()}")

    /** Taps the shown view with [id] and lets the app answer. */
    fun tap(id: Int) {
        check(find<View>(id).performClick()) { "${activity.resources.getResourceEntryName(id)} took no click" }
        settle(2_000) { false }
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

    /** Draws the window as it is now into a PNG (needs Robolectric's native graphics). */
    fun screenshot(file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
