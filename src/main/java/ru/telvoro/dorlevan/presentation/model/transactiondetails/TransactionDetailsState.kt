package ru.telvoro.dorlevan.presentation.model.transactiondetails

import androidx.compose.runtime.Stable

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.dorlevan.domain.entity.TransactionEntity

/** Состояние экрана информации о транзакции */
@Stable
sealed interface TransactionDetailsState : CoreViewState {

    /** Данные о транзакции загружены */
    data class Content(
        /**
         * Список отображаемых моделей.
         */
        val models: List<DelegateAdapter.ItemType>,

        /**
         * Сущность транзакции.
         */
        val entity: TransactionEntity,

        /**
         * Выполняется ли загрузка данных
         */
        val isLoading: Boolean = false
    ) : TransactionDetailsState

    /** Инициализация */
    data object Loading : TransactionDetailsState

    /** Ошибка */
    data object Error : TransactionDetailsState
}
