/*
 * A mutable route string plus a list of entries that starts empty for each instance.
 */
package app.navigation15;

import java.util.ArrayList;

public final class NavigationPath {
    public String route;
    public final ArrayList entries = new ArrayList();
}
