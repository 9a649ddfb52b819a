/*
 * Carries four text values as immutable view state; being a plain class rather than a data class,
 * it compares by reference and has no copy method.
 */
package ru.telvoro.zalvoria.presentation.model.supportinfo

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
internal class BrokerSupportInfoState(
    val appVersion: String,
    val osVersion: String,
    val deviceName: String,
    val deviceId: String,
) : CoreViewState
