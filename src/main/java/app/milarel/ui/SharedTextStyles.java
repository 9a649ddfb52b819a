package app.milarel.ui;

import app.compose.screens7.ScreenComposables;

public abstract class SharedTextStyles {

    /**
     * Each field is built once at class load and shared. ScreenComposables indexes 2, 3, 4, 6, 7
     * and 8 are used here, with 5 and 9 in the other style classes.
     */
    public static final v2.l_2 primaryStyle = new v2.l_2(
            new ScreenComposables(2),
            false,
            -975512208);

    public static final v2.l_2 secondaryStyle = new v2.l_2(
            new ScreenComposables(3),
            false,
            1188685586);

    public static final v2.l_2 tertiaryStyle = new v2.l_2(
            new ScreenComposables(4),
            false,
            -525358948);

    public static final v2.l_2 quaternaryStyle = new v2.l_2(
            new ScreenComposables(6),
            false,
            -354496024);

    public static final v2.l_2 quinaryStyle = new v2.l_2(
            new ScreenComposables(7),
            false,
            433154860);

    public static final v2.l_2 senaryStyle = new v2.l_2(
            new ScreenComposables(8),
            false,
            -1526507854);

}
