/*
 * Packs the arguments of one of fourteen composable calls into a single Function2 that the Compose
 * runtime can call back with a Composer and an Integer to run that call again. Each constructor
 * records a fixed caseIndex and spreads its arguments over the same eight generic fields. invoke
 * switches on caseIndex, casts the fields back to the types that constructor stored, and forwards
 * them to the target together with recomputed changed flags. The mapping from fields to arguments
 * differs in every case, so a constructor and its branch in invoke have to be edited together.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;

import app.banner3.ElbeVelContent;
import app.banner3.SingleBannerView;
import app.cache.state.ComposableLambda;
import app.common.ui.ComposeHelpers;
import app.common.ui.RalreZa;
import app.compose.wrappers2.ProductListContent;
import app.compose6.ScrollState;
import app.input.AboutTransferScreenKt;
import app.tooltip2.TooltipKt;
import app.ucard2.CardContent;
import app.ucard2.ViennaUcardComposables;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.lambda3.ViennaTooltipProperties;
import collections.StableList;
import app.vienna.TorleViaModel;
import actions2.SalaryAccountScreenKt;
import belnolor.ui.BelnoLorCardKt;
import feedback.ui3.FeedbackHeaderComposables;
import app.textinput.TextFieldValue;
import ui.cardselect.CardSelectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.banner.presentation.model.BannersViewState;
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel;
import ru.telvoro.businessmodel.belnolor.BelnoLorParams;
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity;
import ru.telvoro.businessmodel.feedback.FeedbackColorsType;
import ru.telvoro.businessmodel.feedback.FeedbackTitleStyle;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileScreenKt;
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState;
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel;
import ru.telvoro.otpv2.presentation.model.inputs.OtpCodeConfirmationInputModel;
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColors;
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize;
import ru.telvoro.alrazo.compose.widget.cardselect.v1.ViennaCardSelectStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior;
import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipStyle;
import ru.telvoro.alrazo.compose.widget.tooltip.v1.internal.ViennaTooltipScope;
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel;

/**
 * Recomposition callback shared by several composables: caseIndex selects the target,
 * the remaining fields hold the arguments captured for it.
 */
public final class ComposeCallSite implements Function2 {
    /**
     * Picks the branch of invoke. Values 0 to 12 have their own case, and 13, which only the OTP
     * confirmation constructor sets, is handled by the default branch.
     */
    public final int caseIndex;
    /**
     * The generic slots hold different types depending on caseIndex. For example, model is a
     * ProductCellContainerModel in case 1 but a String in cases 2, 5 and 6. A wrong pairing shows
     * up only as a ClassCastException when invoke runs.
     */
    public final Object model;
    /**
     * Holds the changed value captured at construction. Most branches OR it with 1 and pass it
     * through updateChangedFlags. Case 0 instead forwards it as an ordinary argument, and cases 11
     * and 12 pass it raw as a separate argument.
     */
    public final int changed;
    public final Object argument;
    /**
     * This is the only boolean slot. Every branch forwards it unchanged, in whatever position its
     * target expects.
     */
    public final boolean flag;
    public final Object handler;
    public final Object option;
    public final Object action;
    /**
     * Despite its name, this field holds a FocusManager in case 5, a String in cases 6, 12 and 13,
     * a BelnoLorItemModel in case 9 and a ViennaTooltipScope in case 10.
     */
    public final Object modifier;

