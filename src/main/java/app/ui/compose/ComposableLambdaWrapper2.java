/*
 * Stores the arguments of one of twenty-six composable calls and replays that call when invoked as
 * a two-argument function with a Composer and a number. Each constructor records a caseIndex, up
 * to five captured objects and two ints. invoke switches on caseIndex, casts the slots back to the
 * callee's parameter types and calls it with the Composer it receives. Most branches return Unit,
 * but the attachment panel, outbound message, message status, chats list, chats tab and chat cell
 * branches return whatever their callee returns. All fields are final and set only in
 * constructors, so repeated invocations replay the same captured values.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import callatro.DetailsScreenKt;
import alrazo.badge.ViennaBadgeKt;
import ui.bulletpoint.BulletPointKt;
import androidx.compose.foundation.lazy.LazyListState;
import app.cardcomponent.CardComponentModel;
import app.ui.compose7.CardDeliveryIconAndColors;
import app.ui.compose7.TrackingBannerComposables;
import graphics.paint.BasePainter;
import seltavik.IndividualInfoComposables;
import infocard.InfoCardKt;
import app.keyboard.numeric.NumericKeyboardKt;
import app.compose.wrappers2.MainScreenContentImpl;
import lansaria.ui.LansaRiaContent;
import ui.components3.ProductCardKt;
import app.screen.types.ScreenTarget;
import tordefen.help.compose.TordeFenHelpComposablesKt;
import alrazo.stepper.style.ActivityStatus;
import alrazo.stepper.style.Step2;
import alrazo.stepper.style.ViennaStepperKt;
import app.storefront.ui.StorefrontSections;
import tabs.TabsKt;
import textvalue.ViennaAnnotatedString;
import textvalue.ViennaString;
import app.ucard2.ViennaUcardComposables;
import app.ui.compose13.ColorProvider;
import app.ui.compose13.VoteListKt;
import app.compose.lambda.WheelComponents;

import ru.telvoro.privivo.presentation.model.details.DetailsModel;
import ru.telvoro.privivo.presentation.model.paymentwidget.PaymentWidgetModel;
import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.domain.model.ChatsListItem;
import ru.telvoro.brivilix3.presentation.attach.ui.AttachmentPanelKt;
import ru.telvoro.brivilix3.presentation.attach.viewstate.AttachmentViewState;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.MessageWithStatusWrapperKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;
import ru.telvoro.brivilix3.presentation.chats.ui.ChatsTabContentKt;
import ru.telvoro.brivilix3.presentation.chats.ui.cell.ChatItemCellKt;
import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsViewState;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellBotKt;
import ru.telvoro.mainv2.domain.entity.ToolbarWidgetType;
import ru.telvoro.lansaria.presentation.model.FormFieldModel;
import ru.telvoro.renraria.presentation.ui.compose.StorefrontContent;
import ru.telvoro.tordefen.presentation.model.help.TordeFenHelpState;
import ru.telvoro.tordefen.presentation.ui.compose.setup.PelmeNiaContent;
import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeSize;
import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState;
import ru.telvoro.alrazo.compose.widget.bulletPoint.ViennaBulletPointStyle;
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope;
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardTextContainerColors;
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardTextContainerSize;
import ru.telvoro.alrazo.compose.widget.keyboard.ViennaNumericKeyboardAction;
import ru.telvoro.alrazo.compose.widget.keyboard.ViennaNumericKeyboardStyle;
import ru.telvoro.alrazo.compose.widget.stepper.ViennaStepperSize;
import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabColors;
import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabsDimensions;

/**
 * Serves as a Function2 so it can be handed on wherever a (Composer, Int) function is expected.
 * One class covers many call sites, with caseIndex choosing among them rather than having one
 * class per call.
 */
