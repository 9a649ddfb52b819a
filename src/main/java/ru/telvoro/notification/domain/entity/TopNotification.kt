/*
 * Models a notification shown above all content, identified by its message. equals and hashCode
 * use only message, and the default id is message.hashCode(), so notifications with the same
 * message are equal and, without an explicit id, share one; Colors picks a fixed or custom
 * palette.
 */
package ru.telvoro.notification.domain.entity

import ru.telvoro.notification.domain.entity.Notification.Duration
import ru.telvoro.notification.domain.entity.Notification.Picture
import ru.telvoro.notification.domain.entity.Notification.Priority
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationColors

/**
 * Оповещение, отображающееся поверх всего контента
 *
 * @property message Сообщение
 * @property icon Иконка
 * @property colors Цвета
 */
public class TopNotification(
    public val message: String,
    public val icon: Picture = Picture.None,
    public val colors: Colors = Colors.Neutral,
    id: Long? = null,
    override val priority: Priority = Priority.Normal,
    override val duration: Duration = Duration.Default,
    override val created: Long = System.currentTimeMillis(),
) : Notification {

    /**
     * Without an explicit id, id equals hashCode().toLong(), since both derive from message alone.
     */
    override val id: Long = id ?: message.hashCode().toLong()

    /**
     * Because id defaults to this.id, a copy with a new message keeps the old id; passing id =
     * null recomputes it from the new message's hash.
     */
    public fun copy(
        message: String = this.message,
        icon: Picture = this.icon,
        colors: Colors = this.colors,
        id: Long? = this.id,
        priority: Priority = this.priority,
        duration: Duration = this.duration,
        created: Long = this.created,
    ): TopNotification =
        TopNotification(message, icon, colors, id ?: message.hashCode().toLong(), priority, duration, created)

    /**
     * @property Neutral Нейтральный вид
     * @property Positive Позитивный вид
     * @property Negative Негативный вид
     * @property Info Вид с информацией
     */
    public sealed interface Colors {

        public data object Neutral : Colors
        public data object Positive : Colors
        public data object Negative : Colors
        public data object Info : Colors
        // Custom holds a full ViennaNotificationColors set instead of a fixed variant; as a data
        // class, two Custom values are equal when their colors are equal.
        public data class Custom(val colors: ViennaNotificationColors) : Colors
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and other types fail here; the class is final, so only TopNotification instances
        // reach the cast.
        if (other?.javaClass != javaClass) return false

        other as TopNotification

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int = message.hashCode()
}
