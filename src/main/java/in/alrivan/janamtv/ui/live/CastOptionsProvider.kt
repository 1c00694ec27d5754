/*
 * Supplies the Cast framework with its session options, declaring one custom message namespace and
 * adding no extra session providers beyond the default Cast session.
 */
package `in`.alrivan.janamtv.ui.live

import android.content.Context

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

import java.util.ArrayList

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val supportedNamespaces: MutableList<String> = ArrayList()
        supportedNamespaces.add("urn:x-cast:custom_namespace")
        return CastOptions.Builder()
            .setSupportedNamespaces(supportedNamespaces)
            .build()
    }

    /**
     * Returning null adds no session providers beyond the Cast session itself.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
