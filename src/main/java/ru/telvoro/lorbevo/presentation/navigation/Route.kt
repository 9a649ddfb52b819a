/*
 * Sealed interface for navigation routes; its body declares no members.
 */
package ru.telvoro.lorbevo.presentation.navigation

sealed interface Route {

}
