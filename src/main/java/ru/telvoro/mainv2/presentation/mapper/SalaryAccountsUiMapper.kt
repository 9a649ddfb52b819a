package ru.telvoro.mainv2.presentation.mapper

import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.domain.entity.SalaryAccountEntity

/**
 * Интерфейс UI-маппера зарплатных счетов.
 */
interface SalaryAccountsUiMapper {

    /**
     * Конвертирует бизнес модель зарплатных счетов в набор пункт списка.
     *
     * @param accountsEntity model business-модель зарплатных счетов, кот. нужно оторябить.
     * @param balanceVisible видимость баланса.
     */
    fun mapSalaryAccounts(
        accountsEntity: SalaryAccountEntity,
        balanceVisible: Boolean,
        settings: FenmeNiaEntity,
        isFavorite: Boolean,
    ): ArrayList<Any>
}
