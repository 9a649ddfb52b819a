/*
 * Adds nothing to CoroutineContextHolder; the constructor forwards its context unchanged.
 */
package app.forms.image;

import kotlin.coroutines.CoroutineContext;

public final class ContextImagePainter extends CoroutineContextHolder {
    public ContextImagePainter(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }
}
