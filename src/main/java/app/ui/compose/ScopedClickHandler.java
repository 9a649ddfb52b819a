/*
 * Holds a CoroutineScope and a Function1 handler in a c_2 subclass; the shown code only stores
 * them.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.c_2;

public final class ScopedClickHandler extends c_2 {
    public final CoroutineScope scope;
    public final Function1 handler;

    public ScopedClickHandler(CoroutineScope scope, Function1 handler) {
        this.scope = scope;
        this.handler = handler;
    }
}
