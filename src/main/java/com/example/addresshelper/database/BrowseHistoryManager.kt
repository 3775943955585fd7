/*
 * Keeps a capped, URL-deduplicated browsing history in the browse_history table through an OrmLite
 * DAO taken from the shared DatabaseHelper. Every public method is a suspend function that moves
 * its work onto Dispatchers.IO, catches any Exception, logs it and then either does nothing or
 * returns an empty list, so database exceptions reach callers only as log output. Adding a URL
 * either refreshes its existing row or inserts a new one, and only an insert triggers the trim
 * that deletes the oldest rows beyond 500. getAllHistory returns rows newest first, while
 * searchHistory matches substrings of title or URL.
 */
package com.example.addresshelper.database

import android.content.Context
import android.util.Log
import com.j256.ormlite.dao.Dao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 浏览记录管理器
 */
class BrowseHistoryManager(context: Context) {
    
    companion object {
        private const val TAG = "BrowseHistoryManager"
        
        // 最大保存记录数
        private const val MAX_HISTORY_COUNT = 500
    }
    
    /**
     * The helper is the process-wide singleton, so this manager shares its connection and its
     * cached DAO with every other user of DatabaseHelper.
     */
    private val dbHelper = DatabaseHelper.getInstance(context)
    private val dao: Dao<BrowseHistory, Int> = dbHelper.getBrowseHistoryDao()
    
    /**
     * 添加浏览记录
     */
    suspend fun addHistory(url: String, title: String, faviconUrl: String? = null) = withContext(Dispatchers.IO) {
        try {
            // 检查是否已存在相同URL的记录
            val existingRecord = dao.queryBuilder()
                .where()
                .eq("url", url)
                .queryForFirst()
            
            // URL is the dedup key and the url column is indexed for this lookup; an existing row
            // keeps its id and only gets a new title, time and favicon, so a revisited page moves
            // to the top of getAllHistory without growing the table.
            if (existingRecord != null) {
                // 更新已有记录的标题、时间和图标
                existingRecord.title = title
                existingRecord.visitTime = System.currentTimeMillis()
                // A null faviconUrl overwrites a previously stored icon rather than keeping it.
                existingRecord.faviconUrl = faviconUrl
                dao.update(existingRecord)
                Log.d(TAG, "✅ 更新浏览记录: $title")
            } else {
                // 创建新记录
                val history = BrowseHistory(
                    url = url,
                    title = title,
                    faviconUrl = faviconUrl
                )
                // id stays 0 here and OrmLite fills it in because the column is generatedId;
                // trimming runs only on this branch, since an update never changes the row count.
                dao.create(history)
                Log.d(TAG, "✅ 新增浏览记录: $title")
                
                // 清理旧记录
                checkAndCleanOldHistory()
            }
        } catch (e: Exception) {
            Log.e(TAG, "❌ 添加浏览记录失败", e)
        }
    }
    
    /**
     * 获取所有历史记录
     */
    suspend fun getAllHistory(limit: Int = 100): List<BrowseHistory> = withContext(Dispatchers.IO) {
        try {
            // Sorting descending on visit_time puts the most recent visits first, and limit caps
            // the rows fetched, e.g. 100 by default out of up to 500 stored.
            dao.queryBuilder()
                .orderBy("visit_time", false)
                .limit(limit.toLong())
                .query()
        } catch (e: Exception) {
            Log.e(TAG, "❌ 获取浏览记录失败", e)
            emptyList()
        }
    }
    
    /**
     * 搜索历史记录
     */
    suspend fun searchHistory(keyword: String, limit: Int = 50): List<BrowseHistory> = withContext(Dispatchers.IO) {
        try {
            // The keyword is wrapped in % on both sides, so "map" matches any title or URL
            // containing it; rows come back in database order, and take(limit) keeps the first 50
            // by default only after the full query has run.
            dao.queryBuilder()
                .where()
                .like("title", "%$keyword%")
                .or()
                .like("url", "%$keyword%")
                .query()
                .take(limit)
        } catch (e: Exception) {
            Log.e(TAG, "❌ 搜索浏览记录失败", e)
            emptyList()
        }
    }
    
    /**
     * 删除单条历史记录
     */
    suspend fun deleteHistory(url: String) = withContext(Dispatchers.IO) {
        try {
            // Only the first row with this URL is removed; addHistory keeps one row per URL, so
            // that is normally the only one.
            val record = dao.queryBuilder()
                .where()
                .eq("url", url)
                .queryForFirst()
            
            if (record != null) {
                dao.delete(record)
                Log.d(TAG, "✅ 删除浏览记录: ${record.title}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "❌ 删除浏览记录失败", e)
        }
    }

    /**
     * 清空所有浏览记录
     */
    suspend fun clearAllHistory() = withContext(Dispatchers.IO) {
        try {
            // A delete builder with no where clause removes every row in browse_history.
            dao.deleteBuilder().delete()
            Log.d(TAG, "✅ 清空所有浏览记录")
        } catch (e: Exception) {
            Log.e(TAG, "❌ 清空浏览记录失败", e)
        }
    }
    
    /**
     * 清理旧记录，保留最新的 MAX_HISTORY_COUNT 条
     */
    private suspend fun checkAndCleanOldHistory() = withContext(Dispatchers.IO) {
        try {
            // With 503 rows, toDelete is 3, so the three rows with the oldest visit_time are
            // fetched in ascending order and deleted, leaving 500; this call already runs on IO,
            // so withContext does not switch threads.
            val totalCount = dao.countOf()
            if (totalCount > MAX_HISTORY_COUNT) {
                val toDelete = totalCount - MAX_HISTORY_COUNT
                
                // 删除最旧的记录
                val oldRecords = dao.queryBuilder()
                    .orderBy("visit_time", true)
                    .limit(toDelete)
                    .query()
                
                dao.delete(oldRecords)
                Log.d(TAG, "✅ 清理旧记录: ${oldRecords.size} 条")
            }
        } catch (e: Exception) {
            Log.e(TAG, "❌ 清理旧记录失败", e)
        }
    }

}
