/*
 * A mutable holder for one download's state. Progress, status and size are kept as text; the id
 * starts at 0 and the text fields start empty.
 */
package ir.belvivia.garvino.workmanager.data

class DownloadModel {
    var isPaused = false
    var isCancelled = false
    var downloadId: Long = 0
    var title = ""
    var filePath = ""
    var progress = ""
    var status = ""
    var fileSize = ""
}
