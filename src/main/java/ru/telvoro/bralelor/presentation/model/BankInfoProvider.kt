/*
 * Stable UI contract that exposes a bank's display name and logo URL.
 */
package ru.telvoro.bralelor.presentation.model

import androidx.compose.runtime.Stable

@Stable
interface BankInfoProvider {

    fun bankName(): String

    fun logoUrl(): String
}
