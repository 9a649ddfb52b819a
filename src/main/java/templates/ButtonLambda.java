/*
 * Captures every argument of NorviTroContent.ShowTemplates so the composer can call it again with
 * the same values. invoke uses the incoming changed value only for its type check and rebuilds the
 * two trailing integer arguments from the stored count and flags.
 */
package templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final List items;
    public final ArrayList models;
    public final Modifier modifier;
    public final float alpha;
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onSelect;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int startIndex;
    public final int count;
    public final int flags;

    public ButtonLambda(
        List list,
        ArrayList arrayList,
        Modifier modifier,
        float alpha,
        boolean enabled,
        boolean selected,
        Function1 function1,
        Function0 onFirst,
        Function0 onSecond,
        int startIndex,
        int count,
        int flags
    ) {
        this.items = list;
        this.models = arrayList;
        this.modifier = modifier;
        this.alpha = alpha;
        this.enabled = enabled;
        this.selected = selected;
        this.onSelect = function1;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.startIndex = startIndex;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value comes from count with its lowest bit set, so count = 4 gives k_2.w(5);
        // flags goes unchanged as the last argument.
        int changed = k_2.w(count | 1);
        NorviTroContent.ShowTemplates(items, models, modifier, alpha, enabled, selected, onSelect, onFirst, onSecond, startIndex, composer,
            changed, flags);
        return Unit.INSTANCE;
    }
}
