/*
 * Declares an empty internal marker type that route types in this package can implement.
 */
package ru.telvoro.pelveto.presentation.navigation

internal interface Route
