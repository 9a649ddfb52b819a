/*
 * Immutable default-bank UI state that implements BankInfoProvider through name and logo.url.
 * Every field has a default, and the logo starts empty.
 */
package ru.telvoro.bralelor.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class DefaultBankModel(
    val bankId: String = "",
    val name: String = "",
    val logo: BankLogoModel = BankLogoModel.empty(),
    val switchModel: SwitchModel = SwitchModel()
) : BankInfoProvider {

    override fun bankName(): String = name

    override fun logoUrl(): String = logo.url
}