public final class ComposableLambdaWrapper2 implements Function2 {
    /**
     * The five slots are untyped. Which parameter lands in which slot differs per caseIndex, and
     * the slot number does not give the argument position: invoke puts the slots back in the
     * parameter order of the constructor for that case. A value of the wrong type is accepted here
     * and only fails with ClassCastException when invoke casts it.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    /**
     * The role of this int depends on the branch. In cases 0, 1, 6, 10, 20, 12 and default it is
     * passed unchanged as an ordinary argument. In cases 2, 3, 4, 5, 7, 9, 11, 13, 15, 21, 22, 23
     * and 24 it has bit 0 set and goes through k_2.w. In cases 8, 14, 16, 17, 18 and 19 it is
     * forwarded raw.
     */
    public final int changedBits;
    /**
     * This int is either ORed with 1 and passed through k_2.w (cases 0, 1, 6, 10, 20), or passed
     * unchanged as the callee's last int argument (most other branches). Setting bit 0 is
     * idempotent: flags 4 becomes 5, while flags 5 stays 5.
     */
    public final int flags;
    /**
     * Selects the branch in invoke. Most constructors fix it, but the ChatsViewState and
     * all-Object constructors take it from the caller. Any value not matched by cases 0 to 24,
     * including the 25 set by the last constructor or a negative number, falls to the default
     * InfoCard branch.
     */
    public final int caseIndex;

    /**
     * Builds case 0, the CalraTorOptionItem call. changedBits is stored as a plain argument here,
     * because that branch passes it first and routes flags through k_2.w.
     */
    public ComposableLambdaWrapper2(int changedBits, Integer captured1, String captured2, String captured3, Function1 captured5, String captured4, int flags) {
        this.caseIndex = 0;
        this.changedBits = changedBits;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured5 = captured5;
        this.captured4 = captured4;
        this.flags = flags;
    }

    /**
     * Builds case 1. captured1 is the MainScreenContentImpl whose showToolbarWidget method is
     * called, so the call is made on that captured receiver rather than on a static function.
     */
    public ComposableLambdaWrapper2(MainScreenContentImpl captured1, Modifier captured2, ToolbarWidgetType captured3, int changedBits, Function0 captured4, Function0 captured5, int flags) {
        this.caseIndex = 1;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.changedBits = changedBits;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.flags = flags;
    }

