/*
 * Immutable view state that holds the documents as a single string value.
 */
package ru.telvoro.valnovia.presentation.model.foreigndocumentsreview

import ru.telvoro.core.mvvm.CoreViewState

public data class ForeignDocumentsReviewState(
    val documentsRaw: String,
) : CoreViewState
