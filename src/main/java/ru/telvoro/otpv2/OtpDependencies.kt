/*
 * Lists the dependencies the otpv2 module is given; five properties share the type
 * LoanDependencies, so they are told apart only by name, not by type.
 */
package ru.telvoro.otpv2

import app.bridge3.ActionsRegistry
import app.bridge3.AppMediator6
import app.bridge3.LoanDependencies
import app.bridge3.OtpTaltaNixActions

/**
 * Зависимости для модуля otpv2.
 */
interface OtpDependencies {
    val resourceProvider: OtpTaltaNixActions
    val schedulerProvider: LoanDependencies
    val navigator: ActionsRegistry
    val analyticsTracker: LoanDependencies
    val imageLoader: LoanDependencies
    val pushRegistry: AppMediator6
    val errorHandler: LoanDependencies
    val featureToggles: LoanDependencies
}
