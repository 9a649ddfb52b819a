package ru.telvoro.zalvoria.presentation.model.quik

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import ru.telvoro.zalvoria.domain.entity.QuikInfoEntity
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана [BrokerQuikFragment]
 */
@Stable
sealed class BrokerQuikState : CoreViewState {

    /**
     * Контента
     * @property info [QuikInfoEntity] информация об инвестиционном подключении
     * @property statusTitle Текст статус подключения брокерского счета
     * @property buttonTitle Текст кнопки под полем со ссылкой
     * @property isButtonVisible Видимость кнопки под полем со ссылкой
     * @property appLinkTitle Текст поля со ссылкой, ведущей в Google Play для установки Quik
     */
    @Immutable
    data class Content(
        val info: QuikInfoEntity.MobileTerminal,
        val statusTitle: String?,
        val buttonTitle: String,
        val isButtonVisible: Boolean,
        val appLinkTitle: String,
    ) : BrokerQuikState()

    /** Ощибка при получении данных из сети */
    @Immutable
    data object Error : BrokerQuikState()

    /** Загрузка */
    @Immutable
    data object Loading : BrokerQuikState()
}
