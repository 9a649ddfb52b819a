package ru.telvoro.core.presentation.navigation.v3

/**
 * Marker interface for a navigation graph root.
 */
interface NavGraphKey
