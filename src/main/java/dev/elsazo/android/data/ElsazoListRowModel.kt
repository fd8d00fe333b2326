package dev.elsazo.android.data

/**
 * One row of a list adapter: [type] is the view type, [id] tells rows apart and [spanSize] is the
 * number of grid columns the row takes.
 */
abstract class ElsazoListRowModel {
    abstract val type: Int
    abstract val id: String
    open val spanSize: Int = 1
}
