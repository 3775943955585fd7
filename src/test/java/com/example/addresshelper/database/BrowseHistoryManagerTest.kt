/*
 * Exercises BrowseHistoryManager against the app database. It covers one row per URL updated in
 * place, newest-first listing with a limit, title-or-URL search, deletion, clearing, and a cap of
 * 500 rows kept by dropping the oldest visits. Every test starts from an empty table through the
 * @Before hook, and short sleeps keep visit times from tying.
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
class BrowseHistoryManagerTest {

    private val manager = BrowseHistoryManager(RuntimeEnvironment.getApplication())

    @Before
    fun clear() = runBlocking<Unit> { manager.clearAllHistory() }

    private suspend fun urls(limit: Int = 1000) = manager.getAllHistory(limit).map { it.url }

    @Test
    fun addHistoryCreatesThenUpdatesTheSameUrlInPlace() = runBlocking {
        manager.addHistory("https://a.example/1", "First", "https://a.example/icon.png")
        val created = manager.getAllHistory().single()
        assertEquals("First", created.title)
        assertEquals("https://a.example/icon.png", created.faviconUrl)
        // The sleep makes the second visit strictly later, so the greater-than check cannot fail
        // on a same-millisecond tie.
        Thread.sleep(5)
        manager.addHistory("https://a.example/1", "Second")
        val updated = manager.getAllHistory().single()
        assertEquals(created.id, updated.id)
        assertEquals("Second", updated.title)
        // Omitting the favicon on a repeat visit clears it rather than keeping the old one.
        assertNull(updated.faviconUrl)
        assertTrue(updated.visitTime > created.visitTime)
    }

    @Test
    fun getAllHistoryListsNewestFirstUpToLimit() = runBlocking {
        for (i in 1..3) {
            manager.addHistory("https://a.example/$i", "Page $i")
            Thread.sleep(5)
        }
        // Three visits with a limit of 2 keep only the two newest, 3 then 2.
        assertEquals(listOf("https://a.example/3", "https://a.example/2"), urls(2))
    }

    @Test
    fun searchHistoryMatchesTitleOrUrlUpToLimit() = runBlocking {
        manager.addHistory("https://news.example/a", "Weather")
        manager.addHistory("https://b.example/", "Daily news")
        manager.addHistory("https://c.example/", "Other")
        // "news" matches one row by its URL and another by its title, while the third row matches
        // neither.
        assertEquals(setOf("https://news.example/a", "https://b.example/"),
            manager.searchHistory("news").map { it.url }.toSet())
        assertEquals(1, manager.searchHistory("news", 1).size)
    }

    @Test
    fun deleteHistoryRemovesOnlyTheGivenUrl() = runBlocking {
        manager.addHistory("https://a.example/1", "One")
        manager.addHistory("https://a.example/2", "Two")
        manager.deleteHistory("https://a.example/1")
        // Deleting an unknown URL is a no-op and does not throw.
        manager.deleteHistory("https://unknown.example/")
        assertEquals(listOf("https://a.example/2"), urls())
    }

    @Test
    fun clearAllHistoryRemovesEveryRow() = runBlocking {
        manager.addHistory("https://a.example/1", "One")
        manager.clearAllHistory()
        assertEquals(emptyList<String>(), urls())
    }

    @Test
    fun addingBeyondFiveHundredRemovesTheOldestVisits() = runBlocking {
        val dao = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getBrowseHistoryDao()
        // Fills the table to 500 rows through the DAO directly, with visit times 1 to 500,
        // bypassing the manager so that no trimming happens yet.
        dao.callBatchTasks {
            for (i in 1..500) dao.create(BrowseHistory(url = "https://old.example/$i", visitTime = i.toLong()))
        }
        manager.addHistory("https://new.example/", "New")
        val kept = urls()
        assertEquals(500, kept.size)
        assertEquals("https://new.example/", kept.first())
        // Adding the 501st visit drops only the row with visit time 1, so the oldest survivor is
        // number 2.
        assertEquals("https://old.example/2", kept.last())
    }
}
