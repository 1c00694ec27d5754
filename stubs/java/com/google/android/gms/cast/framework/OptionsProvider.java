// Stand-in for the Cast framework's OptionsProvider: the interface the app's
// CastOptionsProvider (named in the manifest's Cast options meta-data) implements.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
