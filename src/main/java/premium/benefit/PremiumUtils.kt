/*
 * Collects standalone top-level helpers that share no state. They include StringBuilder routines
 * that append values in a fixed order, compare-and-set retry loops over
 * AtomicReferenceFieldUpdater, one-step hash combiners, Parcel read and write helpers, Compose
 * helpers that open a replace group and close it by flag, and small list builders. Several
 * builders write into a caller-supplied StringBuilder, so its earlier contents stay in the result.
 * The file-level Suppress lets the code reference declarations Kotlin would otherwise reject as
 * invisible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package premium.benefit

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.q1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2
import concurrent.AmountCalculator
import concurrent.BaseViewModel
import app.coroutines12.CancellableContinuation2
import app.coroutines12.JobHandle
import app.navigation.routes2.AccessViaEmailViewEventHandler
import app.clickableicon.ViennaDefaultClickableIconModel
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Incomplete
import graphics.paint.BasePainter
import app.utils.StringResources
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.core.model.client.ClientManager
import client.segment.SegmentLabels
import theme.ColorTokens
import app.ixtario.content.TypographyStyle
import broker.profile.storage.PrefsPelvaLinStorage

/**
 * Lists append through their toString, so flag true, separator "=", items [1, 2] and suffix ";"
 * add "true=[1, 2];".
 */
fun StringBuilder.appendFlagAndList(flag: Boolean, separator: String, items: List<*>, suffix: String) {
    append(flag)
    append(separator)
    append(items)
    append(suffix)
}

/**
 * Returns nothing, so the caller cannot see whether the swap happened. If another thread stored a
 * different reference, the loop exits and that value stays.
 */
fun <T : JobHandle> AtomicReferenceFieldUpdater<T, Any>.compareAndSetIncomplete(instance: T, expect: BaseViewModel, update: Incomplete) {
    // Retries only while the field still holds the expected value
    do {
        if (compareAndSet(instance, expect, update)) return
    } while (get(instance) === expect)
}

/**
 * Reports the outcome: true after a successful swap, and false as soon as the field holds a
 * reference other than expect, compared by identity.
 */
fun <T : CancellableContinuation2> AtomicReferenceFieldUpdater<T, Any?>.compareAndSetNode(instance: T, expect: Any?, update: AmountCalculator?): Boolean {
    while (true) {
        if (compareAndSet(instance, expect, update)) return true
        if (get(instance) !== expect) return false
    }
}

fun <T : CancellableContinuation2> AtomicReferenceFieldUpdater<T, AmountCalculator?>.compareAndSetNodeRef(instance: T, expect: AmountCalculator, update: AmountCalculator): Boolean {
    while (true) {
        if (compareAndSet(instance, expect, update)) return true
        if (get(instance) !== expect) return false
    }
}

/**
 * Computes one step of a running hash: result 1, hashCode 10 and multiplier 31 give (1 + 10) * 31
 * = 341. The sum and product wrap on overflow like any Int arithmetic.
 */
fun PaddingValues.hashPaddingValues(result: Int, multiplier: Int): Int = (result + hashCode()) * multiplier

fun p2_2.hashLayoutParams(result: Int, multiplier: Int): Int = (result + hashCode()) * multiplier

/**
 * Reads one Parcelable with the class's loader and appends it to target, null included, then
 * returns the advanced counter; index 2 with step 1 gives 3.
 */
fun readParcelableInto(clazz: Class<*>, parcel: Parcel, target: ArrayList<Any?>, index: Int, step: Int): Int {
    target.add(parcel.readParcelable<Parcelable>(clazz.classLoader))
    return index + step
}

fun TypographyStyle.hashModel(result: Int, multiplier: Int): Int = (result + hashCode()) * multiplier

fun Money.hashMoney(result: Int, multiplier: Int): Int = (result + hashCode()) * multiplier

/**
 * The value is resolved through colorComposer while the group opened on composer is active. flag
 * chooses whether the group is closed with endNode or endReplaceGroup.
 */
fun composeLongValue(composer: Composer, key: Int, colorComposer: Composer, flag: Boolean): Long {
    composer.startReplaceGroup(key)
    val value = ColorTokens.resolveColor(colorComposer)
    if (flag) composer.endNode() else composer.endReplaceGroup()
    return value
}

fun composePaddingLayout(content: c_2, paddingValues: Int, composer: Composer): q1_2 =
    j2_2.f(b2_2(content, paddingValues), composer)

/**
 * value is only null-checked: a null throws with paramName in the message before storage is read.
 * Otherwise the result comes from storage.readBoolean with key and defaultValue.
 */
fun readBooleanPreference(
    value: String?,
    paramName: String,
    storage: PrefsPelvaLinStorage,
    key: String,
    defaultValue: Boolean
): Boolean? {
    Intrinsics.checkNotNullParameter(value, paramName)
    return storage.readBoolean(key, defaultValue)
}

