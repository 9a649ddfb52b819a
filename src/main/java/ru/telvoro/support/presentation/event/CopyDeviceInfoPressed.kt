/*
 * Support event carrying device info text; data class equality compares only that string.
 */
package ru.telvoro.support.presentation.event

import ru.telvoro.support.presentation.event.SupportEvent

data class CopyDeviceInfoPressed(
    val deviceInfo: String,
) : SupportEvent
