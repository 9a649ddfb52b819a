/*
 * Compiles an input-mask format string into a chain of step objects, and holds a list of items
 * that is also handed to a CameraProvider and to a Play services remote call. compile reads one
 * character, decides whether it is a control symbol or content, and recurses on the rest. Each
 * step therefore wraps the step built from the remaining text, and the chain ends in NullStep.
 * Square brackets turn on optional mode and braces turn on character-class mode. Closing brackets
 * reset both, and a backslash makes the next bracket or backslash literal.
 */
package app.inputmask;

import app.analytics2.CameraProvider;

import android.os.RemoteException;

import androidx.compose.foundation.layout.a1_2;

import maskstate.AlternativeStep;
import maskstate.CharStep;
import maskstate.ConcatStep;
import maskstate.DashStep;
import maskstate.DigitClass;
import maskstate.LowerCaseStep;
import maskstate.NineStep;
import maskstate.NullStep;
import maskstate.OptionalCharStep;
import maskstate.SymbolClass;
import maskstate.UpperCaseClass;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.internal.location.zzeh;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.redmadrobot.inputmask.helper.Compiler;

import app.compose.util.UiHelpers;

import app.support2.NavigationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.text.g_2;

public final class MaskCompiler implements RemoteCall {
    /**
     * Read by buildRequest, by accept and by the error path of compile. setItems replaces it with
     * a copy, while the one-argument constructor keeps the caller's own list.
     */
    public List items;

    public CameraProvider buildRequest() {
        return new CameraProvider(this.items, 4);
    }

    /**
     * Client and source are cast to zzdu and TaskCompletionSource, so any other types fail with
     * ClassCastException. The list goes through zzeh.zza before zzF is called.
     */
    @Override
    public void accept(Object client, Object source) throws RemoteException {
        ((zzdu) client).zzF(zzeh.zza(this.items), (TaskCompletionSource) source);
    }

    // Builds the mask state chain from the format string one character at a time.
    public a1_2 compile(String source, boolean isOptional, boolean isCharacterClass, Character previous) {
        try {
            // Empty input ends the chain, so n content characters yield n nested steps over one
            // NullStep.
            if (source.length() == 0) {
                return new NullStep(null);
            }
            char first = StringsKt.first(source);
            // A control symbol below is consumed only when the previous character is not a
            // backslash. Otherwise it falls through to the content rules, so "\[" yields a step
            // for '[' in the current mode.
            if (first == '[') {
                if (previous == null || '\\' != previous.charValue()) {
                    return compile(StringsKt.drop(source, 1), true, false, Character.valueOf(first));
                }
            } else if (first == '\\') {
                if (previous == null || '\\' != previous.charValue()) {
                    // The backslash adds no step of its own. It is passed on as previous, and the
                    // mode flags are kept.
                    return compile(StringsKt.drop(source, 1), isOptional, isCharacterClass, Character.valueOf(first));
                }
            } else {
                if (first != ']') {
                    if (first != '{') {
                        if (first == '}' && (previous == null || '\\' != previous.charValue())) {
                            // Both '}' and ']' clear both flags, so the text after either one is
                            // compiled as plain content.
                            return compile(StringsKt.drop(source, 1), false, false, Character.valueOf(first));
                        }
                    } else if (previous == null || '\\' != previous.charValue()) {
                        return compile(StringsKt.drop(source, 1), false, true, Character.valueOf(first));
                    }
                } else if (previous == null || '\\' != previous.charValue()) {
                    return compile(StringsKt.drop(source, 1), false, false, Character.valueOf(first));
                }
            }
            UiHelpers characterClass;
            if (isOptional) {
                if (first == '-') {
                    return new ConcatStep(compile(StringsKt.drop(source, 1), true, false, Character.valueOf(first)), new DashStep());
                }
                if (first == '0') {
                    return new AlternativeStep(compile(StringsKt.drop(source, 1), true, false, Character.valueOf(first)), new DigitClass());
                }
                if (first == '9') {
                    return new ConcatStep(compile(StringsKt.drop(source, 1), true, false, Character.valueOf(first)), new NineStep());
                }
                if (first == 'A') {
                    return new AlternativeStep(compile(StringsKt.drop(source, 1), true, false, Character.valueOf(first)), new UpperCaseClass());
                }
                if (first == '_') {
                    return new AlternativeStep(compile(StringsKt.drop(source, 1), true, false, Character.valueOf(first)), new SymbolClass());
                }
                if (first == 'a') {
                    return new ConcatStep(compile(StringsKt.drop(source, 1), true, false, Character.valueOf(first)), new LowerCaseStep());
                }
                // Any other character inside brackets is rejected. With a non-empty items list the
                // thrown value comes from g_2.g on its iterator; otherwise Compiler.FormatError is
                // thrown.
                if (first != '\u2026') {
                    Iterator iterator = this.items.iterator();
                    if (iterator.hasNext()) {
                        throw g_2.g(iterator);
                    }
                    throw new Compiler.FormatError();
                }
                // The ellipsis repeats the character class of the preceding symbol.
                if (previous != null && (previous.charValue() == '0' || previous.charValue() == '9')) {
                    characterClass = new DigitClass();
                } else if (previous != null && (previous.charValue() == 'A' || previous.charValue() == 'a')) {
                    characterClass = new UpperCaseClass();
                } else if (previous != null && (previous.charValue() == '_' || previous.charValue() == '-'
                        || previous.charValue() == '\u2026' || previous.charValue() == '[')) {
                    characterClass = new SymbolClass();
                } else {
                    // Any other previous character, or none, is rejected in the same way as an
                    // unknown symbol.
                    Iterator iterator = this.items.iterator();
                    if (iterator.hasNext()) {
                        throw g_2.g(iterator);
                    }
                    throw new Compiler.FormatError();
                }
                return new AlternativeStep(characterClass);
            }
            // Within braces each character becomes an OptionalCharStep holding it. For "{-}x" this
            // gives OptionalCharStep('-') over CharStep('x') over NullStep.
            if (isCharacterClass) {
                return new OptionalCharStep(compile(StringsKt.drop(source, 1), false, true, Character.valueOf(first)), first);
            }
            return new CharStep(compile(StringsKt.drop(source, 1), false, false, Character.valueOf(first)), first);
        } catch (Throwable thrown) {
            // FormatError and any other failure reach the caller as the same object, neither
            // wrapped nor declared.
            throw sneakyThrow(thrown);
        }
    }

    public void setItems(List list) {
        NavigationHelper.checkNotNull(list);
        // Because the list is copied, later changes to the caller's list do not reach this
        // compiler.
        this.items = new ArrayList(list);
    }

    public MaskCompiler() {
        // Starts with the immutable empty list, so compile rejects unknown symbols with
        // Compiler.FormatError until setItems is called.
        this.items = Collections.emptyList();
    }

    public MaskCompiler(List list) {
        this.items = list;
    }

    // Rethrows checked exceptions without declaring them, as Kotlin does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
