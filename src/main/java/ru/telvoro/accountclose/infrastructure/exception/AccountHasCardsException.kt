/*
 * Exception holding the card validation entity for an account that still has cards. It is tagged
 * as a network error without a cause and has fixed module and local codes.
 */
package ru.telvoro.accountclose.infrastructure.exception

import app.screen.content.NetTag

import ru.telvoro.accountclose.domain.entity.AccountHasCardsValidationEntity
import ru.telvoro.core.exception.RmException

class AccountHasCardsException(val validation: AccountHasCardsValidationEntity) : RmException(
    NetTag.NET, null
) {
    override val localCode: String
        get() = "validation_account_has_cards_exception"
    override val moduleCode: String
        get() = "accountclose"
}
