/*
 * Holds two l_2 keys that are built once, at class load. Each wraps its own ComposableScreens made
 * with a different number.
 */
package alledex.ui;

import app.di.viewmodel.ComposableScreens;

import app.cache.state.l_2;

public abstract class DeliveryKeys {

    public static final l_2 firstKey;
    public static final l_2 secondKey;

    static {
        var firstObj = new ComposableScreens(20);
        firstKey = new l_2(firstObj, false, -1442364195);
        var secondObj = new ComposableScreens(21);
        secondKey = new l_2(secondObj, false, 341875846);
    }
}
