package ru.telvoro.teldara.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана "Преимущества статуса".
 */
@Stable
sealed interface TeldaRaState : CoreViewState {

    /**
     * Состояние загрузки.
     */
    data object Loading : TeldaRaState

    /**
     * Пустое состояние.
     */
    data object Empty : TeldaRaState

    /**
     * Состояние ошибки.
     */
    data object Error : TeldaRaState

    /**
     * Состояние с данными Преимущества статуса.
     *
     * @property titleRes Строковый ресурс заголовка экрана.
     * @property amount Отформатированная сумма.
     * @property privilegesTitleRes Строковый ресурс заголовка списка привилегий.
     * @property chartItems Список суммы по каждому месяцу.
     * @property periodChips Список отображения периода суммы.
     * @property privileges Список привилегий по статусу.
     * @property upgradeModel Данные по виджету прогресса, может быть null.
     */
    @Immutable
    data class Content(
        @StringRes val titleRes: Int,
        val amount: String,
        @StringRes val privilegesTitleRes: Int,
        val chartItems: List<ChartBarItemModel>,
        val periodChips: List<PeriodModel>,
        val privileges: List<PrivilegeModel>,
        val upgradeModel: UpgradeModel?,
    ) : TeldaRaState

}
