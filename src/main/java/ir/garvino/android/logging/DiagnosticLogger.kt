/*
 * Appends one-line diagnostic entries to rotating log files under the app's files directory and
 * reads back the newest file for export. Nothing is queued until initialize sets the directory.
 * Each level method calls write, which captures the session on the caller's thread. It then hands
 * formatting and appending to a single daemon thread, and that thread picks a file, builds
 * key="value" fields through sanitize and writes through one cached BufferedWriter. The readers
 * first queue a flush on that same thread and wait for it, so lines still in the buffer reach disk
 * before reading.
 */
package ir.garvino.android.logging

import android.content.Context
import android.os.Build
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object DiagnosticLogger {
    /**
     * 1 MiB (1,048,576 bytes); a file at or past this size is never reused for appending.
     */
    private const val MaxFileBytes = 1L * 1024L * 1024L
    /**
     * Pruning runs just before a new file name is chosen, so the five newest old files survive and
     * the new one is added alongside them.
     */
    private const val MaxFilesToKeep = 5
    private const val MaxLogFieldValueLength = 4_000
    private const val MaxThrowableFieldValueLength = 12_000
    private const val FlushIntervalMs = 2_000L
    /**
     * Caller data with these keys is dropped in write, so each such field comes only from the
     * session.
     */
    private val sessionFieldKeys = setOf(
        "related_content_id",
        "related_file_id",
        "video_url",
        "video_type",
        "raw_data"
    )
    /**
     * One worker and a 256-slot queue; when the queue is full, the oldest queued task is dropped
     * instead of blocking the caller, and this can include a pending flush.
     */
    private val executor = ThreadPoolExecutor(
        1,
        1,
        0L,
        TimeUnit.MILLISECONDS,
        ArrayBlockingQueue(256),
        ThreadFactory { runnable ->
            Thread(runnable, "GarvinoDiagnosticLogger").apply {
                // A daemon thread does not keep the process alive at exit.
                isDaemon = true
            }
        },
        ThreadPoolExecutor.DiscardOldestPolicy()
    )
    /**
     * SimpleDateFormat is not thread-safe; it is used only inside executor tasks, which run on the
     * single worker.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

    @Volatile
    private var filePrefix: String = "garvino-tv-diagnostic"
    @Volatile
    private var logsDirectory: File? = null
    @Volatile
    private var currentFile: File? = null
    @Volatile
    private var currentSession: DiagnosticLogSession = DiagnosticLogSession()
    /**
     * Not volatile; it is read and replaced from tasks on the executor thread.
     */
    private var currentWriter: BufferedWriter? = null
    private var lastFlushMs: Long = 0L

    fun initialize(context: Context, filePrefix: String) {
        this.filePrefix = filePrefix
        val directory = File(context.filesDir, "diagnostic-logs")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        logsDirectory = directory
        // Because write returns early while logsDirectory is null, this is the first entry that
        // can be recorded.
        info(
            tag = "DiagnosticLogger",
            message = "Initialized",
            data = mapOf(
                "brand" to Build.BRAND.orEmpty(),
                "model" to Build.MODEL.orEmpty(),
                "sdk" to Build.VERSION.SDK_INT.toString()
            )
        )
    }

    fun updateSession(session: DiagnosticLogSession) {
        currentSession = session
        // Null session values become empty strings, which appendField then omits.
        info(
            tag = "DiagnosticSession",
            message = "Updated",
            data = session.toLogMap().mapValues { it.value.orEmpty() }
        )
    }

    fun sessionSnapshot(): DiagnosticLogSession = currentSession

    fun debug(tag: String, message: String, data: Map<String, String?>) {
        write("DEBUG", tag, message, data, throwable = null)
    }

    fun info(tag: String, message: String, data: Map<String, String?> = emptyMap()) {
        write("INFO", tag, message, data, throwable = null)
    }

    fun warn(tag: String, message: String, data: Map<String, String?> = emptyMap()) {
        write("WARN", tag, message, data, throwable = null)
    }

    fun error(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        data: Map<String, String?> = emptyMap()
    ) {
        write("ERROR", tag, message, data, throwable)
    }

    fun latestLogFile(): File? {
        flushPendingWrites()
        // The active file wins if it has content; otherwise the newest non-empty .log by
        // modification time is used, or null when there is none.
        currentFile?.takeIf { it.exists() && it.length() > 0L }?.let { return it }
        return logsDirectory
            ?.listFiles { candidate -> candidate.name.endsWith(".log") }
            ?.maxByOrNull { it.lastModified() }
            ?.takeIf { it.exists() && it.length() > 0L }
    }

    fun latestLogText(maxBytes: Long = 1L * 1024L * 1024L): String? {
        flushPendingWrites()
        val file = latestLogFile() ?: return null
        return runCatching {
            // Example: with a 1.5 MiB file and the default limit, the read skips 524,288 bytes and
            // returns the last 1 MiB; any I/O failure yields null.
            if (file.length() <= maxBytes) {
                file.readText()
            } else {
                SentryFileInputStream.Factory.create(file.inputStream(), file).use { stream ->
                    stream.skip(file.length() - maxBytes)
                    stream.reader().buffered().readText()
                }
            }
        }.getOrNull()
    }

    fun write(
        level: String,
        tag: String,
        message: String,
        data: Map<String, String?>,
        throwable: Throwable?
    ) {
        // Entries logged before initialize are silently discarded.
        val directory = logsDirectory ?: return
        // The session is read now, so a later updateSession does not change this entry.
        val session = currentSession
        executor.execute {
            // Any failure while formatting or writing drops just this entry.
            runCatching {
                val now = System.currentTimeMillis()
                val file = resolveWritableFile(directory)
                val builder = StringBuilder()
                builder.append(dateFormat.format(Date(now)))
                builder.append(" level=").append(level)
                builder.append(" tag=").append(sanitize(tag, MaxLogFieldValueLength))
                builder.append(" session_id=").append(session.sessionId)
                builder.append(" message=\"").append(sanitize(message, MaxLogFieldValueLength)).append('"')
                appendSessionField(builder, "related_content_id", session.relatedContentId)
                appendSessionField(builder, "related_file_id", session.relatedFileId)
                appendSessionField(builder, "video_url", session.videoUrl)
                appendSessionField(builder, "video_type", session.videoType)
                appendSessionField(builder, "raw_data", session.rawData)
                // Caller fields follow the session fields in the map's iteration order.
                data.forEach { (key, value) ->
                    if (key !in sessionFieldKeys) {
                        appendField(builder, key, value)
                    }
                }
                throwable?.let {
                    builder
                        .append(" throwable=\"")
                        .append(sanitize(it.stackTraceToString(), MaxThrowableFieldValueLength))
                        .append('"')
                }
                val line = builder.append('\n').toString()
                val writer = writerFor(file)
                writer.write(line)
                // Example: after a flush at 10,000 ms, an INFO at 11,500 stays buffered, while one
                // at 12,000 or any WARN or ERROR flushes.
                if (shouldFlush(level, now)) {
                    writer.flush()
                    lastFlushMs = now
                }
            }
        }
    }

    fun appendSessionField(builder: StringBuilder, key: String, value: String?) {
        appendField(builder, key, value)
    }

    fun appendField(builder: StringBuilder, key: String, value: String?) {
        // Null and blank values leave no key at all, so absent fields never appear as empty
        // quotes.
        if (value.isNullOrBlank()) return
        builder.append(' ').append(sanitize(key, MaxLogFieldValueLength)).append("=\"")
            .append(sanitize(value, MaxLogFieldValueLength)).append('"')
    }

    fun shouldFlush(level: String, now: Long): Boolean {
        return level == "ERROR" || level == "WARN" || now - lastFlushMs >= FlushIntervalMs
    }

    fun resolveWritableFile(directory: File): File {
        val existing = currentFile
        // A file deleted externally, or one that has grown to the limit, forces a new selection.
        if (existing != null && existing.exists() && existing.length() < MaxFileBytes) {
            return existing
        }
        // The old writer is closed so that writerFor opens a stream on the newly chosen file.
        closeWriter()

        val latest = directory.listFiles { candidate -> candidate.name.endsWith(".log") }
            ?.maxByOrNull { it.lastModified() }

        // After a restart, the newest file under 1 MiB is appended to; otherwise a new
        // prefix-millis.log is created.
        return (latest?.takeIf { it.length() < MaxFileBytes }
            ?: File(directory, "$filePrefix-${System.currentTimeMillis()}.log").also {
                pruneOldFiles(directory)
            })
            .also { currentFile = it }
    }

    @Throws(FileNotFoundException::class)
    fun writerFor(file: File): BufferedWriter {
        // The cached writer is returned whatever file is passed; resolveWritableFile keeps the two
        // matched by closing it whenever the file changes.
        currentWriter?.let { return it }
        // The stream opens in append mode, so earlier entries are kept, and the text is encoded as
        // UTF-8.
        return BufferedWriter(
            SentryFileOutputStream.Factory.create(
                FileOutputStream(file, true),
                file,
                true
            ).writer(Charsets.UTF_8)
        ).also {
            currentWriter = it
        }
    }

    fun closeWriter() {
        runCatching { currentWriter?.close() }
        currentWriter = null
    }

    fun flushPendingWrites() {
        // Timeouts, interruption or a rejected task are swallowed, so the caller waits at most
        // about two seconds.
        runCatching {
            executor.submit {
                currentWriter?.let { writer ->
                    runCatching { writer.flush() }
                }
                lastFlushMs = System.currentTimeMillis()
            }.get(2, TimeUnit.SECONDS)
        }
    }

    fun pruneOldFiles(directory: File) {
        // Files are ordered newest first; every file beyond the first five is deleted, and failed
        // deletes are ignored.
        directory.listFiles { candidate -> candidate.name.endsWith(".log") }
            ?.sortedByDescending { it.lastModified() }
            ?.drop(MaxFilesToKeep)
            ?.forEach { it.delete() }
    }

    // Keeps each entry on one line and quotes safe, truncating overlong values.
    fun sanitize(value: String, maxLength: Int): String {
        val singleLine = value.replace('\n', ' ').replace('\r', ' ')
        val escaped = singleLine.replace('"', '\'')
        // Example: a 4,500-character value with limit 4,000 keeps its first 4,000 characters
        // followed by "...[truncated]".
        return if (escaped.length <= maxLength) escaped else "${escaped.take(maxLength)}...[truncated]"
    }
}
