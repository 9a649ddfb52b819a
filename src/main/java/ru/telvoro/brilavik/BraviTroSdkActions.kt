/*
 * Exposes one untyped result getter; callers must cast the returned Any.
 */
package ru.telvoro.brilavik

public interface BraviTroSdkActions {
    public fun fetchSdkResult(): Any
}
