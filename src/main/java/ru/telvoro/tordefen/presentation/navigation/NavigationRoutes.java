/*
 * Holds eighteen static l_2 constants, each created once when the class initializes, around a
 * screen or route lambda chosen by that lambda's own index. Because they are static finals, every
 * reader gets the same instance. The numeric suffixes give creation order, not lambda index.
 */
package ru.telvoro.tordefen.presentation.navigation;

import securebanknav.TordeFenRouteLambda;
import securebankscreens.TordeFenScreenLambda;
import app.cache.state.l_2;

// Composable lambda singletons, numbered in creation order.
public abstract class NavigationRoutes {

    /**
     * Each constant pairs a lambda object with false and an integer that differs from one constant
     * to the next. The screen lambda indices run 18 to 29, and the route lambda indices run 0 to
     * 5.
     */
    public static final l_2 lambda1 = new l_2(new TordeFenScreenLambda(18), false, 13651921);

    public static final l_2 lambda2 = new l_2(new TordeFenRouteLambda(5), false, -2121736215);

    public static final l_2 lambda3 = new l_2(new TordeFenScreenLambda(19), false, -932925925);

    public static final l_2 lambda4 = new l_2(new TordeFenScreenLambda(20), false, 926398201);

    public static final l_2 lambda5 = new l_2(new TordeFenScreenLambda(21), false, -680927836);

    public static final l_2 lambda6 = new l_2(new TordeFenScreenLambda(22), false, 726252439);

    public static final l_2 lambda7 = new l_2(new TordeFenScreenLambda(23), false, 1246371424);

    public static final l_2 lambda8 = new l_2(new TordeFenScreenLambda(24), false, -1293719988);

    public static final l_2 lambda9 = new l_2(new TordeFenScreenLambda(25), false, 1457764523);

    public static final l_2 lambda10 = new l_2(new TordeFenScreenLambda(26), false, 233197321);

    public static final l_2 lambda11 = new l_2(new TordeFenScreenLambda(27), false, -1146600952);

    public static final l_2 lambda12 = new l_2(new TordeFenScreenLambda(28), false, 521951582);

    public static final l_2 lambda13 = new l_2(new TordeFenScreenLambda(29), false, 1902019146);

    /**
     * Route lambda indices 0 to 4 follow in order here, while route index 5 appears earlier, in
     * lambda2.
     */
    public static final l_2 lambda14 = new l_2(new TordeFenRouteLambda(0), false, -2121988088);

    public static final l_2 lambda15 = new l_2(new TordeFenRouteLambda(1), false, -1745559290);

    public static final l_2 lambda16 = new l_2(new TordeFenRouteLambda(2), false, -962531355);

    public static final l_2 lambda17 = new l_2(new TordeFenRouteLambda(3), false, -1138128875);

    public static final l_2 lambda18 = new l_2(new TordeFenRouteLambda(4), false, -666384248);
}
