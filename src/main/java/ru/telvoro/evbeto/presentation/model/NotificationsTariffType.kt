/*
 * Names the three notification tariff kinds that tariff operations use.
 */
package ru.telvoro.evbeto.presentation.model

enum class NotificationsTariffType {
    PUSH, SMS_PUSH, SMS
}
