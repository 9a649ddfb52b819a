/*
 * Provides two composable bodies for an operation cell, selected by kind. Kind 0 draws a Vienna
 * surface whose content is a kind-1 ContentLambda for the same OperationCellItem, passed through
 * ComposerUtils. Any other kind draws the OperationStatusItem for the cell's operation.
 */
package app.operations3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.state.ComposerUtils;
import app.operationstatus.OperationStatusItemKt;
import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity;

public final class ContentLambda implements Function2 {
    /**
     * 0 builds the outer surface and any other value builds the inner status item; it is set once
     * by the constructor.
     */
    public final int kind;
    public final OperationCellItem content;

    public ContentLambda(OperationCellItem operationCellItem, int i) {
        this.kind = i;
        this.content = operationCellItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flags are tested as bit 0 and as bits 0-1 against 2. When composer.shouldExecute does
                // not accept them, m() is called instead of drawing.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner kind-1 lambda goes through ComposerUtils.rememberUpdatedFunction
                    // with a fixed key before viennaSurface receives it as content.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1105838786, new ContentLambda(this.content, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same flag test as kind 0: the status item is drawn only when shouldExecute
                // accepts the flags.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // StrategyOperationEntity.$stable is passed in the changed-flags position.
                    OperationStatusItemKt.OperationStatusItem(this.content.operation, composer2, StrategyOperationEntity.$stable);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
