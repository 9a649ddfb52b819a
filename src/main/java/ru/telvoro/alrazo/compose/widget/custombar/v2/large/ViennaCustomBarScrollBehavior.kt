package ru.telvoro.alrazo.compose.widget.custombar.v2.large

/**
 * Marker interface for custom bar scroll behavior configuration.
 */
interface ViennaCustomBarScrollBehavior
