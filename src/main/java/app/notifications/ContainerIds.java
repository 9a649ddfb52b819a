/*
 * Exposes the container view id from R.id as a static int.
 */
package app.notifications;

import androidx.annotation.IdRes;

public abstract class ContainerIds {
    @IdRes
    public static int container = R.id.container;
}
