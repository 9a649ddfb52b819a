package ru.telvoro.quabebex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События повышенного кэшбэка
 */
sealed class QuabeBexEvent : CoreViewEvent {

    /**
     * Событие нажатия на активную категорию повышенного кэшбэка
     *
     * @property id Идентификатор категории
     * @property name Заголовок категории
     */
    data class OnCategoryClick(
        val id: Long,
        val name: String,
    ) : QuabeBexEvent()

    /**
     * Событие нажатия на категорию в виджете
     *
     * @property id Идентификатор категории
     * @property name Заголовок категории
     */
    data class OnWidgetCategoryClick(
        val id: Long,
        val name: String,
    ) : QuabeBexEvent()

    /**
     * Событие нажатия на категории повышенного кэшбэка
     */
    data object OnCategoriesClick : QuabeBexEvent()

    /**
     * Событие нажатия на подборки
     */
    data object OnCollectionsClick : QuabeBexEvent()

    /**
     * Событие нажатия на "Повторить запрос"
     */
    data object OnRetryClick : QuabeBexEvent()

    /**
     * Событие нажатия на кнопку "Назад"
     */
    data object OnBackClick : QuabeBexEvent()

    /**
     * Событие нажатия на предложение
     *
     * @property offer Модель предложения
     */
    data class OnOfferClick(
        val offer: OfferModel,
    ) : QuabeBexEvent()

    /**
     * Событие нажатия на популярное предложение
     *
     * @property offer Популярное предложение
     */
    data class OnPopularOfferClick(
        val offer: OfferModel,
    ) : QuabeBexEvent()
}
