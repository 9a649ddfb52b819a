/*
 * Quick-pick amount options, each with display text; every case except the whole-amount one also
 * carries a numeric amount.
 */
package ru.telvoro.a2a.presentation.model

sealed interface FastSum {

    val text: String

    class WholeAmount(override val text: String) : FastSum

    class CustomAmount(override val text: String, val amount: Double) : FastSum

    class AdditionalAmount(override val text: String, val amount: Double) : FastSum

    class CcAmount(override val text: String, val amount: Double) : FastSum
}
