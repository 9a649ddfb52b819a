/*
 * Static helpers with no shared state, each called on its own. Two retry loops swap a field
 * through an AtomicReferenceFieldUpdater, comparing by identity. Other helpers combine hash
 * values, append values to a caller's StringBuilder in fixed orders, build error messages, billing
 * results and failure results, and forward Compose calls. The StringBuilder helpers change the
 * builder they are given, so anything already in it appears in the returned text.
 */
package app.messages

import android.os.Parcel
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import app.coroutine.context.AtomicNode
import app.coroutine.context.AtomicState
import app.coroutine.context.AtomicStateHolder
import app.data.MultiHolder
import app.navigation21.BottomSheetProperties
import app.navigation21.DefaultNavMetadataKey
import colors.ColorValue
import com.android.billingclient.api.BillingResult
import com.caverock.androidsvg.d3_2
import com.google.android.gms.internal.play_billing.zzgr
import com.google.android.libraries.places.internal.zzamy
import org.xml.sax.Attributes
import app.vienna.link.ClickableText
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Holds no state, so calls from any thread only touch the arguments passed in.
 */
public object Utils2 {
    /**
     * Returns nothing, so the caller cannot tell whether this call made the swap. The loop ends
     * either on success or once the field holds something other than expect, in which case the
     * field is left alone.
     */
    public fun compareAndSetState(
        updater: AtomicReferenceFieldUpdater<AtomicStateHolder, AtomicState>,
        receiver: AtomicStateHolder,
        expect: AtomicState,
        update: AtomicState
    ) {
        // retries while the field still holds the expected value
        do {
            if (updater.compareAndSet(receiver, expect, update)) {
                return
            }
        } while (updater.get(receiver) === expect)
    }

    public fun showErrorMessage(
        builderCompanion: MessageBundle.Builder.Companion,
        message: String,
        globalNavigator: GlobalNavigator
    ) {
        val messageBundle = builderCompanion.error()
            .setMessageString(message)
            .build()
        globalNavigator.showMessage(messageBundle)
    }

    /**
     * Returns true only when this call replaced expect with updateNode. Returns false when the
     * field stopped holding expect, by identity, before a swap succeeded.
     */
    public fun compareAndSetNode(
        updater: AtomicReferenceFieldUpdater<AtomicNode, Any>,
        receiver: AtomicNode,
        expect: Any,
        updateNode: AtomicNode
    ): Boolean {
        // retries while the field still holds the expected value
        do {
            if (updater.compareAndSet(receiver, expect, updateNode)) {
                return true
            }
        } while (updater.get(receiver) === expect)
        return false
    }

    /**
     * Plain Int sum of hash, tag and the zzamy.zzA result for key, so a large total wraps around
     * rather than failing.
     */
    public fun hashSizeOfVarint(key: Int, hash: Int, tag: Int): Int {
        return hash + zzamy.zzA(key) + tag
    }

    @JvmStatic
    public fun hashFloat(hash: Float, prime: Int, key: Int): Int {
        // Float.hashCode is the float's bit pattern, so 0.0f and -0.0f give different results. For
        // example, 0.0f with prime 31 and key 17 gives (0 + 31) * 17 = 527.
        return (hash.hashCode() + prime) * key
    }

    public fun hashSizeOfInt(key: Int, hash: Int, tag: Int): Int {
        return zzgr.zzz(key) + hash + tag
    }

    @JvmStatic
    public fun hashLong(key: Int, hash: Int, value: Long): Int {
        // Long.hashCode folds the high and low 32 bits together. For example, value 5 with key 31
        // and hash 17 gives (5 + 31) * 17 = 612.
        return (value.hashCode() + key) * hash
    }

    @JvmStatic
    public fun hashBoolean(key: Int, hash: Int, value: Boolean): Int {
        // Boolean.hashCode is 1231 for true and 1237 for false. For example, true with key 0 and
        // hash 31 gives 1231 * 31 = 38161.
        return (value.hashCode() + key) * hash
    }

    public fun parseAttributeOrdinal(attrs: Attributes, index: Int): Int {
        // Resolves the attribute's local name, not its qualified name, at the given index, and
        // returns the position of the resulting constant.
        return d3_2.fromString(attrs.getLocalName(index)).ordinal
    }

    public fun hashBrokerMessage(hash: BrokerMessage, key: Int, prime: Int): Int {
        // Depends on BrokerMessage's own hashCode, so equal messages give equal results only if
        // that class defines equality.
        return (hash.hashCode() + key) * prime
    }

    @JvmStatic
    public fun applyPaddedModifier(
        parentModifier: j_2,
        offset: Float,
        width: Composer,
        baseModifier: j_2,
        padding: Float
    ): Modifier {
        // sizedModifier is only handed to j2_2.c together with the composer. The returned modifier
        // is built separately from baseModifier and padding.
        val sizedModifier = b3_2.e(
            parentModifier,
            offset
        )
        j2_2.c(width, sizedModifier)
        return b3_2.d(baseModifier, padding)
    }

    public fun buildBillingResult(responseCode: Int, debugMessage: String): BillingResult {
        val builder = BillingResult.newBuilder()
        builder.setResponseCode(responseCode)
        builder.setDebugMessage(debugMessage)
        return builder.build()
    }

    @JvmStatic
    public fun wrapComposer(
        holder: MultiHolder,
        label: String,
        action: Function0<Unit>,
        target: MultiHolder
    ): ClickableText {
        // The link is appended to holder, but the returned ClickableText wraps target. The result
        // shows the link only when both arguments are the same holder.
        holder.appendLink(label, action)
        return ClickableText(target)
    }

