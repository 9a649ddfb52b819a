/*
 * Forwards a pair of strings to each ObserverSet held in listeners, a set sized initially for one
 * entry.
 */
package norsavia.core;

import java.util.HashSet;

public final class ObserverSet {
    public final HashSet listeners = new HashSet<>(1);

    public final void broadcast(String str, String str1) {
        for (ObserverSet observerSet : (HashSet<ObserverSet>) this.listeners) {
            observerSet.broadcast(str, str1);
        }
    }
}
