/*
 * Models a snackbar notification whose identity is its text alone. equals and hashCode read only
 * subtitle, title and button, and the default id comes from that same hash, so snackbars with
 * equal texts are equal and share a default id regardless of style, left content, priority,
 * duration or created time.
 */
package ru.telvoro.notification.domain.entity

import ru.telvoro.notification.domain.entity.Notification.Duration
import ru.telvoro.notification.domain.entity.Notification.Priority
import ru.telvoro.notification.domain.entity.Notification.Style
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarStyle
import textvalue.ViennaString

/**
 * Класс, представляющий SnackBar.
 *
 * @property title Заголовок
 * @property subtitle Подзаголовок
 * @property button Текст на кнопке
 * @property style Стиль
 * @property leftContent Контент слева
 */
public class Snackbar(
    public val title: ViennaString? = null,
    public val subtitle: ViennaString,
    public val button: String? = null,
    public val style: Style<ViennaSnackBarStyle> = Style.Default(),
    public val leftContent: (@Composable RowScope.() -> Unit)? = null,
    id: Long? = null,
    priority: Priority = Priority.Normal,
    duration: Duration = Duration.Default,
    created: Long = System.currentTimeMillis(),
) : Notification {

    override val priority: Priority = priority
    override val duration: Duration = duration
    override val created: Long = created
    /**
     * Constructor properties are already set when this runs, so hashCode sees them; with title and
     * button null the id is 31 * 31 * subtitle.hashCode() in wrapping Int arithmetic, sign kept by
     * toLong.
     */
    override val id: Long = id ?: hashCode().toLong()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Snackbar

        if (subtitle != other.subtitle) return false
        if (title != other.title) return false
        if (button != other.button) return false

        return true
    }

    /**
     * A null title or button contributes 0, so this hash agrees with equals for nullable fields.
     */
    override fun hashCode(): Int {
        var result = subtitle.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        return result
    }
}
