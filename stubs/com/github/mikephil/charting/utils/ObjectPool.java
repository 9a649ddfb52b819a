/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * A pool of reusable objects. When empty it makes new ones from the template it was created with.
 */
package com.github.mikephil.charting.utils;

import java.util.ArrayList;

public class ObjectPool<T extends ObjectPool.Poolable> {

    /** An object a pool can hold. */
    public abstract static class Poolable {

        /** A fresh object of the same kind, for the pool to hand out. */
        protected abstract Poolable instantiate();
    }

    private final int capacity;
    private final T template;
    private final ArrayList<T> objects = new ArrayList<>();
    private float replenishPercentage = 1f;

    private ObjectPool(int capacity, T template) {
        this.capacity = capacity;
        this.template = template;
        refill(capacity);
    }

    /** A pool of the capacity, filled with objects made from the template. */
    public static synchronized <T extends Poolable> ObjectPool<T> create(int capacity, T template) {
        return new ObjectPool<>(capacity, template);
    }

    /** Share of the capacity made anew when the pool runs empty (0 to 1; at least one object). */
    public void setReplenishPercentage(float percentage) {
        replenishPercentage = Math.max(0f, Math.min(1f, percentage));
    }

    /** Takes an object out of the pool. */
    public synchronized T b() {
        if (objects.isEmpty()) {
            refill(Math.max(1, (int) (capacity * replenishPercentage)));
        }
        return objects.remove(objects.size() - 1);
    }

    /** Gives an object back to the pool. */
    public synchronized void recycle(T object) {
        objects.add(object);
    }

    @SuppressWarnings("unchecked")
    private void refill(int count) {
        for (int k = 0; k < count; k++) {
            objects.add((T) template.instantiate());
        }
    }
}
