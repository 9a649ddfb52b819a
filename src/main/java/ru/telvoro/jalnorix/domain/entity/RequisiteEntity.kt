/*
 * Describes input fields for requisites as a sealed hierarchy, where each variant bundles the
 * Compose text-field settings with a validation rule. Search differs from Input only by its extra
 * search parameters.
 */
package ru.telvoro.jalnorix.domain.entity

import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.text.KeyboardOptions

sealed class RequisiteEntity {

    abstract val label: String
    abstract val hint: String
    /**
     * No range check is made, so zero or negative lengths are accepted as given.
     */
    abstract val maxLength: Int
    abstract val keyboardOptions: KeyboardOptions
    abstract val visualTransformation: VisualTransformation
    abstract val validation: InputValidationEntity

    data class Input(
        override val label: String,
        override val hint: String,
        override val maxLength: Int,
        override val keyboardOptions: KeyboardOptions,
        override val visualTransformation: VisualTransformation,
        override val validation: InputValidationEntity
    ) : RequisiteEntity()

    /**
     * Because RequisiteEntity is sealed, an exhaustive when over it must handle both Input and
     * Search.
     */
    data class Search(
        override val label: String,
        override val hint: String,
        override val maxLength: Int,
        override val keyboardOptions: KeyboardOptions,
        override val visualTransformation: VisualTransformation,
        override val validation: InputValidationEntity,
        val searchParams: SearchParams,
    ) : RequisiteEntity() {

        data class SearchParams(
            val minCharCountForSearch: Int
        )
    }
}
