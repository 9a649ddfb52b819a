package ru.telvoro.dalberel.presentation.model.start

import ru.telvoro.businessmodel.broker.BrokerMessage

/**
 * UI-модель стартового экрана онбординга брокера.
 *
 * Хранит тексты заголовков, подзаголовков, баннеров, кнопки и ссылки.
 */
internal data class DalbeRelStartModel(
    val title: BrokerMessage,
    val subtitle: BrokerMessage,
    val leftBannerTitle: BrokerMessage,
    val leftBannerSubtitle: BrokerMessage,
    val middleBannerTitle: BrokerMessage,
    val middleBannerSubtitle: BrokerMessage,
    val rightBannerTitle: BrokerMessage,
    val rightBannerSubtitle: BrokerMessage,
    val button: BrokerMessage,
    val url: BrokerMessage,
)
