package ru.telvoro.solmelin.presentation.model.amount

import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Стэйт флоу для экрана "Указание суммы перевода, валюты и счета списания"
 * */
@Stable
sealed interface AboutAmountState : CoreViewState {

    /**
     * Состояние загрузки
     * */
    object LoadingState : AboutAmountState

    /**
     * Состояние ошибки
     * */
    object ErrorState : AboutAmountState

    /**
     * Состояние с данными об указании суммы перевода, валюты и счета списания
     *
     * @property aboutAmountInfo - содержит данные
     * */
    data class DataState(val aboutAmountInfo: AboutAmountModel = AboutAmountModel()) :
        AboutAmountState

    /**
     * These three error states carry no data, unlike DataState. Because the interface is sealed,
     * every exhaustive when over AboutAmountState must handle each of them.
     */
    object ErrorAccountsState : AboutAmountState

    object ErrorTemplateInfoState : AboutAmountState

    object ErrorRepeatInfoState : AboutAmountState

}
