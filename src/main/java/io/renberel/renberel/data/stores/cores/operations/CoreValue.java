/*
 * Marker interface with no members, generic over a value type U.
 */
package io.renberel.renberel.data.stores.cores.operations;

public interface CoreValue<U> {
}
