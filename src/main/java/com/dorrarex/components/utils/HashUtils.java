package com.dorrarex.components.utils;

/**
 * Hash helpers shared by the SDK components.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * Folds value into the running hash seed: seed * 31 + value.
     */
    public static int hash(int seed, int value) {
        return seed * 31 + value;
    }
}
