/*
 * Stateless static helpers that callers use in place of inline expressions: string joins with a
 * fixed append order, protobuf size sums, Compose group bookkeeping, reflection property
 * references and FqName building. No helper reads or keeps shared state, so they can be called in
 * any order. The suppression lets the file use members of the Compose runtime that are not
 * normally visible, such as k_2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.info

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import app.graphics.ColorValue
import app.data.MultiHolder
import app.trace.Assertions
import app.ui.compose11.AnnotatedRange
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import kotlin.KotlinNothingValueException
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

object Utils2 {
    @JvmStatic
    fun resetCanvasAndSetTimestamp(bin: MultiHolder, timestamp: Long) {
        bin.canvas.restore()
        bin.setTimestamp(timestamp)
    }

    @JvmStatic
    fun appendWithInt(sb: StringBuilder, regions: Int, name: String?, typeName: String?, suffix: String?) {
        // The output order differs from the parameter order: ("a", "T", 3, "!") gives "aT3!", and
        // a null string is appended as "null".
        sb.append(name)
        sb.append(typeName)
        sb.append(regions)
        sb.append(suffix)
    }

    @JvmStatic
    fun hashIntStep(value: Int, containerHostId: Int, containerDeviceId: Int): Int {
        // For an Int, hashCode is the value itself, so this computes (value + containerHostId) *
        // containerDeviceId with overflow wrapping; (3, 10, 31) gives 403.
        return (value.hashCode() + containerHostId) * containerDeviceId
    }

    @JvmStatic
    fun sizePlusThree(memberName: Int, dateDisabled: Int, phoneDisabled: Int, nameDisabled: Int): Int {
        // The varint byte count of memberName (1 to 5, with 5 for negative input) is added to the
        // three sizes already computed; memberName 300 needs 2 bytes.
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(memberName) + dateDisabled + phoneDisabled + nameDisabled
    }

    @JvmStatic
    fun sizePlusTwo(i: Int, subtypeCode: Int, kind: Int): Int {
        // computeTagSize depends only on the field number: fields 1 to 15 take 1 byte and 16 to
        // 2047 take 2, so a field of 16 with sizes 4 and 1 gives 7.
        return com.google.protobuf.CodedOutputStream.computeTagSize(i) + subtypeCode + kind
    }

    @JvmStatic
    fun uInt32SizePlusThree(id: Int, name: Int, description: Int, operationType: Int): Int {
        // Same sum as sizePlusThree but through the shaded protobuf copy imported above; both
        // count the same varint length.
        return CodedOutputStream.computeUInt32SizeNoTag(id) + name + description + operationType
    }

    @JvmStatic
    fun hashStringStep(hash: Int, multiplier: Int, mainContainerType: String): Int {
        // Same step as hashIntStep, using the string's hash, so a chain of these calls folds
        // several fields into one value.
        return (mainContainerType.hashCode() + hash) * multiplier
    }

    @JvmStatic
    fun addOffsetAndAccumulate(span: StringBuilder, regions: AnnotatedRange, list: ArrayList<Any?>, offset: Int, newHost: Int): Int {
        // A range whose end was left open is closed at the builder's current length, so this runs
        // once the text it covers has been appended.
        list.add(regions.atOffset(span.length))
        // The returned sum depends only on offset and newHost; the list just receives the closed
        // range.
        return offset + newHost
    }

    @JvmStatic
    fun colorState(j: Long, composer: Composer): MutableState<*> {
        val state = k_2.s(ColorValue(j), composer)
        // Closes a replace group on this composer, so the caller must have opened one first; the
        // state is returned after the group is closed.
        composer.endReplaceGroup()
        return state as MutableState<*>
    }

    @JvmStatic
    fun concatLong(j: Long, detail: String): String {
        // The detail text comes first: (42, "id=") gives "id=42".
        val concatenate = StringBuilder(detail).append(j).toString()
        return concatenate
    }

    @JvmStatic
    fun appendClassName(clazz: Class<*>, name: StringBuilder, title: String?): String {
        // The builder is modified in place, so anything already in it stays as a prefix before the
        // JVM class name, e.g. "java.lang.String".
        name.append(clazz.name)
        name.append(title)
        val concatenate = name.toString()
        return concatenate
    }

    @JvmStatic
    fun concatAround(type: Any?, member: String, detail: String?): String {
        val concatenate = StringBuilder(member).append(type).append(detail).toString()
        return concatenate
    }

    @JvmStatic
    fun concat3(eventType: String?, serviceName: String?, activityName: String?): String {
        // String concatenation turns null into "null", so (null, "a", "b") yields "nullab".
        return eventType + serviceName + activityName
    }

    @JvmStatic
    fun concat4(intentComponent: String?, startedState: String?, componentType: String?, channelCookie: String?): String {
        return intentComponent + startedState + componentType + channelCookie
    }

    @JvmStatic
    fun concatBuilder(subtypeCode: String, operationType: StringBuilder?): String {
        // The cast selects append(Object), so a null builder appends "null".
        val concatenate = StringBuilder(subtypeCode).append(operationType as Any?).toString()
        return concatenate
    }

    @JvmStatic
    fun appendIntPair(span: StringBuilder, count: Int, type: String?, subtypeKey: Int, text: String?): String {
        span.append(count)
        span.append(type)
        span.append(subtypeKey)
        span.append(text)
        val concatenate2 = span.toString()
        return concatenate2
    }

    @JvmStatic
    fun appendBooleanPair(
        dateDisabled: StringBuilder, separator: String?, first: Boolean, suffix: String?, second: Boolean
    ): String {
        dateDisabled.append(first)
        dateDisabled.append(separator)
        dateDisabled.append(second)
        dateDisabled.append(suffix)
        val concatenate = dateDisabled.toString()
        return concatenate
    }

    @JvmStatic
    fun builderWithDouble(warningThreshold: Double, elapsedMinutes: String, eventPayload: String?): StringBuilder {
        // Double formatting keeps the fraction: (2.0, "t=", "s") gives "t=2.0s".
        return StringBuilder(elapsedMinutes).append(warningThreshold).append(eventPayload)
    }

    @JvmStatic
    fun builderWithIntPair(criticalMinutes: Int, warningThreshold: Int, warningMinutes: String, elapsedSeconds: String?, criticalSeconds: String?): StringBuilder {
        // The two numbers sit between the strings: ("[", 1, "-", 2, "]") in that output order
        // gives "[1-2]".
        return StringBuilder(warningMinutes)
            .append(criticalMinutes)
            .append(elapsedSeconds)
            .append(warningThreshold)
            .append(criticalSeconds)
    }

    @JvmStatic
    fun builderWithInt(elapsedMinutes: Int, elapsedSeconds: String, warningSeconds: String?, elapsedMs: String?, criticalSeconds: String?): StringBuilder {
        return StringBuilder(elapsedSeconds)
            .append(elapsedMinutes)
            .append(warningSeconds)
            .append(elapsedMs)
            .append(criticalSeconds)
    }

    @JvmStatic
    fun builderWithLong(criticalSeconds: Long, prefix: String, suffix: String?): StringBuilder {
        return StringBuilder(prefix).append(criticalSeconds).append(suffix)
    }

    @JvmStatic
    fun builderOf(element: String?): StringBuilder {
        // A null element gives a builder holding "null", not an empty one.
        return StringBuilder().append(element)
    }

    @JvmStatic
    fun nothingValueException(error: String): KotlinNothingValueException {
        Assertions.fail(error)
        // The exception is returned, not thrown; throwing it is left to the caller.
        return KotlinNothingValueException()
    }

    @JvmStatic
    fun noWhenBranchMatched(token: Composer, key: Int, slotTable: Boolean): NoWhenBranchMatchedException {
        token.startReplaceGroup(key)
        // The group opened with key is closed at once, with endNode when slotTable is true and
        // endReplaceGroup otherwise; the exception is again returned unthrown.
        if (slotTable) token.endNode() else token.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
        // Passing through Reflection lets the installed reflection factory supply the property
        // object for the owner, name and signature given.
        return Reflection.mutableProperty1(
            MutablePropertyReference1Impl(
                owner, name, signature,
                flags
            )
        )
    }

    @JvmStatic
    fun property(elementClass: Class<*>, name: String, elementName: String, i: Int): KProperty1<*, *> {
        return Reflection.property1(
            PropertyReference1Impl(
                elementClass, name, elementName,
                i
            )
        )
    }

    @JvmStatic
    fun childName(identifierName: String, expression: String, packageName: FqName): FqName {
        val identifier = Name.identifier(identifierName)
        // The expression text is used only as the NullPointerException message when the check
        // fails; the identifier is then appended, so "a.b" with "c" becomes "a.b.c".
        Intrinsics.checkNotNullExpressionValue(identifier, expression)
        return packageName.child(identifier)
    }

    @JvmStatic
    fun <T> updateNodes(key: Int, token: Composer, bin: T.(Int) -> Unit, composer: Composer, nodeRef: T.() -> Unit) {
        k_2.i(token, key, bin)
        // The token call always runs before the composer call.
        k_2.q(composer, nodeRef)
    }

    @JvmStatic
    fun putPair(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
        map.put(firstKey, firstValue)
        // If both keys are equal, the second put replaces the first, so only secondValue remains.
        map.put(secondKey, secondValue)
    }

    @JvmStatic
    fun appendLong(j: Long, serviceName: String?, activityName: String?, sb: StringBuilder) {
        // The number is placed between the two strings: ("svc", 7, "act") gives "svc7act".
        sb.append(serviceName)
        sb.append(j)
        sb.append(activityName)
    }
}
