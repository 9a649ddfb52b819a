/*
 * Stores the four callbacks of one grid item interval exactly as passed. getKey returns the first
 * constructor argument and getType the third, while the other two are read straight from the
 * public fields.
 */
package app.lambdas3;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent$Interval;

import app.cache.state.ComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridInterval implements LazyLayoutIntervalContent$Interval {
    public final Function1 key;
    /**
     * No method here returns this field, so readers use it as a public field.
     */
    public final Function2 item;
    public final Function1 type;
    public final ComposableLambda content;

    public LazyGridInterval(Function1 key, Function2 item, Function1 type, ComposableLambda content) {
        this.key = key;
        this.item = item;
        this.type = type;
        this.content = content;
    }

    @Override
    public final Function1 getKey() {
        return key;
    }

    @Override
    public final Function1 getType() {
        return type;
    }
}
