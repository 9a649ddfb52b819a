package fenvero.ui;

import app.di.viewmodel.ComposableScreens;

public abstract class FenveRoDefaults {
    /**
     * Built once at class load from ComposableScreens id 14 and shared by every user.
     */
    public static final v2.l_2 defaultOptions;

    static {
        ComposableScreens composableScreens = new ComposableScreens(14);
        defaultOptions = new v2.l_2(composableScreens, false, 769241711);
    }
}
