/*
 * Click callback that, when hapticEnabled is true, triggers haptic feedback type 0 through
 * HapticFeedbackCalls.performHaptic, then runs the wrapped onClick and returns Unit.INSTANCE.
 */
package ui.button.actions;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticClickAction implements Function0 {

    public final int kind;
    public final boolean hapticEnabled;
    /**
     * This is read only when hapticEnabled is true; with it false, invoke never touches this
     * field.
     */
    public final HapticFeedback hapticFeedback;
    /**
     * Runs on every invoke after the optional haptic call; if it throws, the exception propagates
     * and no Unit is returned.
     */
    public final Function0 onClick;

    /**
     * kind comes last, after the three values that invoke actually uses.
     */
    public HapticClickAction(boolean hapticEnabled, HapticFeedback hapticFeedback, Function0 onClick, int kind) {
        this.kind = kind;
        this.hapticEnabled = hapticEnabled;
        this.hapticFeedback = hapticFeedback;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        // Every kind, including unknown values, runs the same steps: the haptic call (type 0) only when
        // hapticEnabled, and always before onClick.
        switch (this.kind) {
            case 0:
                if (this.hapticEnabled) {
                    // The haptic call comes first, so the feedback fires even if onClick later
                    // throws.
                    HapticFeedbackCalls.performHaptic(this.hapticFeedback, 0);
                }
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                if (this.hapticEnabled) {
                    HapticFeedbackCalls.performHaptic(this.hapticFeedback, 0);
                }
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 2:
                if (this.hapticEnabled) {
                    HapticFeedbackCalls.performHaptic(this.hapticFeedback, 0);
                }
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                if (this.hapticEnabled) {
                    HapticFeedbackCalls.performHaptic(this.hapticFeedback, 0);
                }
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
