package dev.elsazo.android.player.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class ElsazoMediaUtilsTest {

    @Test
    fun qualityHeightsSnapToTheNearestRungOfTheLadder() {
        assertEquals("1080p", ElsazoMediaUtils.normalizeQualityList(1080))
        // A 720x404 rendition is a 360p one.
        assertEquals("360p", ElsazoMediaUtils.normalizeQualityList(404))
        assertEquals("720p", ElsazoMediaUtils.normalizeQualityList(800))
        // Halfway between 480 and 720 the higher rung wins.
        assertEquals("720p", ElsazoMediaUtils.normalizeQualityList(600))
        assertEquals("144p", ElsazoMediaUtils.normalizeQualityList(0))
        assertEquals("2160p", ElsazoMediaUtils.normalizeQualityList(4320))
    }
}
