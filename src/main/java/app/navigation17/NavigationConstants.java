package app.navigation17;

public abstract class NavigationConstants {
    /**
     * Each constant wraps ScreenContent with its own index: INITIAL 0, NEXT 1, PREVIOUS 2, FINAL
     * 3.
     */
    public static final v2.l_2 ROUTE_FINAL = new v2.l_2(new ScreenContent(3), false, -1598194642);
    public static final v2.l_2 ROUTE_INITIAL = new v2.l_2(new ScreenContent(0), false, 1731162932);
    public static final v2.l_2 ROUTE_NEXT = new v2.l_2(new ScreenContent(1), false, 1912907143);
    public static final v2.l_2 ROUTE_PREVIOUS = new v2.l_2(new ScreenContent(2), false, -792472070);
}
