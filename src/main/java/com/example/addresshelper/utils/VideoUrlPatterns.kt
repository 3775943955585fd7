package com.example.addresshelper.utils

import android.net.Uri
import java.util.Locale

/**
 * 视频URL匹配规则配置
 * 集中管理所有URL匹配模式
 */
class VideoUrlPatterns {
    
    // 直接视频文件扩展名
    private val directVideoExtensions = setOf(
        ".m3u8", ".mp4", ".flv", ".avi", ".mkv", ".mov", ".wmv", ".webm"
    )
    
    // 视频相关的路径关键词
    private val videoPathKeywords = setOf(
        "/video/", "/videos/", "/media/", "/stream/", "/play/", 
        "/vod/", "/hls/", "aliyuncs.com", "dangbei.net", "/m3u8/","dji.net"
    )
    
    // 应该排除的静态资源扩展名
    private val excludedExtensions = setOf(
        ".gif", ".webp", ".svg", ".ico", ".css", ".js", ".json", 
        ".xml", ".html", ".htm", ".woff", ".woff2", ".ttf", ".ts", ".png", ".jpg", ".jpeg"
    )
    
    // 应该排除的路径关键词
    private val excludedPathKeywords = setOf(
        "?url", "?id", ".ts"
    )
    
    // 视频域名关键词
    private val videoHostKeywords = setOf(
        "video", "media", "stream", "cdn", "vod", "play", "player"
    )
    
    /**
     * 检查URL是否为直接视频格式
     */
    fun isDirectVideoUrl(url: String): Boolean {
        // Locale.ROOT keeps the lowering the same whatever the device language is.
        val lowerPath = Uri.parse(url).path?.lowercase(Locale.ROOT) ?: ""
        // Only the end of the path counts, so ".mp4" inside a query string, or ".mov" inside
        // ".movie", does not match.
        return directVideoExtensions.any { lowerPath.endsWith(it) }
    }
    
    /**
     * 检查URL是否为潜在的视频链接
     */
    fun isPotentialVideoUrl(url: String): Boolean {
        val lowerUrl = url.lowercase(Locale.ROOT)
        
        // 直接视频文件
        if (isDirectVideoUrl(lowerUrl)) {
            // Checked before the exclusions, so a ".mp4" path with ".ts" in its query still
            // counts as video.
            return true
        }
        
        // 应该排除的静态资源格式
        if (excludedExtensions.any { lowerUrl.endsWith(it) }) {
            return false
        }
        
        // 应该排除的路径格式（如.ts文件名作为参数）
        if (excludedPathKeywords.any { lowerUrl.contains(it) }) {
            // "?url" and "?id" match only when that parameter comes first; "&id" is not excluded.
            return false
        }
        
        // 检查路径中是否包含视频相关关键词
        val hasVideoPath = videoPathKeywords.any { lowerUrl.contains(it) }
        
        // 检查域名是否包含视频相关关键词，解析失败时视为不匹配
        val hasVideoHost = try {
            // Parses the original string, not the lowered one. A missing host becomes empty and
            // matches no keyword.
            val host = Uri.parse(url).host?.lowercase(Locale.ROOT) ?: ""
            videoHostKeywords.any { host.contains(it) }
        } catch (e: Exception) {
            false
        }
        
        // 检查URL是否包含视频相关的模式
        val hasVideoPattern = lowerUrl.matches(Regex(".*/\\d{4}/\\d{1,2}/\\d{1,2}/\\d+.*"))
        
        // 检查KVM或VOD目录模式
        val hasKvmPattern = lowerUrl.contains("/kvm/") || lowerUrl.contains("/vod/")
        
        // Any single heuristic is enough.
        return hasVideoPath || hasVideoHost || hasVideoPattern || hasKvmPattern
    }
}
