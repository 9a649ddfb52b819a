/*
 * Holds the view state of a review list, a field editor with its visibility flag, and a button
 * loader flag.
 */
package ru.telvoro.talsara.presentation.model.state

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.DocReviewItemModel
import ru.telvoro.talsara.presentation.model.FormEditorModel

@Immutable
data class DocReviewState(
    val fieldEditorModel: FormEditorModel,
    val items: List<DocReviewItemModel>,
    val isFieldEditorDisplayed: Boolean,
    val isBtnLoaderVisible: Boolean,
) : CoreViewState
