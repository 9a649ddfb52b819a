/*
 * Function2 handed to Compose that calls one of two section composables on the owner with the
 * captured modifier, Flow2 content and click callback. Each invoke reads the Composer from its
 * first argument and ignores the second.
 */
package transfers.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.flow.Flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for two sections. Kind 0 re-runs ZenbeTraSection and any other kind re-runs
 * TemplatesSection, each with the same captured arguments.
 */
public final class TransfersBlockComposable implements Function2 {

    public final int kind;
    public final TransfersScreenContentImpl owner;

    public final Modifier modifier;

    public final Flow2 content;

    public final Function0 onClick;

    /**
     * Flags from the original call; invoke ORs in 1 before passing them through
     * updateChangedFlags, so that input always has its lowest bit set.
     */
    public final int changedFlags;

    public TransfersBlockComposable(
            final TransfersScreenContentImpl owner, final Modifier modifier, final Flow2 content, final Function0 onClick,
            final int changedFlags,
            final int kind
    ) {
        // The same fields serve both kinds, so one class can stand in for either section.
        this.kind = kind;
        this.owner = owner;
        this.modifier = modifier;
        this.content = content;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                this.owner.ZenbeTraSection(this.modifier, this.content, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) o;
                this.owner.TemplatesSection(this.modifier, this.content, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
