package ru.telvoro.cytelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Entity "Лимит по сумме".
 *
 * @param operationType Тип операции.
 * @param amount Сумма.
 * @param groupType Тип группы.
 * @param selectedProducts Выбор продуктов, для которых установить лимит.
 * @param allOperationTypes Признак, что лимит доступен на все типы операций
 */
@Serializable
@Parcelize
data class AmountLimitEntity(
    val operationType: OperationType? = OperationType.UNKNOWN,
    val amount: AmountEntity,
    val groupType: GroupType? = null,
    val selectedProducts: SelectedProductsEntity? = null,
    val allOperationTypes: Boolean = false,
) : Parcelable
