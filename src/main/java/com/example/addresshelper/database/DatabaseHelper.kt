/*
 * Opens the app's SQLite database through OrmLite, creates the VideoPlayRecord and BrowseHistory
 * tables and hands out one DAO per entity. getInstance builds a single helper on the application
 * context with double-checked locking over a volatile field, so all managers share one connection.
 * Each DAO is created on first request and cached in a field until close() clears it, after which
 * the next request builds a fresh one. A version change drops both tables and recreates them, so
 * existing rows do not survive an upgrade.
 */
package com.example.addresshelper.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

/**
 * OrmLite 数据库帮助类
 * 管理数据库版本、表创建和升级
 */
class DatabaseHelper(context: Context) :
    OrmLiteSqliteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    
    companion object {
        private const val DATABASE_NAME = "addresshelper.db"
        private const val DATABASE_VERSION = 1
        
        @Volatile
        private var instance: DatabaseHelper? = null
        
        /**
         * 获取数据库实例（单例）
         */
        fun getInstance(context: Context): DatabaseHelper {
            return instance ?: synchronized(this) {
                // The application context is stored instead of the caller's, so the process-lived
                // singleton does not hold an Activity; the second null check stops two threads
                // that both passed the first one from creating two helpers.
                instance ?: DatabaseHelper(context.applicationContext).also { instance = it }
            }
        }
    }
    
    /**
     * 创建数据库表
     */
    override fun onCreate(db: SQLiteDatabase, connectionSource: ConnectionSource) {
        try {
            // 创建表
            TableUtils.createTable(connectionSource, VideoPlayRecord::class.java)
            TableUtils.createTable(connectionSource, BrowseHistory::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 数据库版本升级
     */
    override fun onUpgrade(
        db: SQLiteDatabase,
        connectionSource: ConnectionSource,
        oldVersion: Int,
        newVersion: Int
    ) {
        try {
            // 删除旧表后重新创建
            TableUtils.dropTable<VideoPlayRecord, Any>(connectionSource, VideoPlayRecord::class.java, true)
            TableUtils.dropTable<BrowseHistory, Any>(connectionSource, BrowseHistory::class.java, true)
            // onCreate is reused after the drops; the true argument tells dropTable to ignore
            // errors such as a table that does not exist.
            onCreate(db, connectionSource)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 获取视频播放记录 DAO
     */
    private var videoPlayRecordDao: Dao<VideoPlayRecord, Int>? = null
    
    fun getVideoPlayRecordDao(): Dao<VideoPlayRecord, Int> {
        if (videoPlayRecordDao == null) {
            videoPlayRecordDao = getDao(VideoPlayRecord::class.java)
        }
        return videoPlayRecordDao!!
    }
    
    /**
     * 获取浏览记录 DAO
     */
    private var browseHistoryDao: Dao<BrowseHistory, Int>? = null
    
    fun getBrowseHistoryDao(): Dao<BrowseHistory, Int> {
        if (browseHistoryDao == null) {
            browseHistoryDao = getDao(BrowseHistory::class.java)
        }
        return browseHistoryDao!!
    }
    
    /**
     * 关闭数据库连接
     */
    override fun close() {
        super.close()
        // Clearing the cached DAOs makes the getters build new ones instead of returning DAOs
        // bound to the closed connection.
        videoPlayRecordDao = null
        browseHistoryDao = null
    }
}
