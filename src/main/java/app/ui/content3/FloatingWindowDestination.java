/*
 * A z_2 destination marked FloatingWindow, so Navigation keeps the destination beneath it visible;
 * its l_2 content is stored as a Function4.
 */
package app.ui.content3;

import androidx.navigation.FloatingWindow;

import kotlin.jvm.functions.Function4;

import app.navigation15.z_2;

import app.cache.state.l_2;

public final class FloatingWindowDestination extends z_2 implements FloatingWindow {
    public final Function4 content;

    public FloatingWindowDestination(BottomSheetNavigator2 bottomSheetNavigator2, l_2 content) {
        super(bottomSheetNavigator2);
        this.content = content;
    }
}
