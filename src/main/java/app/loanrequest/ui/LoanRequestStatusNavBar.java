/*
 * Composable body with two modes. Mode 0 draws the loan-request status top bar: a back icon and,
 * only when the status is removable, a trash icon. Mode 1 hands the same status and handler to
 * LoanRequestStatusContent. In mode 0, the click callbacks are stored in the composer's remembered
 * slots and rebuilt only when their input reports a change or the slot is empty. That lets
 * recompositions reuse the same callback objects.
 */
package app.loanrequest.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.brokerage.TestTagModifier;
import app.bundle.BundleFactory;
import app.cardless.ui.DelegatingAction;
import app.chart2.ClickEventCallback;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.navbar.NavBarIcons;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;
import androidx.compose.ui.text.AnnotatedString;

import graphics.paint.BasePainter;

import app.resources8.ViennaIconIds;

import premium.benefit.PremiumUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.mirovan.presentation.model.MiroVanStatusState;

public final class LoanRequestStatusNavBar implements Function2 {
    public final int mode;
    public final Function1 onBackClick;
    public final MiroVanStatusState status;

    /**
     * Builds the delegating instance, mode 1.
     */
    public LoanRequestStatusNavBar(MiroVanStatusState status, Function1 onBackClick, int i) {
        this.mode = 1;
        this.status = status;
        this.onBackClick = onBackClick;
    }

    /**
     * Builds the instance that draws the bar itself, mode 0.
     */
    public LoanRequestStatusNavBar(Function1 onBackClick, MiroVanStatusState status) {
        this.mode = 0;
        this.onBackClick = onBackClick;
        this.status = status;
    }

    @Override
    public final Object invoke(Object content, Object changed) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) content;
                int changedFlags = (Integer) changed;
                // The bar is drawn unless the low two bits of changedFlags equal 2; for example,
                // flags 2 or 6 can skip. Bit 0 is also handed to the composer, which makes the
                // final call. When it declines, the group is skipped in the else branch.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The test tag gives UI tests a fixed handle on this bar.
                    Modifier testTag = TestTagModifier.testTag(j_2.b, "loan_request_widget_status_navbar");
                    AnnotatedString title = new AnnotatedString("");
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    Function1 eventHandler = this.onBackClick;
                    boolean backChanged = composer.changed(eventHandler);
                    Object rememberedBack = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new back callback is made only when q reports true for the handler or the
                    // held value is Composer.Companion.getEmpty(); otherwise the held one is reused.
                    if (backChanged || rememberedBack == empty) {
                        rememberedBack = new ClickEventCallback(16, eventHandler);
                        composer.updateRememberedValue(rememberedBack);
                    }
                    Function0 backAction = (Function0) rememberedBack;
                    NavBarIcons iconButtons = null;
                    ViennaDefaultClickableIconModel model = new ViennaDefaultClickableIconModel(null, null, backAction, backIcon);
                    // Removability is read from the current status on every composition, so the
                    // trash icon follows status changes.
                    boolean isRemovable = this.status.getStatus().isRemovable();
                    // The remove callback is remembered even when nothing is removable. The number
                    // and order of remembered slots then stay the same across both states. It
                    // wraps the same handler as the back callback, built with 17 instead of 16.
                    boolean removeChanged = composer.changed(eventHandler);
                    Object rememberedRemove = composer.rememberedValue();
                    if (removeChanged || rememberedRemove == empty) {
                        rememberedRemove = new ClickEventCallback(17, eventHandler);
                        composer.updateRememberedValue(rememberedRemove);
                    }
                    Function0 removeAction = (Function0) rememberedRemove;
                    // Each branch opens and closes a replace group with its own key. Switching
                    // removability replaces the group as a whole, and the slots inside do not
                    // shift.
                    if (isRemovable) {
                        composer.startReplaceGroup(1833698065);
                        BasePainter trashIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_trash_delete, composer, 0);
                        boolean trashChanged = composer.changed(removeAction);
                        Object rememberedTrash = composer.rememberedValue();
                        // The trash action is rebuilt only when removeAction changes. removeAction
                        // itself changes only when the handler does.
                        if (trashChanged || rememberedTrash == empty) {
                            rememberedTrash = new DelegatingAction(removeAction, 14);
                            composer.updateRememberedValue(rememberedTrash);
                        }
                        // A one-item action list becomes the bar's trailing icons.
                        List actions = PremiumUtils.listOfItem(null, null, (Function0) rememberedTrash, trashIcon);
                        iconButtons = new NavBarIcons(actions);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1834049636);
                        composer.endReplaceGroup();
                    }
                    // iconButtons is still null here when the status is not removable, so the bar
                    // gets no trailing actions.
                    ViennaTopAppBarKt.TopAppBarWithTexts(testTag, null, title, null, model, iconButtons, false, ViennaDefaults.createLabelStyle(0L, 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer, 16383), composer, 390, 74);
                } else {
                    // Skipping keeps the previously emitted bar when nothing relevant has changed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) content;
                // Flags are recomputed with k_2.w(1) instead of using the incoming value. The full
                // status content is then rendered with the stored status and handler.
                int updatedFlags = k_2.w(1);
                LoanRequestStatusKt.LoanRequestStatusContent(this.status, this.onBackClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
