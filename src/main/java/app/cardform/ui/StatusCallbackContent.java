/*
 * Packs the arguments of one of three composable calls so they can be replayed later as (Composer,
 * Integer) -> Unit. Each constructor fixes mode and stores its values in shared Object fields, and
 * invoke casts them back to the types its target expects. Mode 0 calls
 * HistoryScreenKt.EmptyStateMessage, mode 1 calls MelvoLioDialogs.LinkedText, and any other mode
 * calls TitleText on the stored StatusOrderFragment. Because the fields are shared across modes,
 * each field's runtime type depends on which constructor built the instance.
 */
package app.cardform.ui;

import belbevik.ui.MelvoLioDialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.carddeliverytracking.presentation.ui.fragment.StatusOrderFragment;

public final class StatusCallbackContent implements Function2 {
    // Set by the constructor used; selects the composable invoked.
    public final int mode;
    public final int index;
    public final int count;
    /**
     * Holds an Integer in mode 0 and a String in modes 1 and 2.
     */
    public final Object label;
    /**
     * Holds a Function0 in modes 0 and 1 and a String in mode 2.
     */
    public final Object onAction;
    /**
     * Holds a Modifier in modes 0 and 1 and the StatusOrderFragment in mode 2.
     */
    public final Object modifier;
    public final int changed;
    public final int defaultMask;

    public StatusCallbackContent(Modifier modifier, int index, Integer label, int count, Function0 onAction, int changed, int defaultMask) {
        this.mode = 0;
        this.modifier = modifier;
        this.index = index;
        this.label = label;
        this.count = count;
        this.onAction = onAction;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    public StatusCallbackContent(int index, int count, String label, Function0 onAction, Modifier modifier, int changed, int defaultMask) {
        this.mode = 1;
        this.index = index;
        this.count = count;
        this.label = label;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * The parameter names follow the shared fields rather than the values: the fragment lands in
     * modifier and the second string in onAction.
     */
    public StatusCallbackContent(StatusOrderFragment modifier, String label, String onAction, int index, int count, int changed, int defaultMask) {
        this.mode = 2;
        this.modifier = modifier;
        this.label = label;
        this.onAction = onAction;
        this.index = index;
        this.count = count;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object par2) {
        int changedFlags;
        switch (this.mode) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.modifier;
                    Integer label = (Integer) this.label;
                    Function0 onAction = (Function0) this.onAction;
                    Composer composer = (Composer) obj;
                    ((Integer) par2).getClass();
                    // The low bit of changed is set before it is passed on, so changed 4 becomes 5
                    // and 5 stays 5; each branch repeats this step.
                    changedFlags = k_2.w(changed | 1);
                    HistoryScreenKt.EmptyStateMessage(modifier, index, label, count, onAction, composer, changedFlags, defaultMask);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String label = (String) this.label;
                    Function0 onAction = (Function0) this.onAction;
                    Modifier modifier = (Modifier) this.modifier;
                    Composer composer = (Composer) obj;
                    ((Integer) par2).getClass();
                    changedFlags = k_2.w(changed | 1);
                    MelvoLioDialogs.LinkedText(index, count, label, onAction, modifier, composer, changedFlags, defaultMask);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StatusOrderFragment fragment = (StatusOrderFragment) this.modifier;
                    String label = (String) this.label;
                    String onAction = (String) this.onAction;
                    Composer composer = (Composer) obj;
                    ((Integer) par2).getClass();
                    changedFlags = k_2.w(changed | 1);
                    fragment.TitleText(label, onAction, index, count, composer, changedFlags, defaultMask);
                    return Unit.INSTANCE;
                }
        }
    }
}
