package ru.telvoro.belbevik.presentation.navigation

/**
 * Sealed, so every route type must be declared in this package and module, which keeps when-checks
 * exhaustive.
 */
internal sealed interface Route
