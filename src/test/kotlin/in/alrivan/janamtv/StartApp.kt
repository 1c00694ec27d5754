package `in`.alrivan.janamtv

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Start harness, not a test (surefire's default includes skip the name): `mvn -q test -Pstart`.
 * Starts the local server, points the app's server setting at it, installs the Play services
 * package on the device, launches the launcher activity, lets its 1 s pass and prints what the
 * main screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test fun start() {
        val server = serveLocally()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        println("=== ${splash.javaClass.simpleName} started")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(app).nextStartedActivity
        println("=== after 1 s: splash finishing=${splash.isFinishing}, opens ${next.component?.className}")
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // pull to refresh, as a user would on a first start
        pullToRefresh(main)
        val list = main.findViewById<RecyclerView>(R.id.lstNews)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val root = main.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        println("=== ${main.javaClass.simpleName}: server requests ${server.requests}")
        dump(root, 0)
        server.stop()
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE || depth > 16) return
        val id = if (v.id != View.NO_ID) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val what = when (v) {
            is Toolbar -> " title=\"${v.title}\""
            is TextView -> if (v.text.isNullOrEmpty()) "" else " \"${v.text}\""
            else -> ""
        }
        if (id.isNotEmpty() || what.isNotEmpty()) println("  ".repeat(depth) + v.javaClass.simpleName + id + what)
        if (v is ViewGroup) for (i in 0 until minOf(v.childCount, 8)) dump(v.getChildAt(i), depth + 1)
    }
}
