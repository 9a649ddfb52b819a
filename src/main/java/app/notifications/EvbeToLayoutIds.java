/*
 * Exposes one layout resource id, evbeto_act, copied from R.layout.
 */
package app.notifications;

import androidx.annotation.LayoutRes;

public abstract class EvbeToLayoutIds {
    @LayoutRes
    public static int evbeto_act = R.layout.evbeto_act;
}
