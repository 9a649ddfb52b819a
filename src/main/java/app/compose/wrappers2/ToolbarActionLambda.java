/*
 * Calls one of three sections of a MainScreenContentImpl again with a stored modifier and changed
 * value, with variant choosing the section.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarActionLambda implements Function2 {
    // Selects which section of the content is restarted.
    public final int variant;
    public final MainScreenContentImpl content;
    public final Modifier modifier;
    /**
     * Each branch passes it with bit 0 set through k_2.w, so a stored 2 becomes 3.
     */
    public final int changed;

    public ToolbarActionLambda(MainScreenContentImpl mainScreenContentImpl, Modifier modifier, int i, int i_2) {
        this.variant = i_2;
        this.content = mainScreenContentImpl;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // 0 runs showTordeFenWelviTro and 1 runs showContentSection. Any other value runs
        // showPrimaryAction.
        switch (variant) {
            case 0:
                {
                    int w = k_2.w(changed | 1);
                    this.content.showTordeFenWelviTro(modifier, composer, w);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int w = k_2.w(changed | 1);
                    this.content.showContentSection(modifier, composer, w);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int w = k_2.w(changed | 1);
                    this.content.showPrimaryAction(modifier, composer, w);
                    return Unit.INSTANCE;
                }
        }
    }
}
