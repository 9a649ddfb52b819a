/*
 * Releases one key from a shared key set when a registration scope is disposed, then notifies
 * release callbacks. dispose gathers the contentKey of every NavEntry in the registrations state.
 * It removes the key from keys only when no entry holds it, and stops if nothing was removed or
 * the key is pinned. Otherwise it invokes each RegistryEntry factory in releaseCallbacks with that
 * key, last one first.
 */
package app.registry;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class KeyedDisposableEffect implements DisposableEffectResult {
    public final Object key;
    public final Set keys;
    public final Set pinnedKeys;
    public final MutableState registrations;
    public final MutableState releaseCallbacks;

    public KeyedDisposableEffect(Object key, Set keys, Set pinnedKeys, MutableState registrations, MutableState releaseCallbacks) {
        this.key = key;
        this.keys = keys;
        this.pinnedKeys = pinnedKeys;
        this.registrations = registrations;
        this.releaseCallbacks = releaseCallbacks;
    }

    @Override
    public final void dispose() {
        ArrayList contentKeys;
        List entries = (List) this.registrations.getValue();
        boolean isRandomAccess = entries instanceof RandomAccess;
        boolean removed = false;
        // RandomAccess lists are read by index and other lists by iterator; both build the same
        // content keys in the same order.
        if (isRandomAccess) {
            contentKeys = new ArrayList(entries.size());
            int size = entries.size();
            for (int i = 0; i < size; i++) {
                contentKeys.add(((NavEntry) entries.get(i)).contentKey);
            }
        } else {
            ArrayList collected = new ArrayList(CollectionsKt.n(entries));
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                collected.add(((NavEntry) iterator.next()).contentKey);
            }
            contentKeys = collected;
        }
        Object currentKey = this.key;
        // The key is released only when no entry still uses it and it is not pinned
        if (!contentKeys.contains(currentKey)) {
            removed = this.keys.remove(currentKey);
        }
        // The key leaves keys even when it is pinned; pinning only skips the release callbacks
        // below.
        if (!removed || this.pinnedKeys.contains(currentKey)) {
            return;
        }
        List callbacks = (List) this.releaseCallbacks.getValue();
        // Callbacks are invoked in reverse order
        if (callbacks instanceof RandomAccess) {
            // With three callbacks, index runs 2, 1, 0, and the loop returns right after index 0
            // is invoked; an empty list skips the loop.
            int index = callbacks.size() - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    ((RegistryEntry) callbacks.get(index)).factory.invoke(currentKey);
                    if (next < 0) {
                        return;
                    } else {
                        index = next;
                    }
                }
            }
        } else {
            // Non-RandomAccess lists are reversed first so their callbacks run in the same
            // last-to-first order.
            Iterator iterator = CollectionsKt.reversed(callbacks).iterator();
            while (iterator.hasNext()) {
                ((RegistryEntry) iterator.next()).factory.invoke(currentKey);
            }
        }
    }
}
