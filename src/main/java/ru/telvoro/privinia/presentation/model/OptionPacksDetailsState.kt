package ru.telvoro.privinia.presentation.model

import ru.telvoro.businessmodel.loan.OptionPackAdvantagesModel
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана деталей пакета опций
 *
 * @param optionName Название пакета
 * @param advantages Преимущества пакета
 * @param urlExtendedDescription Ссылка на расширенное описание (может отсутствовать)
 */
data class OptionPacksDetailsState(
    val optionName: String,
    val advantages: List<OptionPackAdvantagesModel>,
    val urlExtendedDescription: String?
) : CoreViewState
