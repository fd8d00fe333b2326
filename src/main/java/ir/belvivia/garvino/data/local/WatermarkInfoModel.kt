/*
 * Describes a watermark image by URL; its one variant, Local, adds a placement.
 */
package ir.belvivia.garvino.data.local

sealed class WatermarkInfoModel {

    abstract val imageUrl: String

    data class Local(
        override val imageUrl: String,
        val position: Position
    ) : WatermarkInfoModel() {
        /**
         * Sealed singletons let a when over Position be exhaustive without an else branch.
         */
        sealed class Position {
            object TopRight : Position()
            object LeaningTopRight : Position()
            object TopLeft : Position()
            object BottomRight : Position()
            object BottomLeft : Position()
        }
    }

}
