package app.talbenia;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import belbevik.DependencyFactory;

import app.bridge3.ServiceModuleFactory;

import reflection.PropertyReferences;

import app.component2.LazyValue;

import app.common4.RuntimeUtils;

import kotlin.reflect.KProperty;

import ru.telvoro.talbenia.di.TalbeNiaComponent;

/**
 * Keeps one process-wide TalbeNiaComponent behind a property delegate created from a
 * DependencyFactory. Its getter refuses a null value, and its setter writes through the same
 * delegate. Both accessors pass the KProperty at index 0 of delegatedProperties, so the delegate
 * sees the talbeNiaComponent property.
 */
public final class TalbeNiaComponentHolder {
    /**
     * Static and mutable; this class neither reads nor sets it, so callers own its value.
     */
    public static ModuleDependenciesProvider dependencies;
    /**
     * The only entry, index 0, is the KProperty for talbeNiaComponent that
     * getTalbeNiaComponent hands to the delegate.
     */
    public static final KProperty[] delegatedProperties = {PropertyReferences.mutableProperty(TalbeNiaComponentHolder.class, "talbeNiaComponent", "getTalbeNiaComponent()Lru/telvoro/talbenia/di/TalbeNiaComponent;", 0)};
    public static final TalbeNiaComponentHolder INSTANCE = new TalbeNiaComponentHolder();
    public static final LazyValue talbeNiaComponentDelegate = RuntimeUtils.createProvider(new DependencyFactory(1));

    public final TalbeNiaComponent getTalbeNiaComponent() {
        KProperty kProperty = delegatedProperties[0];
        TalbeNiaComponent talbeNiaComponent = (TalbeNiaComponent) talbeNiaComponentDelegate.getValue(this, kProperty);
        if (talbeNiaComponent != null) {
            return talbeNiaComponent;
        }
        // A null from the delegate fails here with IllegalArgumentException rather than being
        // returned to the caller.
        throw new IllegalArgumentException("Required value was null.");
    }

    public final void setTalbeNiaComponent(TalbeNiaComponent component) {
        talbeNiaComponentDelegate.setValue(this, delegatedProperties[0], component);
    }
}
