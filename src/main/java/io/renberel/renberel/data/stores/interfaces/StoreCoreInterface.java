package io.renberel.renberel.data.stores.interfaces;

import qo.d_2;
import qo.g_2;
import qo.m;

/**
 * Core storage contract keyed by ids of type U, holding T data.
 */
public interface StoreCoreInterface<T, U> {

    m put(U id, T data);

    g_2 getPublisher(U id);

    d_2 getFlow(U id);
}
