/*
 * Marker interfaces for sticky items; bound items supply a string key through getBindKey.
 */
package ru.telvoro.compositeadapter.decorator

interface StickyItemDecorator {
    interface StickyItem
    interface StickyBindItem {
        fun getBindKey(): String
    }
}
