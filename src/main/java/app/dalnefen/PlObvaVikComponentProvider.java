/*
 * Provides one shared PersonalLoanObvaVikComponent through the INSTANCE singleton. A LazyValue
 * delegate, built from RuntimeUtils.createProvider, holds the component. getComponent and
 * setComponent both call it with this and the single KProperty in delegatedProperties.
 */
package app.dalnefen;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.info.Utils2;

import app.bridge3.ModuleDependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.plchangepaymentdate.di.PersonalLoanObvaVikComponent;

import app.common4.RuntimeUtils;

import belbevik.DependencyFactory;

import app.component2.LazyValue;

public final class PlObvaVikComponentProvider {

    /**
     * Static and unset in this class; anything that reads it before assigning it gets null.
     */
    public static ModuleDependenciesProvider dependenciesProvider;

    /**
     * Index 0 is the only entry; both accessors pass it to the delegate as the property being read
     * or written.
     */
    public static final KProperty[] delegatedProperties = {
        Utils2.mutableProperty(PlObvaVikComponentProvider.class, "component", "getComponent()Lru/telvoro/plchangepaymentdate/di/PersonalLoanObvaVikComponent;", 0)
    };

    public static final PlObvaVikComponentProvider INSTANCE = new PlObvaVikComponentProvider();

    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(12));

    /**
     * The delegate's result is cast and checked, so a null from it becomes an
     * IllegalArgumentException rather than a null return.
     */
    public final PersonalLoanObvaVikComponent getComponent() {
        KProperty property = delegatedProperties[0];
        PersonalLoanObvaVikComponent value = (PersonalLoanObvaVikComponent) componentDelegate.getValue(this,
                property);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /**
     * Storing null makes the next getComponent call build the component again.
     */
    public final void setComponent(PersonalLoanObvaVikComponent component) {
        componentDelegate.setValue(this, delegatedProperties[0], component);
    }
}
