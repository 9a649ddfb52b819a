/*
 * Holds one LayoutDefaults instance and one shared DefaultNav3Animations, both built once in the
 * static initializer, the latter from three lambda objects.
 */
package app.navigation4;

import androidx.compose.foundation.layout.d2_2;

import app.ui.compose.ComposeLambda2;

public final class LayoutDefaults {

    public static final LayoutDefaults instance;

    public static final DefaultNav3Animations defaults;

    static {
        LayoutDefaults layoutDefaults = new LayoutDefaults();
        instance = layoutDefaults;
        defaults = new DefaultNav3Animations(new d2_2(29), new ReducerLambda(0), new ComposeLambda2(28));
    }
}
