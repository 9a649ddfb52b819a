/*
 * Holds eighteen static l_2 constants, each created once when the class is first initialized from
 * a ScreenRouteContent or AuthScreenContent, the value false and a fixed int.
 */
package app.authentication.navigation;

import app.screens3.ScreenRouteContent;

import app.cache.state.l_2;

public abstract class MessageKeys {
    /**
     * keyA and keyC are the only keys built from ScreenRouteContent, with arguments 28 and 29.
     */
    public static final l_2 keyA = new l_2(new ScreenRouteContent(28), false, -649144354);
    /**
     * keyB takes AuthScreenContent 15, the highest index; keyD through keyR take 0 to 14 in order,
     * so each AuthScreenContent argument from 0 to 15 appears exactly once.
     */
    public static final l_2 keyB = new l_2(new AuthScreenContent(15), false, 403540935);
    public static final l_2 keyC = new l_2(new ScreenRouteContent(29), false, -633575642);
    public static final l_2 keyD = new l_2(new AuthScreenContent(0), false, -1670692219);
    public static final l_2 keyE = new l_2(new AuthScreenContent(1), false, 1587158500);
    public static final l_2 keyF = new l_2(new AuthScreenContent(2), false, 550041923);
    public static final l_2 keyG = new l_2(new AuthScreenContent(3), false, -487074654);
    public static final l_2 keyH = new l_2(new AuthScreenContent(4), false, -1524191231);
    public static final l_2 keyI = new l_2(new AuthScreenContent(5), false, 1733659488);
    public static final l_2 keyJ = new l_2(new AuthScreenContent(6), false, 696542911);
    public static final l_2 keyK = new l_2(new AuthScreenContent(7), false, -450547023);
    public static final l_2 keyL = new l_2(new AuthScreenContent(8), false, -1487663600);
    public static final l_2 keyM = new l_2(new AuthScreenContent(9), false, 1770187119);
    public static final l_2 keyN = new l_2(new AuthScreenContent(10), false, 733070542);
    public static final l_2 keyO = new l_2(new AuthScreenContent(11), false, -1864587455);
    public static final l_2 keyP = new l_2(new AuthScreenContent(12), false, 593825386);
    public static final l_2 keyQ = new l_2(new AuthScreenContent(13), false, -443291191);
    public static final l_2 keyR = new l_2(new AuthScreenContent(14), false, -1480407768);
}
