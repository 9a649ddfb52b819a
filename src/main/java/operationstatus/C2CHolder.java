/*
 * One shared NavHostGraphSpec, created once at class load, that pairs the C2c singleton with an
 * ActionDispatcher.
 */
package operationstatus;

import app.navigation21.NavHostGraphSpec;
import app.ui.dispatch4.ActionDispatcher;

public abstract class C2CHolder {
    public static final NavHostGraphSpec holder = new NavHostGraphSpec(C2c.INSTANCE, new ActionDispatcher(12));
}
