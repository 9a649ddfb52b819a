package ru.telvoro.core.model

import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.google.android.material.snackbar.BaseTransientBottomBar

import ru.telvoro.core.view.Cancellable

/**
 * Сообщение, сформированное для показа.
 */
class MessageBundle private constructor(
    @StringRes
    val messageResId: Int = 0,
    val messageString: CharSequence = "",
    val description: CharSequence = "",
    val type: Type = Type.NONE,
    val showLength: Int = 5000,
    val actionOnShown: () -> Unit = {},
    val actionName: String = "",
    val action: () -> Unit = {},
    val isCloseable: Boolean = true,
    val iconDrawable: Drawable? = null,
    @DrawableRes
    val illustrationResId: Int? = null,
    val priority: Priority = Priority.NORMAL,
    val id: Long
) {

    // A bundle is empty when there is no positive resource id and the text is blank. The
    // description is ignored, so a bundle with only a description still counts as empty.
    val isEmpty: Boolean
        get() = messageResId <= 0 && messageString.isBlank()

    /**
     * Тип сообщения для показа.
     */
    enum class Type {
        // Built bundles never carry NONE, because every Builder factory sets one of the other
        // types.
        INFO,
        SUCCESS,
        ERROR,
        BANNER,
        NONE
    }

    /**
     * Тип уровня приоритета сообщения для показа.
     */
    enum class Priority {
        LOW,
        NORMAL,
        HIGH;

        companion object {
            fun default() = NORMAL
        }
    }

    // The private constructor forces creation through banner, error, info or success, so the type
    // is always set. Unset fields keep the same defaults as the MessageBundle constructor.
    class Builder private constructor() {

        private var messageResId: Int = 0

        private var messageString: CharSequence = ""

        private var description: CharSequence = ""

        private var type: Type = Type.NONE

        private var priority: Priority = Priority.default()

        /**
         * This stays null until setId is called; build then derives the id from the text or the
         * resource.
         */
        private var id: Long? = null

        private var showLength: Int = 5000

        private var actionOnShown: () -> Unit = {}

        private var actionName: String = ""

        private var action: () -> Unit = {}

        private var isCloseable: Boolean = true

        private var iconDrawable: Drawable? = null

        @DrawableRes
        private var illustrationResId: Int? = null

        companion object {

            @JvmStatic
            fun banner(): Builder {
                val messageBuilder = Builder()
                messageBuilder.type = Type.BANNER
                return messageBuilder
            }

            @JvmStatic
            fun error(): Builder {
                val messageBuilder = Builder()
                messageBuilder.type = Type.ERROR
                return messageBuilder
            }

            @JvmStatic
            fun info(): Builder {
                val messageBuilder = Builder()
                messageBuilder.type = Type.INFO
                // Info messages stay up longer than the others: 20000 instead of the default 5000.
                messageBuilder.showLength = 20000
                return messageBuilder
            }

            @JvmStatic
            fun success(): Builder {
                val messageBuilder = Builder()
                messageBuilder.type = Type.SUCCESS
                return messageBuilder
            }
        }

        /**
         * Позволяет установить внешний ID сообщения
         *
         * @param id - ID сообщения для показа
         */
        fun setId(id: Long): Builder {
            this.id = id
            return this
        }

        /**
         * Устанавливает время отображения сообщения.
         *
         * @param length - время отображения сообщения
         */
        @Deprecated("Use setLength(length: Length)")
        fun setLength(length: Int): Builder {
            this.showLength = length
            return this
        }

        /**
         * Устанавливает [messageResId] - ресурс текста сообщения
         * @param resId - ресурс текста сообщения
         */
        fun setMessageResId(@StringRes resId: Int): Builder {
            this.messageResId = resId
            return this
        }

        /**
         * Устанавливает [messageString] - текст сообщения в человекочитемом формате
         * @param string - текст сообщения в человекочитемом формате
         */
        fun setMessageString(string: CharSequence): Builder {
            this.messageString = string
            return this
        }

        /**
         * Устанавливает [description] - описание сообщения в человекочитемом формате
         * @param string - описание сообщения в человекочитемом формате
         */
        fun setDescription(string: CharSequence): Builder {
            this.description = string
            return this
        }

        /**
         * Устанавливает [actionOnShown] - метод, который выполнится, когда сообщение покажется пользователю
         * @param action - метод, который выполнится, когда сообщение покажется пользователю
         */
        fun setActionOnShown(action: () -> Unit): Builder {
            this.actionOnShown = action
            return this
        }

        /**
         * Устанавливает [actionName] - текст кнопки в сообщении
         * Устанавливает [action] - метод, который выполнится, когда пользователь нажмет на кнопку
         *
         * @param actionName - текст кнопки в сообщении
         * @param action - метод, который выполнится, когда пользователь нажмет на кнопку
         */
        fun setAction(actionName: String, action: () -> Unit): Builder {
            this.actionName = actionName
            this.action = action
            return this
        }

        /**
         * Устанавливает [isCloseable] - разрешает или запрещает принудительное закрытие сообщение
         * @param closable - разрешает или запрещает принудительное закрытие сообщение
         */
        fun setClosable(closable: Boolean): Builder {
            this.isCloseable = closable
            return this
        }

        /**
         * Устанавливает [iconDrawable] - иконку сообщения
         * @param drawable - иконка сообщения
         */
        fun setIcon(drawable: Drawable?): Builder {
            this.iconDrawable = drawable
            return this
        }

        /**
         * Устанавливает [illustrationResId] - иллюстрацию сообщения
         * @param resId - иллюстрация сообщения
         */
        fun setIllustration(@DrawableRes resId: Int?): Builder {
            this.illustrationResId = resId
            return this
        }

        /**
         * Устанавливает [priority] - приоритет сообщения
         * @param priority - приоритет сообщения
         */
        fun setPriority(priority: Priority): Builder {
            this.priority = priority
            return this
        }

        /**
         * showLength holds either a duration such as 5000 or one of the BaseTransientBottomBar
         * constants. Custom passes its value through unchanged.
         */
        sealed class Length {

            data object Short : Length() {
                override val value = BaseTransientBottomBar.LENGTH_SHORT
            }

            data object Long : Length() {
                override val value = BaseTransientBottomBar.LENGTH_LONG
            }

            data object Indefinite : Length() {
                override val value = BaseTransientBottomBar.LENGTH_INDEFINITE
            }

            class Custom(override val value: Int) : Length()

            abstract val value: Int
        }

        /**
         * Устанавливает время отображения сообщения.
         * @param length: Length - время отображения сообщения
         */
        fun setLength(length: Length) = apply { this.showLength = length.value }

        fun build(): MessageBundle {
            // Without setId the id comes from the content. It is the text's hashCode when
            // messageResId is 0, and otherwise the resource id, even a negative one. Two bundles
            // with the same text or the same resource therefore share an id.
            return MessageBundle(
                messageResId,
                messageString,
                description,
                type,
                showLength,
                actionOnShown,
                actionName,
                action,
                isCloseable,
                iconDrawable,
                illustrationResId,
                priority,
                id ?: if (messageResId == 0) {
                    messageString.hashCode().toLong()
                } else {
                    messageResId.toLong()
                }
            )
        }
    }

    class DisplayResult(
        val id: Long,
        val priority: Priority,
        val cancellable: Cancellable
    )
}

