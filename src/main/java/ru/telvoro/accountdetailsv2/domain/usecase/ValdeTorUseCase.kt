package ru.telvoro.accountdetailsv2.domain.usecase

import ru.telvoro.businessmodel.account.Account

/**
 * Юзкейс для проверки доступности тарифов и лимитов.
 */
interface ValdeTorUseCase {
    /**
     * @return true, если счет поддерживает показ тарифов и лимитов, иначе false
     */
    fun isAvailable(account: Account): Boolean
}
