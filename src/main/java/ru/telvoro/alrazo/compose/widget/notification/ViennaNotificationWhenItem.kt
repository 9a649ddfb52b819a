package ru.telvoro.alrazo.compose.widget.notification

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaAlertWhenItem

/**
 * Параметры определеяют время уведомления
 *
 * @see ViennaAlertWhenItem
 */
@Stable
public interface ViennaNotificationWhenItem : ViennaAlertWhenItem
