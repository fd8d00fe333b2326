package dev.elsazo.android.widget.data

/**
 * What a message view shows. [state]: 0 empty (or success), 1 loading, 2 error, 3 nothing (the
 * content is shown). Resource fields hold -1 when not set; a text field wins over its resource.
 */
class MessageModel(
    type: Int,
    imageResource: Int = -1,
    titleRes: Int = -1,
    descriptionRes: Int = -1,
    buttonTextRes: Int = -1,
    titleText: String? = null,
    descriptionText: String? = null,
) {
    var state: Int = type
    var imageRes: Int = imageResource
    var titleTextRes: Int = titleRes
    var descriptionTextRes: Int = descriptionRes
    var buttonTextRes: Int = buttonTextRes
    var titleText: String? = titleText
    var descriptionText: String? = descriptionText

    fun hasDescription() = !descriptionText.isNullOrEmpty() || descriptionTextRes != -1

    companion object {
        const val STATE_EMPTY = 0
        const val STATE_LOADING = 1
        const val STATE_ERROR = 2
        const val STATE_DONE = 3
    }
}
