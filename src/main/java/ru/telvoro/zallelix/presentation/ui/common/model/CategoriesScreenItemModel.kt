/*
 * Compose-stable row contract giving every categories-screen item an id and CategoryKind.
 */
package ru.telvoro.zallelix.presentation.ui.common.model

import androidx.compose.runtime.Immutable
import cashback.ui.CategoryKind

@Immutable
sealed interface CategoriesScreenItemModel {

    val id: String

    val contentType: CategoryKind
}
