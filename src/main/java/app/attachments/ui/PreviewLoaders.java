/*
 * Holds two static ComposableLambda instances, built once when the class loads.
 */
package app.attachments.ui;

import app.cache.state.ComposableLambda;

import transfer.amount.ui.AmountComposableLambda;

public abstract class PreviewLoaders {
    public static final ComposableLambda firstCache;
    public static final ComposableLambda secondCache;

    static {
        // Each entry wraps its own AmountComposableLambda, made with 19 or 20, and has its own key
        // constant. Both entries pass false.
        AmountComposableLambda amountComposableLambda = new AmountComposableLambda(19);
        firstCache = new ComposableLambda(amountComposableLambda, false, -1651046843);
        AmountComposableLambda amountComposableLambda2 = new AmountComposableLambda(20);
        secondCache = new ComposableLambda(amountComposableLambda2, false, 871938993);
    }
}
