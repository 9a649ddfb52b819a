/*
 * Creates two shared ComposableLambda instances at class load. Each wraps a
 * ComposableSwitchFunction built with its own selector, 5 or 6, and its own fixed integer key.
 */
package chips.style;

import transfers.ui.ComposableSwitchFunction;

import app.cache.state.ComposableLambda;

public abstract class ChipStyles {

    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;

    static {

        ComposableSwitchFunction isCompact= new ComposableSwitchFunction(5);

        primaryStyle = new ComposableLambda(isCompact,
                false, -738895371);

        ComposableSwitchFunction isCompact0 =
                new ComposableSwitchFunction(6);

        secondaryStyle = new ComposableLambda(isCompact0,
                false, -1081500919);
    }
}
