/*
 * Turns an incoming http or https VIEW link into a browse-history entry and, when the link looks
 * like a video, logs the saved resume position. A missing record logs 0 ms. The work runs in a
 * coroutine on a main scope that onDestroy cancels, so work still pending when the activity is
 * destroyed is stopped.
 */
package com.example.addresshelper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.example.addresshelper.database.BrowseHistoryManager
import com.example.addresshelper.database.VideoPlayRecordManager
import com.example.addresshelper.utils.VideoUrlPatterns
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 启动入口：以网页链接打开时记录浏览历史，视频链接则查出续播位置
 */
class MainActivity : Activity() {

    companion object {
        private const val TAG = "MainActivity"
    }

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data ?: return
        // Any other action or scheme returns silently, so nothing is written.
        if (intent.action != Intent.ACTION_VIEW || uri.scheme !in setOf("http", "https")) return
        val link = uri.toString()
        scope.launch {
            // 未加载页面，以链接作为标题
            BrowseHistoryManager(this@MainActivity).addHistory(link, link)
            if (VideoUrlPatterns().isPotentialVideoUrl(link)) {
                val position = VideoPlayRecordManager(this@MainActivity).getRecord(link)?.playPosition ?: 0L
                Log.d(TAG, "▶️ 续播位置: $link, 位置=${position}ms")
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
