/*
 * Groups a currency, payment system, card level, design and instant flags, and a term list into
 * one Parcelable value.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.currency.Currency

/**
 * Every field is nullable, so a null terms list stays distinct from an empty one.
 */
@Parcelize
data class ConditionEntity(val currency: Currency?,
                           val paymentSystem: PaymentSystemEntity?,
                           val cardLevel: CardLevelEntity?,
                           val isCardIndividualDesign: Boolean?,
                           val instantEnabled: Boolean?,
                           val terms: List<TermEntity>?
) : Parcelable
