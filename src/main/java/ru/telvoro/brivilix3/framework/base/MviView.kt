/*
 * Marker types for MVI view state and event classes to implement.
 */
package ru.telvoro.brivilix3.framework.base

interface MviView {
    interface ViewState
    interface ViewEvent
}
