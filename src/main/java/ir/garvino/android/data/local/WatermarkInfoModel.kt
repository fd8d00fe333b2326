/*
 * Describes a watermark image by its URL; the Local variant also fixes the corner where the image
 * is placed.
 */
package ir.garvino.android.data.local

sealed class WatermarkInfoModel {
    abstract val imageUrl: String

    data class Local(
        override val imageUrl: String,
        val position: Position
    ) : WatermarkInfoModel() {
        /**
         * A closed set of placements, so a `when` over them can list every case.
         */
        sealed class Position {
            object TopRight : Position()
            object TopLeft : Position()
            object BottomRight : Position()
            object BottomLeft : Position()
            object LeaningTopRight : Position()
        }
    }
}
