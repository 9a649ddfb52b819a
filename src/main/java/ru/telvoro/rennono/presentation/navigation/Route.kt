/*
 * Sealed navigation route type that declares no cases.
 */
package ru.telvoro.rennono.presentation.navigation

internal sealed interface Route {

}
