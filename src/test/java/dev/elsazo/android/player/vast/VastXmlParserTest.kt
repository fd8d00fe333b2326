/*
 * Tests VastXmlParser.parse on a VMAP document and on plain VAST. Each VMAP break gets its
 * position from timeOffset, and each inline ad gets its media URL, duration, skip offset,
 * click-through, impressions and tracking URLs. Ads without a playable media file are left out.
 * The helper inline builds one VAST ad and puts its id into every URL, so the assertions can tell
 * the ads apart.
 */
package dev.elsazo.android.player.vast

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class VastXmlParserTest {

    /**
     * Uses both CDATA and plain text content, and two "complete" trackers, so the test checks that
     * several URLs per event are kept in order.
     */
    private fun inline(id: String, duration: String, mediaFiles: String) = """
        <VAST version="3.0"><Ad id="$id"><InLine>
          <Impression><![CDATA[http://127.0.0.1/imp/$id]]></Impression>
          <Creatives><Creative><Linear skipoffset="00:00:05">
            <Duration>$duration</Duration>
            <TrackingEvents>
              <Tracking event="start"><![CDATA[http://127.0.0.1/start/$id]]></Tracking>
              <Tracking event="complete">http://127.0.0.1/complete/$id</Tracking>
              <Tracking event="complete">http://127.0.0.1/complete2/$id</Tracking>
            </TrackingEvents>
            <VideoClicks><ClickThrough><![CDATA[http://127.0.0.1/click/$id]]></ClickThrough></VideoClicks>
            <MediaFiles>$mediaFiles</MediaFiles>
          </Linear></Creative></Creatives>
        </InLine></Ad></VAST>
    """.trimIndent()

    @Test
    fun vmapBreaksGetTheirPositionsAndEachAdItsFields() {
        // The webm file comes first and the mp4 second, yet the expected mediaUrl is the mp4 one,
        // so the parser prefers mp4 over an earlier file.
        val mp4 = """<MediaFile type="video/webm">http://127.0.0.1/a.webm</MediaFile>
            <MediaFile delivery="progressive" type="video/mp4"><![CDATA[http://127.0.0.1/a.mp4]]></MediaFile>"""
        // The offsets "start", "00:05:00" and "end" should become PreRoll, MidRoll(300.0) (5 × 60
        // s) and PostRoll.
        val xml = """
            <vmap:VMAP xmlns:vmap="http://www.iab.net/videosuite/vmap" version="1.0">
              <vmap:AdBreak timeOffset="start" breakType="linear"><vmap:AdSource><vmap:VASTAdData>${inline("pre", "00:00:15.000", mp4)}</vmap:VASTAdData></vmap:AdSource></vmap:AdBreak>
              <vmap:AdBreak timeOffset="00:05:00" breakType="linear"><vmap:AdSource><vmap:VASTAdData>${inline("mid", "00:00:20", mp4)}</vmap:VASTAdData></vmap:AdSource></vmap:AdBreak>
              <vmap:AdBreak timeOffset="end" breakType="linear"><vmap:AdSource><vmap:VASTAdData>${inline("post", "10", mp4)}</vmap:VASTAdData></vmap:AdSource></vmap:AdBreak>
            </vmap:VMAP>
        """.trimIndent()

        val breaks = VastXmlParser.parse(xml)

        assertEquals(
            listOf(BreakPosition.PreRoll, BreakPosition.MidRoll(300.0), BreakPosition.PostRoll),
            breaks.map { it.position }
        )
        val preRoll = breaks[0].ad
        assertEquals("http://127.0.0.1/a.mp4", preRoll.mediaUrl)
        // A duration with milliseconds is read, not replaced by the 30 s default.
        assertEquals(15.0, preRoll.durationSeconds, 0.0)
        assertEquals(5.0, preRoll.skipOffsetSeconds!!, 0.0)
        assertEquals("http://127.0.0.1/click/pre", preRoll.clickThroughUrl)
        assertEquals(listOf("http://127.0.0.1/imp/pre"), preRoll.impressionUrls)
        assertEquals(
            listOf("http://127.0.0.1/complete/pre", "http://127.0.0.1/complete2/pre"),
            preRoll.trackingEvents["complete"]
        )
        assertEquals(20.0, breaks[1].ad.durationSeconds, 0.0)
    }

    @Test
    fun adsWithoutAPlayableMediaFileAreDropped() {
        val playable = inline("one", "00:00:10", """<MediaFile type="video/mp4">http://127.0.0.1/one.mp4</MediaFile>""")
        val empty = inline("two", "00:00:10", "")
        // Joins two ads into one VAST document by dropping the first one's closing tag and the
        // second one's opening tag.
        val breaks = VastXmlParser.parse(playable.replace("</VAST>", "") + empty.substringAfter("<VAST version=\"3.0\">"))

        // Only the ad with media survives, and in plain VAST it becomes a pre-roll break.
        assertEquals(1, breaks.size)
        assertEquals(BreakPosition.PreRoll, breaks[0].position)
        assertEquals("http://127.0.0.1/one.mp4", breaks[0].ad.mediaUrl)
        // A VAST whose only ad has no media, and an empty VAST, both parse to no breaks.
        assertTrue(VastXmlParser.parse(empty).isEmpty())
        assertNull(VastXmlParser.parse("<VAST version=\"3.0\"/>").firstOrNull())
    }
}