    /**
     * Builds case 3, the NumericKeyboard call. Two ViennaNumericKeyboardAction values go into
     * captured2 and captured3, and invoke keeps that order, so swapping them here would swap the
     * two keyboard actions.
     */
    public ComposableLambdaWrapper2(Function1 captured5, Modifier captured1, ViennaNumericKeyboardAction captured2, ViennaNumericKeyboardAction captured3, ViennaNumericKeyboardStyle captured4, int changedBits, int flags) {
        this.caseIndex = 3;
        this.captured5 = captured5;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * Builds case 6, the SingleCardDeliveryWidget call. The two Strings take captured2 and
     * captured3, while the CardDeliveryIconAndColors goes into captured1. This matches the
     * callee's argument order rather than the slot order.
     */
    public ComposableLambdaWrapper2(String captured2, String captured3, CardDeliveryIconAndColors captured1, Modifier captured4, int changedBits, Function0 captured5, int flags) {
        this.caseIndex = 6;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured1 = captured1;
        this.captured4 = captured4;
        this.changedBits = changedBits;
        this.captured5 = captured5;
        this.flags = flags;
    }

    /**
     * Builds case 7, the details header. Both ints keep their stored roles: changedBits gets bit 0
     * set and goes through k_2.w, and flags is passed last.
     */
    public ComposableLambdaWrapper2(String captured2, DetailsModel.AccountTips captured1, PaymentWidgetModel captured3, Function0 captured4, Modifier captured5, int changedBits, int flags) {
        this.caseIndex = 7;
        this.captured2 = captured2;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * Builds case 10, the TabRow call. changedBits sits second in the callee's arguments, right
     * after the List of captured1, and flags is the value routed through k_2.w.
     */
    public ComposableLambdaWrapper2(List captured1, int changedBits, Modifier captured2, ViennaTabColors captured3, ViennaTabsDimensions captured4, Function1 captured5, int flags) {
        this.caseIndex = 10;
        this.captured1 = captured1;
        this.changedBits = changedBits;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.flags = flags;
    }

    /**
     * Builds case 12, the OptionalTextField call. The fixed caseIndex of 12 ignores the seventh
     * int, which is not stored.
     */
    public ComposableLambdaWrapper2(int changedBits, String captured2, Function0 captured4, Integer captured1, Function0 captured5, String captured3, int unused, int flags) {
        this.caseIndex = 12;
        this.changedBits = changedBits;
        this.captured2 = captured2;
        this.captured4 = captured4;
        this.captured1 = captured1;
        this.captured5 = captured5;
        this.captured3 = captured3;
        this.flags = flags;
    }

    /**
     * Builds case 13, the wheel item. The Modifier is stored in captured1 but passed third, after
     * the two Strings from captured2 and captured3.
     */
    public ComposableLambdaWrapper2(String captured2, String captured3, Modifier captured1, Function0 captured4, Function0 captured5, int changedBits, int flags) {
        this.caseIndex = 13;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured1 = captured1;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * Builds case 15, the VoteOption call. The Integer goes into captured1 and the Long into
     * captured5, and invoke passes them in that constructor order: ColorProvider, String,
     * Modifier, Long, Integer.
     */
    public ComposableLambdaWrapper2(ColorProvider captured3, String captured2, Modifier captured4, Long captured5, Integer captured1, int changedBits, int flags) {
        this.caseIndex = 15;
        this.captured3 = captured3;
        this.captured2 = captured2;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured1 = captured1;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * Used by cases that read a ChatsViewState from captured1, so the caller must pass 17 or 18 to
     * reach those branches. Any other index makes invoke cast the slots to another branch's types.
     * captured3 is declared as plain Function because case 17 casts it to Function2 and case 18
     * casts it to Function1.
     */
    public ComposableLambdaWrapper2(ChatsViewState captured1, Modifier captured2, Function1 captured5, Function captured3, Function3 captured4, int changedBits, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured5 = captured5;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * Generic form with the caller's caseIndex. Cases 2, 4, 5, 8, 9, 11, 14, 16, 19, 21 and 23
     * have no typed constructor, so they can only be reached here or through the ChatsViewState
     * form. Slot types are checked only by the casts in invoke.
     */
    public ComposableLambdaWrapper2(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, int changedBits, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * Builds case 20, the FieldPicker call. captured1 is stored as an ArrayList because the branch
     * casts it to ArrayList, not just List.
     */
    public ComposableLambdaWrapper2(String captured2, ArrayList captured1, int changedBits, Function1 captured5, FormFieldModel captured3, Modifier captured4, int flags) {
        this.caseIndex = 20;
        this.captured2 = captured2;
        this.captured1 = captured1;
        this.changedBits = changedBits;
        this.captured5 = captured5;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.flags = flags;
    }

    /**
     * Builds case 22. The second ViennaString goes into captured3 and the String marker into
     * captured2, matching the callee's order: text, secondary text, marker.
     */
    public ComposableLambdaWrapper2(ViennaString captured1, ViennaString captured3, String captured2, Modifier captured4, ViennaBulletPointStyle captured5, int changedBits, int flags) {
        this.caseIndex = 22;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * Builds case 24, the ProductCard call. The Integer in captured1 is passed last, after the
     * Function0 in captured5.
     */
    public ComposableLambdaWrapper2(String captured2, String captured3, CardComponentModel captured4, Function0 captured5, Integer captured1, int changedBits, int flags) {
        this.caseIndex = 24;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured1 = captured1;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * Sets caseIndex 25, which no case label matches, so invoke reaches InfoCard through the
     * default branch. The seventh int is not stored.
     */
    public ComposableLambdaWrapper2(String captured2, String captured3, Modifier captured4, int changedBits, Integer captured1, Function0 captured5, int unused, int flags) {
        this.caseIndex = 25;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.changedBits = changedBits;
        this.captured1 = captured1;
        this.captured5 = captured5;
        this.flags = flags;
    }

    /**
     * obj must be a Composer. In branches that cast obj2, it must be a non-null Number: a
     * different type throws ClassCastException, and null throws NullPointerException from
     * intValue. Cases 2, 3, 5, 12 and 20 never touch obj2.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch reads the fields again on each call instead of caching results, so each
        // invocation calls the captured composable again with identical arguments and the Composer
        // it is given.
        switch (this.caseIndex) {
            // Calls CalraTorOptionItem with changedBits first, then Integer captured1, Strings
            // captured2 and captured3, Function1 captured5 and String captured4. The number in
            // obj2 is read and discarded.
            case 0:
                Object obj3 = this.captured1;
                Object obj4 = this.captured5;
                Object obj5 = this.captured2;
                Object obj6 = this.captured4;
                Object obj7 = this.captured3;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                CalraTorScreens.CalraTorOptionItem(this.changedBits, (Integer) obj3, (String) obj5, (String) obj7, (Function1) obj4, (String) obj6, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            // Calls showToolbarWidget on the captured MainScreenContentImpl. changedBits goes
            // after the ToolbarWidgetType, and captured4 and captured5 are passed as the two
            // Function0 arguments, in that order.
            case 1:
                Object obj8 = this.captured1;
                Object obj9 = this.captured2;
                ToolbarWidgetType toolbarWidgetType = (ToolbarWidgetType) this.captured3;
                Object obj10 = this.captured5;
                Object obj11 = this.captured4;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ((MainScreenContentImpl) obj8).showToolbarWidget((Modifier) obj9, toolbarWidgetType, this.changedBits, (Function0) obj11, (Function0) obj10, composer2, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            // Calls ucardTitles with the ViennaUcardColumnScope from captured1 as its first
            // argument. captured4 holds the colors and captured5 the size, so they are read out of
            // slot order. obj2 is not used.
            case 2:
                Object obj12 = this.captured1;
                Object obj13 = this.captured2;
                Object obj14 = this.captured4;
                Object obj15 = this.captured3;
                Object obj16 = this.captured5;
                ViennaUcardComposables.ucardTitles((ViennaUcardColumnScope) obj12, (String) obj13, (String) obj15, (ViennaUcardTextContainerColors) obj14, (ViennaUcardTextContainerSize) obj16, (Composer) obj, k_2.w(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            // Calls NumericKeyboard with the Function1 in captured5 first and the style in
            // captured4 last. The Composer is cast inline and obj2 is left untouched.
            case 3:
                Object obj17 = this.captured1;
                Object obj18 = this.captured4;
                Object obj19 = this.captured2;
                Object obj20 = this.captured3;
                Object obj21 = this.captured5;
                NumericKeyboardKt.NumericKeyboard((Function1) obj21, (Modifier) obj17, (ViennaNumericKeyboardAction) obj19, (ViennaNumericKeyboardAction) obj20, (ViennaNumericKeyboardStyle) obj18, (Composer) obj, k_2.w(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            // Calls StepContainer with the Step2, Modifier, ActivityStatus, ViennaStepperSize and
            // Function3 taken in plain slot order 1 to 5.
            case 4:
                Object obj22 = this.captured1;
                Object obj23 = this.captured2;
                Object obj24 = this.captured3;
                Object obj25 = this.captured4;
                Object obj26 = this.captured5;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ViennaStepperKt.StepContainer((Step2) obj22, (Modifier) obj23, (ActivityStatus) obj24, (ViennaStepperSize) obj25, (Function3) obj26, composer3, k_2.w(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            // Calls renderProductsList. captured4 holds the StorefrontContent but is passed
            // fourth, after the List in captured2 and the LazyListState in captured3. obj2 is not
            // read.
            case 5:
                Object obj27 = this.captured1;
                Object obj28 = this.captured4;
                Object obj29 = this.captured2;
                Object obj30 = this.captured3;
                Object obj31 = this.captured5;
                StorefrontSections.renderProductsList((Modifier) obj27, (List) obj29, (LazyListState) obj30, (StorefrontContent) obj28, (Function1) obj31, (Composer) obj, k_2.w(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            // Calls SingleCardDeliveryWidget. changedBits is placed between the Modifier and the
            // Function0 callback, and flags is ORed with 1 for k_2.w.
            case 6:
                Object obj32 = this.captured2;
                Object obj33 = this.captured3;
                Object obj34 = this.captured1;
                Object obj35 = this.captured4;
                Object obj36 = this.captured5;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                TrackingBannerComposables.SingleCardDeliveryWidget((String) obj32, (String) obj33, (CardDeliveryIconAndColors) obj34, (Modifier) obj35, this.changedBits, (Function0) obj36, composer4, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            // Calls renderHeader with the title String from captured2 ahead of the AccountTips in
            // captured1. The Function0 in captured4 and the Modifier in captured5 follow.
            case 7:
                Object obj37 = this.captured2;
                Object obj38 = this.captured1;
                Object obj39 = this.captured3;
                Object obj40 = this.captured4;
                Object obj41 = this.captured5;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                DetailsScreenKt.renderHeader((String) obj37, (DetailsModel.AccountTips) obj38, (PaymentWidgetModel) obj39, (Function0) obj40, (Modifier) obj41, composer5, k_2.w(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            // Unlike the Unit branches, this one passes both stored ints unchanged, then the
            // Composer and the int read from obj2. It returns the attachment panel's own result.
            case 8: {
                Object obj42 = this.captured1;
                Object obj43 = this.captured2;
                Object obj44 = this.captured3;
                Object obj45 = this.captured4;
                Object obj46 = this.captured5;
                Composer composer6 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return AttachmentPanelKt.invokeAttachmentPanel((AttachmentViewState) obj42, (Modifier) obj43, (Function0) obj44, (Function0) obj45, (Function0) obj46, this.changedBits, this.flags, composer6, intValue);
            }
            // Calls viennaBadge. captured3 must hold a BasePainter and captured5 a
            // ViennaBadgeState; both are supplied only through the generic constructor.
            case 9:
                Object obj47 = this.captured1;
                Object obj48 = this.captured2;
                Object obj49 = this.captured3;
                Object obj50 = this.captured4;
                Object obj51 = this.captured5;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                ViennaBadgeKt.viennaBadge((Modifier) obj47, (String) obj48, (BasePainter) obj49, (ViennaBadgeSize) obj50, (ViennaBadgeState) obj51, composer7, k_2.w(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            // Calls TabRow with the List from captured1 and then changedBits. The trailing
            // Function1 in captured5 is the only callback this branch passes.
            case 10:
                Object obj52 = this.captured1;
                Object obj53 = this.captured2;
                Object obj54 = this.captured3;
                Object obj55 = this.captured4;
                Object obj56 = this.captured5;
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                TabsKt.TabRow((List) obj52, this.changedBits, (Modifier) obj53, (ViennaTabColors) obj54, (ViennaTabsDimensions) obj55, (Function1) obj56, composer8, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            // Calls HelpActionButtons with the PelmeNiaContent and WelviTroContent from the first
            // two slots. The two Function0 values follow, then the Modifier from captured5.
            case 11:
                Object obj57 = this.captured1;
                Object obj58 = this.captured2;
                Object obj59 = this.captured3;
                Object obj60 = this.captured4;
                Object obj61 = this.captured5;
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                TordeFenHelpComposablesKt.HelpActionButtons((PelmeNiaContent) obj57, (TordeFenHelpState.WelviTroContent) obj58, (Function0) obj59, (Function0) obj60, (Modifier) obj61, composer9, k_2.w(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            // Casts each slot inline and passes k_2.w(1) rather than a value built from either
            // field. changedBits leads the argument list and flags comes last. obj2 is never read.
            case 12:
                IndividualInfoComposables.OptionalTextField(this.changedBits, (String) this.captured2, (Function0) this.captured4, (Integer) this.captured1, (Function0) this.captured5, (String) this.captured3, (Composer) obj, k_2.w(1), this.flags);
                return Unit.INSTANCE;
            // Calls showWheelItem with the two Strings from captured2 and captured3 ahead of the
            // Modifier held in captured1.
            case 13:
                Object obj62 = this.captured1;
                Object obj63 = this.captured2;
                Object obj64 = this.captured3;
                Object obj65 = this.captured4;
                Object obj66 = this.captured5;
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                WheelComponents.showWheelItem((String) obj63, (String) obj64, (Modifier) obj62, (Function0) obj65, (Function0) obj66, composer10, k_2.w(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            // Forwards both ints raw plus the number from obj2, and returns
            // updateOutboundMessageCellAvatar's result. captured4 must be a Function3 and
            // captured5 a Function2.
            case 14: {
                Object obj67 = this.captured1;
                Object obj68 = this.captured2;
                Object obj69 = this.captured3;
                Object obj70 = this.captured4;
                Object obj71 = this.captured5;
                Composer composer11 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return OutboundMessageCellBotKt.updateOutboundMessageCellAvatar((ChatsContentItem.Outbound) obj67, (SwipeableActionState) obj68, (Modifier) obj69, (Function3) obj70, (Function2) obj71, this.changedBits, this.flags, composer11, intValue);
            }
            // Calls VoteOption in constructor order: ColorProvider from captured3, String from
            // captured2, Modifier, Long, then the Integer from captured1.
            case 15: {
                Object obj72 = this.captured3;
                Object obj73 = this.captured2;
                Object obj74 = this.captured4;
                Object obj75 = this.captured5;
                Object obj76 = this.captured1;
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                VoteListKt.VoteOption((ColorProvider) obj72, (String) obj73, (Modifier) obj74, (Long) obj75, (Integer) obj76, composer12, k_2.w(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            }
            // Passes the Modifier, two Function2 values, the ChatRowData and a Function1 in slot
            // order. It then passes the raw ints and the obj2 value, and returns the callee's
            // result.
            case 16: {
                Object obj77 = this.captured1;
                Object obj78 = this.captured2;
                Object obj79 = this.captured3;
                Object obj80 = this.captured4;
                Object obj81 = this.captured5;
                Composer composer13 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return MessageWithStatusWrapperKt.invokeMessageWithStatusWrapper((Modifier) obj77, (Function2) obj78, (Function2) obj79, (ChatRowData) obj80, (Function1) obj81, this.changedBits, this.flags, composer13, intValue);
            }
            // Passes captured5 as the Function1 third, ahead of captured3 as the Function2 and
            // captured4 as the Function3. That is why captured3 is typed only as Function in the
            // ChatsViewState constructor.
            case 17: {
                Object obj82 = this.captured1;
                Object obj83 = this.captured2;
                Object obj84 = this.captured3;
                Object obj85 = this.captured4;
                Object obj86 = this.captured5;
                Composer composer14 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return ChatsTabContentKt.recomposeChatsItemsList((ChatsViewState) obj82, (Modifier) obj83, (Function1) obj86, (Function2) obj84, (Function3) obj85, this.changedBits, this.flags, composer14, intValue);
            }
            // Shares the slot layout of case 17 except that captured3 is cast to Function1 instead
            // of Function2. Storing a Function2 there and using index 18 fails at this cast.
            case 18: {
                Object obj87 = this.captured1;
                Object obj88 = this.captured2;
                Object obj89 = this.captured3;
                Object obj90 = this.captured4;
                Object obj91 = this.captured5;
                Composer composer15 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return ChatsTabContentKt.recomposeChatsTabContent((ChatsViewState) obj87, (Modifier) obj88, (Function1) obj91, (Function1) obj89, (Function3) obj90, this.changedBits, this.flags, composer15, intValue);
            }
            // Calls updateChatItemCell with the ChatsListItem and Modifier, then two Function0
            // callbacks and a Function3. It returns the callee's result rather than Unit.
            case 19: {
                Object obj92 = this.captured1;
                Object obj93 = this.captured2;
                Object obj94 = this.captured3;
                Object obj95 = this.captured4;
                Object obj96 = this.captured5;
                Composer composer16 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return ChatItemCellKt.updateChatItemCell((ChatsListItem) obj92, (Modifier) obj93, (Function0) obj94, (Function0) obj95, (Function3) obj96, this.changedBits, this.flags, composer16, intValue);
            }
            // Calls FieldPicker with the label String from captured2 and then the ArrayList from
            // captured1. changedBits sits between them and the Function1. flags is ORed with 1 for
            // k_2.w.
            case 20:
                Object obj97 = this.captured1;
                Object obj98 = this.captured4;
                Object obj99 = this.captured2;
                Object obj100 = this.captured3;
                Object obj101 = this.captured5;
                LansaRiaContent.FieldPicker((String) obj99, (ArrayList) obj97, this.changedBits, (Function1) obj101, (FormFieldModel) obj100, (Modifier) obj98, (Composer) obj, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            // Uses the plain ViennaString variant with a ScreenTarget in captured3. It is
            // reachable only through the generic constructor, because the typed ViennaString
            // constructor fixes caseIndex 22.
            case 21:
                Object obj102 = this.captured1;
                Object obj103 = this.captured2;
                Object obj104 = this.captured3;
                Object obj105 = this.captured4;
                Object obj106 = this.captured5;
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                BulletPointKt.bulletPointWithIconMarkerSecondary((ViennaString) obj102, (ViennaString) obj103, (ScreenTarget) obj104, (Modifier) obj105, (ViennaBulletPointStyle) obj106, composer17, k_2.w(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            // Calls the marker text variant with the two ViennaStrings from captured1 and
            // captured3, passed before the String marker held in captured2.
            case 22:
                Object obj107 = this.captured1;
                Object obj108 = this.captured3;
                Object obj109 = this.captured2;
                Object obj110 = this.captured4;
                Object obj111 = this.captured5;
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                BulletPointKt.bulletPointWithMarkerTextSecondary((ViennaString) obj107, (ViennaString) obj108, (String) obj109, (Modifier) obj110, (ViennaBulletPointStyle) obj111, composer18, k_2.w(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            // Same shape as case 21 but with ViennaAnnotatedString texts. A plain ViennaString
            // stored in captured1 or captured2 fails the cast here.
            case 23:
                Object obj112 = this.captured1;
                Object obj113 = this.captured2;
                Object obj114 = this.captured3;
                Object obj115 = this.captured4;
                Object obj116 = this.captured5;
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                BulletPointKt.bulletPointWithIconMarker((ViennaAnnotatedString) obj112, (ViennaAnnotatedString) obj113, (ScreenTarget) obj114, (Modifier) obj115, (ViennaBulletPointStyle) obj116, composer19, k_2.w(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            // Calls ProductCard with the two Strings, the CardComponentModel and the Function0
            // callback. The Integer from captured1 is passed last.
            case 24:
                Object obj117 = this.captured2;
                Object obj118 = this.captured3;
                Object obj119 = this.captured4;
                Object obj120 = this.captured5;
                Object obj121 = this.captured1;
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                ProductCardKt.ProductCard((String) obj117, (String) obj118, (CardComponentModel) obj119, (Function0) obj120, (Integer) obj121, composer20, k_2.w(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            // Reached for caseIndex 25 and for any other unmatched value. It calls InfoCard with
            // changedBits as the fourth argument, k_2.w(1) as the first trailing int and flags
            // last.
            default:
                Object obj122 = this.captured2;
                Object obj123 = this.captured3;
                Object obj124 = this.captured4;
                Object obj125 = this.captured1;
                Object obj126 = this.captured5;
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                InfoCardKt.InfoCard((String) obj122, (String) obj123, (Modifier) obj124, this.changedBits, (Integer) obj125, (Function0) obj126, composer21, k_2.w(1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
