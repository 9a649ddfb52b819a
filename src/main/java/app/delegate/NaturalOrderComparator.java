/*
 * Singleton comparator using the first argument's own compareTo; non-Comparable elements throw
 * ClassCastException.
 */
package app.delegate;

import java.util.Comparator;

public enum NaturalOrderComparator implements Comparator {
    INSTANCE;

    @Override
    public int compare(Object first, Object second) {
        return ((Comparable)first).compareTo(second);
    }

}
