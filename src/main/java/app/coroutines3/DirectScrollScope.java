/*
 * Scroll scope whose scrollBy moves nothing and reports the whole requested distance as consumed.
 */
package app.coroutines3;

import androidx.compose.foundation.gestures.ScrollScope;

public final class DirectScrollScope implements ScrollScope {
    @Override // androidx.compose.foundation.gestures.ScrollScope
    public final float scrollBy(float pixels) {
        return pixels;
    }
}
