package ru.telvoro.sybeza.presentation.model.esia

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.presentation.model.workinfo.EsiaUrlInfoModel

/**
 * Данные для заполнения экрана
 */
data class EsiaState(
    val data: EsiaUrlInfoModel,
    val isError: Boolean,
) : CoreViewState
