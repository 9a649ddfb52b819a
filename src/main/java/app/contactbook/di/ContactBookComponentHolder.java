/*
 * Gives app-wide access to one ContactBookComponent through a shared LazyValue delegate. The
 * getter reads that delegate and the clear method writes null into it. Both calls pass
 * $$delegatedProperties[0] as the property, so its name and getter signature must keep describing
 * contactBookComponent.
 */
package app.contactbook.di;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.CoreModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.cq.ComponentProvider;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.contactbook.di.ContactBookComponent;

public final class ContactBookComponentHolder {
    public static final ContactBookComponentHolder INSTANCE = new ContactBookComponentHolder();
    public static final LazyValue contactBookComponent$delegate;
    public static ModuleDependenciesProvider dependenciesProvider;
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(ContactBookComponentHolder.class, "contactBookComponent", "getContactBookComponent()Lru/telvoro/contactbook/di/ContactBookComponent;", 0)};

    public final ContactBookComponent getContactBookComponent() {
        ContactBookComponent value = (ContactBookComponent) contactBookComponent$delegate.getValue(this, $$delegatedProperties[0]);
        // Any null from the delegate becomes an IllegalArgumentException here, so callers never
        // receive null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    public final void clearContactBookComponent() {
        contactBookComponent$delegate.setValue(this, $$delegatedProperties[0], null);
    }

    static {
        // Static initializers run in textual order, so INSTANCE and $$delegatedProperties are
        // already set when this runs.
        contactBookComponent$delegate = RuntimeUtils.createProvider(new ComponentProvider(11));
    }
}
