/*
 * Reads the options provider class name from the app's manifest metadata and creates an instance
 * by reflection through its no-argument constructor. It then checks that the CastOptions it builds
 * support exactly one namespace, the custom one.
 */
package `in`.alrivan.janamtv.ui.live

import android.content.pm.PackageManager
import com.google.android.gms.cast.framework.OptionsProvider
import `in`.alrivan.janamtv.resetApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CastOptionsProviderTest {
    @After fun tearDown() = resetApp()

    @Test fun theManifestNamesTheProviderWhoseOptionsCarryTheCustomNamespace() {
        val app = RuntimeEnvironment.getApplication()
        val name = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")
        // The !! fails the test if the metadata entry is missing, and the cast fails if the class
        // is not an OptionsProvider.
        val provider = Class.forName(name!!).getDeclaredConstructor().newInstance() as OptionsProvider
        assertEquals(listOf("urn:x-cast:custom_namespace"), provider.getCastOptions(app).supportedNamespaces)
    }
}
