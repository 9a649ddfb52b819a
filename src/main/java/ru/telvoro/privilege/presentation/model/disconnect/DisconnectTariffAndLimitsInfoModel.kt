package ru.telvoro.privilege.presentation.model.disconnect

import app.ui.compose11.AnnotatedText
import ru.telvoro.businessmodel.vienna.ViennaIconName

/**
 * Модель информации о тарифе и лимитах на экране отключения
 */
data class DisconnectTariffAndLimitsInfoModel(
    val title: String,
    val items: List<DisconnectTariffAndLimitsItemModel>,
) {
    /**
     * Элемент информации о тарифе и лимитах экрана отключения
     * @property icon иконка
     * @property title заголовок
     * @property subtitle подзаголовок
     */
    data class DisconnectTariffAndLimitsItemModel(
        val icon: ViennaIconName,
        val title: AnnotatedText,
        val subtitle: String,
    )
}
