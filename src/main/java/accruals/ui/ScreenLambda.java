/*
 * Compose content lambdas for screen top bars. Each takes a Composer and an Integer of changed
 * flags and draws one of several bars chosen by classId. Cases 0 and 3 always draw and forward
 * flags from k_2.w(1). The others draw only when the composer reports that the flags require it,
 * and otherwise skip the group. Each case that builds a click handler keeps it in the composer's
 * remembered slot and rebuilds it only when onEvent changes.
 */
package accruals.ui;

import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;

import app.auth3.TaggedDelegate;
import app.compose.ui.RalreZa;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.resources8.ViennaIconIds;
import app.bundle.BundleFactory;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.daldevan.ui.EventInvoker;
import app.daldevan.ui.ListScreenKt;
import app.survey.compose.EditSurveyAnswersScreenKt;
import androidx.compose.ui.text.AnnotatedString;
import app.utils.StringResources;
import accruals.AccrualsStrings;
import graphics.paint.BasePainter;
import cyravex.ui.ClickCallbackAdapter;
import cyravex.ui.CyraVexScreensKt;
import premium.benefit.PremiumUtils;
import cytelix.CyteLixStrings;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.CurrentWindowInsets;

public final class ScreenLambda implements Function2 {
    public final int classId;
    public final TaggedDelegate taggedDelegate;
    public final Function1 onEvent;

    public ScreenLambda(int flags, TaggedDelegate taggedDelegate, Function1 onEvent, int classId) {
        this.classId = classId;
        this.taggedDelegate = taggedDelegate;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        // Sentinel the composer returns for a remembered slot that was never written; compared by
        // identity below to spot the first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                AddAccrualsKt.AccrualsTopBar(this.taggedDelegate, this.onEvent, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerValue;
                int changed1 = (Integer) changedValue;
                // Example: changed1 = 2 passes false as the first argument, letting the composer
                // skip; any other low two bits pass true.
                if (composer2.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
                    String title = StringResources.stringResource(composer2, AccrualsStrings.accruals_v2_add_accrual_title);
                    WeakHashMap holders = o3_2.w;
                    // Padding is derived by PremiumUtils.paddingValues from the status bar insets
                    // and the value 16.
                    q1_2 padding = PremiumUtils.paddingValues(CurrentWindowInsets.statusBars(composer2), 16, composer2);
                    // The same title is used for both texts of the collapsable title.
                    NavBarCollapsableText navBarCollapsableText = new NavBarCollapsableText(new AnnotatedString(title), new AnnotatedString(title));
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer2, 0);
                    // The back handler is cached in the composer. It is rebuilt when onEvent
                    // differs from the last composition or when the slot is still empty, so
                    // recompositions with the same onEvent reuse one handler instance instead of
                    // allocating a new one.
                    boolean handlerChanged = composer2.changed(this.onEvent);
                    Object onBack = composer2.rememberedValue();
                    if (handlerChanged || onBack == empty) {
                        Function1 function1 = this.onEvent;
                        onBack = new EventDispatchAction(13, function1);
                        composer2.updateRememberedValue(onBack);
                    }
                    // Only the title container, delegate, padding and back icon model are
                    // supplied; the other slots get null or false.
                    NavBarLayouts.TextContainerNavBar(new TitleFirstTextContainer(navBarCollapsableText, null, null), this.taggedDelegate, null, padding, null, new ViennaDefaultClickableIconModel(null, null, (Function0) onBack, backIcon), null, false, null, null, composer2, 0, 1972);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerValue;
                int changed2 = (Integer) changedValue;
                if (composer3.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Case 2 draws the list title bar with flags 0 when not skipped; case 3 draws
                    // the same bar without the skip check.
                    ListScreenKt.ListTitleBar(this.taggedDelegate, this.onEvent, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                ListScreenKt.ListTitleBar(this.taggedDelegate, this.onEvent, composer4, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerValue;
                int changed4 = (Integer) changedValue;
                if (composer5.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // Same caching as the back handler in case 1, here for an EventInvoker built
                    // with 14 around onEvent.
                    boolean handlerChanged2 = composer5.changed(this.onEvent);
                    Object onClick = composer5.rememberedValue();
                    if (handlerChanged2 || onClick == empty) {
                        Function1 function12 = this.onEvent;
                        onClick = new EventInvoker(14, function12);
                        composer5.updateRememberedValue(onClick);
                    }
                    EditSurveyAnswersScreenKt.TopBar(0, composer5, null, this.taggedDelegate, (Function0) onClick);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerValue;
                int changed5 = (Integer) changedValue;
                if (composer6.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    // The title string is resolved from resources on each run of this branch,
                    // before the close handler is cached.
                    String conditionsTitle = StringResources.stringResource(composer6, CyteLixStrings.trust_hand_request_withdrawal_conditions_title);
                    boolean handlerChanged3 = composer6.changed(this.onEvent);
                    Object onClose = composer6.rememberedValue();
                    if (handlerChanged3 || onClose == empty) {
                        Function1 function13 = this.onEvent;
                        onClose = new EventInvoker(23, function13);
                        composer6.updateRememberedValue(onClose);
                    }
                    RalreZa.NavBarScaffold(conditionsTitle, false, null, null, this.taggedDelegate, (Function0) onClose, composer6, 0, 14);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any classId other than 0 to 5 lands here and draws the CyraVex top bar with a cached
            // ClickCallbackAdapter back handler.
            default:
                Composer composer7 = (Composer) composerValue;
                int changedDefault = (Integer) changedValue;
                if (composer7.shouldExecute((changedDefault & 3) != 2, changedDefault & 1)) {
                    boolean handlerChanged4 = composer7.changed(this.onEvent);
                    Object onBackClick = composer7.rememberedValue();
                    if (handlerChanged4 || onBackClick == empty) {
                        Function1 function14 = this.onEvent;
                        onBackClick = new ClickCallbackAdapter(1, function14);
                        composer7.updateRememberedValue(onBackClick);
                    }
                    CyraVexScreensKt.cyraVexTopBar(this.taggedDelegate, (Function0) onBackClick, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Both three-argument constructors store the same fields and differ only in parameter order.
     */
    public ScreenLambda(TaggedDelegate taggedDelegate, Function1 onEvent, int classId) {
        this.classId = classId;
        this.taggedDelegate = taggedDelegate;
        this.onEvent = onEvent;
    }

    public ScreenLambda(Function1 onEvent, TaggedDelegate taggedDelegate, int classId) {
        this.classId = classId;
        this.onEvent = onEvent;
        this.taggedDelegate = taggedDelegate;
    }
}
