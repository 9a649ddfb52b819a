/*
 * Captures the arguments of one of two composables so they can be replayed later as a
 * Composer-and-Integer lambda. The constructor sets kind, and invoke reads the same fields back,
 * casting the Object-typed ones to what that kind stored. Kind 0 calls IntentExtras.TextWithIcon
 * and kind 1 calls BackTitleBar.BackTitleBar. Both set the low bit of changed before forwarding
 * it.
 */
package premium.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.intents.IntentExtras;
import app.screen2.BackTitleBar;

public final class MixedContentLambda implements Function2 {

    // Selects which composable this lambda invokes.
    public final int kind;
    public final String text;
    /**
     * Holds an Integer for kind 0 and a Function3 for kind 1; the casts in invoke rely on kind and
     * constructor agreeing.
     */
    public final Object icon;
    /**
     * Holds a String for kind 0 and the Function0 handed to BackTitleBar for kind 1.
     */
    public final Object label;
    public final boolean selected;
    public final long textColor;
    public final long backgroundColor;
    public final int changed;
    public final int changedFlags;


    public MixedContentLambda(String str, Integer num, String str2, boolean z, long j, long j2, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.icon = num;
        this.label = str2;
        this.selected = z;
        this.textColor = j;
        this.backgroundColor = j2;
        this.changed = i;
        this.changedFlags = i2;
    }

    public MixedContentLambda(Function0 function0, String str, long j, long j2, boolean z, Function3 function3, int i, int i2) {
        this.kind = 1;
        this.label = function0;
        this.text = str;
        this.textColor = j;
        this.backgroundColor = j2;
        this.selected = z;
        this.icon = function3;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) this.icon;
                String str = (String) this.label;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR with 1 sets the lowest bit, so a changed value of 6 becomes 7 before k_2.w
                // receives it.
                int w = k_2.w(this.changed | 1);
                String str2 = this.text;
                boolean z = this.selected;
                long j = this.textColor;
                IntentExtras.TextWithIcon(str2, num, str, z, j, this.backgroundColor, composer, w, this.changedFlags);
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.label;
                Function3 function3 = (Function3) this.icon;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int w2 = k_2.w(this.changed | 1);
                long j2 = this.textColor;
                // Unlike kind 0, the selected flag goes to BackTitleBar in fifth position, after
                // both colors.
                BackTitleBar.BackTitleBar(function0, this.text, j2, this.backgroundColor, this.selected, function3, composer2, w2, this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
