/*
 * Holds the optional comment text and whether it was saved.
 */
package ru.telvoro.sybeza.presentation.model.requestcomment

import ru.telvoro.core.mvvm.CoreViewState

data class RequestCommentState(
    val comment: String? = null,
    val isCommentSaved: Boolean = false
): CoreViewState
