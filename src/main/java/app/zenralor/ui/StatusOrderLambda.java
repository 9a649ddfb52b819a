/*
 * Builds the status-order screen from three linked branches of one function type. Branch 0 wraps
 * branch 1 in the theme. Branch 1 collects the view model's state and, once it is non-null,
 * renders Content with remembered screen content, a remembered branch-2 click handler and a slot
 * lambda. Branch 2 turns an id and a footer button into a StatusFooterButtonClick for the view
 * model. The composer reads remembered values by position, so the three rememberedValue calls must
 * keep their order.
 */
package app.zenralor.ui;

import androidx.compose.runtime.Composer;

import app.carddelivery4.StatusViewModel;
import app.common.util.CommonFactories;
import app.cache.state.ComposerUtils;
import contentfactory.CardDeliveryContentFactory;
import carddelivery.events.StatusFooterButtonClick;
import app.carddelivery.state.StatusOrderViewState;
import app.screens3.ComposeSlotLambda;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.carddeliverytracking.presentation.model.StatusModel;
import ru.telvoro.carddeliverytracking.presentation.ui.compose.CardDeliveryScreenContent;
import ru.telvoro.carddeliverytracking.presentation.ui.fragment.StatusOrderFragment;

public final class StatusOrderLambda implements Function2 {

    public final int $r8$classId;
    public final StatusOrderFragment fragment;

    public StatusOrderLambda(StatusOrderFragment statusOrderFragment, int i) {
        this.$r8$classId = i;
        this.fragment = statusOrderFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        StatusOrderFragment statusOrderFragment = this.fragment;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // For example, flags of 2 give a false first argument, which lets shouldExecute
                // skip; flags of 0 or 1 give true. When it skips, skipToGroupEnd moves past this
                // group's recorded content.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A fresh branch-1 lambda is wrapped under a fixed key, so the theme composes
                    // the screen body.
                    ViennaUiUtils.Theme(null, null, 0.0f, ComposerUtils.composableLambda(2127570600, new StatusOrderLambda(statusOrderFragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    final StatusOrderViewState statusOrderViewState = (StatusOrderViewState) CommonFactories.collectAsState(((StatusViewModel) statusOrderFragment.viewModel.getValue()).state(), composer2).getValue();
                    // A null state draws nothing but still opens and closes an empty group under
                    // its own key, so the two outcomes keep separate, balanced groups.
                    if (statusOrderViewState != null) {
                        composer2.startReplaceGroup(1623491698);
                        Object rememberedContent = composer2.rememberedValue();
                        Object defaultCompositionHolder = Composer.Companion.getEmpty();
                        // createContent runs only when H returns the Composer.Companion.getEmpty() sentinel. Otherwise the
                        // object already returned by H is used.
                        if (rememberedContent == defaultCompositionHolder) {
                            // Created once and kept for later compositions. It does not depend on
                            // the fragment, so unlike the next two values it is not rebuilt when
                            // the fragment changes.
                            rememberedContent = CardDeliveryContentFactory.INSTANCE.get().createContent();
                            composer2.updateRememberedValue(rememberedContent);
                        }
                        final CardDeliveryScreenContent cardDeliveryScreenContent = (CardDeliveryScreenContent) rememberedContent;
                        boolean changedForClick = composer2.changedInstance(statusOrderFragment);
                        Object rememberedClick = composer2.rememberedValue();
                        // Rebuilt whenever the fragment instance differs from the one recorded
                        // here, so the handler never calls into an older fragment.
                        if (changedForClick || rememberedClick == defaultCompositionHolder) {
                            rememberedClick = new StatusOrderLambda(statusOrderFragment, 2);
                            composer2.updateRememberedValue(rememberedClick);
                        }
                        Function2 function2 = (Function2) rememberedClick;
                        boolean changedForSlot = composer2.changedInstance(statusOrderFragment);
                        Object rememberedSlot = composer2.rememberedValue();
                        if (changedForSlot || rememberedSlot == defaultCompositionHolder) {
                            rememberedSlot = new ComposeSlotLambda(statusOrderFragment, 26);
                            composer2.updateRememberedValue(rememberedSlot);
                        }
                        statusOrderFragment.Content(statusOrderViewState, cardDeliveryScreenContent, function2, (Function3) rememberedSlot, composer2, 48);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1624391194);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Long l = (Long) obj;
                // The id stays boxed as a Long and goes into the event unchanged, together with
                // the button; a new event is built on each call.
                StatusModel.FooterButton footerButton = (StatusModel.FooterButton) obj2;
                ((StatusViewModel) statusOrderFragment.viewModel.getValue()).handleEvent(new StatusFooterButtonClick(l, footerButton));
                return unit;
        }
    }
}
