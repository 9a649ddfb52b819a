/*
 * Holds the boarding-pass screen state: the file list, empty by default, and whether the next
 * button shows, false by default.
 */
package ru.telvoro.telbetec.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class BoardingPassState(
    val files: StableList<FileModel> = StableList(emptyList()),
    val showNextButton: Boolean = false,
) : CoreViewState
