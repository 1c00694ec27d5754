// Stand-in for the Cast framework's SessionProvider: the type of extra session providers
// an OptionsProvider may list. No casting is done in this build.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
