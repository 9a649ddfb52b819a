/*
 * Static helpers for Java callers, held in the companion of an abstract class; they share no
 * state. Most append values to a StringBuilder in a fixed argument order, sometimes returning the
 * text. The others fold a hash, null-check parameters through Intrinsics, build an Intent or
 * PublishSubject, write two ints to a Parcel, or handle a Composer and MutableState<Dp>, where a
 * group opened by createHolder stays open for the caller to close.
 */
package kotlin.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import android.content.Context
import android.content.Intent
import android.os.Parcel
import events.EventSubject
import io.reactivex.subjects.PublishSubject
import androidx.compose.ui.unit.Dp
import app.data.MultiHolder
import java.math.BigDecimal
import java.time.LocalDate
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics

abstract class g_2 {
    companion object {
        /**
         * No separators are added; c and e are the only text between and after the two dates.
         */
        @JvmStatic fun appendDates(a: StringBuilder, b: LocalDate, c: String, d: LocalDate, e: String) { a.append(b); a.append(c); a.append(d); a.append(e) }
        @JvmStatic fun appendBooleans(a: StringBuilder, b: Boolean, c: String, d: Boolean, e: String) { a.append(b); a.append(c); a.append(d); a.append(e) }
        /**
         * Returns Unit only for null; any element makes it throw ClassCastException.
         */
        @JvmStatic fun checkNoElement(c: CoroutineContext.Element?) : kotlin.Unit {
        val legacyType = if (c != null) {
            throw ClassCastException()
        } else kotlin.Unit
        return legacyType
    }
        @JvmStatic fun emitEmpty(subject: EventSubject<Any>): Unit = subject.onNext(Any())
        /**
         * Both arguments are null-checked, with a and b as the names shown in any exception
         * message; predicate itself is never invoked.
         */
        @JvmStatic fun lengthOf(seq: CharSequence?, a: String, predicate: ((Char) -> Any)?, b: String): Int {
            Intrinsics.checkNotNullParameter(seq, a)
            Intrinsics.checkNotNullParameter(predicate, b)
            return seq!!.length
        }
        /**
         * Folds one more field into a running hash as (hash + result) * multiplier; hash 5, result
         * 2 and multiplier 31 give 217.
         */
        @JvmStatic fun hashWithDate(date: LocalDate, result: Int, multiplier: Int): Int = (date.hashCode() + result) * multiplier
        @JvmStatic fun hashWithMap(map: Map<*, *>, result: Int, multiplier: Int): Int = (map.hashCode() + result) * multiplier
        /**
         * Opens a replace group under key and leaves it open, so the caller must end it on the
         * same composer.
         */
        @JvmStatic fun createHolder(composer: Composer, key: Int): MultiHolder {
            composer.startReplaceGroup(key)
            return MultiHolder(9)
        }
        /**
         * context is only null-checked under paramName; the Intent itself is built from pkg and
         * cls.
         */
        @JvmStatic fun newIntent(context: Context?, paramName: String, pkg: Context, cls: Class<*>): Intent {
            Intrinsics.checkNotNullParameter(context, paramName)
            return Intent(pkg, cls)
        }
        /**
         * Wraps the value in Dp before storing the state as the composer's remembered value, then
         * returns that same state.
         */
        @JvmStatic fun rememberFloatState(initialValue: Float, a: Composer): MutableState<Dp> {
            val state = k_2.o(Dp(initialValue))
            a.updateRememberedValue(state)
            return state
        }
        /**
         * Advances the iterator by one element; !! throws NullPointerException if that element is
         * null, otherwise a new ClassCastException is returned rather than thrown.
         */
        @JvmStatic fun castFailure(seq: Iterator<*>): ClassCastException {
            seq.next()!!.javaClass
            return ClassCastException()
        }
        @JvmStatic fun invokeAtChar(seq: CharSequence, index: Int, predicate: (Char) -> Any): Any? = predicate(seq[index])
        @JvmStatic fun appendFloatToString(value: Float, result: String, a: StringBuilder): String { a.append(value); a.append(result); return a.toString() }
        @JvmStatic fun concatWithList(a: String, b: String, c: String, list: List<*>, e: String): String = StringBuilder(a).append(b).append(c).append(list).append(e).toString()
        /**
         * The lists sit between the strings, giving a + list + b + f + c rather than appending
         * them at the end.
         */
        @JvmStatic fun concatWithLists(a: String, b: String, c: String, list: List<*>, f: List<*>): String = StringBuilder(a).append(list).append(b).append(f).append(c).toString()
        @JvmStatic fun concatFlags(a: String, b: String, c: String, f: Boolean, g: Boolean): String = StringBuilder(a).append(f).append(b).append(g).append(c).toString()
        @JvmStatic fun concatDecimal(a: String, b: String, d: BigDecimal): String = StringBuilder(a).append(d).append(b).toString()
        @JvmStatic fun concatBoolean(a: String, b: String, d: Boolean): String = StringBuilder(a).append(d).append(b).toString()
        @JvmStatic fun appendDoubleToString(a: StringBuilder, b: Double, c: String): String { a.append(b); a.append(c); return a.toString() }
        @JvmStatic fun appendDecimalsToString(a: StringBuilder, b: BigDecimal, c: String, d: BigDecimal, e: String): String { a.append(b); a.append(c); a.append(d); a.append(e); return a.toString() }
        /**
         * f goes second to last, giving a + b + c + f + e, and the builder is returned open for
         * further appends.
         */
        @JvmStatic fun buildDecimal(a: String, b: String, c: String, e: String, f: BigDecimal): StringBuilder = StringBuilder(a).append(b).append(c).append(f).append(e)
        @JvmStatic fun buildBoolean(a: String, b: String, c: String, e: String, f: Boolean): StringBuilder = StringBuilder(a).append(b).append(c).append(f).append(e)
        @JvmStatic fun createEventSubject(expression: String): EventSubject<Any> {
            val subject = PublishSubject.create<Any>()
            Intrinsics.checkNotNullExpressionValue(subject, expression)
            return subject
        }
        @JvmStatic fun <T> t(measurePolicy: Int, applier: Composer, factory: T.(Int) -> Unit, a: Composer, b: T.() -> Unit): Unit {
            k_2.i(applier, measurePolicy, factory)
            k_2.q(a, b)
        }
        @JvmStatic fun appendIntAndBoolean(a: Int, b: String, c: String, d: StringBuilder, f: Boolean): Unit { d.run { append(a); append(b); append(f); append(c) } }
        /**
         * Writes a and then b, so a reader must call readInt twice in that same order.
         */
        @JvmStatic fun writeIntPair(parcel: Parcel, a: Int, b: Int): Unit = parcel.writeInt(a).also { parcel.writeInt(b) }
        @JvmStatic fun setFloatState(state: MutableState<Dp>, value: Float) { state.value = Dp(value) }
        @JvmStatic fun appendStringsAndBoolean(a: String, b: String, c: String, d: StringBuilder, e: Boolean): Unit { d.run { append(a); append(b); append(c); append(e) } }
        @JvmStatic fun appendIntWithStrings(a: StringBuilder, b: Int, c: String, d: String, f: String): Unit { a.run { append(c); append(d); append(f); append(b) } }
        @JvmStatic fun appendBooleanPair(a: StringBuilder, b: String, c: Boolean, d: String, e: Boolean): Unit { a.run { append(b); append(c); append(d); append(e) } }
    }
}
