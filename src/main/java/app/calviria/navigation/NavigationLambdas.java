/*
 * Builds three l_2 values once, when the class is first loaded, from ScreenContent kinds 28 and 29
 * and ScreenSwitch kind 0, and keeps them in shared static final fields that are never reassigned.
 */
package app.calviria.navigation;

import app.navigation17.ScreenContent;

import app.cache.state.l_2;

public abstract class NavigationLambdas {
    public static final l_2 switchLambda;
    public static final l_2 secondLambda;
    public static final l_2 contentLambda;

    static {
        ScreenContent screenContent = new ScreenContent(28);
        contentLambda = new l_2(screenContent, false, 849996552);

        ScreenContent secondContent = new ScreenContent(29);
        secondLambda = new l_2(secondContent, false, -1253656548);

        ScreenSwitch screenSwitch = new ScreenSwitch(0);
        switchLambda = new l_2(screenSwitch, false, -1657376119);
    }
}
