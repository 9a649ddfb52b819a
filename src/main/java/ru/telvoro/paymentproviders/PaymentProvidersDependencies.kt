package ru.telvoro.paymentproviders

import dependencies.AppDependencies

/**
 * Зависимости для работы с функционалом платежных провайдеров.
 */
interface PaymentProvidersDependencies {
    /**
     * All four share the type AppDependencies, so swapping them still compiles.
     */
    val featureApi: AppDependencies
    val paymentsApi: AppDependencies
    val analyticsApi: AppDependencies
    val navigationApi: AppDependencies
}
