/*
 * Sealed marker type, so its implementations must sit in this package and module.
 */
package ru.telvoro.belbevik.presentation.navigation.telnevex

internal sealed interface Route
