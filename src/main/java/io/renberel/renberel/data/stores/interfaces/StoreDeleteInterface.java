/*
 * Marker interface with no members, generic over the stored type T.
 */
package io.renberel.renberel.data.stores.interfaces;

public interface StoreDeleteInterface<T> {
}
