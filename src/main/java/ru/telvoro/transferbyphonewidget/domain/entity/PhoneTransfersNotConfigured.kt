/*
 * Singleton result SettingsCheck maps to when transfers are disallowed.
 */
package ru.telvoro.transferbyphonewidget.domain.entity

import compose.stable.StableSupport

object PhoneTransfersNotConfigured : StableSupport()
