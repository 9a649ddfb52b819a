/*
 * Replays one of two stored Compose calls when Compose invokes this Function2. Mode 0 calls
 * AnimateDottedTextKt.recomposeAnimateDottedText with a String. Mode 1 calls
 * UiElementDataKt.renderElement with a UiElementData. Each constructor sets mode and fills the
 * shared fields, with content holding the String or the UiElementData.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import ru.telvoro.core.exception.UiElementData;

import app.ui.helpers4.UiElementDataKt;

public final class ComposableCallback implements Function2 {
    public final Object content;
    public final long colorValue;
    /**
     * Despite their names, in mode 1 paddingStart supplies renderElement's changed flags and
     * paddingEnd its trailing int argument.
     */
    public final int paddingEnd;
    public final int mode;
    public final int paddingStart;
    public final Modifier modifier;
    public final TextStyle style;
    public final int index;

    public ComposableCallback(Modifier modifier, UiElementData uiElementData, TextStyle textStyle, int index, long colorValue, int paddingStart, int paddingEnd) {
        this.mode = 1;
        this.modifier = modifier;
        this.content = uiElementData;
        this.style = textStyle;
        this.index = index;
        this.colorValue = colorValue;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                String text = (String) this.content;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // Mode 0 passes the Composer's changed argument through unchanged and puts
                // colorValue before index. Mode 1 orders these the other way round.
                return AnimateDottedTextKt.recomposeAnimateDottedText(text, this.modifier, this.style, this.colorValue, this.index, this.paddingStart, this.paddingEnd, composer, changed);
            default:
                UiElementData content = (UiElementData) this.content;
                Composer composer2 = (Composer) composerObject;
                // Mode 1 ignores the incoming changed argument and derives flags from the stored
                // paddingStart OR-ed with 1, so a stored 0 becomes updateChangedFlags(1).
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.paddingStart | 1);
                UiElementDataKt.renderElement(this.modifier, content, this.style, this.index, this.colorValue, composer2, changed2, this.paddingEnd);
                // Any result of renderElement is dropped and Unit is returned.
                return Unit.INSTANCE;
        }
    }

    public ComposableCallback(String str, Modifier modifier, TextStyle textStyle, long colorValue, int index, int paddingStart, int paddingEnd) {
        this.mode = 0;
        this.content = str;
        this.modifier = modifier;
        this.style = textStyle;
        this.colorValue = colorValue;
        this.index = index;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }
}
