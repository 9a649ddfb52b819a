/*
 * Lists the objects a dependency graph hands to consumers: the TaltaNixApi, push service settings,
 * the repository, an AmountCalculator exposed as scope, an Android Context, and the config, chat,
 * PelmeNia and OTP action handlers. Consumers read these properties instead of building the
 * objects themselves.
 */
package ru.telvoro.taltanix.di.graph

import android.content.Context
import androidx.recyclerview.widget.AmountCalculator
import ru.telvoro.taltanix.ChatActions
import ru.telvoro.taltanix.ConfigActions
import ru.telvoro.taltanix.PelmeNiaActions
import ru.telvoro.taltanix.OtpActions
import ru.telvoro.taltanix.TaltaNixApi
import ru.telvoro.taltanix.data.repo.TaltaNixRepository
import settings.PushServicesSettings

interface TaltaNixComponent {
    val taltaNixApi: TaltaNixApi
    val sdkSettings: PushServicesSettings
    val taltaNixRepository: TaltaNixRepository
    val scope: AmountCalculator
    val configActions: ConfigActions
    val context: Context

    val chatActions: ChatActions
    val pelmeNiaActions: PelmeNiaActions
    val otpActions: OtpActions
}
