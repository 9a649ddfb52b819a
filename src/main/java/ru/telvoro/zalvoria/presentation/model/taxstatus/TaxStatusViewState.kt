/*
 * Sealed state for a tax status screen: Loading, Error, or Content with a title, button texts and
 * bottom sheet contents.
 */
package ru.telvoro.zalvoria.presentation.model.taxstatus

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface TaxStatusViewState : CoreViewState {

    data object Loading : TaxStatusViewState

    /**
     * The change button text and the change sheet are separately nullable; nothing here ties one
     * to the other.
     */
    @Immutable
    data class Content(
        val titleText: String,
        val dependsButtonText: String,
        val changeButtonText: String?,
        val dependsBottomSheet: TaxStatusDependsContent,
        val changeBottomSheet: TaxStatusChangeContent?
    ) : TaxStatusViewState

    data object Error : TaxStatusViewState
}
