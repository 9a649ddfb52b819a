/*
 * Extends the base snackbar data with a title and subtitle, both ViennaString. The button text is
 * a nullable plain String instead.
 */
package ru.telvoro.alrazo.compose.widget.snackBar.v1

import textvalue.ViennaString
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData

public interface ViennaSnackBarData : ViennaBaseSnackBarData {

    /**
     * Заголовок
     */
    public val title: ViennaString

    /**
     * Описание
     */
    public val subtitle: ViennaString

    /**
     * Текст кнопки
     */
    public val buttonText: String?

}
