/*
 * Singleton that hands out a contacts-loader component kept in a lazily created static delegate.
 * getContactsLoaderComponent reads the component through that delegate, using the property
 * reference stored in $$delegatedProperties.
 */
package app.contacts5;

import reflection.PropertyReferences;
import app.component2.LazyValue;
import outline.ComponentFactory;
import app.common4.RuntimeUtils;

import kotlin.reflect.KProperty;
import ru.telvoro.contactsloader.di.ContactsLoaderComponent;

public final class ContactsLoaderHolder {
    public static final KProperty[] $$delegatedProperties = {PropertyReferences.mutableProperty(ContactsLoaderHolder.class, "contactsLoaderComponent", "getContactsLoaderComponent()Lru/telvoro/contactsloader/di/ContactsLoaderComponent;", 0)};
    public static final ContactsLoaderHolder INSTANCE = new ContactsLoaderHolder();
    public static final LazyValue contactsLoaderComponent = RuntimeUtils.createProvider(new ComponentFactory(22));

    public final ContactsLoaderComponent getContactsLoaderComponent() {
        // The cast requires the delegate to yield a ContactsLoaderComponent; any other type fails
        // with ClassCastException.
        return (ContactsLoaderComponent) contactsLoaderComponent.getValue(this, $$delegatedProperties[0]);
    }
}
