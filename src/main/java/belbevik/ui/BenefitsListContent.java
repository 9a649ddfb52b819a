/*
 * Implements one two-argument Compose callback whose drawing is fixed by a type code that the
 * chosen constructor sets. Code 0 draws a cards list, code 1 draws each benefit as a card picked
 * by its kind, and any other code draws the incorrect-data action buttons. invoke casts its
 * arguments to a Composer and an Integer change mask, then hands the stored list, click handler
 * and expanded flag to the matching renderer. All state is final and captured at construction.
 */
package belbevik.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.benefit.ui.BenefitClickAction;
import app.biometric.ui.CheckDataScreenKt;
import app.subscription.benefits.BenefitCardsKt;
import app.util.ext.GeneralUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.galrodex.presentation.model.BenefitModel;

public final class BenefitsListContent implements Function2 {
    public final boolean expanded;
    public final Function1 onItemClick;
    public final List items;
    public final int type;

    /**
     * Gives type 2; the trailing int is not read.
     */
    public BenefitsListContent(boolean expanded, List items, Function1 onItemClick, int n) {
        this.type = 2;
        this.expanded = expanded;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public BenefitsListContent(List items, Function1 onItemClick, boolean expanded) {
        this.type = 1;
        this.items = items;
        this.expanded = expanded;
        this.onItemClick = onItemClick;
    }

    /**
     * Gives type 0; as in the type 2 constructor, the trailing int is not read.
     */
    public BenefitsListContent(List items, boolean expanded, Function1 onItemClick, int n) {
        this.type = 0;
        this.items = items;
        this.expanded = expanded;
        this.onItemClick = onItemClick;
    }

    /**
     * Hands the whole list to CardsList in one call, so per-item logic lives there rather than
     * here.
     */
    private Object cardsListContent(boolean expanded, Function1 onItemClick, List items, Composer composer, int changed) {
        TelneVexScreenKt.CardsList(k_2.w(1), composer, items, onItemClick, expanded);
        return Unit.INSTANCE;
    }

    // Renders each benefit with the card style that matches its type
    private Object benefitCardsContent(boolean expanded, Function1 onItemClick, List items, Composer composer, int changed) {
        Object onClick;
        boolean inputsChanged;
        // (changed & 3) != 2 is false only when the low two bits equal 2; for example, changed = 6
        // gives 6 & 3 = 2. In that case the list is skipped and composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                // Each element is cast to BenefitModel, so the list must hold only benefit models
                // or this cast throws.
                BenefitModel benefitModel = (BenefitModel) items.get(i);
                switch (benefitModel.getType().ordinal()) {
                    case 0:
                        // Each card kind opens its own replace group with its own key, so a
                        // benefit whose kind changes gets a fresh group instead of reusing another
                        // branch's remembered handler.
                        composer.startReplaceGroup(-1928592657);
                        // Bitwise | runs both changed() calls on every pass, so each slot is
                        // compared and updated even when the first already reports a change.
                        inputsChanged = composer.changed(onItemClick) | composer.changed(benefitModel);
                        onClick = composer.rememberedValue();
                        // Empty marks a slot with nothing remembered yet, as on first composition;
                        // then the handler is built even though neither input changed.
                        if (inputsChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onClick = new BenefitClickAction(onItemClick, benefitModel, 3);
                            composer.updateRememberedValue(onClick);
                        }
                        BenefitCardsKt.BenefitCardOrPlaceholder(benefitModel, expanded, (Function0) onClick, null, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case 1:
                        composer.startReplaceGroup(-1928324755);
                        // Same remember pattern as the first branch; only the group key, the
                        // action's last argument and the card function differ.
                        inputsChanged = composer.changed(onItemClick) | composer.changed(benefitModel);
                        onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onClick = new BenefitClickAction(onItemClick, benefitModel, 4);
                            composer.updateRememberedValue(onClick);
                        }
                        BenefitCardsKt.BenefitIconCardOrPlaceholder(benefitModel, expanded, (Function0) onClick, null, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case 2:
                        composer.startReplaceGroup(-1928055954);
                        // A changed onItemClick or model rebuilds the action here as in the other
                        // branches, so stale callbacks are never kept.
                        inputsChanged = composer.changed(onItemClick) | composer.changed(benefitModel);
                        onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onClick = new BenefitClickAction(onItemClick, benefitModel, 5);
                            composer.updateRememberedValue(onClick);
                        }
                        BenefitCardsKt.BenefitCompactCardOrPlaceholder(benefitModel, expanded, (Function0) onClick, null, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    default:
                        // An ordinal beyond 2 ends the render by throwing what noWhenBranch
                        // returns.
                        throw GeneralUtils.noWhenBranch(composer, 1461806590);
                }
            }
        } else {
            // Nothing in the list is read on this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object incorrectDataActionsContent(List items, Function1 onItemClick, boolean expanded, Composer composer, int changed) {
        CheckDataScreenKt.IncorrectDataActions(k_2.w(1), composer, items, onItemClick, expanded);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast unchecked; a change mask that is not an Integer fails with
        // ClassCastException.
        switch (this.type) {
            case 0:
                return cardsListContent(this.expanded, this.onItemClick, this.items, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return benefitCardsContent(this.expanded, this.onItemClick, this.items, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Reached by type 2 and by any code other than 0 or 1.
            default:
                return incorrectDataActionsContent(this.items, this.onItemClick, this.expanded, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
