/*
 * Builds clipboard content from Compose annotated text. The text goes into a ClipData labelled
 * plain text. When span styles exist, each style is written field by field into a Parcel through
 * ParcelTextUnit, marshalled, Base64-encoded and attached over its character range as an
 * Annotation keyed androidx.compose.text.SpanStyle, so styling travels alongside the text.
 */
package text.parcel;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import androidx.compose.ui.text.style.TextForegroundStyle;

import app.brokerage.ClipboardPayload;

import font.FontStyleValue;
import font.FontSynthesisValue;
import font.FontWeightValue;

import graphics.ColorValue;
import graphics.MainViewModel;

import java.util.List;

import kotlin.ULong;
import kotlin.collections.CollectionsKt;

import style.BaselineShiftValue;
import style.GeometricTransformValue;
import style.TextDecorationValue;

import app.ui.compose11.AnnotatedRange2;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.compose11.SpanStyleModel;

import app.swipe.math.TextUnit;

public abstract class AnnotatedStringSerializer {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    // Each span style is marshalled into a parcel and attached to the text as a Base64 annotation
    public static final ClipboardPayload toClipData(AnnotatedString annotatedText) {
        CharSequence clipText;
        ClipboardPayload clipboardPayload = null;
        // Null text yields a null payload rather than an empty clip.
        if (annotatedText != null) {
            List list = annotatedText.spanStyles;
            // A null span list is treated as empty, which sends the text through without
            // annotations.
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            CharSequence charSequence = annotatedText.text;
            if (!list.isEmpty()) {
                SpannableString spannableString2 = new SpannableString(charSequence);
                ParcelTextUnit parcelTextUnit = new ParcelTextUnit();
                parcelTextUnit.parcel = Parcel.obtain();
                List list2 = annotatedText.spanStyles;
                if (list2 == null) {
                    list2 = CollectionsKt.emptyList();
                }
                int size = list2.size();
                int i = 0;
                // One annotation per span style, in list order; overlapping ranges each get their
                // own annotation.
                while (true) {
                    // Reset on each pass because the font style branch below may clear it.
                    int i2 = 1;
                    if (i >= size) {
                        break;
                    }
                    AnnotatedRange2 range = (AnnotatedRange2) list2.get(i);
                    SpanStyleModel spanStyle = (SpanStyleModel) range.item;
                    int start = range.start;
                    int end = range.end;
                    // The parcel is recycled and replaced before each span, so one annotation
                    // never carries bytes of an earlier style; the parcel obtained before the loop
                    // is recycled on the first pass.
                    parcelTextUnit.parcel.recycle();
                    parcelTextUnit.parcel = Parcel.obtain();
                    TextForegroundStyle textForegroundStyleColor = spanStyle.color;
                    long backgroundColor = spanStyle.background;
                    long letterSpacing = spanStyle.letterSpacing;
                    long fontSize = spanStyle.fontSize;
                    // Each present field is written as a tag byte from 1 to 12 followed by its
                    // payload, and absent or unspecified fields are left out, so a reader must
                    // loop over tags rather than expect fixed offsets.
                    if (!ULong.equals_impl0(textForegroundStyleColor.b(), ColorValue.UNSPECIFIED)) {
                        parcelTextUnit.writeByte((byte) 1);
                        parcelTextUnit.parcel.writeLong(spanStyle.color.b());
                    }
                    if (!TextUnit.rawEquals(fontSize, TextUnit.UNSPECIFIED)) {
                        parcelTextUnit.writeByte((byte) 2);
                        parcelTextUnit.writeTextUnit(fontSize);
                    }
                    FontWeightValue fontWeight = spanStyle.fontWeight;
                    if (fontWeight != null) {
                        parcelTextUnit.writeByte((byte) 3);
                        parcelTextUnit.parcel.writeInt(fontWeight.weight);
                    }
                    FontStyleValue fontStyle = spanStyle.fontStyle;
                    // A missing font style counts as 0 here, but its tag is written only when the
                    // style is set.
                    int i3 = fontStyle != null ? fontStyle.value : 0;
                    if (fontStyle != null) {
                        parcelTextUnit.writeByte((byte) 4);
                        // Only a style value of exactly 1 is written as byte 1; 0, or any other
                        // value such as 5, is written as byte 0.
                        if (i3 == 0 || i3 != 1) {
                            i2 = 0;
                        }
                        parcelTextUnit.writeByte((byte) i2);
                    }
                    FontSynthesisValue fontSynthesis = spanStyle.fontSynthesis;
                    int i4 = fontSynthesis != null ? fontSynthesis.value : 0;
                    if (fontSynthesis != null) {
                        parcelTextUnit.writeByte((byte) 5);
                        // Synthesis flags are stored as codes 0..3
                        int code;
                        // For example, a synthesis value of 2 is written as code 3 and 65535 as
                        // code 1, while an unlisted value such as 7 falls back to code 0, the same
                        // as 0 itself.
                        if (i4 == 0) {
                            code = 0;
                        } else if (i4 == 65535) {
                            code = 1;
                        } else if (i4 == 1) {
                            code = 2;
                        } else if (i4 == 2) {
                            code = 3;
                        } else {
                            code = 0;
                        }
                        parcelTextUnit.writeByte((byte) code);
                    }
                    String fontFeatureSettings = spanStyle.fontFeatureSettings;
                    if (fontFeatureSettings != null) {
                        parcelTextUnit.writeByte((byte) 6);
                        parcelTextUnit.parcel.writeString(fontFeatureSettings);
                    }
                    if (!TextUnit.rawEquals(letterSpacing, TextUnit.UNSPECIFIED)) {
                        parcelTextUnit.writeByte((byte) 7);
                        parcelTextUnit.writeTextUnit(letterSpacing);
                    }
                    BaselineShiftValue baselineShift = spanStyle.baselineShift;
                    if (baselineShift != null) {
                        parcelTextUnit.writeByte((byte) 8);
                        // A baseline shift is stored as its multiplier float alone.
                        parcelTextUnit.writeFloat(baselineShift.multiplier);
                    }
                    GeometricTransformValue textGeometricTransform = spanStyle.textGeometricTransform;
                    if (textGeometricTransform != null) {
                        parcelTextUnit.writeByte((byte) 9);
                        // scaleX is written before skewX, and a reader must take them in that
                        // order.
                        parcelTextUnit.writeFloat(textGeometricTransform.scaleX);
                        parcelTextUnit.writeFloat(textGeometricTransform.skewX);
                    }
                    if (!ULong.equals_impl0(backgroundColor, ColorValue.UNSPECIFIED)) {
                        parcelTextUnit.writeByte((byte) 10);
                        parcelTextUnit.parcel.writeLong(backgroundColor);
                    }
                    TextDecorationValue textDecoration = spanStyle.textDecoration;
                    if (textDecoration != null) {
                        parcelTextUnit.writeByte((byte) 11);
                        parcelTextUnit.parcel.writeInt(textDecoration.mask);
                    }
                    MainViewModel shadow = spanStyle.shadow;
                    if (shadow != null) {
                        parcelTextUnit.writeByte((byte) 12);
                        parcelTextUnit.parcel.writeLong(shadow.color);
                        // Offset packs two floats into one long
                        long offset = shadow.offset;
                        // The high 32 bits are written first, then the low 32 bits masked by
                        // 4294967295L, each reinterpreted as float bits; the blur radius follows.
                        parcelTextUnit.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                        parcelTextUnit.writeFloat(Float.intBitsToFloat((int) (offset & 4294967295L)));
                        parcelTextUnit.writeFloat(shadow.blurRadius);
                    }
                    // Flag 0 is Base64.DEFAULT, which pads and line-wraps the output.
                    String encoded = Base64.encodeToString(parcelTextUnit.parcel.marshall(), 0);
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // of the range is not covered by the annotation.
                    spannableString2.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
                    i++;
                }
                clipText = spannableString2;
            } else {
                clipText = charSequence;
            }
            // Either the annotated SpannableString or the bare text becomes the clip's single
            // item.
            ClipData clipData = ClipData.newPlainText("plain text", clipText);
            clipboardPayload = new ClipboardPayload(clipData);
        }
        return clipboardPayload;
    }
}
