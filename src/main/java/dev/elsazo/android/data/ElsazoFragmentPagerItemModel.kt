package dev.elsazo.android.data

/**
 * One page of a fragment pager; the tab shows [title], or the string [titleRes] when the title is
 * null.
 */
abstract class ElsazoFragmentPagerItemModel {
    abstract val title: String?
    abstract val titleRes: Int?
}
