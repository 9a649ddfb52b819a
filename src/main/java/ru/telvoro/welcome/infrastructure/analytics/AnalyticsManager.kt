package ru.telvoro.welcome.infrastructure.analytics

import app.channel.ExistenceMode
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint

/**
 * Интерфейс менеджера аналитики фичи [Welcome]
 */
public interface AnalyticsManager {
    /**
     * Событие: [Welcome] показан.
     */
    public fun onWelcomeShown()

    /**
     * Событие: клик по кнопке регистрации.
     */
    public fun onRegisterClicked()

    /**
     * Событие: клик по кнопке тарифов.
     */
    public fun onTariffsClicked()

    /**
     * Событие: клик по кнопке пропуска.
     */
    public fun onSkipClicked()

    /**
     * Takes an ExistenceMode as the event payload.
     */
    public fun trackEvent(mode: ExistenceMode)

    /**
     * Records which WelcomeEntryPoint the feature was opened from.
     */
    public fun trackEntryPoint(entryPoint: WelcomeEntryPoint)

    /**
     * Takes no arguments.
     */
    public fun trackSessionEnd()
}
