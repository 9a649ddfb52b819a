package ru.telvoro.zalsavan.presentation.model

import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState

/**
 * Sealed, so a when over these events can be exhaustive.
 */
sealed class ZalsaVanNavEvent {
    data class OnShowCheck(
        val zalsaVanSubModel: ZalsaVanSubModel? = null,
        val deeplink: String? = null,
    ) : ZalsaVanNavEvent()

    data class OnShowSberTransfer(
        val c2BSberQrModel: C2BSberQrModel? = null,
        val sberDeeplink: String? = null,
    ) : ZalsaVanNavEvent()

    /**
     * Unlike the other events, this one requires a non-null ZalsaVanModel, so a transfer screen
     * always receives a parsed model.
     */
    data class OnShowTransfer(
        val sourceAccountId: Long? = null,
        val zalsaVanModel: ZalsaVanModel,
        val deeplink: String? = null,
    ) : ZalsaVanNavEvent()

    /**
     * braviTroAccount has no default, so callers must pass it explicitly, even when null.
     */
    data class OnShowUniQrFlow(
        val sourceAccountId: Long? = null,
        val zalsaVanModel: ZalsaVanModel? = null,
        val deeplink: String? = null,
        val braviTroAccount: BraviTroAccountState?,
        val isOutside: Boolean,
        val isFromDr: Boolean,
    ) : ZalsaVanNavEvent()

    data class OnOpenDeeplink(
        val sourceAccountId: Long? = null,
        val deeplink: String,
        val isOutside: Boolean,
        val isFromDr: Boolean,
    ) : ZalsaVanNavEvent()

    data class OnShowMessage(
        val errorMessage: String,
        val isRefreshable: Boolean,
    ) : ZalsaVanNavEvent()

    data object OnExit : ZalsaVanNavEvent()
}
