/*
 * Immutable comment screen state holding the title, current comment text and premium flag.
 */
package ru.telvoro.pelbezo.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class CommentState(
    val title: String,
    val commentText: String,
    val isPremium: Boolean,
): CoreViewState
