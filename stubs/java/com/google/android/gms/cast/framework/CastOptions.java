// Stand-in for the Cast framework's CastOptions: carries the supported message namespaces
// set through CastOptions.Builder.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CastOptions {
    private final List<String> supportedNamespaces;

    private CastOptions(List<String> supportedNamespaces) {
        this.supportedNamespaces = supportedNamespaces;
    }

    public List<String> getSupportedNamespaces() {
        return supportedNamespaces;
    }

    /**
     * Only namespaces can be set here; the Cast framework's Builder also takes a receiver
     * application id.
     */
    public static final class Builder {
        private List<String> supportedNamespaces = new ArrayList<>();

        public Builder setSupportedNamespaces(List<String> namespaces) {
            this.supportedNamespaces = new ArrayList<>(namespaces);
            return this;
        }

        public CastOptions build() {
            return new CastOptions(Collections.unmodifiableList(new ArrayList<>(supportedNamespaces)));
        }
    }
}
