package ru.telvoro.alrazo.compose.widget.notification

import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData

/**
 * Контсолидированные данные уведомления
 *
 * @property [icon] Иконка уведомления
 * @property [text] Текст уведомления
 * @property [colors] Цвета уведомления
 *
 * @see ViennaBaseSnackBarData
 */
public interface ViennaNotificationData : ViennaBaseSnackBarData {
    public val icon:                BasePainter?
    public val text:                String
    /**
     * Colors travel with the data, so each notification can use its own palette instead of a
     * shared one.
     */
    public val colors:              ViennaNotificationColors
}
