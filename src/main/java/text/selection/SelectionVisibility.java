/*
 * Answers, as a Boolean, whether an OffsetProvider currently has a specified offset, reading the
 * provider again on every call.
 */
package text.selection;

import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class SelectionVisibility implements Function0 {

    public final int caseIndex;
    public final OffsetProvider offsetProvider;

    public SelectionVisibility(OffsetProvider offsetProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.offsetProvider = offsetProvider;
    }

    // True while the provided offset is specified
    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        OffsetProvider offsetProvider = this.offsetProvider;
        switch (index) {
            case 0:
                // The mask clears the sign bit of each 32-bit half, so a value and its
                // sign-flipped form compare alike against the marker.
                return Boolean.valueOf((offsetProvider.a() & 0x7fffffff7fffffffL) != 9205357640488583168L);
            default:
                // Both cases run the identical check; the index only tells apart instances built
                // in the sized and unsized branches of SelectionOverlayContent.
                return Boolean.valueOf((offsetProvider.a() & 0x7fffffff7fffffffL) != 9205357640488583168L);
        }
    }
}
