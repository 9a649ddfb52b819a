package ru.telvoro.dorlevan.presentation.model.elderia

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState

/** Состояние экрана создания/редактирования комментариев */
@Stable
data class EldeRiaState(
    /**
     * Текст существующего комментария
     */
    val comment: String,

    @StringRes
    val buttonTitle: Int,

    /**
     * Выполняется ли загрузка данных
     */
    val isLoading: Boolean,

    ) : CoreViewState
