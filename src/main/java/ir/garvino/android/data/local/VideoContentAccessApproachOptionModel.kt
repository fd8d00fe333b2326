/*
 * Two ways to get access to video content, by package or by single purchase, each with a title; a
 * when over them needs no else branch.
 */
package ir.garvino.android.data.local

sealed class VideoContentAccessApproachOptionModel {

    abstract val title: String

    data class ViaPackage(
        override val title: String
    ) : VideoContentAccessApproachOptionModel()

    data class ViaSinglePurchase(
        override val title: String
    ) : VideoContentAccessApproachOptionModel()

}