/**
 * Returns the whole builder content, not just the new part. A builder holding "a=" with value 5,
 * separator ",", flag true and suffix ")" yields "a=5,true)".
 */
fun appendIntFlagToString(value: Int, separator: String, suffix: String, builder: StringBuilder, flag: Boolean): String {
    builder.append(value)
    builder.append(separator)
    builder.append(flag)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Same group pattern as composeLongValue. resId must be non-null, since !! throws before the
 * string lookup.
 */
fun composeStringValue(composer: Composer, key: Int, resId: Int?, stringComposer: Composer, flag: Boolean): String {
    composer.startReplaceGroup(key)
    val text = StringResources.getStringByKey(stringComposer, resId!!)
    if (flag) composer.endNode() else composer.endReplaceGroup()
    return text
}

fun appendFlagToString(prefix: String, separator: String, suffix: String, builder: StringBuilder, flag: Boolean): String {
    builder.append(prefix)
    builder.append(separator)
    builder.append(flag)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Only the first count arguments reach the format: args [a, b, c], count 2 and "%s-%s" give "a-b".
 * A count above args.size pads the copy with nulls.
 */
fun formatString(args: Array<Any?>, count: Int, format: String, expressionName: String): String {
    val result = String.format(format, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(result, expressionName)
    return result
}

fun buildLongString(value: Long, prefix: String, middle: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value).append(middle).append(suffix)

fun buildListString(prefix: String, first: String, second: String, items: List<*>, suffix: String): StringBuilder =
    StringBuilder(prefix).append(first).append(second).append(items).append(suffix)

/**
 * Append order differs from parameter order: prefix "(", first [1], middle "|", second [2] and
 * suffix ")" build "([1]|[2])".
 */
fun buildTwoListString(prefix: String, middle: String, suffix: String, first: List<*>, second: List<*>): StringBuilder =
    StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

/**
 * A null BigDecimal is appended as the text null.
 */
fun buildDecimalString(prefix: String, middle: String, first: BigDecimal?, second: BigDecimal?, suffix: String): StringBuilder =
    StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

/**
 * Writes valueToParcel and then the size, returning the iterator so the caller writes the elements
 * next. A reader must take the two ints before the elements.
 */
fun Parcel.writeListIterator(valueToParcel: Int, list: List<*>): Iterator<*> {
    writeInt(valueToParcel)
    writeInt(list.size)
    return list.iterator()
}

fun writeListSizeIterator(list: List<*>, parcel: Parcel): Iterator<*> {
    parcel.writeInt(list.size)
    return list.iterator()
}

/**
 * requireNonNull throws NullPointerException for a null value, and the returned list rejects
 * changes with UnsupportedOperationException.
 */
fun singletonList(value: AccessViaEmailViewEventHandler?): List<AccessViaEmailViewEventHandler> {
    val list = ArrayList<AccessViaEmailViewEventHandler>(1)
    list.add(Objects.requireNonNull<AccessViaEmailViewEventHandler>(value))
    return Collections.unmodifiableList(list)
}

/**
 * Checks run in order, so a null first throws before second is examined. The result keeps first
 * before second and is unmodifiable.
 */
fun pairList(first: AccessViaEmailViewEventHandler?, second: AccessViaEmailViewEventHandler?): List<AccessViaEmailViewEventHandler> {
    val items = arrayOf(first, second)
    val list = ArrayList<AccessViaEmailViewEventHandler>(2)
    for (item in items) {
        list.add(Objects.requireNonNull<AccessViaEmailViewEventHandler>(item))
    }
    return Collections.unmodifiableList(list)
}

fun listOfItem(titleRes: String, subtitleRes: String, action: () -> Unit, icon: BasePainter) = listOf(
    ViennaDefaultClickableIconModel(
        titleRes,
        subtitleRes,
        action,
        icon
    )
)

fun ClientManager.segmentPair(name: String) =
    name to SegmentLabels.toLabel(getSegment())

/**
 * offset is written before !! checks valueToParcel, so a null value throws after the int is
 * already in the parcel.
 */
fun Parcel.writeIntLong(offset: Int, valueToParcel: Long?) {
    writeInt(offset)
    writeLong(valueToParcel!!)
}

fun composeSpacer(modifier: j_2, size: Float, composer: Composer) {
    j2_2.c(composer, b3_2.e(modifier, size))
    composer.endNode()
}

fun appendFlag(prefix: String, separator: String, suffix: String, builder: StringBuilder, flag: Boolean) {
    builder.append(prefix)
    builder.append(separator)
    builder.append(flag)
    builder.append(suffix)
}

fun StringBuilder.appendModelStrings(style: TypographyStyle, separator: String, value: String, suffix: String) {
    append(style)
    append(separator)
    append(value)
    append(suffix)
}
