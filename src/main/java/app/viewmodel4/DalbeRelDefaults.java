/*
 * Holds three static l_2 values, each built once at class load from a function object, false and a
 * fixed int.
 */
package app.viewmodel4;

import app.call.ui.ScreenContentRenderer;
import transfers.ui.ComposableSwitchFunction;

import app.cache.state.l_2;

public abstract class DalbeRelDefaults {

    public static final l_2 enterSpec = new l_2(new ScreenContentRenderer(19), false, -1020222278);
    public static final l_2 exitSpec = new l_2(new ComposableSwitchFunction(13), false, -1718706650);
    public static final l_2 popSpec = new l_2(new ScreenContentRenderer(20), false, -927627974);
}
