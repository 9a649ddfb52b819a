/*
 * Holds a shared ComposableLambda built once, at class initialization. It also unwraps a State
 * holding a ColorValue into that value's long.
 */
package cashback.ui3;

import androidx.compose.runtime.State;

import app.composables3.ScreenContentLambda;

import graphics.ColorValue;

import app.cache.state.ComposableLambda;

public abstract class StateValueUtils {
    public static final ComposableLambda defaultStyle;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(26);
        // Wraps a ScreenContentLambda created with 26, with false and a fixed key. The one
        // instance is shared by every reader of defaultStyle.
        defaultStyle = new ComposableLambda(screenContentLambda, false, -89785325);
    }

    /**
     * Casts the state's current value to ColorValue. Any other type throws ClassCastException, and
     * a null value throws NullPointerException on the field read.
     */
    public static final long getStateLong(State state) {
        return ((ColorValue) state.getValue()).value;
    }
}
