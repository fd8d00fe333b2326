/*
 * Turns a VAST or VMAP ad response into a list of ad breaks by running regular expressions over
 * the raw text instead of building an XML tree. parse chooses the route. A VMAP document is split
 * into AdBreaks, each placed by its timeOffset. Plain VAST is split into Ad elements, and each
 * becomes a pre-roll. Every route ends in parseVast, which rejects an ad without an http(s)
 * MediaFile URL and fills the other fields through separate extract helpers.
 */
package dev.elsazo.android.player.vast

/**
 * Minimal VAST/VMAP parser built on regex rather than a full XML parser.
 */
internal object VastXmlParser {

    /**
     * IGNORE_CASE lets element and attribute names match in any letter case.
     */
    private val regexOptions = setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE)

    fun parse(xml: String): List<VastBreak> {
        val trimmed = xml.trim()
        // Either the prefixed or the unprefixed VMAP root sends the text to VMAP parsing. Its
        // result is returned as is, even when empty, without trying VAST.
        if (trimmed.contains("<vmap:VMAP", ignoreCase = true) ||
            trimmed.contains("<VMAP", ignoreCase = true)
        ) return parseVmap(trimmed)

        // Try each <Ad> block first.
        val multiAd = parseEachAdInVast(trimmed)
        // An empty list here means no Ad block was found or none had a MediaFile URL, so the whole
        // text is tried once as a single ad.
        if (multiAd.isNotEmpty()) return multiAd

        // Fall back to a single <VAST> root.
        return parseVast(trimmed)?.let { listOf(VastBreak(BreakPosition.PreRoll, it)) }.orEmpty()
    }

    // Iterates every <Ad...>…</Ad> block in the VAST response and parses each separately.
    private fun parseEachAdInVast(xml: String): List<VastBreak> {
        // The \b keeps names such as AdSystem from matching. The lazy body stops at the first
        // closing </Ad>, so each match holds one ad, and ads that parseVast rejects are dropped.
        val adRegex = Regex("<Ad\\b[^>]*>([\\s\\S]*?)</Ad>", regexOptions)
        return adRegex.findAll(xml).mapNotNull { match ->
            parseVast(match.value)
        }.map { VastBreak(BreakPosition.PreRoll, it) }.toList()
    }

    private fun parseVmap(xml: String): List<VastBreak> {
        val breaks = mutableListOf<VastBreak>()
        // An AdBreak without a quoted timeOffset attribute does not match and is skipped. Matches
        // keep their document order.
        val breakRegex = Regex(
            "<vmap:AdBreak[^>]+timeOffset=\"([^\"]+)\"[\\s\\S]*?</vmap:AdBreak>",
            regexOptions,
        )
        for (breakMatch in breakRegex.findAll(xml)) {
            val timeOffset = breakMatch.groupValues[1]
            val breakXml = breakMatch.value
            val position = vmapPosition(timeOffset)
            // Only the first VASTAdData block of each AdBreak is used.
            val vast = Regex(
                "<vmap:VASTAdData>([\\s\\S]*?)</vmap:VASTAdData>",
                regexOptions,
            ).find(breakXml)?.groupValues?.getOrNull(1)
            val ad = vast?.let { parseVast(it) }
            // A break whose VASTAdData is missing or has no MediaFile URL adds nothing to the
            // list.
            if (ad != null) breaks += VastBreak(position, ad)
        }
        return breaks
    }

    /**
     * For example, "00:00:15.000" is not a named value, so parseTime gives 15.0 and the result is
     * MidRoll(15.0). "25%" yields no numeric part, so it falls back to PreRoll.
     */
    private fun vmapPosition(timeOffset: String): BreakPosition {
        val trimmed = timeOffset.lowercase().trim()
        return when (trimmed) {
            "start", "0", "0%" -> BreakPosition.PreRoll
            "end", "100%" -> BreakPosition.PostRoll
            else -> parseTime(trimmed)?.let { BreakPosition.MidRoll(it) } ?: BreakPosition.PreRoll
        }
    }

    private fun parseVast(vast: String): VastAd? {
        // Without a media URL the ad yields null. A missing or unreadable Duration becomes 30
        // seconds.
        val mediaFileUrl = extractMediaFileUrl(vast) ?: return null
        return VastAd(
            mediaUrl = mediaFileUrl,
            durationSeconds = extractDuration(vast) ?: 30.0,
            skipOffsetSeconds = extractSkipOffset(vast),
            clickThroughUrl = extractClickThrough(vast),
            impressionUrls = extractImpressions(vast),
            trackingEvents = extractTrackingEvents(vast),
        )
    }

    private fun extractMediaFileUrl(vast: String): String? {
        // Prefer an explicit MP4 MediaFile; fall back to any MediaFile with an http(s) URL.
        val videoMp4 = Regex(
            "<MediaFile[^>]*type=\"video/mp4\"[^>]*>\\s*(?:<!\\[CDATA\\[)?\\s*(https?://\\S+?)\\s*(?:\\]\\]>)?\\s*</MediaFile>",
            regexOptions,
        ).find(vast)?.groupValues?.get(1)
        // The captured URL can't contain whitespace. The pattern strips an optional CDATA wrapper
        // and the whitespace around the URL.
        if (videoMp4 != null) return videoMp4

        return Regex(
            "<MediaFile[^>]*>\\s*(?:<!\\[CDATA\\[)?\\s*(https?://\\S+?)\\s*(?:\\]\\]>)?\\s*</MediaFile>",
            regexOptions,
        ).find(vast)?.groupValues?.get(1)
    }

    /**
     * "00:00:30.5" becomes 30.5 seconds. A value parseTime rejects gives null, which parseVast
     * replaces with 30.0.
     */
    private fun extractDuration(vast: String): Double? =
        firstMatch(Regex("<Duration>\\s*([\\d:.]+)\\s*</Duration>", regexOptions), vast, 1)
            ?.let(::parseTime)

    private fun extractSkipOffset(vast: String): Double? {
        // Only the first skipoffset attribute in the text is read; "00:00:05" gives 5.0.
        val raw = firstMatch(Regex("skipoffset=\"([^\"]+)\"", RegexOption.IGNORE_CASE), vast, 1)
            ?: return null
        // Percentage-based skip offsets are not supported.
        return if (raw.trim().endsWith("%")) null else parseTime(raw.trim())
    }

    /**
     * A CDATA ClickThrough with non-blank content wins. Otherwise a bare http(s) URL is tried, and
     * null results if neither form matches.
     */
    private fun extractClickThrough(vast: String): String? =
        Regex("<ClickThrough[^>]*><!\\[CDATA\\[([\\s\\S]*?)\\]\\]></ClickThrough>", regexOptions)
            .find(vast)?.groupValues?.get(1)?.trim()?.takeIf { it.isNotEmpty() }
            ?: Regex("<ClickThrough[^>]*>\\s*(https?://\\S+?)\\s*</ClickThrough>", regexOptions)
                .find(vast)?.groupValues?.get(1)?.trim()

    /**
     * Every Impression holding an http(s) URL is collected in document order. When there are none,
     * the list is empty.
     */
    private fun extractImpressions(vast: String): List<String> =
        Regex(
            "<Impression[^>]*>\\s*(?:<!\\[CDATA\\[)?\\s*(https?://\\S+?)\\s*(?:\\]\\]>)?\\s*</Impression>",
            regexOptions,
        ).findAll(vast).map { it.groupValues[1].trim() }.toList()

    /**
     * Keys are the event attribute as written, so case variants become separate keys. A repeated
     * event appends its URLs in document order. The pattern needs event to be the first attribute
     * of Tracking.
     */
    private fun extractTrackingEvents(vast: String): Map<String, List<String>> {
        val events = mutableMapOf<String, MutableList<String>>()
        Regex(
            "<Tracking\\s+event=\"([^\"]+)\"[^>]*>\\s*(?:<!\\[CDATA\\[)?\\s*(https?://\\S+?)\\s*(?:\\]\\]>)?\\s*</Tracking>",
            regexOptions,
        ).findAll(vast).forEach { match ->
            events.getOrPut(match.groupValues[1]) { mutableListOf() }
                .add(match.groupValues[2].trim())
        }
        return events
    }

    private fun parseTime(value: String): Double? {
        // Segments that are not numbers are dropped before counting, and the count then selects
        // the units. "1:30" gives 90.0, "01:02:03" gives 3723.0, and four or more numeric parts
        // give null.
        val parts = value.split(":").mapNotNull { it.toDoubleOrNull() }
        return when (parts.size) {
            1 -> parts[0]
            2 -> parts[0] * 60 + parts[1]
            3 -> parts[0] * 3600 + parts[1] * 60 + parts[2]
            else -> null
        }
    }

    /**
     * Returns null both when nothing matches and when the group index is out of range.
     */
    private fun firstMatch(regex: Regex, input: String, group: Int): String? =
        regex.find(input)?.groupValues?.getOrNull(group)
}