    public fun failureResult(message: String?, throwable: Throwable?): Result<Nothing> {
        // Either argument may be null and is passed through unchanged to SimpleLceException.
        return Result.failure(SimpleLceException(message, throwable))
    }

    @JvmStatic
    public fun concatWithBoolean(enabled: String, textColor: String, destination: String, modifier: String, active: Boolean): String {
        // The flag is placed before modifier, not in parameter order. For example, "a", "b", "c",
        // "d", true gives "abctrued".
        return enabled + textColor + destination + active + modifier
    }

    @JvmStatic
    public fun appendFloatChar(percentage: StringBuilder, append: Float, value: Char): String {
        percentage.append(append)
        percentage.append(value)
        return percentage.toString()
    }

    /**
     * Appends the Int first and then the three strings. For example, an empty builder with 7, "a",
     * "b", "c" returns "7abc".
     */
    public fun appendIntAndStrings(percentage: StringBuilder, append: Int, value: String, percentSignPos: String, separator: String): String {
        percentage.append(append)
        percentage.append(value)
        percentage.append(percentSignPos)
        percentage.append(separator)
        return percentage.toString()
    }

    /**
     * The Int is the third value appended. For example, "a", "b", 3, "c" on an empty builder
     * returns "ab3c".
     */
    public fun appendStringsAndInt(percentage: StringBuilder, append: String, value: String, percentSignPos: Int, separator: String): String {
        percentage.append(append)
        percentage.append(value)
        percentage.append(percentSignPos)
        percentage.append(separator)
        return percentage.toString()
    }

    /**
     * The flag is written as "true" or "false" between the two strings.
     */
    public fun appendStringBoolean(percentage: StringBuilder, append: String, value: Boolean, percentSignPos: String): String {
        percentage.append(append)
        percentage.append(value)
        percentage.append(percentSignPos)
        return percentage.toString()
    }

    public fun newBuilderWithLong(value: String, percentSignPos: Long, separator: String, percentValueLen: Int): StringBuilder {
        // Returns the new builder itself, so the caller can keep appending. For example, "a", 3L,
        // "/", 7 builds "a3/7".
        return StringBuilder(value).append(percentSignPos).append(separator).append(percentValueLen)
    }

    public fun <T> setContentAndIterate(
        composer: Composer,
        modifier: Modifier,
        set2: T.(Modifier) -> Unit,
        skipEmpty: Int,
        expireSeconds: List<*>
    ): Iterator<*> {
        // Runs k_2.t with the modifier and block before opening the group below.
        k_2.t(composer, modifier, set2)
        // Opens a replace group that this method never closes, so the caller must call
        // endReplaceGroup after using the iterator.
        composer.startReplaceGroup(skipEmpty)
        return expireSeconds.iterator()
    }

    /**
     * Returns a map with exactly one entry, keyed by the string form of DefaultNavMetadataKey.
     * LinkedHashMap keeps insertion order for later additions.
     */
    public fun createBottomSheetMetadata(modalBottomSheet2: Int): LinkedHashMap<String, BottomSheetProperties> {
        val props = BottomSheetProperties(modalBottomSheet2)
        val result = LinkedHashMap<String, BottomSheetProperties>()
        val key = DefaultNavMetadataKey.toString()
        result.put(key, props)
        return result
    }

    public fun pairFloatWithSpan(offset: Long, tag: Float?): Pair<Float?, ColorValue> {
        // The nullable tag comes first and the offset is wrapped in a ColorValue second.
        return tag to ColorValue(offset)
    }

    /**
     * Returns nothing; the result is only visible through the caller's builder.
     */
    public fun appendLongStrings(value: Long, percentSignPos: String, percentValueLen: String, spnLengthLabel: StringBuilder) {
        spnLengthLabel.append(value)
        spnLengthLabel.append(percentSignPos)
        spnLengthLabel.append(percentValueLen)
    }

    /**
     * A reader of this Parcel must call readInt before readDouble, matching this write order.
     */
    public fun writeIntAndDouble(average: Parcel, v: Int, avgAddStoredVps: Double) {
        average.writeInt(v)
        average.writeDouble(avgAddStoredVps)
    }

    /**
     * The three flags are passed to Y in the fixed order tag, height, width.
     */
    public fun recordBooleans(key: Composer, tag: Boolean, height: Boolean, width: Boolean) {
        key.Y(tag)
        key.Y(height)
        key.Y(width)
    }

    public fun appendBooleanStrings(
        textColor: String,
        secondaryColor: String,
        elevation: String,
        result: StringBuilder,
        setting: Boolean
    ) {
        // The flag goes first, ahead of the strings. For example, "a", "b", "c", false appends
        // "falseabc".
        result.append(setting)
        result.append(textColor)
        result.append(secondaryColor)
        result.append(elevation)
    }

    public fun appendIntegerStrings(
        value: StringBuilder,
        append: Int?,
        value2: String,
        percentSignPos: String,
        separator: String
    ) {
        // A null Int is appended as the text "null". For example, null, "x", "y", "z" appends
        // "nullxyz".
        value.append(append)
        value.append(value2)
        value.append(percentSignPos)
        value.append(separator)
    }

    public fun appendDoubleStrings(
        value: StringBuilder,
        append: String,
        lineWidth: Double,
        value2: String
    ) {
        value.append(append)
        // Uses Double's default text form, so 2.0 appears as "2.0", not "2".
        value.append(lineWidth)
        value.append(value2)
    }

    public fun appendIntegerWithStrings(
        value: StringBuilder,
        value2: String,
        value3: String,
        append: Int?,
        value4: String
    ) {
        value.append(value2)
        value.append(value3)
        // A null Int here is also written as "null", between value3 and value4.
        value.append(append)
        value.append(value4)
    }
}
