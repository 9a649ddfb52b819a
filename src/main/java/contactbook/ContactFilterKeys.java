/*
 * Holds four l_2 keys, built once at class load. Each wraps a ComposableScreens created with its
 * own number, 16 to 19, in declaration order.
 */
package contactbook;

import app.di.viewmodel.ComposableScreens;

import app.cache.state.l_2;

public abstract class ContactFilterKeys {

    public static final l_2 firstKey;
    public static final l_2 secondKey;
    public static final l_2 thirdKey;
    public static final l_2 fourthKey;

    static {
        var firstObj = new ComposableScreens(16);
        // Each key is paired with false and its own integer, and the four are assigned in the same
        // order as they are declared.
        firstKey = new l_2(firstObj, false, -1265295172);
        var secondObj = new ComposableScreens(17);
        secondKey = new l_2(secondObj, false, -1083760845);
        var thirdObj = new ComposableScreens(18);
        thirdKey = new l_2(thirdObj, false, 451998991);
        var fourthObj = new ComposableScreens(19);
        fourthKey = new l_2(fourthObj, false, -845296297);
    }
}