/**
 * Возвращает копию [MessageBundle] с возможностью модификации исходного сообщения
 * @param build - метод, внутри которого допустимо модифицировать полученный [MessageBundle.Builder]
 */
fun MessageBundle.copy(build: (MessageBundle.Builder) -> Unit): MessageBundle {
    // NONE maps to info(), so copying a NONE bundle yields INFO; the 20000 set by info() is then
    // replaced by the copied showLength. Priority and id are not copied, so unless build sets them
    // the copy gets NORMAL and an id derived again from its content. build runs last, so its
    // setters override the copied fields.
    return when (type) {
        MessageBundle.Type.SUCCESS -> MessageBundle.Builder.success()
        MessageBundle.Type.ERROR -> MessageBundle.Builder.error()
        MessageBundle.Type.BANNER -> MessageBundle.Builder.banner()
        MessageBundle.Type.INFO, MessageBundle.Type.NONE -> MessageBundle.Builder.info()
    }
        .setAction(actionName, action)
        .setMessageResId(messageResId)
        .setMessageString(messageString)
        .setDescription(description)
        .setLength(showLength)
        .setActionOnShown(actionOnShown)
        .setClosable(isCloseable)
        .setIllustration(illustrationResId)
        .setIcon(iconDrawable)
        .apply(build)
        .build()
}
