/*
 * Holds one text span's style as immutable values and compares, hashes, merges and prints them.
 * The primary constructor takes color as a TextForegroundStyle, and a second constructor builds
 * that from a Long color. A third constructor replaces masked parameters with defaults and then
 * delegates to the second, so both paths leave drawStyle null, and the mask path also leaves
 * platformStyle null. Equality is split into a text-attribute check and a draw-attribute check.
 * hashCode and toString read color through its b, e and d values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose11

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextForegroundStyle
import graphics.ColorValue
import app.animation.coroutines.Shadow
import app.messages.Utils2
import app.common5.BaselineShift
import app.common5.ColorWrapper
import app.common5.FontWeight
import app.common5.TextGeometricTransform
import app.common5.UnspecifiedColorWrapper
import app.dependencies2.LocaleListCompat
import app.format.ColorFormatting
import app.graphics.PaintStyle
import app.swipe.math.TextUnit
import app.text.font.FontSpec
import app.text.font.FontStyleValue
import app.text.font.FontSynthesisValue
import app.text.font.FontWeightValue

/**
 * fontSize, letterSpacing and background are held as Long values. The first two are compared with
 * TextUnit.rawEquals, and background with a plain !=.
 */
class SpanStyleModel(
    val color: TextForegroundStyle,
    val fontSize: Long,
    val fontWeight: FontWeightValue?,
    val fontStyle: FontStyleValue?,
    val fontSynthesis: FontSynthesisValue?,
    val fontFamily: FontSpec?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: BaselineShift?,
    val textGeometricTransform: TextGeometricTransform?,
    val localeList: LocaleListCompat?,
    val background: Long,
    val textDecoration: FontWeight?,
    val shadow: Shadow?,
    val platformStyle: A2DDestinationChipViewModel?,
    val drawStyle: PaintStyle?
) : AnnotatedString.Annotation {

    // 16L marks an unspecified color.
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeightValue?,
        fontStyle: FontStyleValue?,
        fontSynthesis: FontSynthesisValue?,
        fontFamily: FontSpec?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleListCompat?,
        background: Long,
        textDecoration: FontWeight?,
        shadow: Shadow?,
        platformStyle: A2DDestinationChipViewModel?
    ) : this(
        if (color != 16L) ColorWrapper(color) else UnspecifiedColorWrapper.instance,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        textGeometricTransform,
        localeList,
        background,
        textDecoration,
        shadow,
        platformStyle,
        null
    )

    // Each set bit of mask replaces the matching parameter, in order, with its default.
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeightValue?,
        fontStyle: FontStyleValue?,
        fontSynthesis: FontSynthesisValue?,
        fontFamily: FontSpec?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleListCompat?,
        background: Long,
        textDecoration: FontWeight?,
        shadow: Shadow?,
        mask: Int
    ) : this(
        if ((mask and 1) != 0) ColorValue.unspecified else color,
        if ((mask and 2) != 0) TextUnit.unspecified else fontSize,
        if ((mask and 4) != 0) null else fontWeight,
        if ((mask and 8) != 0) null else fontStyle,
        if ((mask and 0x10) != 0) null else fontSynthesis,
        if ((mask and 0x20) != 0) null else fontFamily,
        if ((mask and 0x40) != 0) null else fontFeatureSettings,
        if ((mask and 0x80) != 0) TextUnit.unspecified else letterSpacing,
        if ((mask and 0x100) != 0) null else baselineShift,
        if ((mask and 0x200) != 0) null else textGeometricTransform,
        if ((mask and 0x400) != 0) null else localeList,
        if ((mask and 0x800) != 0) ColorValue.unspecified else background,
        if ((mask and 0x1000) != 0) null else textDecoration,
        if ((mask and 0x2000) != 0) null else shadow,
        null
    )

    /**
     * Checks 12 of the 16 fields and returns false at the first mismatch. color, textDecoration,
     * shadow and drawStyle are left to equalsDrawAttributes, so the two checks together cover
     * every field.
     */
    fun equalsTextAttributes(other: SpanStyleModel): Boolean {
        if (this === other) return true
        if (!TextUnit.rawEquals(fontSize, other.fontSize)) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (fontFamily != other.fontFamily) return false
        if (fontFeatureSettings != other.fontFeatureSettings) return false
        if (!TextUnit.rawEquals(letterSpacing, other.letterSpacing)) return false
        if (baselineShift != other.baselineShift) return false
        if (textGeometricTransform != other.textGeometricTransform) return false
        if (localeList != other.localeList) return false
        if (background != other.background) return false
        if (platformStyle != other.platformStyle) return false
        return true
    }

    /**
     * Unlike equalsTextAttributes, this has no identity shortcut. color is compared through
     * TextForegroundStyle equality rather than field by field.
     */
    fun equalsDrawAttributes(other: SpanStyleModel): Boolean {
        if (color != other.color) return false
        if (textDecoration != other.textDecoration) return false
        if (shadow != other.shadow) return false
        if (drawStyle != other.drawStyle) return false
        return true
    }

    /**
     * A null other returns this itself, with no new object. Otherwise this is passed first,
     * followed by every field of other, with other.color split into its b, e and d values. How the
     * two styles combine is decided by spanStyle.
     */
    fun merge(other: SpanStyleModel?): SpanStyleModel {
        if (other == null) return this
        val otherColor = other.color
        return spanStyle(
            this,
            otherColor.b(),
            otherColor.e(),
            otherColor.d(),
            other.fontSize,
            other.fontWeight,
            other.fontStyle,
            other.fontSynthesis,
            other.fontFamily,
            other.fontFeatureSettings,
            other.letterSpacing,
            other.baselineShift,
            other.textGeometricTransform,
            other.localeList,
            other.background,
            other.textDecoration,
            other.shadow,
            other.platformStyle,
            other.drawStyle
        )
    }

    /**
     * Both halves must match. The && means equalsDrawAttributes runs only after the text
     * attributes already match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanStyleModel) return false
        val otherSpanStyle = other
        return equalsTextAttributes(otherSpanStyle) &&
            equalsDrawAttributes(otherSpanStyle)
    }

    /**
     * Each step adds one field's hash to the running result and multiplies by 31, and null fields
     * add 0. Utils2.hashLong and ColorFormatting.hashColor take the running result, 31 and one
     * Long, for fontSize, letterSpacing and background. Several fields enter through an inner
     * value: fontWeight by weight, fontStyle and fontSynthesis by value, baselineShift by
     * multiplier, localeList by locales and textDecoration by mask. Equal objects must hash alike,
     * so a field added to equals needs a matching step here.
     */
    override fun hashCode(): Int {
        val colorStyle = color
        // Worked trace with e() null and d() hashing to h: result goes from x*31 to (x*31 + 0)*31
        // and then to ((x*31)*31 + h)*31, where x is the hash of b() as an unsigned Long.
        var result = colorStyle.b().toULong().hashCode() * 31
        result = (result + (colorStyle.e()?.hashCode() ?: 0)) * 31
        result = (colorStyle.d().hashCode() + result) * 31
        result = Utils2.hashLong(result, 31, fontSize)
        result = (result + (fontWeight?.weight ?: 0)) * 31
        result = (result + (fontStyle?.value?.hashCode() ?: 0)) * 31
        result = (result + (fontSynthesis?.value?.hashCode() ?: 0)) * 31
        result = (result + (fontFamily?.hashCode() ?: 0)) * 31
        result = Utils2.hashLong((result + (fontFeatureSettings?.hashCode() ?: 0)) * 31, 31, letterSpacing)
        result = (result + (baselineShift?.multiplier?.hashCode() ?: 0)) * 31
        result = (result + (textGeometricTransform?.hashCode() ?: 0)) * 31
        val locales = localeList
        result = ColorFormatting.hashColor(
            (result + (if (locales != null) locales.locales.hashCode() else 0)) * 31,
            31,
            background
        )
        result = (result + (textDecoration?.mask ?: 0)) * 31
        result = (result + (shadow?.hashCode() ?: 0)) * 31
        result = (result + (platformStyle?.hashCode() ?: 0)) * 31
        return result + (drawStyle?.hashCode() ?: 0)
    }

    /**
     * Prints SpanStyle( followed by one name=value pair per field. color is spread over the labels
     * color, brush and alpha.
     */
    override fun toString(): String {
        val builder = StringBuilder("SpanStyle(color=")
        val colorStyle = color
        builder.append(ColorValue.toText(colorStyle.b()))
        builder.append(", brush=")
        builder.append(colorStyle.e())
        builder.append(", alpha=")
        builder.append(colorStyle.d())
        builder.append(", fontSize=")
        builder.append(TextUnit.describe(fontSize))
        builder.append(", fontWeight=")
        builder.append(fontWeight)
        builder.append(", fontStyle=")
        builder.append(fontStyle)
        builder.append(", fontSynthesis=")
        builder.append(fontSynthesis)
        builder.append(", fontFamily=")
        builder.append(fontFamily)
        builder.append(", fontFeatureSettings=")
        builder.append(fontFeatureSettings)
        builder.append(", letterSpacing=")
        builder.append(TextUnit.describe(letterSpacing))
        builder.append(", baselineShift=")
        builder.append(baselineShift)
        builder.append(", textGeometricTransform=")
        builder.append(textGeometricTransform)
        builder.append(", localeList=")
        builder.append(localeList)
        builder.append(", background=")
        // appendColor receives background, the next label and the builder. The chained appends
        // below therefore continue after the label it writes.
        ColorFormatting.appendColor(background, ", textDecoration=", builder)
        return builder.append(textDecoration).append(", shadow=").append(shadow).append(", platformStyle=")
            .append(platformStyle).append(", drawStyle=").append(drawStyle).append(')').toString()
    }
}
