/*
 * Logs each uncaught throwable to Chucker, then forwards it to the wrapped handler, if one was
 * given.
 */
package `in`.alrivan.janamtv.utils.debug

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.RetentionManager
import java.lang.Thread.UncaughtExceptionHandler

class ChuckerExceptionHandler(
    defaultHandler: UncaughtExceptionHandler? = null,
    applicationContext: Context
) : UncaughtExceptionHandler {

    private val defaultHandler: UncaughtExceptionHandler?
    private val chuckerCollector: ChuckerCollector by lazy {
        // Created on the first crash; false turns off Chucker's notification and FOREVER keeps the
        // entries with no expiry.
        ChuckerCollector(applicationContext, false, RetentionManager.Period.FOREVER)
    }

    init {
        this.defaultHandler = defaultHandler
    }

    override fun uncaughtException(t: Thread?, e: Throwable) {
        chuckerCollector.onError("error", e)
        // Recording comes first, so the entry is stored before a default handler can end the
        // process.
        this.defaultHandler?.uncaughtException(t, e)
    }
}
