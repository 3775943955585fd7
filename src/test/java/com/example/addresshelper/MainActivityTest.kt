/*
 * Checks the whole launch path for a video link. A position of 4200 ms is stored first. Opening
 * the link must then leave exactly that link in history and produce one MainActivity log line that
 * names the position.
 */
package com.example.addresshelper

import com.example.addresshelper.database.BrowseHistoryManager
import com.example.addresshelper.database.VideoPlayRecordManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun videoLinkIsRecordedAndItsSavedPositionLogged() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val link = "https://cdn.example.com/video/1.mp4"
        val history = BrowseHistoryManager(app)
        // History is cleared first so that the list assertion sees only this launch's entry.
        history.clearAllHistory()
        VideoPlayRecordManager(app).saveOrUpdateRecord(link, "Clip", 4200L, 60000L)

        assertTrue(openLink(link) is MainActivity)

        assertEquals(listOf(link), history.getAllHistory().map { it.url })
        assertTrue(ShadowLog.getLogsForTag("MainActivity").single().msg.contains("位置=4200ms"))
    }
}
