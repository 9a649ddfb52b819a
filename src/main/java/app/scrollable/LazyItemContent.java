/*
 * Item callback for a lazy list. Given a scope, an index, a composer and changed flags, it fetches
 * items at that index and passes it to the stored composable lambda. Kind 0 calls content with
 * item, index, a modifier and flags; any other kind calls it with scope, index, item and flags.
 * Both branches first fill in the change bits for the scope and the index when the caller left
 * them unset, and then skip the body when shouldExecute says nothing needs recomposing.
 */
package app.scrollable;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import app.cache.state.ComposableLambda;

public final class LazyItemContent implements Function4 {
    public final int kind;
    public final List items;
    public final ComposableLambda content;

    public LazyItemContent(List list, ComposableLambda composableLambda, int i) {
        this.kind = i;
        this.items = list;
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        int i = this.kind;
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                // If bits 6 are unset, 4 is added when the scope changed and 2 when it did not.
                // Example: changed 0 with the scope unchanged and the index changed gives 2 | 32 =
                // 34; 34 & 147 is 34, not 146, so the item is composed.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // items.get throws if the index is outside the list, so the lazy list must
                    // pass indices below the list's size.
                    Object item = this.items.get(intValue);
                    composer.startReplaceGroup(1793737297);
                    // changed & 112 forwards only the index bits, which become the second
                    // argument's flags here. 384 is added on top.
                    this.content.invoke(item, Integer.valueOf(intValue), j_2.b, composer, Integer.valueOf((changed & 112) | 384));
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 6) == 0) {
                    changed |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    Object scopedItem = this.items.get(intValue);
                    composer.startReplaceGroup(1702807083);
                    // changed & 126 forwards both the scope bits and the index bits, which line up
                    // with the scope and index arguments here, and drops bit 1.
                    this.content.invoke(lazyItemScope, Integer.valueOf(intValue), scopedItem, composer, Integer.valueOf(changed & 126));
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
