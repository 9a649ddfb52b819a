/*
 * A restart block for small composables. Each instance stores the text, modifier, click action and
 * changed flags of one composable call, and invoke(composer, int) calls that composable again with
 * the same values. classId picks the target: 0 is a card-descriptions TopBar, 1 is ActionIconItem,
 * 2 is IssuePolicyButton, 3 is CopyPhoneButton, and any other value is the email-screen TitleBar.
 * The constructors differ only in argument order. Three of them fix classId to 1, 3 or 4, and one
 * takes it from the caller.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import valvinex.ui.ValviNexIntroUi;
import app.contactbook.clipboard.ClipboardCopyUi;
import app.ui.compose.EmailInputScreenKt;
import cylafen.strategy.ui.StrategyScreenKt;

public final class ComposeActionLambda4 implements Function2 {
    // Selects which composable this restart lambda calls.
    public final int classId;
    public final Function0 action;
    public final Modifier modifier;
    public final int changed;
    public final String text;

    /**
     * Fixes classId at 1 and ignores the trailing int. In case 1, changed reaches ActionIconItem
     * as an ordinary argument, not as the flag word.
     */
    public ComposeActionLambda4(String text, int changed, Function0 action, Modifier modifier, int unused) {
        this.classId = 1;
        this.text = text;
        this.changed = changed;
        this.action = action;
        this.modifier = modifier;
    }

    /**
     * Fixes classId at 3, the CopyPhoneButton case, with the modifier given before the action.
     */
    public ComposeActionLambda4(String text, Modifier modifier, Function0 action, int changed) {
        this.classId = 3;
        this.text = text;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
    }

    public ComposeActionLambda4(String text, Function0 action, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.text = text;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * classId 4 has no case of its own, so it falls to the default branch and the email-screen
     * TitleBar.
     */
    public ComposeActionLambda4(Function0 action, Modifier modifier, String text, int changed) {
        this.classId = 4;
        this.action = action;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.changed;
        Function0 action = this.action;
        // This fixed flag word is used only by case 1, where it takes the place of changed | 1.
        int flags = 3073;
        Modifier modifier = this.modifier;
        String text = this.text;
        switch (this.classId) {
            case 0:
                ((Integer) p2).getClass();
                // changed | 1 sets the lowest bit before updateChangedFlags; for example, changed
                // 6 becomes 7. Cases 0, 2, 3 and the default all follow this pattern.
                CardDescriptionsComposables.TopBar(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) p1, modifier, text, action);
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).getClass();
                // Here changed is the first argument, and the flag word is 3073 whatever changed
                // holds.
                StrategyScreenKt.ActionIconItem(i, RecomposeScopeImplKt.updateChangedFlags(flags), (Composer) p1, modifier, text, action);
                return Unit.INSTANCE;
            case 2:
                ((Integer) p2).getClass();
                ValviNexIntroUi.IssuePolicyButton(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) p1, modifier, text, action);
                return Unit.INSTANCE;
            case 3:
                ((Integer) p2).getClass();
                ClipboardCopyUi.CopyPhoneButton(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) p1, modifier, text, action);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).getClass();
                EmailInputScreenKt.TitleBar(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) p1, modifier, text, action);
                return Unit.INSTANCE;
        }
    }
}
