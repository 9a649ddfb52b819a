/*
 * View state holding the required-document items to show; it defaults to an empty list, never
 * null.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType

data class DocumentTypesState(
    val requiredDocumentItems: List<BottomSheetItemType
    .RequiredDocumentItem> = emptyList()
) : CoreViewState
