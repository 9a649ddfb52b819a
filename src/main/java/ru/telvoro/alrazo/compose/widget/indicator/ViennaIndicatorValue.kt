package ru.telvoro.alrazo.compose.widget.indicator

/**
 * Base interface for indicator values.
 */
public interface ViennaIndicatorValue
