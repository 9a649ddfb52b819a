/*
 * Keeps the EldaLin component behind a static delegate created from DependencyFactory(24) at class
 * load, and reads and writes it through one property descriptor. The getter and the setter both
 * pass this holder and delegatedProperties[0], so they address the same delegated property. A get
 * returns what the delegate yields, or throws when that is null.
 */
package app.eldalin;

import app.component2.LazyValue;
import app.common4.RuntimeUtils;
import app.info.Utils2;

import belbevik.DependencyFactory;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.telvoro.eldalin.di.EldaLinComponent;

public final class EldaLinHolder {

    @Nullable
    public static EldaLinComponent eldaLinComponentInstance;

    @NotNull
    public static final LazyValue eldaLinComponentDelegate = RuntimeUtils.createProvider(new DependencyFactory(24));
    public static final KProperty[] delegatedProperties = {
            Utils2.mutableProperty(EldaLinHolder.class, "eldaLinComponent", "getEldaLinComponent()Lru/telvoro/eldalin/di/EldaLinComponent;", 0),
    };

    @NotNull
    public static final EldaLinHolder INSTANCE = new EldaLinHolder();

    @NotNull
    public final EldaLinComponent getEldaLinComponent2() {
        LazyValue provider = eldaLinComponentDelegate;
        KProperty property = delegatedProperties[0];
        EldaLinComponent component = (EldaLinComponent)provider.getValue(this, property);
        // The setter takes its argument without a null check, so the null check happens only here,
        // on read.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }

    public final void setEldaLinComponent2(EldaLinComponent component) {
        eldaLinComponentDelegate.setValue(this, delegatedProperties[0], component);
    }
}
