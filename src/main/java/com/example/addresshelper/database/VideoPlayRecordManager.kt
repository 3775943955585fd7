/*
 * Keeps per-URL video playback progress in the VideoPlayRecord table, reached through the shared
 * DatabaseHelper's OrmLite DAO. Each method is a suspend function that runs its query on
 * Dispatchers.IO, and lookups match the video_url column, taking the first matching row as the
 * record. Database errors are caught and logged, so callers get null, an empty list or no effect
 * instead of an exception.
 */
package com.example.addresshelper.database

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 视频播放记录管理类
 */
class VideoPlayRecordManager(context: Context) {

    companion object {
        private const val TAG = "VideoPlayRecordManager"
    }

    /**
     * The DAO is fetched once when the manager is built and reused by every method.
     */
    private val dbHelper = DatabaseHelper.getInstance(context)
    private val dao = dbHelper.getVideoPlayRecordDao()

    /**
     * 保存或更新播放记录
     */
    suspend fun saveOrUpdateRecord(
        videoUrl: String,
        title: String,
        playPosition: Long,
        duration: Long,
        coverUrl: String? = null
    ) = withContext(Dispatchers.IO) {
        // Saving reads first and then either updates the matching row or creates a new one.
        try {
            // 查找是否已存在该视频的记录
            val existingRecord = dao.queryBuilder()
                .where()
                .eq("video_url", videoUrl)
                .queryForFirst()

            if (existingRecord != null) {
                // 更新现有记录
                existingRecord.title = title
                existingRecord.playPosition = playPosition
                existingRecord.duration = duration
                // Refreshing this timestamp moves the video to the front of getAllRecords'
                // descending order.
                existingRecord.lastPlayTime = System.currentTimeMillis()
                // The cover is overwritten too, so passing null clears a previously stored cover.
                existingRecord.coverUrl = coverUrl
                dao.update(existingRecord)
                Log.d(TAG, "✅ 更新播放记录: $title, 位置=${playPosition}ms")
            } else {
                // 创建新记录
                val record = VideoPlayRecord(
                    videoUrl = videoUrl,
                    title = title,
                    playPosition = playPosition,
                    duration = duration,
                    coverUrl = coverUrl
                )
                // The id is generated by the database and lastPlayTime comes from the constructor
                // default, the current time.
                dao.create(record)
                Log.d(TAG, "✅ 新增播放记录: $title")
            }
        } catch (e: Exception) {
            Log.e(TAG, "❌ 保存播放记录失败", e)
        }
    }

    /**
     * 获取播放记录
     */
    suspend fun getRecord(videoUrl: String): VideoPlayRecord? = withContext(Dispatchers.IO) {
        try {
            dao.queryBuilder()
                .where()
                .eq("video_url", videoUrl)
                .queryForFirst()
        } catch (e: Exception) {
            Log.e(TAG, "❌ 获取播放记录失败", e)
            null
        }
    }

    /**
     * 获取所有播放记录（按最后播放时间倒序）
     */
    suspend fun getAllRecords(limit: Int = 50): List<VideoPlayRecord> = withContext(Dispatchers.IO) {
        // Passing false to orderBy sorts descending, so the default limit of 50 returns the 50
        // most recently played videos.
        try {
            dao.queryBuilder()
                .orderBy("last_play_time", false)
                .limit(limit.toLong())
                .query()
        } catch (e: Exception) {
            Log.e(TAG, "❌ 获取播放记录列表失败", e)
            emptyList()
        }
    }

    /**
     * 删除播放记录
     */
    suspend fun deleteRecord(videoUrl: String) = withContext(Dispatchers.IO) {
        try {
            val record = dao.queryBuilder()
                .where()
                .eq("video_url", videoUrl)
                .queryForFirst()
            // With no matching row nothing is deleted and nothing is logged.
            if (record != null) {
                dao.delete(record)
                Log.d(TAG, "✅ 删除播放记录: ${record.title}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "❌ 删除播放记录失败", e)
        }
    }

    /**
     * 清空所有播放记录
     */
    suspend fun clearAllRecords() = withContext(Dispatchers.IO) {
        try {
            // The delete builder has no where clause, so every row in the table is removed.
            dao.deleteBuilder().delete()
            Log.d(TAG, "✅ 清空所有播放记录")
        } catch (e: Exception) {
            Log.e(TAG, "❌ 清空播放记录失败", e)
        }
    }
}
