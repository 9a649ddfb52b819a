/*
 * Creates one shared navigation host graph spec at class load, from two MixedFunction1 instances
 * passed to PagingHelper.navHostWithStart.
 */
package app.navigation10;

import app.callbacks.MixedFunction1;
import app.navigation4.Nav3HostGraphSpec;
import paging2.PagingHelper;

public abstract class NavHostGraphs {
    public static final Nav3HostGraphSpec navHostGraph = PagingHelper.navHostWithStart(new MixedFunction1(10), new MixedFunction1(11));
}
