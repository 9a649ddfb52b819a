/*
 * Callback that takes a Composer and calls one of four composables. Each one receives the same
 * modifier, text, label and one-argument callback. The kind chooses the target, with any value
 * above 2 falling to AddressRow. The result is always Unit.
 */
package app.bravanix.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.protobuf.q1_2;

import app.ui.bank.AddressComponents;
import alledex.ui.AddressComposables;
import alledex.ui.CopyAmountComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringContentLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final String label;
    public final Function1 callback;

    /**
     * General constructor: the last argument sets kind, and text comes before modifier and label.
     */
    public StringContentLambda(String str, Modifier modifier, String str2, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.modifier = modifier;
        this.label = str2;
        this.callback = function1;
    }

    /**
     * Shorter constructor that always sets kind 0. Note that here the label comes second and the
     * modifier third, unlike the six-argument form.
     */
    public StringContentLambda(String str, String str2, Modifier modifier, Function1 function1, int i) {
        this.kind = 0;
        this.text = str;
        this.label = str2;
        this.modifier = modifier;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        switch (i) {
            case 0:
                q1_2.f(androidx.compose.runtime.k_2.w(1), composer2, this.modifier, this.text, this.label, this.callback);
                break;
            case 1:
                // Kind 1 is the only branch that passes 49 rather than 1 for its flags.
                AddressComposables.AddressContent(androidx.compose.runtime.k_2.w(49), composer2, this.modifier, this.text, this.label, this.callback);
                break;
            case 2:
                CopyAmountComposables.CopyAmountContent(androidx.compose.runtime.k_2.w(1), composer2, this.modifier, this.text, this.label, this.callback);
                break;
            default:
                // Every kind other than 0, 1 or 2 reaches AddressRow, so values such as 3 or -1
                // both land here.
                AddressComponents.AddressRow(androidx.compose.runtime.k_2.w(1), composer2, this.modifier, this.text, this.label, this.callback);
                break;
        }
        // Every case breaks out to this shared return, so each call yields Unit.
        return Unit.INSTANCE;
    }
}
