/*
 * Initializer.initialize() runs once at class initialization, before any constructor; each
 * constructor then calls ConfigSetup.apply() and reads ConfigState.value.
 */
package app.base;

import config.ConfigSetup;
import config.ConfigState;

import setup.Initializer;

import xmlschema.NamespacePrefixes;

public final class BaseApplication extends NamespacePrefixes {
    static {
        Initializer.initialize();
    }

    public BaseApplication() {
        ConfigSetup.apply();
        // The value is read but not used.
        int state = ConfigState.value;
    }
}
