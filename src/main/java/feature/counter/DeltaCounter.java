/*
 * Wraps a public, mutable int count with value semantics: equals compares only count and hashCode
 * derives from the same int, so equal counters hash alike.
 */
package feature.counter;

import app.util.ListStringAppender;

public final class DeltaCounter {
    public int count;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The same reference is equal without reading the field.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("DeltaCounter(count=");
        return ListStringAppender.appendAndBuild(sb, this.count, ')');
    }
}
