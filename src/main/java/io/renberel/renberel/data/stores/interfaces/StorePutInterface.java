package io.renberel.renberel.data.stores.interfaces;

import qo.m;

/**
 * The put here takes only the value, typed U, with no separate id.
 */
public interface StorePutInterface<U> {
    m put(U data);
}
