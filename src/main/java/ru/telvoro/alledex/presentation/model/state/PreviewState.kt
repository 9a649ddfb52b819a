/*
 * Holds the view state of a file preview screen: the file, its title and whether the button shows.
 */
package ru.telvoro.alledex.presentation.model.state

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class PreviewState(
    val isButtonVisible: Boolean,
    val fileModel: FileModel,
    val screenTitle: String,
) : CoreViewState
