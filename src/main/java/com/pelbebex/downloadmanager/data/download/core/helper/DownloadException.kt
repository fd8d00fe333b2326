/*
 * IOException that also carries a numeric code for download failures.
 */
package com.pelbebex.downloadmanager.data.download.core.helper

import java.io.IOException

class DownloadException(val code: Int, detailMessage: String) : IOException(detailMessage)
