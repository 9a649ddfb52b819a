package melvolio.navigation;

import app.navigation.screens.ScreenContentDispatcher;

/**
 * Holds one prebuilt descriptor for each screen id from 23 to 29, all created once when the class
 * is first loaded.
 */
public abstract class RouteDescriptors {

    public static final v2.l_2 descriptor23;

    public static final v2.l_2 descriptor24;

    public static final v2.l_2 descriptor25;

    public static final v2.l_2 descriptor26;

    public static final v2.l_2 descriptor27;

    public static final v2.l_2 descriptor28;

    public static final v2.l_2 descriptor29;

    static {
        // Each dispatcher id matches its descriptor's numeric suffix, so keep the two paired when
        // adding or renumbering screens.
        ScreenContentDispatcher content23 = new ScreenContentDispatcher(23);
        descriptor23 = new v2.l_2(content23, false, 1005851701);
        ScreenContentDispatcher content24 = new ScreenContentDispatcher(24);
        descriptor24 = new v2.l_2(content24, false, -1439163796);
        ScreenContentDispatcher content25 = new ScreenContentDispatcher(25);
        descriptor25 = new v2.l_2(content25, false, 113923565);
        ScreenContentDispatcher content26 = new ScreenContentDispatcher(26);
        descriptor26 = new v2.l_2(content26, false, 1667010926);
        ScreenContentDispatcher content27 = new ScreenContentDispatcher(27);
        descriptor27 = new v2.l_2(content27, false, 1495183410);
        ScreenContentDispatcher content28 = new ScreenContentDispatcher(28);
        descriptor28 = new v2.l_2(content28, false, 657173289);
        ScreenContentDispatcher content29 = new ScreenContentDispatcher(29);
        descriptor29 = new v2.l_2(content29, false, -1074869009);
    }
}
