/*
 * Holds the arguments of one StarRatingRow or PromoCard call so the call can be replayed when
 * Compose invokes the block with a Composer and an Integer. The constructor fixes the mode: the
 * one taking a Modifier first sets mode 0, the one taking three ints first sets mode 1. invoke
 * then casts the shared Object fields back to that call's types.
 */
package feedback.colors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import app.welcome.compose.WelcomeForkKt;

/** Restart block that re-runs StarRatingRow ($mode 0) or PromoCard ($mode 1) on recomposition. */
public final class FeedbackSectionLambda implements Function2 {
    public final int $mode;
    public final int rating;
    public final int selectedIcon;
    public final int unselectedIcon;
    public final int $changed;
    public final Function callback;
    public final Modifier modifier;
    public final Object payload;
    public final int $default;

    /**
     * Mode 1: changed is stored in $changed but is forwarded to PromoCard as an ordinary fourth
     * argument; payload holds the TextStyle and callback the Function0.
     */
    public FeedbackSectionLambda(int rating, int selectedIcon, int unselectedIcon, int changed, Function0 callback, Modifier modifier, TextStyle payload, int i, int defaults) {
        this.$mode = 1;
        this.rating = rating;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.$changed = changed;
        this.callback = callback;
        this.modifier = modifier;
        this.payload = payload;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$mode) {
            case 0: {
                // The casts require callback and payload to be Function1 in mode 0, and Function0
                // and TextStyle in mode 1. A mismatch throws ClassCastException when the block
                // reruns.
                Function1 function1 = (Function1) this.callback;
                Function1 function12 = (Function1) this.payload;
                Composer composer = (Composer) p1;
                int i = 1;
                ((Integer) p2).intValue();
                // The saved change flags with bit 1 set go through k_2.w, and $default is passed
                // back so defaulted parameters are defaulted again in the rerun.
                int iUpdateChangedFlags = k_2.w(this.$changed | i);
                StarRatingKt.StarRatingRow(this.modifier, this.rating, function1, function12, this.selectedIcon, this.unselectedIcon, composer, iUpdateChangedFlags, this.$default);
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) this.callback;
                TextStyle textStyle = (TextStyle) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Mode 1 passes k_2.w only the constant 1, because $changed here carries
                // PromoCard's fourth argument.
                int iUpdateChangedFlags = k_2.w(1);
                WelcomeForkKt.PromoCard(this.rating, this.selectedIcon, this.unselectedIcon, this.$changed, function0, this.modifier, textStyle, composer, iUpdateChangedFlags, this.$default);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 0: built by StarRatingRow's restart scope with the exact arguments and masks it
     * received.
     */
    public FeedbackSectionLambda(Modifier modifier, int rating, Function1 callback, Function1 payload, int selectedIcon, int unselectedIcon, int changed, int defaults) {
        this.$mode = 0;
        this.modifier = modifier;
        this.rating = rating;
        this.callback = callback;
        this.payload = payload;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.$changed = changed;
        this.$default = defaults;
    }
}
