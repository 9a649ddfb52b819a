/*
 * Stateless helpers for integer arithmetic, string building through StringBuilder, a few
 * collection and UI helpers, and a coroutine scope factory. The string helpers come in two groups.
 * Some start a new builder from their first text argument. Others append to a builder the caller
 * passes in and then return that builder's whole contents, so repeated calls on one builder return
 * ever longer text. Nothing is stored between calls.
 */
package app.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.ArrayList
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object CommonUtils2 {
    /**
     * Integer division runs before the multiply, so the remainder is lost: (7, 2, 3, 1) gives
     * 7/2=3, 3*3=9, 9+1=10. A b of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun scaleAndOffset(a: Int, b: Int, c: Int, d: Int) = a / b * c + d
    /**
     * Appends a, b, c, d to sb in that order and returns nothing, so the caller reads the result
     * from sb.
     */
    @JvmStatic
    fun appendFour(sb: StringBuilder, a: String, b: String, c: String, d: String) { sb.append(a).append(b).append(c).append(d) }
    // unsigned multiplication of the raw 64-bit values
    @JvmStatic
    fun multiplyULong(a: Long, b: Long): ULong = a.toULong() * b.toULong()
    /**
     * Two-part form of the concat overloads below.
     */
    @JvmStatic
    fun concat(a: String, b: String) = a + b
    /**
     * The multiply runs before the division, so precision is kept longer than in scaleAndOffset:
     * (7, 3, 2, 1) gives 21/2=10, then 10+1=11. Int overflow in a*b wraps before dividing, and a c
     * of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun multiplyDivideAdd(a: Int, b: Int, c: Int, d: Int) = a * b / c + d
    /**
     * Plain Int addition, so a sum past Int.MAX_VALUE wraps to a negative number.
     */
    @JvmStatic
    fun sumOfFour(a: Int, b: Int, c: Int, d: Int) = a + b + c + d
    // map capacity for the given elements, but never below the given minimum
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun mapCapacityAtLeast(coll: Iterable<*>, at: Int) = mapCapacity(coll.collectionSizeOrDefault(10)).coerceAtLeast(at)

    /**
     * Borrows the Box scope instance so that align can be called outside a Box content lambda. The
     * alignment is only read by a Box parent's layout.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun applyAlignment(alignment: Alignment, modifier: Modifier): Modifier =
        with(androidx.compose.foundation.layout.BoxScopeInstance) { modifier.align(alignment) }

    /**
     * Starts a new transaction on manager and returns it uncommitted, so the caller must add
     * operations and commit.
     */
    @JvmStatic
    fun newFragmentWrapper(source: FragmentManager, manager: FragmentManager) =
        manager.beginTransaction()
    /**
     * Adding SupervisorJob replaces any Job already in the context. The new job has no parent, so
     * a failing child does not cancel its siblings or the scope.
     */
    @JvmStatic
    fun createScope(scopeInstance: CoroutineContext) = CoroutineScope(scopeInstance.plus(SupervisorJob()))

    /**
     * Float text goes between the two strings: (1.5f, "x=", "px") gives "x=1.5px".
     */
    @JvmStatic
    fun formatFloat(t: Float, a: String, b: String) = StringBuilder(a).append(t).append(b).toString()
    /**
     * Order is s1, a, s2, b, s3: (3, 4, "(", ",", ")") gives "(3,4)".
     */
    @JvmStatic
    fun joinIntPair(a: Int, b: Int, s1: String, s2: String, s3: String) = StringBuilder(s1).append(a).append(s2).append(b).append(s3).toString()
    /**
     * Order is s1, a, s2, so the int goes in the middle.
     */
    @JvmStatic
    fun joinIntWithText(a: Int, s1: String, s2: String) = StringBuilder(s1).append(a).append(s2).toString()
    /**
     * Uses Class.toString, which adds "class " or "interface " before the qualified name.
     */
    @JvmStatic
    fun classToString(cls: Class<*>, s2: String) = StringBuilder(s2).append(cls).toString()
    /**
     * Returns a new random UUID string on every call.
     */
    @JvmStatic
    fun generateUuid(t: String) = UUID.randomUUID().toString()
    /**
     * The fragment is rendered through its own toString.
     */
    @JvmStatic
    fun concatFragment(a: String, fragment: Fragment, b: String) = StringBuilder(a).append(fragment).append(b).toString()
    @JvmStatic
    fun concatTwo(a: String, b: String) = StringBuilder(a).append(b).toString()
    @JvmStatic
    fun concatThree(a: String, b: String, c: String) = StringBuilder(a).append(b).append(c).toString()
    @JvmStatic
    fun concatFour(a: String, b: String, c: String, d: String) = StringBuilder(a).append(b).append(c).append(d).toString()
    @JvmStatic
    fun concatFive(a: String, b: String, c: String, d: String, e: String) = StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    /**
     * Changes the receiver and returns its entire text, not just the two appended parts. The same
     * holds for the builder extensions below.
     */
    @JvmStatic
    fun StringBuilder.appendIntAndString(k: Int, v: String) = append(k).append(v).toString()
    @JvmStatic
    fun StringBuilder.appendStringAndChar(k: String, c: Char) = append(k).append(c).toString()
    @JvmStatic
    fun StringBuilder.appendTwoAndGet(a: String, b: String) = append(a).append(b).toString()
    @JvmStatic
    fun StringBuilder.appendThreeAndGet(a: String, b: String, c: String) = append(a).append(b).append(c).toString()
    @JvmStatic
    fun StringBuilder.appendFourAndGet(a: String, b: String, c: String, d: String) = append(a).append(b).append(c).append(d).toString()
    @JvmStatic
    fun StringBuilder.appendBoolAndGet(b: Boolean, v: String) = append(b).append(v).toString()
    /**
     * The int goes fourth, after a, b and c, even though it is the first parameter. The builder is
     * returned, so more can be appended.
     */
    @JvmStatic
    fun newBuilderWithInt(t: Int, a: String, b: String, c: String, d: String) = StringBuilder(a).append(b).append(c).append(t).append(d)
    @JvmStatic
    fun newBuilderOfThree(a: String, b: String, c: String) = StringBuilder(a).append(b).append(c)
    /**
     * Returns a new, empty, default-sized list on every call.
     */
    @JvmStatic
    fun <T> newEmptyList(t: String, list: List<T>) = ArrayList<T>()

    /**
     * Uses Class.name, so nested classes show with '$', e.g. "a.Outer$Inner".
     */
    @JvmStatic
    fun Class<*>.appendClassName(sb: StringBuilder, s: String) { sb.append(name).append(s) }

    /** Appends [value] and [end] to [sb] and returns the builder's whole text. */
    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: Any?, end: String): String = sb.append(value).append(end).toString()

    /**
     * A null value is appended as the text "null", and the same holds for the next four helpers.
     */
    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: String?, end: String): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun appendAndToString(sb: StringBuilder, value: String?, end: String): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun appendToString(sb: StringBuilder, value: String?, end: String): String = sb.append(value).append(end).toString()

    /**
     * sb.append resolves to StringBuilder's own member, not to this helper, so the call does not
     * recurse.
     */
    @JvmStatic
    fun append(sb: StringBuilder, value: String?, end: String): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun join(sb: StringBuilder, value: String?, end: String): String = sb.append(value).append(end).toString()

    /** Appends [value] and [end] to [sb]: ("Manage(id=1, count=", 3, ")") gives "Manage(id=1, count=3)". */
    @JvmStatic
    fun appendIntWithSuffix(sb: StringBuilder, value: Int, end: String): String = sb.append(value).append(end).toString()

    /** Appends four more parts to [sb] and returns its whole text. */
    @JvmStatic
    fun endConcat(sb: StringBuilder, a: String?, b: String, c: String?, d: String): String =
        sb.append(a).append(b).append(c).append(d).toString()

    /** A new builder holding the five parts in order. */
    @JvmStatic
    fun newBuilder(a: String, b: String?, c: String, d: String?, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    /** [prefix], then [value], then [suffix]: (5, "Clicked(index=", ")") gives "Clicked(index=5)". */
    @JvmStatic
    fun wrapInt(value: Int, prefix: String, suffix: String): String = StringBuilder(prefix).append(value).append(suffix).toString()

    /** An empty list with room for the elements of [list]; [name] only names the argument. */
    @JvmStatic
    fun <T> newCheckedList(name: String, list: Collection<T>): ArrayList<T> = ArrayList<T>(list.size)

    /**
     * Three-part overload, which sits next to the two-part form that uses plain string addition.
     */
    @JvmStatic
    fun concat(a: String, b: String, c: String) = StringBuilder(a).append(b).append(c).toString()

    /**
     * Five-part overload, which gives the same result as concatFive.
     */
    @JvmStatic
    fun concat(a: String, b: String, c: String, d: String, e: String) =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()
}
