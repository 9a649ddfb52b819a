/*
 * Exposes a NavGraphKey instance in INSTANCE, created once at class load; the class declares no
 * other members.
 */
package navigation;

import ru.telvoro.core.presentation.navigation.v3.NavGraphKey;

public final class NavGraphKeyObject implements NavGraphKey {
    public static final NavGraphKeyObject INSTANCE;

    static {
        NavGraphKeyObject instance = new NavGraphKeyObject();
        INSTANCE = instance;
    }
}
