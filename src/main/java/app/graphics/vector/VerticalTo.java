/*
 * A vertical path segment that stores only its target y, with equality and hashing based on y
 * alone.
 */
package app.graphics.vector;

import app.messages.Utils2;

public final class VerticalTo extends PathSegment {
    public final float y;

    public VerticalTo(float f) {
        // mask 3: both flags keep their default value
        super(3);
        this.y = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalTo)) {
            return false;
        }
        VerticalTo verticalTo = (VerticalTo) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.y, verticalTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return Utils2.appendFloatChar(new StringBuilder("VerticalTo(y="), this.y, ')');
    }
}
