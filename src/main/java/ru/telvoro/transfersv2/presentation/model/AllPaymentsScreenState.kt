package ru.telvoro.transfersv2.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.transfersv2.domain.entity.PaymentsDataV2

/**
 * Состояние экрана всех платежей.
 *
 * Содержит данные для отображения списка категорий платежей.
 */
@Immutable
internal data class AllPaymentsScreenState(
    val payments: PaymentsDataV2,
) : CoreViewState {
    /**
     * The operator invoke makes Initial(titleRes) read like a constructor; titleRes is ignored,
     * and the state starts as a skeleton with no categories.
     */
    object Initial {
        /**
         * Возвращает начальное (loading) состояние экрана.
         *
         * @param titleRes Ресурс заголовка; не используется.
         * @return Начальное состояние.
         */
        operator fun invoke(titleRes: Int): AllPaymentsScreenState = AllPaymentsScreenState(
            payments = PaymentsDataV2(
                isLoading = true,
                categories = emptyList(),
            ),
        )
    }
}
