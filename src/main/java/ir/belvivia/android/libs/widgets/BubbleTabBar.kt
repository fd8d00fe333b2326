package ir.belvivia.android.libs.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.ContextCompat

import ir.belvivia.garvino.R

/**
 * Bottom tab bar built from a menu resource (`app:bubbletab_menuResource`): one tab per menu item,
 * its icon always shown and its title only while it is the selected tab, inside a highlighted
 * bubble. Every tap is reported to the bubble listeners with the item's id; a tap on another tab
 * also selects it, a tap on the selected tab is a reselection.
 */
class BubbleTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val items = mutableListOf<Item>()
    private val bubbleListeners = mutableListOf<(itemId: Int) -> Unit>()
    private var selectedPosition = -1

    var onItemSelectedListener: OnItemSelectedListener? = null
    var onItemReselectedListener: OnItemReselectedListener? = null

    private val selectedColor = ContextCompat.getColor(context, com.elsazo.core.R.color.accent)
    private val normalColor = ContextCompat.getColor(context, com.elsazo.core.R.color.menuIcon)

    private class Item(val id: Int, val bubble: LinearLayout, val icon: ImageView, val title: TextView)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        context.obtainStyledAttributes(attrs, R.styleable.BubbleTabBar).apply {
            val menuRes = getResourceId(R.styleable.BubbleTabBar_bubbletab_menuResource, 0)
            recycle()
            if (menuRes != 0) setMenuResource(menuRes)
        }
    }

    /** Replaces the tabs with the items of [menuRes]; the first item starts selected. */
    fun setMenuResource(menuRes: Int) {
        removeAllViews()
        items.clear()
        val menu: Menu = PopupMenu(context, this).menu
        MenuInflater(context).inflate(menuRes, menu)
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            val icon = ImageView(context).apply { setImageDrawable(menuItem.icon) }
            val title = TextView(context).apply {
                text = menuItem.title
                setPadding(resources.getDimensionPixelSize(R.dimen.spacing_tiny), 0, 0, 0)
            }
            val bubble = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER
                id = menuItem.itemId
                val padding = resources.getDimensionPixelSize(R.dimen.spacing_small)
                setPadding(padding, padding / 2, padding, padding / 2)
                addView(icon)
                addView(title)
                setOnClickListener { onTabClicked(i) }
            }
            addView(bubble, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                gravity = Gravity.CENTER
            })
            items += Item(menuItem.itemId, bubble, icon, title)
        }
        selectedPosition = -1
        if (items.isNotEmpty()) select(0)
    }

    /** Tells [listener] the item id of every tapped tab. */
    fun addBubbleListener(listener: (itemId: Int) -> Unit) {
        bubbleListeners += listener
    }

    /** Selects the tab of the menu item [id]; [callListener] also reports it to the bubble listeners. */
    fun setSelectedWithId(id: Int, callListener: Boolean) {
        val position = items.indexOfFirst { it.id == id }
        if (position == -1) return
        select(position)
        if (callListener) bubbleListeners.forEach { it(id) }
    }

    private fun onTabClicked(position: Int) {
        if (position == selectedPosition) {
            onItemReselectedListener?.onItemReselect(position)
        } else {
            select(position)
            onItemSelectedListener?.onItemSelect(position)
        }
        bubbleListeners.toList().forEach { it(items[position].id) }
    }

    private fun select(position: Int) {
        selectedPosition = position
        items.forEachIndexed { index, item ->
            val selected = index == position
            item.bubble.isSelected = selected
            item.bubble.setBackgroundResource(if (selected) R.drawable.bubble_tab_background else 0)
            item.icon.setColorFilter(if (selected) selectedColor else normalColor)
            item.title.setTextColor(selectedColor)
            item.title.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }
}
