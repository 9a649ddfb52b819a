package app.tasks

import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.zalsavan.presentation.model.AmountHelperTextModel
import ru.telvoro.zalsavan.presentation.viewmodel.sberqr.C2BSberQrState

/**
 * Loaded state of the SberQR payment screen.
 */
internal data class SberQrStateData(
    val accounts: List<AccountUiModel>,
    val position: Int = 0,
    val accountFrom: AccountUiModel,
    val transferBank: String,
    val brandName: String,
    val manualAmount: Boolean,
    val amountDescription: AmountHelperTextModel?,
    val primaryButton: ButtonState
) : C2BSberQrState
