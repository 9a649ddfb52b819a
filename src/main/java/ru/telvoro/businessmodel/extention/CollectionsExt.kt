/*
 * Finds the first element satisfying a predicate, along with its zero-based index.
 */
package ru.telvoro.businessmodel.extention

import kotlin.collections.IndexedValue

inline fun <T> Iterable<T>.findWithIndex(predicate: (T) -> Boolean): IndexedValue<T>? {
    for (element in this.withIndex()) {
        if (predicate(element.value)) {
            return element
        }
    }
    // Reached for an empty iterable or when no element matches.
    return null
}
