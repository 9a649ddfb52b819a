/*
 * Groups card, account, loan and retail account lists into one Parcelable value.
 */
package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.loan.Loan

/**
 * Every list defaults to empty, so an omitted product group reads as an empty list, never null.
 */
@Parcelize
data class MainProductsEntity(
  val cards: List<Card> = emptyList(),
  val accounts: List<Account> = emptyList(),
  val loans: List<Loan> = emptyList(),
  val retailAccounts: List<Account> = emptyList()
): Parcelable
