/*
 * Describes the qualification files screen as exactly one of three states: error, loading, or
 * content with texts, typed items, files, an optional banner and a primary-button loading flag.
 */
package ru.telvoro.valratra.presentation.model.files

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface QualificationFilesState: CoreViewState {

    data object Error : QualificationFilesState

    data object Loading : QualificationFilesState

    /**
     * A content state built without a banner or loading flag has no banner and a primary button
     * that is not loading.
     */
    @Immutable
    data class Content(
        val title: String,
        val subtitle: String?,
        val content: List<ContentItemModel>,
        val files: List<FileModel>,
        val infoBanner: InfoBannerModel? = null,
        val isPrimaryBtnLoading: Boolean = false,
    ) : QualificationFilesState {
        /**
         * Content items are one of four kinds, each holding only text.
         */
        @Immutable
        sealed interface ContentItemModel {
            @Immutable
            data class Subtitle(val text: String) : ContentItemModel

            @Immutable
            data class Bullet(val text: String) : ContentItemModel

            @Immutable
            data class Hint(val text: String) : ContentItemModel

            @Immutable
            data class Cell(val title: String, val subtitle: String?) : ContentItemModel
        }

        /**
         * The banner's subtitle is required, while its title may be omitted.
         */
        @Immutable
        data class InfoBannerModel(
            val title: String? = null,
            val subtitle: String
        )
    }
}
