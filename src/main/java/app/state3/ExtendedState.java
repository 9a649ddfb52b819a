/*
 * State that adds an entries list. Its constructor takes the anchor bounds before the source
 * location, the reverse of the order BaseState expects, and passes them on in the correct order.
 */
package app.state3;

import java.util.ArrayList;
import java.util.List;

import app.swipe.math.AnchorBounds;

public final class ExtendedState extends BaseState {

    public final List entries;

    public ExtendedState(Object obj, String str, AnchorBounds anchorBounds, SourceLocation sourceLocation, Object obj2,
                         List frame, ArrayList arrayList, ArrayList arrayList2) {
        super(obj, str, sourceLocation, obj2, anchorBounds, arrayList, arrayList2);
        this.entries = frame;
    }
}
