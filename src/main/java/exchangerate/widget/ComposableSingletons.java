/*
 * Creates two shared l_2 values once, at class initialization: SkeletonStyleLight from
 * RestructuringScreenLambda(4) and SkeletonStyleDark from AmountComposableLambda(7), each with its
 * own fixed int.
 */
package exchangerate.widget;

import app.prirelix.route.RestructuringScreenLambda;
import transfer.amount.ui.AmountComposableLambda;

import app.cache.state.l_2;

public abstract class ComposableSingletons {
    public static final l_2 SkeletonStyleLight;
    public static final l_2 SkeletonStyleDark;

    static {
        RestructuringScreenLambda restructuringScreenLambda = new RestructuringScreenLambda(4);
        SkeletonStyleLight = new l_2(restructuringScreenLambda, false, -793902824);
        SkeletonStyleDark = new l_2(new AmountComposableLambda(7), false, -1620072512);
    }
}
