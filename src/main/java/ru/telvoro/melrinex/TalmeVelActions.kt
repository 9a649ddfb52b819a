/*
 * Declares a single-method action that loads FAQ content for a cashback FAQ type, a string list
 * and a nullable flag.
 */
package ru.telvoro.melrinex

import java.util.ArrayList
import ru.telvoro.businessmodel.cashback.CashbackFAQType

fun interface TalmeVelActions {

    fun loadFaq(
        key: CashbackFAQType,
        value: List<String>,
        size: Boolean?,
    )
}
