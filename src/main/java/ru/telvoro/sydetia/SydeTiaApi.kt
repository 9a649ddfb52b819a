/*
 * Entry contract that starts an account-close check from a validation entity and an account and
 * returns nothing.
 */
package ru.telvoro.sydetia

import ru.telvoro.sydetia.domain.entity.ValidateAccountEntity
import ru.telvoro.businessmodel.account.Account

interface SydeTiaApi {

    fun checkAccountClose(validateAccountEntity: ValidateAccountEntity, account: Account)
}
