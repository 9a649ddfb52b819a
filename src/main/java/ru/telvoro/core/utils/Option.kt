package ru.telvoro.core.utils

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable-compatible optional value. Represents either:
 * 
 * - [Some], wrapping a value
 * - [None], indicating an absent value
 * 
 * ## Monadic transformations
 * 
 * - [map] — transform the wrapped value, preserving `None`
 * - [flatMap] — transform into another `Option`, unwrapping one level
 * - [getOrElse] — extract value or fallback
 * - [getOrElseLazy] — keep this option or use a lazy fallback
 * - [getOrThrow] — extract value or throw `IllegalStateException`
 * 
 * ## Parcelability
 * 
 * - [Some.value] can be any `Parcelable` or primitive (via `writeValue`).
 * - [None] is a singleton parcelable.
 * 
 * ## Usage
 * ```kotlin
 * val opt: Option<String?> = Some(value)
 * opt.map { it?.uppercase() }
 *    .getOrElse("default")
 * ```
 */
sealed class Option<out A> : Parcelable {

    abstract fun isEmpty(): Boolean

    companion object

    fun getOrElse(default: @UnsafeVariance A): A = when (this) {
        is None -> default
        is Some -> this.value
    }

    /**
     * Returns an Option, not a value: this when Some, otherwise the fallback, which is evaluated
     * only for None.
     */
    fun getOrElseLazy(default: () -> Option<@UnsafeVariance A>): Option<A> = when (this) {
        is None -> default()
        is Some -> this
    }

    fun getOrThrow(): A = when (this) {
        is None -> throw IllegalStateException("Option is None")
        is Some -> this.value
    }

    abstract fun <B> map(f: (A) -> B): Option<B>

    /**
     * map gives Option<Option<B>>, and getOrElse(None) unwraps one level, so Some(x) gives f(x)
     * and None stays None.
     */
    fun <B> flatMap(f: (A) -> Option<B>): Option<B> = map(f).getOrElse(None)

    @Parcelize
    object None : Option<Nothing>() {
        override fun isEmpty(): Boolean = true
        override fun <B> map(f: (Nothing) -> B): Option<B> = None
        override fun toString(): String = "None"
        // Compared by identity because None is a single object instance.
        override fun equals(other: Any?): Boolean = other === None
        override fun hashCode(): Int = 0
    }

    class Some<out A>(val value: A) : Option<A>() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Some<Any>> = SomeCreator()
        }

        override fun isEmpty(): Boolean = false
        override fun <B> map(f: (A) -> B): Option<B> = Some(f(this.value))

        override fun describeContents(): Int = 0

        /**
         * Writes a marker int first: 1, then the class name and parcelable, or 0, then writeValue.
         * SomeCreator reads them back in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            when (val item = value) {
                is Parcelable -> {
                    dest.writeInt(1)
                    dest.writeString(item.javaClass.name)
                    dest.writeParcelable(item, flags)
                }
                else -> {
                    dest.writeInt(0)
                    dest.writeValue(item)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Some<*>) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            // A null value hashes to 0.
            return value?.hashCode() ?: 0
        }

        override fun toString(): String = "Some(value=$value)"
    }
}
