/*
 * Input type that is either plain default or a search field carrying its placeholder text, marked
 * @Immutable for Compose.
 */
package ru.telvoro.lansaria.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
sealed interface SimpleInputTypeModel {

    object Default : SimpleInputTypeModel

    data class SearchFieldWithPlaceholder(val placeholder: String) : SimpleInputTypeModel
}
