package ru.telvoro.alrazo.compose.widget.files.v2

import androidx.compose.runtime.Immutable

/**
 * Represents visual states of file components.
 */
@Immutable
public interface ViennaFileState
