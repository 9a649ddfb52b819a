/*
 * The contract every notification fulfils: an id, a priority, a duration and a creation time.
 * Nested types describe how a notification looks, how long it lasts, how it ranks, where it
 * appears and what the user did with it. Style and Picture are resolved inside composition, so
 * their values are only available from composable code.
 */
package ru.telvoro.notification.domain.entity

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import graphics.paint.BasePainter
import app.bundle.ResourcePainter
import app.bundle.painterResource
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

/**
 * Any Long can serve as an id; None uses 0L.
 */
typealias NotificationId = Long

sealed interface Notification {
    val id: NotificationId
    val priority: Priority
    val duration: Duration
    val created: Long

    @Stable
    sealed interface Style<T> {
        @Composable
        fun value(): T?

        @Stable
        class Default<T>() : Style<T> {

            // Only the class is compared, and generic types are erased at runtime, so every
            // Default is equal to every other Default whatever T is. hashCode returns the class
            // hash to match.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != Default::class.java) return false
                return true
            }

            override fun hashCode(): Int {
                return Default::class.java.hashCode()
            }

            @Composable
            override fun value(): T? = null
        }
        @Stable
        class Custom<T>(private val action : @Composable () -> T?) : Style<T> {
            @Composable
            override fun value(): T? = action()
        }
    }

    sealed interface Duration {
        data object Short : Duration
        data object Normal : Duration
        data object Long : Duration
        data class Custom(val value: kotlin.Long) : Duration
        data object Indefinite : Duration
        /**
         * Default is a separate object from Normal and is not equal to it.
         */
        data object Default : Duration
        companion object {
            /**
             * These millisecond values are named after Short, Normal and Long; those objects do
             * not hold the values themselves.
             */
            const val SHORT_MS: kotlin.Long = 2000L
            const val NORMAL_MS: kotlin.Long = 5000L
            const val LONG_MS: kotlin.Long = 10000L
        }
    }

    sealed interface Priority {
        val value: Int
        data object Low : Priority { override val value: Int = 10 }
        data object Normal : Priority { override val value: Int = 50 }
        data object High : Priority { override val value: Int = 100 }
        /**
         * Custom defaults to 50, the same number as Normal, but Custom() does not equal Normal
         * because data equality also compares the class.
         */
        data class Custom(override val value: Int = 50) : Priority
    }

    @Stable
    sealed interface Picture {
        @Composable
        fun painter(): BasePainter?

        data object None : Picture {
            @Composable
            override fun painter(): BasePainter? = null
        }
        class Custom(val action : @Composable () -> BasePainter?) : Picture {
            @Composable
            override fun painter(): BasePainter? = action()
        }
        /**
         * The bitmap is wrapped into a new painter on every composition of painter().
         */
        class Image(val image : Bitmap) : Picture {
            @Composable
            override fun painter(): BasePainter = ResourcePainter(BitmapPainter(image.asImageBitmap()))
        }
        class Resource(@DrawableRes val resId : Int) : Picture {
            @Composable
            override fun painter(): BasePainter = painterResource(resId)
        }
    }
    enum class Position { TOP, BOTTOM }


    /**
     * Pairs the id of a notification with the kind of user interaction it received.
     */
    data class Interaction(
        val id: NotificationId,
        val type: Type
    ) {
        enum class Type { DISMISS, ACTION, CLOSE }
    }
}
