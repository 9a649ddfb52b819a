/*
 * Singleton holder that, when the class loads, records one mutable property reference named
 * quickActionsComponent, creates INSTANCE and sets up a lazily supplied value from
 * DependencyProvider(29).
 */
package app.quickactions.ui;

import app.bridge3.LoanModuleFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import c2c.DependencyProvider;

import kotlin.reflect.KProperty;

public final class QuickActionsHolder {
    public static final KProperty[] properties;
    public static final QuickActionsHolder INSTANCE;
    public static final LazyValue componentLazy;
    /**
     * Mutable static slot; nothing in this class assigns it, so it stays null until outside code
     * sets it.
     */
    public static LoanModuleFactory component;

    public QuickActionsHolder() {}

    static {
        properties = new KProperty[]{Utils2.mutableProperty(QuickActionsHolder.class, "quickActionsComponent", "getQuickActionsComponent()Lru/telvoro/quickactions/di/QuickActionsComponent;", 0)};
        INSTANCE = new QuickActionsHolder();
        componentLazy = RuntimeUtils.createProvider(new DependencyProvider(29));
    }
}
