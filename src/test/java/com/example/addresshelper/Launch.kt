/*
 * Runs the app under Robolectric as if a browser had handed it a link. The link comes from a
 * system property and is resolved to whichever activity the manifest registers for it. That
 * activity is started, and the main looper is pumped until the expected log line appears. Other
 * tests reuse openLink to drive this same path.
 */
package com.example.addresshelper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.example.addresshelper.utils.VideoUrlPatterns
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Starts the app on its host with a link, as Android delivers it:
 * mvn -q test -Dtest=Launch -Dlink=https://cdn.example.com/video/1.mp4
 */
@RunWith(RobolectricTestRunner::class)
class Launch {

    @Test
    fun run() {
        ShadowLog.stream = System.out
        openLink(System.getProperty("link"))
    }
}

/** Resolves a VIEW intent for [link] through the package manager, starts that Activity and waits for its log. */
fun openLink(link: String): Activity {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
    // The !! fails at once if no activity accepts the intent.
    val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo
    intent.setClassName(info.packageName, info.name)
    @Suppress("UNCHECKED_CAST")
    val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup().get()
    // Video links finish with MainActivity's resume-position log, while other links wait for a
    // line under the BrowseHistoryManager tag.
    val tag = if (VideoUrlPatterns().isPotentialVideoUrl(link)) "MainActivity" else "BrowseHistoryManager"
    val end = System.currentTimeMillis() + 10_000
    // Polls for up to 10 seconds, idling the main looper so that queued coroutine work runs. On
    // timeout it returns without failing.
    while (ShadowLog.getLogsForTag(tag).isEmpty() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return activity
}
