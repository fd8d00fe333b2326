/*
 * Holds ids and video details for a diagnostic log session, defaulting the session id to a random
 * UUID.
 */
package ir.garvino.android.logging

import java.util.UUID

data class DiagnosticLogSession(
    val sessionId: String = UUID.randomUUID().toString(),
    val relatedContentId: String? = null,
    val relatedFileId: String? = null,
    val videoUrl: String? = null,
    val videoType: String? = null,
    val rawData: String? = null
) {
    /**
     * Omits sessionId and keeps absent values as null entries.
     */
    fun toLogMap(): Map<String, String?> {
        return mapOf(
            "related_content_id" to relatedContentId,
            "related_file_id" to relatedFileId,
            "video_url" to videoUrl,
            "video_type" to videoType,
            "raw_data" to rawData
        )
    }
}
