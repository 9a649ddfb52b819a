package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talsara.presentation.model.state.DocReviewState;

/**
 * Restart lambda for the doc review screen. kind chooses between DocReviewScreen gated on the
 * incoming mask, DocReviewScreen with mask 1, and DocReviewContent.
 */
public final class DocReviewContentLambda implements Function2 {
    public final int kind;
    public final DocReviewState state;
    public final Function1 onAction;

    public DocReviewContentLambda(DocReviewState state, Function1 onAction) {
        this.kind = 0;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        Integer changed = (Integer) flags;
        switch (this.kind) {
            case 0: {
                int changedFlags = changed;
                // Renders only when the low two bits of changed are not 2: for example, 2 gives
                // false, while 3 or 0 gives true. Bit 0 is passed on its own as the first
                // argument. When the check fails, composer.skipToGroupEnd() runs in place of the screen.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    DocReviewComposablesKt.DocReviewScreen(this.state, this.onAction, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DocReviewComposablesKt.DocReviewScreen(this.state, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                DocReviewComposablesKt.DocReviewContent(this.state, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind is taken as given. Any value other than 0 and 1 reaches DocReviewContent.
     */
    public DocReviewContentLambda(DocReviewState state, Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
    }
}
