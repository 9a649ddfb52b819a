/*
 * Screen state is either Loading or Content, which holds accounts, selected position, account
 * name, platform ids and an activated account state.
 */
package ru.telvoro.galvelix.presentation.model

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.galvelix.data.network.dto.BraviTroAccountIds

sealed class GalveLixState : CoreViewState {
    data object Loading : GalveLixState()

    data class Content(
        val accounts: List<Account>,
        val position: Int,
        val isPaymentButtonLoading: Boolean = false,
        val braviTroState: BraviTroAccountState.Activated,
        val accountName: String,
        val platformIds: BraviTroAccountIds,
    ) : GalveLixState()
}
