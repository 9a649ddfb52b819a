package ru.telvoro.digitalrublec2b.presentation.model

import androidx.compose.runtime.Immutable

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate

import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class BraviTroC2BState(
    /* Баланс счета цифрового рубля */
    val braviTroAccountState: StateUpdate<*>,
    /* Маркер лоадинга на кнопке "Продолжить" */
    val isContinueButtonLoading: Boolean,
    /* Информация о счете получателя */
    val zalsaVanModel: ZalsaVanModel?,
    /* Состояние поля суммы */
    val amountInputState: AmountInputState? = null,
    /* Состояние поля назначения платежа */
    val purposeInputState: PurposeInputState? = null,
) : CoreViewState {

    companion object {
        /**
         * The balance starts as a successful null result, not a failure. The button is not loading
         * and the input states are empty.
         */
        val default = BraviTroC2BState(
            braviTroAccountState = StateUpdate(stateLce = ResultHolder(Result.success(null))),
            isContinueButtonLoading = false,
            zalsaVanModel = null,
            amountInputState = null,
            purposeInputState = null,
        )
    }
}
