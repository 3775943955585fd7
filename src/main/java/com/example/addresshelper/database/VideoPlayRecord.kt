package com.example.addresshelper.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * 视频播放记录实体类
 */
@DatabaseTable(tableName = "video_play_records")
data class VideoPlayRecord(
    @DatabaseField(generatedId = true)
    var id: Int = 0,
    
    @DatabaseField(columnName = "video_url", index = true)
    var videoUrl: String = "",  // 视频URL（唯一标识）
    
    @DatabaseField(columnName = "title")
    var title: String = "",  // 视频标题
    
    @DatabaseField(columnName = "play_position")
    var playPosition: Long = 0L,  // 播放位置（毫秒）
    
    @DatabaseField(columnName = "duration")
    var duration: Long = 0L,  // 视频总时长（毫秒）
    
    @DatabaseField(columnName = "last_play_time")
    var lastPlayTime: Long = System.currentTimeMillis(),  // 最后播放时间
    
    @DatabaseField(columnName = "cover_url")
    var coverUrl: String? = null  // 封面URL（可选）
)
