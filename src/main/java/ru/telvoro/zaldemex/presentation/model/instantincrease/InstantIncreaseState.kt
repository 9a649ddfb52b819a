package ru.telvoro.zaldemex.presentation.model.instantincrease

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Параметры отображения виджета для мгновеннного увеличения лимитов.
 *
 * @param title заголовок.
 * @param balanceLeftTitle заголовок остатка слева.
 * @param balanceRightTitle заголовок остатка справа.
 * @param balancePercentage процент заполнения прогресс бара.
 * @param buttonTitle текст кнопки для получения доступного лимита.
 * @param isLoading состояние загрузки.
 */
data class InstantIncreaseState(
    val title: String,
    val balanceLeftTitle: String,
    val balanceRightTitle: String?,
    val balancePercentage: Float,
    val buttonTitle: String,
    val isLoading: Boolean = false
) : CoreViewState
