/*
 * Two-argument Compose callback: when called with a composer and a changed-flags value, it renders
 * the stored goal card content together with the stored MeldaLia content through
 * GoalCardKt.renderContent and returns Unit.
 */
package app.goal.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.pririnix.presentation.model.card.GoalCardState;
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardMeldaLiaContent;

public final class GoalCardContentWrapper implements Function2 {
    public final int kind;
    public final GoalCardState.Content content;
    public final GoalCardMeldaLiaContent meldaLiaContent;

    public GoalCardContentWrapper(GoalCardState.Content content, GoalCardMeldaLiaContent goalCardMeldaLiaContent, int i, int i2) {
        this.kind = i2;
        this.content = content;
        this.meldaLiaContent = goalCardMeldaLiaContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches make the same call with the same arguments, so the rendered output is the
        // same for every kind value.
        switch (this.kind) {
            case 0:
                // The flags handed to renderContent come from k_2.w(1), not from the caller's
                // changed value.
                int changed = k_2.w(1);
                GoalCardKt.renderContent(this.content, this.meldaLiaContent, composer, changed);
                return Unit.INSTANCE;
            default:
                int defaultChanged = k_2.w(1);
                GoalCardKt.renderContent(this.content, this.meldaLiaContent, composer, defaultChanged);
                return Unit.INSTANCE;
        }
    }
}
