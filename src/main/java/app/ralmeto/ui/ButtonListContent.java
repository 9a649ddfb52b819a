/*
 * Renders lists of models with a click callback inside Compose, and $id chooses which composable
 * draws the list. Id 1, which the two-argument constructor always sets, draws the onboarding
 * buttons here. Every other id forwards the list, the callback, the composer and a flag value from
 * updateChangedFlags to a list composable elsewhere. The Composer arrives as the first argument
 * and the changed flags as the second, and only id 1 reads the flags.
 */
package app.ralmeto.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

import accruals.ui.A3InvoicesScreens;
import accruals.ui.AccrualScreensKt;
import app.ixtario.content.ScreenComponents;
import app.goal.card.GoalCardStatesKt;
import app.compose.label.ComponentsRenderer;
import app.ui.compose12.UiHelpers;
import torlevia.DefaultTorleViaAppearance;
import viennaui.TorleViaKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.jalnorix.presentation.model.OnboardingModel;

public final class ButtonListContent implements Function2 {
    public final int $id;
    public final List files;
    public final Function1 onClick;

    public ButtonListContent(List list, Function1 function1) {
        // This constructor always selects id 1, the inline button list.
        this.$id = 1;
        this.files = list;
        this.onClick = function1;
    }

    public ButtonListContent(List list, Function1 function1, int i, int i2) {
        // Here $id comes from the last argument; the third argument is not stored.
        this.$id = i2;
        this.files = list;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function1 function1 = this.onClick;
        int i = this.$id;
        List list = this.files;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // Each delegating case passes its own constant through updateChangedFlags, and the
                // constant differs per target (for example 1, 49 or 7).
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreenKt.ItemList(list, function1, composer, w);
                return Unit.INSTANCE;
            }
            case 1:
                // Draws the buttons unless the low two flag bits equal 2 and the composer allows
                // skipping. A skipped call must still call skipToGroupEnd so the group structure
                // stays balanced.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Iterator it = list.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        // The index counts up with the loop. If it ever wraps negative on int
                        // overflow, throwIndexOverflow is called before the item is used.
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        OnboardingModel.ButtonModel buttonModel = (OnboardingModel.ButtonModel) next;
                        // The first button is not drawn here.
                        if (i2 > 0) {
                            // Two different group keys mark the drawn branch and the empty branch,
                            // so Compose can tell them apart between recompositions. For a list of
                            // three buttons, indexes 1 and 2 take this branch and two buttons
                            // appear.
                            composer.startReplaceGroup(30172798);
                            String text = buttonModel.getText();
                            DefaultTorleViaAppearance appearance = OnboardingScreenKt.buttonStyle(buttonModel, composer);
                            Modifier modifier = j2_2.l(b3_2.d(androidx.compose.ui.j_2.b, 1.0F),
                                    j2_2.b(0.0F, 12, 0.0F, 0.0F, 13));
                            boolean loading = buttonModel.isLoading();
                            // The click action is rebuilt only when the callback or the model
                            // changed, or when nothing was remembered yet. Otherwise the same
                            // ButtonClickAction is reused across recompositions.
                            boolean changed = composer.changed(function1) | composer.changed(buttonModel);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                remembered = new ButtonClickAction(function1, buttonModel, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            // Each button shows the model's text, style and loading state, and
                            // uses the remembered action as its click handler.
                            TorleViaKt.TorleVia(text, (Function0) remembered, modifier, false, false, loading, null, appearance, null,
                                    composer, 384, 696);
                            composer.endReplaceGroup();
                        } else {
                            // Index 0 still opens and closes an empty group, so every item keeps a
                            // group in the composition.
                            composer.startReplaceGroup(30650012);
                            composer.endReplaceGroup();
                        }
                        i2 = i3;
                    }
                } else {
                    // Skipping leaves the previously drawn buttons as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2: {
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                RequisitesScreens.RequisitesList(list, function1, composer, w);
                return Unit.INSTANCE;
            }
            case 3: {
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentsRenderer.renderComponents(list, function1, composer, w);
                return Unit.INSTANCE;
            }
            case 4: {
                int w = RecomposeScopeImplKt.updateChangedFlags(49);
                ScreenComponents.renderPhonesList(list, function1, composer, w);
                return Unit.INSTANCE;
            }
            case 5: {
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.renderOptions(list, function1, composer, w);
                return Unit.INSTANCE;
            }
            case 6: {
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                GoalCardStatesKt.productPicker(list, function1, composer, w);
                return Unit.INSTANCE;
            }
            case 7: {
                int w = RecomposeScopeImplKt.updateChangedFlags(7);
                A3InvoicesScreens.showInvoiceItems(list, function1, composer, w);
                return Unit.INSTANCE;
            }
            default: {
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                AccrualScreensKt.AccrualItemsList(list, function1, composer, w);
                return Unit.INSTANCE;
            }
        }
    }
}
