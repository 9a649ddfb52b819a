/*
 * Generic callback that takes one value of type T.
 */
package ru.telvoro.brivilix3.framework.base

interface Consumer<T> {
    fun accept(from: T)
}
