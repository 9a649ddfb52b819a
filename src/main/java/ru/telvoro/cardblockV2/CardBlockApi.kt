package ru.telvoro.cardblockV2

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.CcLegacyStatement

interface CardBlockApi {

    /**
     * Предоставление API для блокировки карты
     * @param card карта, которую нужно заблокировать
     */
    fun blockCard(card: Card)

    /**
     * Unlike blockCard, this variant also takes the account number, installment flag, liability
     * score and a flag telling whether the account must be checked.
     */
    fun blockCardWithReason(
        isNeedAccountCheck: Boolean,
        isActiveInstallment: Boolean,
        accNumber: String,
        card: Card,
        liabilityScore: Int,
    )

    /**
     * Предоставление возможности закрытия кредитного счета
     * @param accountId уникальный идентификатор счета
     * @param card карта
     * @param statement выписка
     */
    fun closeCreditAccount(
        accountId: Long,
        needBlock: Boolean,
        card: Card,
        statement: CcLegacyStatement,
    )

    /**
     * Предоставляет возможность отменить блокировку
     */
    fun cancelBlock(id: Long)
}
