/*
 * Models the view state as a closed hierarchy: Loading, a CheckData variant for foreign or local
 * data, or IncorrectData. Both CheckData variants expose the same content and completableFields,
 * so consumers can read them without checking which variant they hold.
 */
package ru.telvoro.valnovia.presentation.model.checkdata

import androidx.compose.runtime.Immutable
import ru.telvoro.valnovia.domain.entity.UserDataFieldEntity
import ru.telvoro.core.mvvm.CoreViewState

sealed interface CheckDataState : CoreViewState {

    data object Loading : CheckDataState

    /**
     * Marking this immutable lets Compose skip recomposition when an equal instance arrives.
     */
    @Immutable
    sealed interface CheckData : CheckDataState {
        val content: List<CheckDataItemModel>
        val completableFields: List<UserDataFieldEntity>

        /**
         * Only this variant carries fieldsToRead and its own loading flag.
         */
        data class Foreign(
            val isDocsLoading: Boolean,
            val fieldsToRead: List<UserDataFieldEntity>,
            override val content: List<CheckDataItemModel>,
            override val completableFields: List<UserDataFieldEntity>,
        ) : CheckData

        data class Local(
            val isProceedLoading: Boolean,
            override val content: List<CheckDataItemModel>,
            override val completableFields: List<UserDataFieldEntity>,
        ) : CheckData
    }

    data class IncorrectData(
        val isForeign: Boolean,
        val content: List<CheckDataItemModel>,
    ) : CheckDataState {
        companion object {

            /**
             * Keys live on the companion, so callers reach them without an instance.
             */
            const val HEADER_KEY = "IncorrectData.HEADER_KEY"
            const val FOOTER_KEY = "IncorrectData.FOOTER_KEY"
        }
    }
}
