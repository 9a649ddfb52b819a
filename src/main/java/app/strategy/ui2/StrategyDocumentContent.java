/*
 * Re-runs one of two document composables with a captured StrategyDocumentEntity and action
 * callback, as a Function2 taking a Composer and an Integer. Id 0 calls
 * ComposeUtils.SignDocumentLink and any other id calls StrategyDocumentViews.StrategyDocumentItem.
 * Both get the same entity, callback and adjusted flags.
 */
package app.strategy.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.shared.ui.ComposeUtils;
import app.strategy.documents.StrategyDocumentViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity;

public final class StrategyDocumentContent implements Function2 {
    // Selects which composable this restart lambda re-invokes.
    public final int $id;
    public final StrategyDocumentEntity $this_SignaturePendingContent;
    public final Function0 $onAction;
    public final int $$dirty;

    public StrategyDocumentContent(StrategyDocumentEntity strategyDocumentEntity, Function0 function0, int i, int id) {
        this.$id = id;
        this.$onAction = function0;
        this.$$dirty = i;
        this.$this_SignaturePendingContent = strategyDocumentEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$id) {
            case 0: {
                // Bit 0 of the captured dirty flags is set before updateChangedFlags, so 4 becomes
                // 5 while 5 stays 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                ComposeUtils.SignDocumentLink(this.$this_SignaturePendingContent, this.$onAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                StrategyDocumentViews.StrategyDocumentItem(this.$this_SignaturePendingContent, this.$onAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
