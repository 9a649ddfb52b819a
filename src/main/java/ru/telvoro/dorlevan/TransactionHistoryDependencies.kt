package ru.telvoro.dorlevan

import bridge.DeeplinkDependencies
import bridge.FeatureDependencies
import bridge.InsuranceDependencies
import bridge.MainDependencies
import bridge.OperationDependencies
import bridge.StatementDependencies
import bridge.SubscriptionDependencies
import bridge.UrlDependencies
import bridge.UserDependencies
import bridge.YandexDependencies

/**
 * One getter per feature area. Many share the FeatureDependencies type, so mixing them up still
 * compiles.
 */
interface TransactionHistoryDependencies {
    // Зависимости для пользователя
    fun getUserDependencies(): UserDependencies

    // Зависимости для операций
    fun getOperationDependencies(): OperationDependencies

    // Зависимости для платежей
    fun getPaymentDependencies(): FeatureDependencies

    // Зависимости для аккаунтов
    fun getAccountDependencies(): FeatureDependencies

    // Зависимости для карт
    fun getCardDependencies(): FeatureDependencies

    // Зависимости для историй
    fun getHistoryDependencies(): FeatureDependencies

    // Зависимости для шаблонов
    fun getTemplateDependencies(): FeatureDependencies

    // Зависимости для навигации
    fun getRouterDependencies(): FeatureDependencies

    // Зависимости для настроек и локализации
    fun getLocalizationDependencies(): FeatureDependencies

    /**
     * Preference dependencies. These are distinct from getSettingsDependencies, though both return
     * FeatureDependencies.
     */
    fun getPreferenceDependencies(): FeatureDependencies

    /**
     * Returns the dedicated UrlDependencies type rather than FeatureDependencies.
     */
    fun getUrlDependencies(): UrlDependencies

    // Зависимости для верификации и подписей
    fun getVerificationDependencies(): FeatureDependencies

    // Зависимости для отзывов
    fun getFeedbackDependencies(): FeatureDependencies

    /**
     * Document dependencies, returned as FeatureDependencies.
     */
    fun getDocumentDependencies(): FeatureDependencies

    // Зависимости для страховых услуг
    fun getInsuranceDependencies(): InsuranceDependencies

    // Зависимости для предложений
    fun getOfferDependencies(): FeatureDependencies

    // Зависимости для подписок
    fun getSubscriptionDependencies(): SubscriptionDependencies

    // Зависимости для журналов
    fun getJournalDependencies(): FeatureDependencies

    // Зависимости для яндекса
    fun getYandexDependencies(): YandexDependencies

    // Зависимости для ключей
    fun getKeyDependencies(): FeatureDependencies

    // Зависимости для банера
    fun getBannerDependencies(): FeatureDependencies
    
    // Зависимости для настроек
    fun getSettingsDependencies(): FeatureDependencies
    
    /**
     * Main dependencies, with their own MainDependencies type.
     */
    fun getMainDependencies(): MainDependencies
    
    /**
     * Core dependencies, returned as the generic FeatureDependencies type.
     */
    fun getCoreDependencies(): FeatureDependencies
    
    // Зависимости для работы с job
    fun getJobDependencies(): FeatureDependencies

    /**
     * Deeplink dependencies, with their own DeeplinkDependencies type.
     */
    fun getDeeplinkDependencies(): DeeplinkDependencies

    // Зависимости для выписки
    fun getStatementDependencies(): StatementDependencies

    // Зависимости для работы с календарем
    fun getCalendarDependencies(): FeatureDependencies

}