    /**
     * Builds case 0 for AnimatedReasonItem. The changed parameter is stored and later handed to
     * that call as a plain argument, not used to build recomposition flags.
     */
    public ComposeCallSite(Modifier modifier, StableList listFormatter, boolean flag, TextFieldValue textFieldValue, int changed, Function1 firstHandler, Function1 secondHandler, Function0 action, int unusedFlags) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.model = listFormatter;
        this.flag = flag;
        this.argument = textFieldValue;
        this.changed = changed;
        this.handler = firstHandler;
        this.option = secondHandler;
        this.action = action;
    }

    /**
     * Receives the Composer first and an Integer second. Each branch unpacks its fields and calls
     * its target with the same Composer. The result is Unit.INSTANCE in every case except 11,
     * which returns whatever recomposeOperatorProfile returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int changedFlags;
        switch (this.caseIndex) {
            case 0: {
                Modifier modifier = (Modifier) this.modifier;
                StableList listFormatter = (StableList) this.model;
                TextFieldValue textFieldValue = (TextFieldValue) this.argument;
                Function1 firstHandler = (Function1) this.handler;
                Function1 secondHandler = (Function1) this.option;
                Function0 action = (Function0) this.action;
                // The Integer cast on the next line only checks the argument's type: a non-Integer
                // throws ClassCastException and null throws NullPointerException. Its value is
                // discarded.
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Flags here come from the constant 1 alone, because this.changed is consumed by
                // AnimatedReasonItem as an ordinary argument.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CancelMeetingKt.AnimatedReasonItem(modifier, listFormatter, this.flag, textFieldValue, this.changed, firstHandler, secondHandler, action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 reads handler, option, argument and action as the first to fourth
                // callbacks, which is the order the ProductCellContainerModel constructor stores
                // them in.
                ProductCellContainerModel productCellContainerModel = (ProductCellContainerModel) this.model;
                Function1 firstHandler = (Function1) this.handler;
                Function1 secondHandler = (Function1) this.option;
                Function1 thirdHandler = (Function1) this.argument;
                Function1 fourthHandler = (Function1) this.action;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // ORing with 1 sets the lowest changed bit, which Compose's flag encoding uses to
                // force the call to run instead of skipping it. updateChangedFlags then adjusts
                // the rest for the new call. For example, a stored changed of 6 becomes 7 before
                // the update.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductListContent.ProductCellBanner(productCellContainerModel, this.flag, firstHandler, secondHandler, thirdHandler, fourthHandler, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                // In case 2 the text sits in model, and the colors and title style sit in argument
                // and option.
                String text = (String) this.model;
                FeedbackColorsType feedbackColorsType = (FeedbackColorsType) this.argument;
                FeedbackTitleStyle feedbackTitleStyle = (FeedbackTitleStyle) this.option;
                Modifier modifier = (Modifier) this.modifier;
                Function1 handler = (Function1) this.handler;
                Function0 action = (Function0) this.action;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FeedbackHeaderComposables.FeedbackHeader(text, this.flag, feedbackColorsType, feedbackTitleStyle, modifier, handler, action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                CardContent cardContent = (CardContent) this.model;
                Modifier modifier = (Modifier) this.modifier;
                // argument and handler carry the two composable slot lambdas in this case, and
                // option and action carry the size and the colors.
                Function2 firstSlot = (Function2) this.argument;
                Function2 secondSlot = (Function2) this.handler;
                ViennaUcardSize viennaUcardSize = (ViennaUcardSize) this.option;
                ViennaUcardColors viennaUcardColors = (ViennaUcardColors) this.action;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ViennaUcardComposables.ucardBody(cardContent, modifier, firstSlot, secondSlot, this.flag, viennaUcardSize, viennaUcardColors, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                AnnotatedString annotatedText = (AnnotatedString) this.model;
                Modifier modifier = (Modifier) this.modifier;
                ViennaCardSelectStyle viennaCardSelectStyle = (ViennaCardSelectStyle) this.argument;
                // option holds a Function3 content lambda and action holds a ComposableLambda.
                // Both are passed on as they are.
                Function3 content = (Function3) this.option;
                Function1 handler = (Function1) this.handler;
                ComposableLambda composableLambda = (ComposableLambda) this.action;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardSelectKt.CardSelectContent(annotatedText, this.flag, modifier, viennaCardSelectStyle, content, handler, composableLambda, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                // In this case the modifier field holds a FocusManager, and the four Strings are
                // read from model, argument, option and action in that order.
                FocusManager focusManager = (FocusManager) this.modifier;
                String firstText = (String) this.model;
                String secondText = (String) this.argument;
                String thirdText = (String) this.option;
                String fourthText = (String) this.action;
                Function1 handler = (Function1) this.handler;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AboutTransferScreenKt.SwiftField(focusManager, firstText, this.flag, secondText, thirdText, fourthText, handler, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                // All five String slots are used, starting with modifier. Because they share a
                // type, swapping two of them would pass the wrong text without any cast error.
                String firstText = (String) this.modifier;
                String secondText = (String) this.model;
                String thirdText = (String) this.argument;
                String fourthText = (String) this.option;
                String fifthText = (String) this.action;
                Function1 handler = (Function1) this.handler;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalaryAccountScreenKt.accountDetails(firstText, secondText, thirdText, fourthText, fifthText, this.flag, handler, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                ElbeVelEntity elbeVelEntity = (ElbeVelEntity) this.model;
                Function1 firstHandler = (Function1) this.handler;
                Function1 secondHandler = (Function1) this.option;
                Function1 thirdHandler = (Function1) this.argument;
                Modifier modifier = (Modifier) this.modifier;
                // In case 7 the p2_2 value sits in action, while in case 8 the same type sits in
                // argument.
                androidx.compose.foundation.layout.p2_2 paddingValues = (androidx.compose.foundation.layout.p2_2) this.action;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ElbeVelContent.ContentBanner(elbeVelEntity, this.flag, firstHandler, secondHandler, thirdHandler, modifier, paddingValues, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                BannersViewState.SingleBanner singleBanner = (BannersViewState.SingleBanner) this.model;
                Modifier modifier = (Modifier) this.modifier;
                androidx.compose.foundation.layout.p2_2 paddingValues = (androidx.compose.foundation.layout.p2_2) this.argument;
                Function1 firstHandler = (Function1) this.handler;
                Function1 secondHandler = (Function1) this.option;
                // The three callbacks come from handler, option and action, which is the order the
                // SingleBanner constructor stores them in.
                Function1 thirdHandler = (Function1) this.action;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SingleBannerView.SingleBanner(singleBanner, modifier, paddingValues, this.flag, firstHandler, secondHandler, thirdHandler, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                // Both BelnoLorItemModel values come from modifier and then model. As in case 6, a
                // swap would not fail at the cast because the two share a type.
                BelnoLorItemModel firstTemplate = (BelnoLorItemModel) this.modifier;
                BelnoLorItemModel secondTemplate = (BelnoLorItemModel) this.model;
                BelnoLorParams belnoLorParams = (BelnoLorParams) this.argument;
                // The first Function0 is kept in action and the second in handler, which matches
                // how the BelnoLor constructor stores them.
                Function0 firstAction = (Function0) this.action;
                Function0 secondAction = (Function0) this.handler;
                TorleViaModel torleViaModel = (TorleViaModel) this.option;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BelnoLorCardKt.BelnoLorCard(firstTemplate, secondTemplate, this.flag, belnoLorParams, firstAction, secondAction, torleViaModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                // The tooltip scope sits in the modifier field. The two Function0 callbacks come
                // from action and option and are passed on either side of the style and the
                // handler.
                ViennaTooltipScope viennaTooltipScope = (ViennaTooltipScope) this.modifier;
                ViennaTooltipProperties viennaTooltipProperties = (ViennaTooltipProperties) this.model;
                Function0 action = (Function0) this.action;
                ViennaTooltipStyle viennaTooltipStyle = (ViennaTooltipStyle) this.argument;
                Function1 handler = (Function1) this.handler;
                Function0 secondAction = (Function0) this.option;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TooltipKt.TooltipContent(viennaTooltipScope, viennaTooltipProperties, this.flag, action, viennaTooltipStyle, handler, secondAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                OperatorProfileViewState operatorProfileViewState = (OperatorProfileViewState) this.model;
                Modifier modifier = (Modifier) this.modifier;
                Function1 handler = (Function1) this.handler;
                Function0 firstAction = (Function0) this.action;
                Function0 secondAction = (Function0) this.argument;
                Function0 thirdAction = (Function0) this.option;
                Composer composer = (Composer) composerArg;
                // Unlike every other branch, this one reads the Integer's value and hands it,
                // together with this.changed, straight to recomposeOperatorProfile without calling
                // updateChangedFlags. That method's result is returned as is.
                int changedValue = ((Integer) flagsArg).intValue();
                return OperatorProfileScreenKt.recomposeOperatorProfile(operatorProfileViewState, this.flag, modifier, handler, firstAction, secondAction, thirdAction, this.changed, composer, changedValue);
            }
            case 12: {
                String text = (String) this.modifier;
                Integer number = (Integer) this.model;
                ViennaNavBarScrollBehavior viennaNavBarScrollBehavior = (ViennaNavBarScrollBehavior) this.argument;
                // In this case the PaddingValues is stored in the handler field, and the clickable
                // icon model is stored in option.
                PaddingValues paddingValues = (PaddingValues) this.handler;
                Function0 action = (Function0) this.action;
                ViennaClickableIconModel viennaClickableIconModel = (ViennaClickableIconModel) this.option;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Flags come from the constant 1, and this.changed is passed separately as the
                // last argument of RalneTroNavBar.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers.RalneTroNavBar(text, number, this.flag, viennaNavBarScrollBehavior, paddingValues, action, viennaClickableIconModel, composer, updatedFlags, this.changed);
                return Unit.INSTANCE;
            }
            // Handles caseIndex 13, the value set by the OTP confirmation constructor. That
            // constructor is the only one that leaves a value outside 0 to 12.
            default: {
                String text = (String) this.modifier;
                OtpCodeConfirmationInputModel otpCodeConfirmationInputModel = (OtpCodeConfirmationInputModel) this.model;
                ScrollState scrollState = (ScrollState) this.argument;
                Function1 handler = (Function1) this.handler;
                Function0 firstAction = (Function0) this.action;
                Function0 secondAction = (Function0) this.option;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RalreZa.showOtpConfirmation(text, otpCodeConfirmationInputModel, scrollState, this.flag, handler, firstAction, secondAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds case 5 for SwiftField and stores the FocusManager in the modifier slot.
     */
    public ComposeCallSite(FocusManager focusManager, String firstText, boolean flag, String secondText, String thirdText, String fourthText, Function1 handler, int changed) {
        this.caseIndex = 5;
        this.modifier = focusManager;
        this.model = firstText;
        this.flag = flag;
        this.argument = secondText;
        this.option = thirdText;
        this.action = fourthText;
        this.handler = handler;
        this.changed = changed;
    }

    /**
     * Builds case 3 for ucardBody. The two Function2 slot lambdas go to argument and handler.
     */
    public ComposeCallSite(CardContent cardContent, Modifier modifier, Function2 firstSlot, Function2 secondSlot, boolean flag, ViennaUcardSize viennaUcardSize, ViennaUcardColors viennaUcardColors, int changed) {
        this.caseIndex = 3;
        this.model = cardContent;
        this.modifier = modifier;
        this.argument = firstSlot;
        this.handler = secondSlot;
        this.flag = flag;
        this.option = viennaUcardSize;
        this.action = viennaUcardColors;
        this.changed = changed;
    }

    /**
     * Builds case 12 for RalneTroNavBar. changed is stored so it can be passed raw as that call's
     * trailing argument.
     */
    public ComposeCallSite(String text, Integer number, boolean flag, ViennaNavBarScrollBehavior viennaNavBarScrollBehavior, PaddingValues paddingValues, Function0 action, ViennaClickableIconModel viennaClickableIconModel, int unusedFlags, int changed) {
        this.caseIndex = 12;
        this.modifier = text;
        this.model = number;
        this.flag = flag;
        this.argument = viennaNavBarScrollBehavior;
        this.handler = paddingValues;
        this.action = action;
        this.option = viennaClickableIconModel;
        this.changed = changed;
    }

    /**
     * Builds case 6 for accountDetails. The five Strings fill modifier, model, argument, option
     * and action in order, and the case 6 branch reads them back in that same order.
     */
    public ComposeCallSite(String firstText, String secondText, String thirdText, String fourthText, String fifthText, boolean flag, Function1 handler, int changed) {
        this.caseIndex = 6;
        this.modifier = firstText;
        this.model = secondText;
        this.argument = thirdText;
        this.option = fourthText;
        this.action = fifthText;
        this.flag = flag;
        this.handler = handler;
        this.changed = changed;
    }

    /**
     * Builds caseIndex 13, which invoke reaches through its default branch and sends to
     * showOtpConfirmation.
     */
    public ComposeCallSite(String text, OtpCodeConfirmationInputModel otpCodeConfirmationInputModel, ScrollState scrollState, boolean flag, Function1 handler, Function0 firstAction, Function0 secondAction, int changed) {
        this.caseIndex = 13;
        this.modifier = text;
        this.model = otpCodeConfirmationInputModel;
        this.argument = scrollState;
        this.flag = flag;
        this.handler = handler;
        this.action = firstAction;
        this.option = secondAction;
        this.changed = changed;
    }

    /**
     * Builds case 2 for FeedbackHeader.
     */
    public ComposeCallSite(String text, boolean flag, FeedbackColorsType feedbackColorsType, FeedbackTitleStyle feedbackTitleStyle, Modifier modifier, Function1 handler, Function0 action, int changed) {
        this.caseIndex = 2;
        this.model = text;
        this.flag = flag;
        this.argument = feedbackColorsType;
        this.option = feedbackTitleStyle;
        this.modifier = modifier;
        this.handler = handler;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Builds case 4 for CardSelectContent, with the content lambda in option and the
     * ComposableLambda in action.
     */
    public ComposeCallSite(AnnotatedString annotatedText, boolean flag, Modifier modifier, ViennaCardSelectStyle viennaCardSelectStyle, Function3 content, Function1 handler, ComposableLambda composableLambda, int changed) {
        this.caseIndex = 4;
        this.model = annotatedText;
        this.flag = flag;
        this.modifier = modifier;
        this.argument = viennaCardSelectStyle;
        this.option = content;
        this.handler = handler;
        this.action = composableLambda;
        this.changed = changed;
    }

    /**
     * Builds case 8 for SingleBanner, with the p2_2 value in argument.
     */
    public ComposeCallSite(BannersViewState.SingleBanner singleBanner, Modifier modifier, androidx.compose.foundation.layout.p2_2 paddingValues, boolean flag, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, int changed) {
        this.caseIndex = 8;
        this.model = singleBanner;
        this.modifier = modifier;
        this.argument = paddingValues;
        this.flag = flag;
        this.handler = firstHandler;
        this.option = secondHandler;
        this.action = thirdHandler;
        this.changed = changed;
    }

    /**
     * Builds case 9 for BelnoLorCard, with the TorleViaModel stored in option.
     */
    public ComposeCallSite(BelnoLorItemModel firstTemplate, BelnoLorItemModel secondTemplate, boolean flag, BelnoLorParams belnoLorParams, Function0 firstAction, Function0 secondAction, TorleViaModel torleViaModel, int changed) {
        this.caseIndex = 9;
        this.modifier = firstTemplate;
        this.model = secondTemplate;
        this.flag = flag;
        this.argument = belnoLorParams;
        this.action = firstAction;
        this.handler = secondAction;
        this.option = torleViaModel;
        this.changed = changed;
    }

    /**
     * Builds case 7 for ContentBanner. The third handler goes to argument and the p2_2 value goes
     * to action.
     */
    public ComposeCallSite(ElbeVelEntity elbeVelEntity, boolean flag, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Modifier modifier, androidx.compose.foundation.layout.p2_2 paddingValues, int changed) {
        this.caseIndex = 7;
        this.model = elbeVelEntity;
        this.flag = flag;
        this.handler = firstHandler;
        this.option = secondHandler;
        this.argument = thirdHandler;
        this.modifier = modifier;
        this.action = paddingValues;
        this.changed = changed;
    }

    /**
     * Builds case 11. The second and third actions go to argument and option, which that branch
     * reads back in the same places.
     */
    public ComposeCallSite(OperatorProfileViewState operatorProfileViewState, boolean flag, Modifier modifier, Function1 handler, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.caseIndex = 11;
        this.model = operatorProfileViewState;
        this.flag = flag;
        this.modifier = modifier;
        this.handler = handler;
        this.action = firstAction;
        this.argument = secondAction;
        this.option = thirdAction;
        this.changed = changed;
    }

    /**
     * Builds case 1 for ProductCellBanner.
     */
    public ComposeCallSite(ProductCellContainerModel productCellContainerModel, boolean flag, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Modifier modifier, int changed) {
        this.caseIndex = 1;
        this.model = productCellContainerModel;
        this.flag = flag;
        this.handler = firstHandler;
        this.option = secondHandler;
        this.argument = thirdHandler;
        this.action = fourthHandler;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Builds case 10 for TooltipContent, with the scope stored in the modifier slot.
     */
    public ComposeCallSite(ViennaTooltipScope viennaTooltipScope, ViennaTooltipProperties viennaTooltipProperties, boolean flag, Function0 action, ViennaTooltipStyle viennaTooltipStyle, Function1 handler, Function0 secondAction, int changed) {
        this.caseIndex = 10;
        this.modifier = viennaTooltipScope;
        this.model = viennaTooltipProperties;
        this.flag = flag;
        this.action = action;
        this.argument = viennaTooltipStyle;
        this.handler = handler;
        this.option = secondAction;
        this.changed = changed;
    }
}
