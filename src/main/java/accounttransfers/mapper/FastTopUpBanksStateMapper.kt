package accounttransfers.mapper

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.accounttransfers.domain.entity.BankItemEntity
import ru.telvoro.accounttransfers.presentation.model.topup.FastTopUpBanksState

internal class FastTopUpBanksStateMapper() {

    /**
     * Loading, error and data states of the banks list are wrapped as they are in StateUpdate.
     */
    fun toEnabledState(banksLce: ResultHolder<List<BankItemEntity>>): FastTopUpBanksState.Enabled {
        return FastTopUpBanksState.Enabled(
            itemsState = StateUpdate(banksLce.map(BankItemModelMapper()))
        )
    }
}
