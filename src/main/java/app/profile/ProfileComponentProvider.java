/*
 * Keeps one static ProfileComponent behind a LazyValue delegate built from ServiceProvider(14).
 * Both the getter and the setter pass the delegate the KProperty stored in
 * profileComponentProperties. The getter returns the held component and throws if it is null; the
 * setter replaces the held component.
 */
package app.profile;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.di.providers.ServiceProvider;

import app.featuredeps.ProfileDependencies;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.profile.di.ProfileComponent;

public final class ProfileComponentProvider {
    /**
     * This static, mutable field is not read or written anywhere in this class.
     */
    public static ProfileDependencies dependencies;
    /**
     * Index 0 describes the profileComponent property, and both accessors pass it to the delegate.
     */
    public static final KProperty[] profileComponentProperties = {Utils2.mutableProperty(ProfileComponentProvider.class, "profileComponent", "getProfileComponent()Lru/telvoro/profile/di/ProfileComponent;", 0)};
    public static final ProfileComponentProvider INSTANCE = new ProfileComponentProvider();
    // Delegate backing the profileComponent property.
    public static final LazyValue profileComponentDelegate = RuntimeUtils.createProvider(new ServiceProvider(14));

    public final ProfileComponent getProfileComponent() {
        KProperty property = profileComponentProperties[0];
        ProfileComponent value = (ProfileComponent) profileComponentDelegate.getValue(this, property);
        // A null from the delegate throws IllegalArgumentException, so callers of the getter never
        // receive null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /**
     * Storing null makes the next getProfileComponent call build the component again.
     */
    public final void setProfileComponent(ProfileComponent component) {
        profileComponentDelegate.setValue(this, profileComponentProperties[0], component);
    }
}
