package ru.telvoro.passportupdatingv2.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.passportupdatingv2.infrastructure.inputvalidator.InputValidator

/**
 * Модель поля с данными
 *
 * @param field - поле
 * @param labelRes - заголовок поля
 * @param fieldValue - данные поля
 * @param draftValue - данные из черновика
 * @param noteRes - описание поля
 * @param maskId - тип маски
 * @param isNumeric - является ли поле числовым
 * @param isNoteDependsOnText - зависит ли описание от текста
 * @param tipsRes - текст подсказок
 * @param validator - валидатор ввода
 * @param dadataVariantsDefaultItem - вариант выпадающего списка по умолчанию
 */
@Immutable
data class FormFieldContentModel(
    val field: FormFieldModel,
    @StringRes val labelRes: Int,
    val fieldValue: FormFieldValueModel,
    val draftValue: FormFieldValueModel? = null,
    @StringRes val noteRes: Int? = null,
    val maskId: MaskIdentifier = MaskIdentifier.NONE,
    val isNumeric: Boolean = false,
    val isNoteDependsOnText: Boolean = false,
    @StringRes val tipsRes: Int? = null,
    val validator: InputValidator,
    val dadataVariantsDefaultItem: DropdownEditorVariantModel? = null
)
