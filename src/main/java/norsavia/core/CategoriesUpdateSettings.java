/*
 * Gives global access to the categories update period, which is read from a CustomizationConfig.
 * getInstance throws IllegalStateException until the public instance field has been assigned,
 * which this class never does itself.
 */
package norsavia.core;

import java.util.concurrent.TimeUnit;

/**
 * Holds categories update settings.
 *
 */
public final class CategoriesUpdateSettings{
    public static CategoriesUpdateSettings instance;
    public final CustomizationConfig storage;

    public CategoriesUpdateSettings(CustomizationConfig paramCustomizationConfig){
        storage = paramCustomizationConfig;
    }

    public static CategoriesUpdateSettings getInstance(){
        CategoriesUpdateSettings current = instance;
        if (current == null) throw new IllegalStateException("Init was not called");
        return current;
    }

    public final long getUpdatePeriodMillis() {
        // Defaults to 24 hours, i.e. 86,400,000 ms, when the key is absent.
        return storage.getLong("categories_update_period_millis", TimeUnit.HOURS.toMillis(24));
    }
}
