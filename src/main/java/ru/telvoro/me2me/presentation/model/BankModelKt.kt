/*
 * Returns nameRu when the default locale's language is ru, otherwise nameEn.
 */
@file:JvmName("BankModelKt")

package ru.telvoro.me2me.presentation.model

import java.util.Locale

fun BankModel.bankName(): String {
    val isRu = Locale.getDefault().language == "ru"
    return if (isRu) nameRu else nameEn
}
