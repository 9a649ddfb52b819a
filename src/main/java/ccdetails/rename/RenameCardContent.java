/*
 * A two-level composable body for the rename-card screen, with kind choosing the level. Kind 0
 * draws a vienna surface whose content is a new kind-1 instance over the same fragment. Kind 1
 * renders the input-button screen bound to the fragment's view model. Both levels skip their work
 * and jump to the group end when the composer reports nothing to do.
 */
package ccdetails.rename;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import landenex.LandeNexViewModel;

import app.ui.vienna.ViennaUiUtils;
import app.cache.state.ComposerUtils;
import ui.inputbutton.InputButtonScreen;

import ru.telvoro.ccdetails.presentation.ui.rename.fragment.RenameCardFragment;

public final class RenameCardContent implements Function2 {
    public final int kind;
    public final RenameCardFragment fragment;

    public RenameCardContent(RenameCardFragment renameCardFragment, int kind) {
        this.kind = kind;
        this.fragment = renameCardFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        RenameCardFragment renameCardFragment = this.fragment;
        switch (kind) {
            case 0:
                Composer composer1 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of intValue carry the caller's change state, and a value of 2
                // lets the composer skip. For example, intValue 2 gives 2 & 3 = 2, so the first
                // argument is false.
                if (composer1.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested kind-1 instance captures the same fragment, so the inner body
                    // reads the view model from that same fragment.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1499724901, new RenameCardContent(renameCardFragment, 1), composer1), composer1, 3072, 7);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer12 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The view model is read from the fragment's lazy holder each time this branch
                    // composes, then cast to LandeNexViewModel.
                    InputButtonScreen.ViewModelContent((LandeNexViewModel) renameCardFragment.landeNexViewModelLazy.getValue(), composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
