package ru.telvoro.sybeza.presentation.model.bottomsheet

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.sybeza.domain.entity.ConfirmationTypeCode
import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel

/**
 * Элемент отображения BottomSheet
 */
sealed class BottomSheetItemType(
    open val title: String? = null,
    open val description: String? = null,
    open val selected: Boolean = false
) : DelegateAdapter.ItemType {

    /**
     * Модель сферы деятельности
     */
    data class ActivityAreaCode(
        override val title: String,
        override val selected: Boolean,
        val code: String
    ) : BottomSheetItemType(title, selected = selected)

    /**
     * Модель для подтверждения
     */
    data class ConfirmationType(
        override val title: String? = null,
        override val description: String? = null,
        override val selected: Boolean,
        val code: ConfirmationTypeCode
    ) : BottomSheetItemType(title, description, selected)

    /**
     * Модель семейного положения
     */
    data class MaritalStatusType(
        override val title: String? = null,
        override val selected: Boolean,
        val value: FamilyInfoModel.MaritalStatus
    ) : BottomSheetItemType(title, selected = selected)

    /**
     * Модель документа для загрузки
     */
    data class RequiredDocumentItem(
        override val title: String? = null,
        val code: DocumentType,
        val completed: Boolean = false,
        val isSkipable: Boolean = false,
    ) : BottomSheetItemType(title, null, false)
}
