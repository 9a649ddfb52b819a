/*
 * Immutable view state holding a title and text, both empty by default.
 */
package ru.telvoro.valratra.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class QualificationInfoState(
    val title: String = "",
    val text: String = "",
) : CoreViewState
