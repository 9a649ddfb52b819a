package ru.telvoro.transfersv2.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана всех переводов.
 *
 * Содержит данные для отображения списка направлений переводов.
 */
@Immutable
internal data class AllTransfersScreenState(
    val transfers: OperationBlockModel,
) : CoreViewState {
    object Initial {
        /**
         * Возвращает начальное (loading) состояние экрана.
         *
         * @param titleRes Ресурс заголовка блока операций.
         * @return [AllTransfersScreenState] с пустым списком и skeleton-флагом.
         */
        operator fun invoke(titleRes: Int): AllTransfersScreenState = AllTransfersScreenState(
            transfers = OperationBlockModel(
                isSkeleton = true,
                titleRes = titleRes,
                operations = emptyList(),
            ),
        )
    }
}
