/*
 * Bundles a title, a click handler, a content lambda and flags into a Function2 of (Composer, int)
 * that dispatches on kind to one of three composables. Kind 0 calls FundsListTopBar with a fixed
 * flag value and passes flags as a plain argument. Kind 1 calls renderScreenWithTitle, and any
 * other kind calls TooltipSection, both with flags | 1 as the composer flags. The int given to
 * invoke is read but not used.
 */
package norleren.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ixtario.content.ScreenComponents;
import meldalia.replenishment.ui.RegularReplenishmentComposables;
import app.cache.state.ComposableLambda;

public final class TitledComposable implements Function2 {
    public final String title;
    public final int flags;
    public final Function0 onClick;
    public final ComposableLambda content;
    public final int kind;

    /**
     * This constructor sets kind to 0, so it always builds the FundsListTopBar variant.
     */
    public TitledComposable(String title, int flags, Function0 onClick, ComposableLambda content, int dummy) {
        this.kind = 0;
        this.title = title;
        this.flags = flags;
        this.onClick = onClick;
        this.content = content;
    }

    /**
     * Unlike the other constructor, kind comes from the caller and selects among the three
     * branches of invoke.
     */
    public TitledComposable(String title, Function0 onClick, ComposableLambda content, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Here flags reaches FundsListTopBar as an ordinary argument, and the composer
                // flags are the fixed k_2.w(3073).
                FundsListComposablesKt.FundsListTopBar(this.title, this.flags, this.onClick, this.content, composer, androidx.compose.runtime.k_2.w(3073));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is always set here: flags 0 gives k_2.w(1), and flags 6 gives k_2.w(7).
                ScreenComponents.renderScreenWithTitle(this.title, this.onClick, this.content, composer2, androidx.compose.runtime.k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                RegularReplenishmentComposables.TooltipSection(this.title, this.onClick, this.content, composer3, androidx.compose.runtime.k_2.w(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
