package ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties

import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.Counterparties.CounterpartiesTypeEnum

/**
 * Форма добавления контрагента.
 * Содержит 3 поля:
 * - выбор роли
 * - поле ввода ИНН
 * - поле ввода названия организации
 */
data class CounterpartiesFormModel(
    val inn: String = "",
    val organizationName: String = "",
    val roleSelected: CounterpartiesTypeEnum = CounterpartiesTypeEnum.PAYER,
) {
    /**
     * A null counterparty yields the blank form with empty inn and organizationName and role
     * PAYER, the same as the primary constructor's defaults.
     */
    constructor(from: CounterpartiesModel?) : this(
        inn = from?.inn ?: "",
        organizationName = from?.organizationName ?: "",
        roleSelected = from?.type ?: CounterpartiesTypeEnum.PAYER
    )

}
