package accounttransfers.mapper

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.accounttransfers.domain.entity.BankItemEntity
import ru.telvoro.accounttransfers.presentation.model.topup.FastTopUpBanksState

internal class FastTopUpBanksStateMapper() {

    /**
     * The error case becomes the bare StateUpdate.Error, so the cause does not reach the state.
     * Loading creates a new instance each time.
     */
    fun toEnabledState(banksLce: ResultHolder<List<BankItemEntity>>): FastTopUpBanksState.Enabled {
        return FastTopUpBanksState.Enabled(
            banksLce = banksLce.map(BankItemModelMapper()).fold(
                onSuccess = { listFormatter -> StateUpdate.Success(listFormatter) },
                onLoading = { StateUpdate.Loading() },
                onError = { StateUpdate.Error }
            )
        )
    }
}
