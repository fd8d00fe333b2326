package ir.belvivia.garvino.utils

import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.elsazo.core.R.font
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

import dev.elsazo.android.ui.ElsazoFragment

import ir.garvino.android.utils.UiUtils
import ir.belvivia.android.libs.widgets.BubbleTabBar
import ir.belvivia.garvino.R
import ir.belvivia.garvino.ui.BaseMainActivity

/**
 * Sets back arrow icon to [MaterialToolbar] of this Fragment.
 */
fun ElsazoFragment<*, *, *>.setupToolbar(toolbar: MaterialToolbar?) {
  // A null toolbar is ignored, so fragments without a toolbar can call this safely.
  toolbar?.apply {
    // If the activity is not a BaseMainActivity, a tap on the navigation icon does nothing.
    setNavigationOnClickListener {
      (activity as? BaseMainActivity)?.onSupportNavigateUp()
    }
    setNavigationIcon(R.drawable.ic_arrow_back_toolbar)
  }
}

/**
 * Find the menuItem directly using its [id][MenuItem.getItemId]
 *
 * @param id the id of the menu item to find
 *
 * @return The menu item with the provided id, or `null` if there is none
 */
fun Toolbar.getMenuItem(id: Int): MenuItem? {
  // Only top-level items are searched; items inside submenus are never found.
  menu.children.forEach {
    if (it.itemId == id) return it
  }
  return null
}

/**
 * Handles user navigation between [BubbleTabBar] `tabs` to reach desired [destination][Int].
 *
 * @param destination the destination which needs to navigation be executed.
 * @param navController the [navigator][NavController] that holds `destinations` reference
 * which belongs to app.
 *
 * @return `true` if the [NavController] navigated to the requested [destination] id using the given
 * [NavOptions] or false if the [destination] could not be navigated to.
 */
fun BubbleTabBar.onNavDestinationSelected(
  destination: Int,
  navController: NavController
): Boolean {
  // Single-top stops the same destination being stacked twice, and popping up to it inclusively
  // clears the stack back to it before it is opened again.
  val options = NavOptions.Builder()
    .setLaunchSingleTop(true)
    .setPopUpTo(destination, true)
    .build()
  return try {
    navController.navigate(destination, null, options)
    true
  } catch (e: IllegalArgumentException) {
    false
  }
}

/**
 * Customizes typography based on [TabLayout] interaction by user. It is applied on [TabLayout.Tab]
 * settings and customizes its [TabLayout.Tab.getCustomView] to set the bold font to it.
 */
fun TabLayout.Tab.customizeViewOnSelect() {
  customView?.let {
    it.findViewById<TextView>(R.id.text_tab_title)?.apply {
      // The selected tab gets the bold font and the larger text_h3 size; tabs without a custom
      // view or title view are left unchanged.
      typeface = ResourcesCompat.getFont(context, font.dana_bold)
      textSize = UiUtils.convertDpToPx(context, R.dimen.text_h3)
    }
  }
}

/**
 * Customizes typography based on [TabLayout] interaction by user. It is applied on [TabLayout.Tab]
 * settings and customizes its [TabLayout.Tab.getCustomView] to set the regular font to it.
 */
fun TabLayout.Tab.customizeViewOnUnSelect() {
  customView?.let {
    it.findViewById<TextView>(R.id.text_tab_title)?.apply {
      // The unselected tab goes back to the regular font and the text_b1 size, reversing
      // customizeViewOnSelect.
      typeface = ResourcesCompat.getFont(context, font.dana_regular)
      textSize = UiUtils.convertDpToPx(context, R.dimen.text_b1)
    }
  }
}


/**
 * Get current fragment or screen currently shown to the user; null while the navigation host
 * holds no screen yet.
 */
fun FragmentManager.getCurrentNavigationFragment(): Fragment? =
  primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
