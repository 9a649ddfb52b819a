/*
 * Calls one of three label composables again with the values captured at construction, as a
 * Compose lambda taking a Composer and an Integer. The constructor used fixes the kind by
 * parameter order: (int, String, int) gives 0, (int, int, int, String) gives 1, and (String, int,
 * int) gives 2.
 */
package app.compose.label;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.ClosingBrokerAccountScreenKt;
import renraria.ui.StorefrontComposables;

// Recomposition lambda; the kind selects which label composable is called again.
public final class LabelComposable implements Function2 {

    public final int kind;
    public final int value;
    public final int changedFlags;
    public final String label;

    /**
     * The third int is not stored.
     */
    public LabelComposable(int value, int changedFlags, int unused, String label) {
        this.kind = 1;
        this.value = value;
        this.changedFlags = changedFlags;
        this.label = label;
    }

    public LabelComposable(int value, String label, int changedFlags) {
        this.kind = 0;
        this.value = value;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    public LabelComposable(String label, int value, int changedFlags) {
        this.kind = 2;
        this.label = label;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer integer = (Integer) flagsArg;

        switch (kind) {
            case 0: {
                integer.intValue();
                // Sets the lowest bit of the stored flags before k_2.w; for example, changedFlags
                // 6 becomes 7.
                int w = k_2.w(changedFlags | 1);
                DigestScreenKt.IconLabel(label, value, composer, w);
                return Unit.INSTANCE;
            }
            case 1: {
                integer.getClass();
                // This kind passes the fixed k_2.w(391) as the flags and hands changedFlags to
                // NumberLabel as its second value.
                int w = k_2.w(391);
                ClosingBrokerAccountScreenKt.NumberLabel(value, changedFlags, label, composer, w);
                return Unit.INSTANCE;
            }
            default: {
                integer.intValue();
                int w = k_2.w(changedFlags | 1);
                StorefrontComposables.JobTitle(label, value, composer, w);
                return Unit.INSTANCE;
            }
        }
    }
}
