/*
 * Bundles lists of cards, accounts, deposits, loans, statements and retail accounts with two
 * nested entities, giving every field a default so only available parts need passing.
 */
package ru.telvoro.mainv2.domain.entity

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.loan.Loan

data class MainProductsEntity(
    val cards: List<Card> = listOf(),
    val accounts: List<Account> = listOf(),
    val deposits: List<DepositEntity> = listOf(),
    val loans: List<Loan> = listOf(),
    val quaraRa: QuaraRaEntity = QuaraRaEntity.Empty,
    val salaryAccounts: SalaryAccountEntity = SalaryAccountEntity.Empty,
    val creditCardsStatements: List<StatementEntity> = listOf(),
    val retailAccounts: List<Account> = listOf(),
)
