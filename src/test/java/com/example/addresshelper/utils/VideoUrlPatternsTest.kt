/*
 * Pins down the extension check in isDirectVideoUrl and the answers isPotentialVideoUrl gives for
 * a spread of URLs.
 */
package com.example.addresshelper.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoUrlPatternsTest {

    private val patterns = VideoUrlPatterns()

    @Test
    fun directVideoUrlMatchesExtensionsInAnyCase() {
        assertEquals(true, patterns.isDirectVideoUrl("https://example.com/Clip.MP4"))
        // A query string after the extension still counts as direct.
        assertEquals(true, patterns.isDirectVideoUrl("https://example.com/live/index.m3u8?token=1"))
        assertEquals(false, patterns.isDirectVideoUrl("https://example.com/photo.png"))
    }

    @Test
    fun potentialVideoUrlFollowsTheRulesInOrder() {
        // A video extension in the path counts even with another extension in the query. Script,
        // image and query-only URLs are rejected even on video-like hosts. Several path and host
        // shapes are accepted, while a plain page is not.
        val cases = mapOf(
            "https://example.com/a.mp4?part=b.ts" to true,
            "https://video.example.com/app.js" to false,
            "https://cdn.example.com/logo.png" to false,
            "https://video.example.com/get?id=7" to false,
            "https://example.com/stream/abc" to true,
            "https://cdn.example.com/abc" to true,
            "https://example.com/2024/5/17/123" to true,
            "https://example.com/kvm/abc" to true,
            "https://example.com/about" to false
        )
        // The URL is passed as the assertion message, so a failure names its case.
        cases.forEach { (url, expected) -> assertEquals(url, expected, patterns.isPotentialVideoUrl(url)) }
    }
}
