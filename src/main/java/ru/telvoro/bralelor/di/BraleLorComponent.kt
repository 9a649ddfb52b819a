/*
 * Holds a router, a DispatchHolder and banner actions, and builds view models for three screens:
 * confirmation from a bank id, name and profile flag, bank settings from a main bank id, and the
 * bank list from a profile flag.
 */
package ru.telvoro.bralelor.di

import app.brinenor.DispatchHolder
import ru.telvoro.bralelor.BannersActions
import ru.telvoro.bralelor.presentation.navigation.Router
import bralelor.presentation.AllowedBanksViewModel
import bralelor.presentation.ConfirmationViewModel
import bralelor.presentation.BraleLorViewModel

interface BraleLorComponent {
    val router: Router
    val api: DispatchHolder
    val bannersActions: BannersActions

    fun createConfirmationScreen(
        bankId: String,
        bankName: String,
        isProfile: Boolean,
    ): ConfirmationViewModel

    fun createBankSettingsScreen(mainBankId: String): BraleLorViewModel

    fun createBankListScreen(isProfile: Boolean): AllowedBanksViewModel
}
