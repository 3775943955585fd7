/*
 * Checks that getInstance returns one shared helper and that both DAOs' tables exist. It also
 * checks that onUpgrade from version 1 to 2 removes every row while leaving the tables usable for
 * new inserts.
 */
package com.example.addresshelper.database

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseHelperTest {

    @Test
    fun singleHelperCreatesBothTablesAndUpgradeRecreatesThemEmpty() {
        val app = RuntimeEnvironment.getApplication()
        val helper = DatabaseHelper.getInstance(app)
        assertSame(helper, DatabaseHelper.getInstance(app))
        val history = helper.getBrowseHistoryDao()
        val records = helper.getVideoPlayRecordDao()
        assertTrue(history.isTableExists && records.isTableExists)
        history.create(BrowseHistory(url = "https://a.example/"))
        records.create(VideoPlayRecord(videoUrl = "https://v.example/1.mp4"))

        // Calling onUpgrade directly simulates a version change without reopening the database,
        // and the DAOs fetched earlier still work afterwards.
        helper.onUpgrade(helper.writableDatabase, helper.connectionSource, 1, 2)

        assertEquals(0L, history.countOf())
        assertEquals(0L, records.countOf())
        history.create(BrowseHistory(url = "https://b.example/"))
        assertEquals(1L, history.countOf())
    }
}
