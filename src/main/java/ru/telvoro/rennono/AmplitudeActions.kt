/*
 * Declares an empty interface, so implementers need to provide no methods.
 */
package ru.telvoro.rennono

interface AmplitudeActions {
}
