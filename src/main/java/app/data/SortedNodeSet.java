/*
 * TreeSet ordered by the given comparator; elements that compare equal are kept only once.
 */
package app.data;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedNodeSet extends TreeSet {
    public SortedNodeSet(Comparator comparator) {
        super(comparator);
    }

}
