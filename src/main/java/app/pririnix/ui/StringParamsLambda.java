/*
 * Holds every argument of the settings scaffold, including three callbacks and a style lambda, and
 * passes them on in the same order when Compose invokes it.
 */
package app.pririnix.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.cache.state.ComposableLambda;

public final class StringParamsLambda implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final boolean enabled;
    public final String label;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final ComposableLambda style;
    public final String text;
    public final float weight;

    public StringParamsLambda(String str, float f, boolean z, String str2, Function0 function0, Function0 function02, Function0 function03, ComposableLambda style, int i, int i2) {
        this.text = str;
        this.weight = f;
        this.enabled = z;
        this.label = str2;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.style = style;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed flags are passed with their lowest bit set and the default flags
        // unchanged. The int given to invoke is read but has no effect, so only values captured at
        // construction matter.
        int w = androidx.compose.runtime.k_2.w(this.changedBits | 1);
        GoalSettingsScaffold.SettingsScaffold(this.text, this.weight, this.enabled, this.label, this.onFirst, this.onSecond, this.onThird, this.style, composer, w, this.defaultBits);
        return Unit.INSTANCE;
    }
}
