package com.example.addresshelper.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * 浏览记录实体类
 */
@DatabaseTable(tableName = "browse_history")
data class BrowseHistory(
    
    /**
     * 主键ID
     */
    @DatabaseField(generatedId = true)
    var id: Int = 0,
    
    /**
     * 页面 URL
     */
    @DatabaseField(columnName = "url", index = true)
    var url: String = "",
    
    /**
     * 页面标题
     */
    @DatabaseField(columnName = "title")
    var title: String = "",
    
    /**
     * 访问时间戳（毫秒）
     */
    @DatabaseField(columnName = "visit_time")
    var visitTime: Long = System.currentTimeMillis(),
    
    /**
     * 页面图标 URL（可选）
     */
    @DatabaseField(columnName = "favicon_url")
    var faviconUrl: String? = null
)
