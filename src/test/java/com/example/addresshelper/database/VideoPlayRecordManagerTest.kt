/*
 * Exercises VideoPlayRecordManager, which keeps one record per video URL and saves or updates it
 * in place. The tests cover lookup by URL, listing by last play time with a limit, deletion and
 * clearing. Each test begins from an empty table, and sleeps keep successive play times distinct.
 */
package com.example.addresshelper.database

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoPlayRecordManagerTest {

    private val manager = VideoPlayRecordManager(RuntimeEnvironment.getApplication())

    @Before
    fun clear() = runBlocking<Unit> { manager.clearAllRecords() }

    private suspend fun urls(limit: Int = 1000) = manager.getAllRecords(limit).map { it.videoUrl }

    @Test
    fun saveOrUpdateRecordCreatesThenUpdatesInPlace() = runBlocking {
        manager.saveOrUpdateRecord("https://v.example/1.mp4", "Clip", 1000L, 60000L, "https://v.example/1.jpg")
        val created = manager.getAllRecords().single()
        Thread.sleep(5)
        manager.saveOrUpdateRecord("https://v.example/1.mp4", "Clip 2", 2000L, 61000L)
        val updated = manager.getAllRecords().single()
        // Comparing against a copy of the first record proves that the id and URL are unchanged
        // while every passed field is replaced. This includes the cover, which becomes null when
        // omitted.
        assertEquals(created.copy(title = "Clip 2", playPosition = 2000L, duration = 61000L,
            lastPlayTime = updated.lastPlayTime, coverUrl = null), updated)
        assertTrue(updated.lastPlayTime > created.lastPlayTime)
    }

    @Test
    fun getRecordFindsTheUrlOrGivesNull() = runBlocking {
        manager.saveOrUpdateRecord("https://v.example/1.mp4", "Clip", 1500L, 60000L)
        assertEquals(1500L, manager.getRecord("https://v.example/1.mp4")?.playPosition)
        // An unknown URL gives null, which MainActivity turns into position 0.
        assertNull(manager.getRecord("https://v.example/unknown.mp4"))
    }

    @Test
    fun getAllRecordsListsMostRecentlyPlayedFirstUpToLimit() = runBlocking {
        for (i in 1..3) {
            manager.saveOrUpdateRecord("https://v.example/$i.mp4", "Clip $i", 0L, 1000L)
            Thread.sleep(5)
        }
        // Replaying clip 1 moves it to the front, so the top two become 1 then 3 even though 1 was
        // saved first.
        manager.saveOrUpdateRecord("https://v.example/1.mp4", "Clip 1", 500L, 1000L)
        assertEquals(listOf("https://v.example/1.mp4", "https://v.example/3.mp4"), urls(2))
    }

    @Test
    fun deleteRecordRemovesOnlyTheGivenUrl() = runBlocking {
        manager.saveOrUpdateRecord("https://v.example/1.mp4", "One", 0L, 1000L)
        manager.saveOrUpdateRecord("https://v.example/2.mp4", "Two", 0L, 1000L)
        manager.deleteRecord("https://v.example/1.mp4")
        // Deleting an unknown URL changes nothing and does not throw.
        manager.deleteRecord("https://v.example/unknown.mp4")
        assertEquals(listOf("https://v.example/2.mp4"), urls())
    }

    @Test
    fun clearAllRecordsRemovesEveryRecord() = runBlocking {
        manager.saveOrUpdateRecord("https://v.example/1.mp4", "One", 0L, 1000L)
        manager.clearAllRecords()
        assertEquals(emptyList<String>(), urls())
    }
}
