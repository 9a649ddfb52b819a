/*
 * Credit checks on a product that look at the wrapped account's or card's type.
 */
package ru.telvoro.certificatecreatev2.presentation.model

import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.card.CardType

/**
 * A card always gives false here, even a credit card.
 */
fun StatementProduct.isCreditAccount(): Boolean {
    return this is StatementProduct.ACCOUNT && this.account.typeId == AccountType.CREDIT
}

/**
 * Corporate credit cards count as credit; an account always gives false.
 */
fun StatementProduct.isCreditCard(): Boolean {
    return this is StatementProduct.CARD && (
                            this.card.typeId == CardType.CREDIT
                            || this.card.typeId == CardType.CORPORATE_CREDIT
                    )
}
