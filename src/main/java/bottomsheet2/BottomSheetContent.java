/*
 * Composable lambda for a bottom sheet fragment. Kind 0 draws a Vienna surface whose body is a
 * second instance of this class with kind 1. That instance renders the fragment's items through
 * the fragment's own content method.
 */
package bottomsheet2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.state.ComposerUtils;
import app.ui.vienna.ViennaUiUtils;

import lists.ListHolders;

import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetFragment;

public final class BottomSheetContent implements Function2 {
    public final int kind;
    public final UniBottomSheetFragment fragment;

    public BottomSheetContent(UniBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        switch (this.kind) {
            case 0:
                int int1 = ((Number) changedObj).intValue();
                // Runs the body unless the low two bits of the changed value equal 2; for example
                // 2 skips to the group end, while 0, 1 or 3 compose.
                if (composer.shouldExecute((int1 & 3) != 2, int1 & 1)) {
                    // The nested kind 1 lambda shares this fragment, so the surface body reads the
                    // same items.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1785130466, new BottomSheetContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int int2 = ((Number) changedObj).intValue();
                if (composer.shouldExecute((int2 & 3) != 2, int2 & 1)) {
                    this.fragment.content(ListHolders.createListHolder("list", this.fragment.items, this.fragment.items), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
