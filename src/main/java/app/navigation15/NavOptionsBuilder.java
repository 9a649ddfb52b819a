/*
 * A plain mutable holder of navigation options with public fields and no logic. Until set, every
 * field keeps its Java default of false, 0 or null.
 */
package app.navigation15;

import kotlin.reflect.KClass;

public final class NavOptionsBuilder {
    public boolean singleTop;
    public boolean restoreState;

    public int popUpToId;
    public String popUpToRoute;
    public KClass popUpToRouteClass;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;

    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
}
