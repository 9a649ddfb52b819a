/*
 * Wraps up to three captured values and a case number into one Function2 whose invoke either
 * renders one of thirty screen fragments or, in case 10, computes a threshold result from two
 * Float keys. In the composable branches, invoke receives the current Composer and an int change
 * mask. It casts firstArg, thirdArg and secondArg to the types that branch expects and passes them
 * to a screen function. Simple branches forward straight away. The others first ask the composer
 * whether to run, then build modifiers, colours and click callbacks inline, caching each callback
 * in a remembered slot so it is rebuilt only when its captured inputs change. The constructors
 * differ only in which positional argument lands in secondArg and which in thirdArg, so the call
 * site's case number and argument order must match the casts of that branch.
 */
package app.chart2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.material.ThresholdConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.unit.Density;

import app.accountdetails.AccountDetailsViewModel;
import app.animation3.AnimatedVisibilityHost;
import app.animation3.EnterTransition;
import app.animation3.TransitionSpecs;
import app.beltaren.compose.ReceiverScreenKt;
import app.auth3.TaggedDelegate;
import app.bundle.BundleFactory;
import app.dorvidor.BrimeMexDrawables;
import app.brokerage.TestTagModifier;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import app.cardcomponent.CardComponent;
import app.cardcomponent.CardComponentModel;
import app.certificate.ui.CertificateCategoryComposables;
import app.color.ColorValue;
import app.compose.zaldemex.EventDispatchLambda;
import app.compose.zaldemex.ZaldeMexComposables;
import app.ui.compose12.UiHelpers;
import app.compose7.ContentColors;
import app.compose7.PaddedContentLambda;
import app.talbenia.ui.TalbeNiaComposablesKt;
import app.talbenia.ui.TalbeNiaScreen;
import app.events3.CertificateMainState;
import app.forms.ui.ServiceInsuranceScreensKt;
import app.layout.SharedFunctionsKt;
import app.map.sheet.EventMapper;
import app.navigation9.DispatchFunction0;
import app.eldalin.compose.FilesSection;
import app.lansadex.ui.LansaDexScreenKt;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.cylalia.resources.StringIds;
import app.switchui.UiUtilsKt;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.compose19.ComposeUtilsKt;
import app.ui.state.ComposeHelpers;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;
import app.vienna.TorleViaModel;
import app.withdrawal2.StateData2;
import custombanner.CustomBannerLComposables;
import accountdetails.ui2.AccountDetailsClickAction;
import accountdetails.ui2.AccountDetailsComponentsKt;
import accountdetails.ui2.AccountTabsKt;
import accountdetails.ui2.ScreenEventCallback;
import alralix.AlraLixComposables;
import animation.AnimationSpec4;
import animation.AnimationSpecs;
import animation.CollapsibleState;
import animation.EasingCurve;
import obvitix.ui.ObviTixCalculatorKt;
import obvitix.ui.NavBarButtonClickHandler;
import welretor.ui.WelreTorComponents;
import gartero.ui.util.StateUpdate;
import renvinor.ui.EventSender;
import renvinor.ui2.WithdrawalScreens;
import cashorder.atm.CashOrderAtmViewModel;
import cashorder.presentation.ui.CashOrderAtmScreenKt2;
import obvozo.ui.ClosingScreenKt;
import obvozo.ui.ClosingTermScreenKt;
import graphics.paint.BasePainter;
import insurance.ui.InsuranceComposables;
import brasavo.card.BrasaVoCardKt2;
import brasavo.viewmodel.BrasaVoCardViewModel;
import vienna.DefaultViennaBannerSStyle;
import brideren.IconSquircle;
import brideren.StatusItemComposables;
import brimemex.compose.CardAccountComposable;
import certificate2.CertificateStringIds;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState;
import ru.telvoro.advent.presentation.ui.compose.custombanner.CustomBannerLStyle;
import ru.telvoro.fennolia.presentation.model.screener.BondCardModel;
import ru.telvoro.jalraria.MeldaLiaActions;
import ru.telvoro.jalraria.ProductGoalActions;
import ru.telvoro.renvinor.presentation.model.RenviNorViewState;
import ru.telvoro.brimemex.presentation.model.AccountDetailsModel;
import ru.telvoro.brimemex.presentation.model.AccountDetailsTab;
import ru.telvoro.brimemex.presentation.model.CreditCardAccountStatusModel;
import ru.telvoro.brimemex.presentation.model.GracePeriodModel;
import ru.telvoro.brimemex.presentation.model.StoryModel;
import ru.telvoro.brarera.presentation.model.close.ClosingTermScreenModel;
import ru.telvoro.core.utils.lce.simple.SimpleLce;
import ru.telvoro.talbenia.presentation.model.TalbeNiaState;
import ru.telvoro.mirovan.presentation.model.MiroVanStatusState;
import ru.telvoro.lantenex.InsuranceActions;
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewState;
import ru.telvoro.lantenex.presentation.model.common.EndIconModel;
import ru.telvoro.lantenex.presentation.model.common.NavBarModel;
import ru.telvoro.eldalin.presentation.model.EldaLinState;
import ru.telvoro.lansadex.presentation.model.LansaDexState;
import ru.telvoro.zenlator.presentation.model.SavingsProductGroupModel;
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexState;
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenState;

// Composable lambda bodies of several screens; caseIndex selects which one runs.
public final class ScreenContentLambda implements Function2 {
    /**
     * Picks the switch branch in invoke: 0 to 28 select a named case, and any other value falls
     * through to the default branch, which renders an early-payment item.
     */
    public final int caseIndex;
    /**
     * Captured value read as obj5 in invoke; each branch casts it to its own type, so a value of
     * the wrong type fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object firstArg;
    /**
     * Third value passed to most screen calls; its type also varies by branch, for example a
     * Function1 callback, a Float, a Modifier or a view model.
     */
    public final Object secondArg;
    /**
     * Captured value read as obj4 in invoke; despite the name it usually becomes the second
     * argument of the screen function.
     */
    public final Object thirdArg;

    /**
     * Puts obj in firstArg, obj2 in thirdArg and the callback in secondArg; caseIndex comes from
     * the second int parameter, not the first.
     */
    public ScreenContentLambda(int i, int i2, Object obj, Object obj2, Function1 function1) {
        this.caseIndex = i2;
        this.firstArg = obj;
        this.secondArg = function1;
        this.thirdArg = obj2;
    }

    /**
     * The second positional value goes to thirdArg and the third to secondArg, so construct(a, b,
     * c, n) yields firstArg=a, thirdArg=b, secondArg=c.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.secondArg = obj3;
    }

    /**
     * Fixes caseIndex to 15, so these three values always drive the collapsible account-details
     * card branch.
     */
    public ScreenContentLambda(AccountDetailsModel accountDetailsModel, CollapsibleState collapsibleState, Function1 function1) {
        this.caseIndex = 15;
        this.firstArg = accountDetailsModel;
        this.thirdArg = collapsibleState;
        this.secondArg = function1;
    }

    /**
     * Same field mapping as the four-argument constructor, but the case number is taken from the
     * last int parameter.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.caseIndex = i2;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.secondArg = obj3;
    }

    /**
     * Arguments are either (Composer, change-mask Integer) for the rendering branches or (Float,
     * Float) for case 10; every rendering branch returns Unit.INSTANCE, while case 10 returns
     * whatever the ThresholdConfig call yields.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String bannerSubtitleText;
        TorleViaModel actionButton;
        DefaultViennaSquircleColors squircleColors;
        String bannerTitleText;
        int i2 = this.caseIndex;
        EndIconModel endIconModel = null;
        // Sentinel that rememberedValue returns for a slot never written; the remember blocks
        // below compare against it to detect the first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        Object obj4 = this.thirdArg;
        Object obj5 = this.firstArg;
        switch (i2) {
            case 0:
                LocalDate localDate = (LocalDate) obj5;
                LocalDate localDate2 = (LocalDate) obj4;
                Function1 function1 = (Function1) this.secondArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards the three captured values as date picker inputs; the incoming mask is
                // read but not passed on, and the callee gets k_2.w(1) instead.
                ChartControls.DatePickerSection(localDate, localDate2, function1, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) obj5;
                SavingsProductGroupModel savingsProductGroupModel = (SavingsProductGroupModel) obj4;
                Function1 function12 = (Function1) this.secondArg;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same forwarding pattern as case 0, this time with the modifier first and the
                // savings group model second.
                SavingsProductGroupComposablesKt.ProductGroupWidget(modifier, savingsProductGroupModel, function12, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                Function0 function0 = (Function0) obj5;
                Modifier modifier2 = (Modifier) obj4;
                Float f = (Float) this.secondArg;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // The Float from secondArg reaches NavBar as its third argument; a null stored
                // there would pass through as a null Float.
                ClosingScreenKt.NavBar(function0, modifier2, f, composer3, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                ClosingTermScreenModel closingTermScreenModel = (ClosingTermScreenModel) obj5;
                Function1 function13 = (Function1) this.secondArg;
                Modifier modifier3 = (Modifier) obj4;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here secondArg (the callback) is the second argument and thirdArg (the modifier)
                // the third, the reverse of the field order in some other branches.
                ClosingTermScreenKt.ClosingTermScreen(closingTermScreenModel, function13, modifier3, composer4, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                BondCardModel bondCardModel = (BondCardModel) obj5;
                Function0 function02 = (Function0) obj4;
                Function0 function03 = (Function0) this.secondArg;
                Composer composer5 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The first argument to shouldExecute is true unless the mask's low two bits equal
                // 2: mask 6 gives 6 & 3 = 2 and so false, while mask 1 gives 1 and so true. When
                // it returns false, skipToGroupEnd keeps the previous output.
                if (!composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer5.skipToGroupEnd();
                } else if (bondCardModel instanceof BondCardModel.Content) {
                    // Each BondCardModel subtype opens a replace group with its own key, so
                    // switching from Content to Error discards the old subtree instead of trying
                    // to reuse its slots.
                    composer5.startReplaceGroup(-683476562);
                    WelreTorComponents.BondCardContent((BondCardModel.Content) bondCardModel, function02, composer5, 0);
                    composer5.endReplaceGroup();
                } else if (bondCardModel instanceof BondCardModel.Error) {
                    composer5.startReplaceGroup(-683474326);
                    // The retry callback from secondArg goes only to the error card; the Content
                    // card gets the callback from thirdArg instead.
                    WelreTorComponents.ErrorCardContent(function03, composer5, 0);
                    composer5.endReplaceGroup();
                } else if (bondCardModel instanceof BondCardModel.Empty) {
                    composer5.startReplaceGroup(-683472226);
                    WelreTorComponents.EmptyCardContent(composer5, 0);
                    composer5.endReplaceGroup();
                } else {
                    // A subtype not matched above still opens and closes an empty group, so it
                    // renders nothing but keeps the group calls balanced.
                    composer5.startReplaceGroup(287232909);
                    composer5.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 5:
                CertificateMainState certificateMainState = (CertificateMainState) obj5;
                TaggedDelegate taggedDelegate = (TaggedDelegate) obj4;
                Function1 function14 = (Function1) this.secondArg;
                Composer composer6 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (!composer6.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    // The top bar shows loading when any one of the ordered, popular or category
                    // sections is still loading.
                    boolean isLoading = certificateMainState.isLoadingOrdered || certificateMainState.isLoadingPopular || certificateMainState.isLoadingCategory;
                    String title = StringResources.stringResource(composer6, CertificateStringIds.brarivia_title);
                    // Rebuilds the click wrapper only on first composition or when function14
                    // differs from last time, so the same Function0 instance is passed while the
                    // callback is unchanged.
                    boolean functionChanged = composer6.changed(function14);
                    Object rememberedClick = composer6.rememberedValue();
                    if (functionChanged || rememberedClick == emptyMarker) {
                        rememberedClick = new ClickEventCallback(14, function14);
                        composer6.updateRememberedValue(rememberedClick);
                    }
                    // The TaggedDelegate from thirdArg passes through unchanged alongside the
                    // computed title, loading flag and cached click wrapper.
                    ComposeHelpers.ScrollableTopBar(title, isLoading, taggedDelegate, (Function0) rememberedClick, composer6, 0);
                }
                return Unit.INSTANCE;
            case 6:
                Modifier modifier4 = (Modifier) obj5;
                CertificateMainState certificateMainState2 = (CertificateMainState) obj4;
                Function1 function15 = (Function1) this.secondArg;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                // Plain forwarding, in the same order as the fields: modifier, certificate state,
                // callback.
                CertificateCategoryComposables.renderMainColumn(modifier4, certificateMainState2, function15, composer7, k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                // The two states play different roles: the first supplies the status icon, title
                // and subtitle, and the second supplies only the action button.
                MiroVanStatusState miroVanStatusState2 = (MiroVanStatusState) obj5;
                MiroVanStatusState miroVanStatusState3 = (MiroVanStatusState) obj4;
                Function1 function16 = (Function1) this.secondArg;
                Composer composer8 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (!composer8.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    // The test tag lets UI tests find this status item by a fixed string.
                    Modifier itemModifier = TestTagModifier.testTag(j2_2.o(b3_2.c, 24, 0.0f, 2), "loan_request_widget_status_item");
                    BasePainter iconPainter = BundleFactory.painterResource(miroVanStatusState2.getStatus().getIconRes(), composer8, 0);
                    // Monochrome statuses and coloured statuses take different colour token sets;
                    // each branch has its own replace-group key so the two token reads never share
                    // slots.
                    if (miroVanStatusState2.getStatus().isMonochrome()) {
                        composer8.startReplaceGroup(-1160821008);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        long dynamicColorLowerI = ColorTokens.dynamicColorLowerI(composer8);
                        long dynamicColorUpperM0 = ColorTokens.dynamicColorUpperM0(composer8);
                        long dynamicColorLowerH0 = ColorTokens.dynamicColorLowerH(composer8);
                        long dynamicColorUpperI0 = ColorTokens.dynamicColorUpperI(composer8);
                        // The colours reach the constructor in the order lowerI, lowerH, upperM,
                        // upperI, so the second position gets the token read third.
                        squircleColors = new DefaultViennaSquircleColors(dynamicColorLowerI, dynamicColorLowerH0, dynamicColorUpperM0, dynamicColorUpperI0);
                        composer8.endReplaceGroup();
                    } else {
                        composer8.startReplaceGroup(-1160622670);
                        ColorTokens colorTokens2 = ColorTokens.INSTANCE;
                        long dynamicColorLowerB0 = ColorTokens.dynamicColorLowerB0(composer8);
                        long dynamicColorLowerY = ColorTokens.dynamicColorLowerY(composer8);
                        long dynamicColorLowerH02 = ColorTokens.dynamicColorLowerH(composer8);
                        long dynamicColorUpperI02 = ColorTokens.dynamicColorUpperI(composer8);
                        // Same argument order as the monochrome branch: lowerB0, lowerH, lowerY,
                        // upperI.
                        squircleColors = new DefaultViennaSquircleColors(dynamicColorLowerB0, dynamicColorLowerH02, dynamicColorLowerY, dynamicColorUpperI02);
                        composer8.endReplaceGroup();
                    }
                    IconSquircle iconSquircle = new IconSquircle(iconPainter, squircleColors);
                    boolean functionChanged2 = composer8.changed(function16);
                    Object rememberedMapper = composer8.rememberedValue();
                    if (functionChanged2 || rememberedMapper == emptyMarker) {
                        // The event mapper wrapping function16 is cached like the top-bar callback
                        // in case 5 and is rebuilt only when function16 changes.
                        rememberedMapper = new EventMapper(18, function16);
                        composer8.updateRememberedValue(rememberedMapper);
                    }
                    Function1 function17 = (Function1) rememberedMapper;
                    Number actionButtonStringRes = miroVanStatusState3.getActionButtonState().getActionButtonStringRes();
                    // A null string resource means there is no action button; the empty group
                    // keeps the group structure parallel to the non-null branch.
                    if (actionButtonStringRes == null) {
                        composer8.startReplaceGroup(-1669155880);
                        composer8.endReplaceGroup();
                        actionButton = null;
                    } else {
                        composer8.startReplaceGroup(-1669155879);
                        String actionText = StringResources.stringResource(composer8, actionButtonStringRes.intValue());
                        // The non-short-circuit | runs both changed checks every time, so the
                        // composer sees the same sequence of calls on each recomposition even when
                        // the first check is already true.
                        boolean actionChanged = composer8.changed(function17) | composer8.changed(miroVanStatusState3);
                        Object rememberedAction = composer8.rememberedValue();
                        if (actionChanged || rememberedAction == emptyMarker) {
                            // The cached action captures both the mapper and the second state, so
                            // it is rebuilt when either one changes.
                            rememberedAction = new DispatchFunction0(20, function17, miroVanStatusState3);
                            composer8.updateRememberedValue(rememberedAction);
                        }
                        // The button model carries the resolved text and the cached action; with a
                        // null resource no model is built and the item gets a null button.
                        TorleViaModel torleViaModel = new TorleViaModel(12, actionText, (Function0) rememberedAction, false);
                        composer8.endReplaceGroup();
                        actionButton = torleViaModel;
                    }
                    // The last two nullable parameters are left null, and the trailing ints 6 and
                    // 96 are passed unchanged.
                    StatusItemComposables.StatusItemSquircle(itemModifier, iconSquircle, miroVanStatusState2.getStatus().getTitle(), miroVanStatusState2.getStatus().getSubtitle(), actionButton, null, null, composer8, 6, 96);
                }
                return Unit.INSTANCE;
            case 8:
                EldaLinState eldaLinState = (EldaLinState) obj5;
                Function1 function18 = (Function1) this.secondArg;
                Function0 function04 = (Function0) obj4;
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                FilesSection.renderFilesContent(eldaLinState, function18, function04, composer9, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                State state = (State) obj5;
                PaddingValues paddingValues = (PaddingValues) obj4;
                ComposableLambda composableLambda = (ComposableLambda) this.secondArg;
                Composer composer10 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                // The condition is written the other way round from the other branches, but the
                // outcome is the same: the content is built only when shouldExecute is true, and
                // skipped otherwise.
                if (composer10.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The colour held in state is read at this point, boxed and given through
                    // localContentColor to k_2.a, together with a remembered PaddedContentLambda
                    // built from the padding values and the composable content. The key -869936862
                    // identifies that remembered lambda in the composer.
                    k_2.a(ContentColors.localContentColor.a(ColorValue.box(((ColorValue) state.getValue()).value)), ComposerUtils.rememberComposableLambda(-869936862, new PaddedContentLambda(paddingValues, composableLambda, 0), composer10), composer10, 56);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Map map = (Map) obj5;
                Function2 function2 = (Function2) obj4;
                Density density = (Density) this.secondArg;
                // Unlike the other branches, both invoke arguments here are Float keys, not a
                // composer and a mask.
                Float f2 = (Float) obj;
                float floatValue = f2.floatValue();
                Float f3 = (Float) obj2;
                // Each Float is looked up in the map with MapsKt.getValue, which throws
                // NoSuchElementException for a missing key. The two mapped values go to function2
                // to get a ThresholdConfig, whose a is then called with the density and both raw
                // floats. For example, with map {0f→A, 300f→B}, invoke(0f, 300f) calls
                // function2(A, B), then a(density, 0f, 300f).
                return ((ThresholdConfig) function2.invoke(MapsKt.getValue(map, f2), MapsKt.getValue(map, f3))).a(density, floatValue, f3.floatValue());
            case 11:
                AnnotatedString annotatedText = (AnnotatedString) obj5;
                AnnotatedString annotatedText2 = (AnnotatedString) obj4;
                CustomBannerLStyle customBannerLStyle = (CustomBannerLStyle) this.secondArg;
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards two annotated texts and a banner style in field order; the mask is
                // dropped as in case 0.
                CustomBannerLComposables.CustomBannerLSubtitle(annotatedText, annotatedText2, customBannerLStyle, composer11, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                AnnotatedString annotatedText3 = (AnnotatedString) obj5;
                String str = (String) obj4;
                Modifier modifier5 = (Modifier) this.secondArg;
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                // The annotated text is the title argument, the plain String comes second and the
                // modifier from secondArg third.
                ServiceInsuranceScreensKt.TitledText(annotatedText3, str, modifier5, composer12, k_2.w(1));
                return Unit.INSTANCE;
            case 13:
                State state2 = (State) obj5;
                StateData2 stateData2 = (StateData2) obj4;
                Function1 function19 = (Function1) this.secondArg;
                Composer composer13 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (!composer13.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer13.skipToGroupEnd();
                } else if (((StateUpdate) state2.getValue()).getStateLce().isError()) {
                    composer13.startReplaceGroup(-790878150);
                    composer13.endReplaceGroup();
                } else {
                    composer13.startReplaceGroup(-791443652);
                    // The test tag gives UI tests a fixed handle on the partial-withdrawal confirm
                    // button.
                    Modifier buttonModifier = TestTagModifier.testTag(j2_2.o(b3_2.d(j_2.b, 1.0f), 16, 0.0f, 2), "tm_partial_withdrawal_confirm_button_tag");
                    String actionTitle = StringResources.stringResource(composer13, StringIds.rcstrategyoperations_tm_partial_withdrawal_action);
                    // A null stateData2 yields a disabled, non-loading button instead of a
                    // NullPointerException.
                    boolean isNextButtonEnabledAndVisible = stateData2 != null ? stateData2.isNextButtonEnabledAndVisible : false;
                    boolean isNextButtonLoading = stateData2 != null ? stateData2.isNextButtonLoading : false;
                    boolean functionChanged3 = composer13.changed(function19);
                    Object rememberedSend = composer13.rememberedValue();
                    // The cached EventSender is rebuilt only when function19 changes, so button
                    // recompositions reuse one click handler.
                    if (functionChanged3 || rememberedSend == emptyMarker) {
                        rememberedSend = new EventSender(16, function19);
                        composer13.updateRememberedValue(rememberedSend);
                    }
                    // The enabled flag and the loading flag are placed in separate parameter
                    // slots; the false between them and the three trailing nulls fill the optional
                    // parameters, and 384 and 936 are passed unchanged.
                    UiHelpers.TorleVia(actionTitle, (Function0) rememberedSend, buttonModifier, isNextButtonEnabledAndVisible, false, isNextButtonLoading, null, null, null, composer13, 384, 936);
                    composer13.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 14:
                CardComponentModel cardComponentModel = (CardComponentModel) obj5;
                Function1 function110 = (Function1) this.secondArg;
                Modifier modifier6 = (Modifier) obj4;
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                // Model first, callback from secondArg second, modifier from thirdArg third, like
                // case 3.
                CardComponent.showCardContent(cardComponentModel, function110, modifier6, composer14, k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                AccountDetailsModel accountDetailsModel = (AccountDetailsModel) obj5;
                CollapsibleState collapsibleState = (CollapsibleState) obj4;
                Function1 function111 = (Function1) this.secondArg;
                Composer composer15 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (!composer15.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer15.skipToGroupEnd();
                } else {
                    CreditCardAccountStatusModel creditCardAccountStatus = accountDetailsModel.getCreditCardAccountStatus();
                    // A missing credit-card status is passed as a null state, so statusColor
                    // decides the colour for accounts without one.
                    long statusColor = AccountDetailsComponentsKt.statusColor(creditCardAccountStatus != null ? creditCardAccountStatus.getState() : null, composer15);
                    EasingCurve expandEasing = AccountDetailsComponentsKt.expandEasing;
                    // The enter expansion uses the shared expandEasing, which the exit shrink
                    // below reuses, so opening and closing follow the same curve.
                    EnterTransition enterTransition = TransitionSpecs.expand(AnimationSpecs.tween(400, 0, expandEasing, 2), 14);
                    EasingCurve fadeInEasing = AccountDetailsComponentsKt.fadeInEasing;
                    // Entering combines the expansion with a fade-in through plus; leaving
                    // combines a fade-out with a shrink. The content is a remembered
                    // CardAccountComposable holding the model, the already computed status colour
                    // and the callback, so the colour is resolved outside the animated content.
                    AnimatedVisibilityHost.AnimatedVisibility(collapsibleState, null, enterTransition.plus(TransitionSpecs.fadeIn(new AnimationSpec4(400, 400, fadeInEasing), 2)), TransitionSpecs.fadeOut(AnimationSpecs.tween(200, 0, AccountDetailsComponentsKt.fadeOutEasing, 2), 2).plus(TransitionSpecs.shrink(new AnimationSpec4(400, 200, expandEasing), 14)), null, ComposerUtils.rememberComposableLambda(1313963284, new CardAccountComposable(accountDetailsModel, statusColor, function111), composer15), composer15, 200064, 18);
                }
                return Unit.INSTANCE;
            case 16:
                ArrayList arrayList = (ArrayList) obj5;
                AccountDetailsTab accountDetailsTab = (AccountDetailsTab) obj4;
                Function1 function112 = (Function1) this.secondArg;
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                // Passes the raw ArrayList, the selected tab and the callback straight through.
                AccountTabsKt.TabContent(arrayList, accountDetailsTab, function112, composer16, k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                AccountDetailsViewModel accountDetailsViewModel = (AccountDetailsViewModel) obj5;
                String str2 = (String) obj4;
                MutableState mutableState = (MutableState) this.secondArg;
                Composer composer17 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (!composer17.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composer17.skipToGroupEnd();
                } else {
                    // The story state is read twice, once for each text, and either read falls
                    // back to an empty string when the story or its text is null.
                    StoryModel storyModel = (StoryModel) mutableState.getValue();
                    String str3 = "";
                    if (storyModel == null || (bannerTitleText = storyModel.getBannerTitleText()) == null) {
                        bannerTitleText = "";
                    }
                    StoryModel storyModel2 = (StoryModel) mutableState.getValue();
                    if (storyModel2 != null && (bannerSubtitleText = storyModel2.getBannerSubtitleText()) != null) {
                        str3 = bannerSubtitleText;
                    }
                    float padding = 8;
                    Modifier bannerModifier = j2_2.q(j_2.b, padding, padding, padding, 0.0f, 8);
                    // The banner image is a fixed drawable, whatever story is shown.
                    BasePainter bannerPainter = BundleFactory.painterResource(BrimeMexDrawables.brimemex_img_story_banner, composer17, 0);
                    long paletteColor = ColorTokens.paletteUpperL;
                    // The close-button style is built from the palette colour; the zero longs and
                    // nulls leave the remaining options at whatever createCloseButtonState does
                    // with them.
                    DefaultViennaBannerSStyle createCloseButtonState = SharedFunctionsKt.createCloseButtonState(j2_2.a(0.0f, 0.0f, 3), paletteColor, 0L, 0L, null, null, composer17, 262134);
                    // changedInstance compares the view model by reference and changed compares
                    // the string; either change rebuilds the banner-click action.
                    boolean clickChanged = composer17.changedInstance(accountDetailsViewModel) | composer17.changed(str2);
                    Object rememberedBannerClick = composer17.rememberedValue();
                    if (clickChanged || rememberedBannerClick == emptyMarker) {
                        // Action variant 0 handles the banner click; variant 1, built below with
                        // the same inputs and the same cache check, handles the close button.
                        rememberedBannerClick = new AccountDetailsClickAction(accountDetailsViewModel, str2, 0);
                        composer17.updateRememberedValue(rememberedBannerClick);
                    }
                    Function0 function0Enabled = (Function0) rememberedBannerClick;
                    boolean closeChanged = composer17.changedInstance(accountDetailsViewModel) | composer17.changed(str2);
                    Object rememberedClose = composer17.rememberedValue();
                    if (closeChanged || rememberedClose == emptyMarker) {
                        rememberedClose = new AccountDetailsClickAction(accountDetailsViewModel, str2, 1);
                        composer17.updateRememberedValue(rememberedClose);
                    }
                    // Both cached actions are passed with the resolved title, subtitle, painter
                    // and style; the literal true sits before the click action, and 229376 and 130
                    // are passed unchanged.
                    UiUtilsKt.Banner(bannerModifier, false, bannerTitleText, str3, bannerPainter, true, function0Enabled, (Function0) rememberedClose, createCloseButtonState, composer17, 229376, 130);
                }
                return Unit.INSTANCE;
            case 18:
                BrasaVoCardViewModel brasaVoCardViewModel = (BrasaVoCardViewModel) obj5;
                MeldaLiaActions meldaLiaActions = (MeldaLiaActions) obj4;
                ProductGoalActions productGoalActions = (ProductGoalActions) this.secondArg;
                Composer brasaVoComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards the view model and both action holders with no local state of its own.
                BrasaVoCardKt2.BrasaVoCardContainer(brasaVoCardViewModel, meldaLiaActions, productGoalActions, brasaVoComposer, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                NsgObviTixViewState.Content.Calculator calculator = (NsgObviTixViewState.Content.Calculator) obj5;
                Function1 function113 = (Function1) this.secondArg;
                InsuranceActions insuranceActions = (InsuranceActions) obj4;
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                // Calculator content, then the callback from secondArg, then the actions from
                // thirdArg.
                ObviTixCalculatorKt.CalculatorContent(calculator, function113, insuranceActions, composer18, k_2.w(1));
                return Unit.INSTANCE;
            case 20:
                NsgObviTixViewState nsgObviTixViewState = (NsgObviTixViewState) obj5;
                TaggedDelegate taggedDelegate2 = (TaggedDelegate) obj4;
                Function1 function114 = (Function1) this.secondArg;
                Composer composer19 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (!composer19.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composer19.skipToGroupEnd();
                } else {
                    // The nav bar data and placeholder image come from the common state, whatever
                    // its subtype; only the end icon depends on the subtype.
                    SimpleLce<NavBarModel> navBar = nsgObviTixViewState.getNavBar();
                    int navBarPlaceholderImageRes = nsgObviTixViewState.getNavBarPlaceholderImageRes();
                    // End icon rules: Content takes it from the loaded nav bar data (null if the
                    // data is null), Loading takes its own navBarEndIcon, Error leaves it null,
                    // and any other subtype throws NoWhenBranchMatchedException.
                    if (nsgObviTixViewState instanceof NsgObviTixViewState.Content) {
                        NsgObviTixViewState.Content content = (NsgObviTixViewState.Content) nsgObviTixViewState;
                        NavBarModel navBarModel = (NavBarModel) content.getNavBar().getData();
                        endIconModel = navBarModel != null ? navBarModel.getEndIcon() : null;
                    } else if (nsgObviTixViewState instanceof NsgObviTixViewState.Loading) {
                        EndIconModel navBarEndIcon = ((NsgObviTixViewState.Loading) nsgObviTixViewState).getNavBarEndIcon();
                        endIconModel = navBarEndIcon != null ? navBarEndIcon : null;
                    } else if (!(nsgObviTixViewState instanceof NsgObviTixViewState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Only the Loading subtype marks the nav bar as loading; Content and Error
                    // both pass false.
                    boolean isNavBarLoading = nsgObviTixViewState instanceof NsgObviTixViewState.Loading;
                    // Two separate wrappers are cached around the same function114, one taking an
                    // argument for nav bar button clicks and one with no argument for the screen
                    // event; each is rebuilt only when function114 changes.
                    boolean functionChanged4 = composer19.changed(function114);
                    Object rememberedNavBarClick = composer19.rememberedValue();
                    if (functionChanged4 || rememberedNavBarClick == emptyMarker) {
                        rememberedNavBarClick = new NavBarButtonClickHandler(function114);
                        composer19.updateRememberedValue(rememberedNavBarClick);
                    }
                    Function1 function115 = (Function1) rememberedNavBarClick;
                    boolean functionChanged5 = composer19.changed(function114);
                    Object rememberedScreenEvent = composer19.rememberedValue();
                    if (functionChanged5 || rememberedScreenEvent == emptyMarker) {
                        rememberedScreenEvent = new ScreenEventCallback(23, function114);
                        composer19.updateRememberedValue(rememberedScreenEvent);
                    }
                    InsuranceComposables.NavBar(navBar, navBarPlaceholderImageRes, endIconModel, taggedDelegate2, isNavBarLoading, function115, (Function0) rememberedScreenEvent, composer19, 0);
                }
                return Unit.INSTANCE;
            case 21:
                Modifier modifier7 = (Modifier) obj5;
                RenviNorViewState.Content content2 = (RenviNorViewState.Content) obj4;
                Function1 function116 = (Function1) this.secondArg;
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards modifier, content state and callback in field order.
                WithdrawalScreens.AccountsSection(modifier7, content2, function116, composer20, k_2.w(1));
                return Unit.INSTANCE;
            case 22:
                AlraLixState.Data data = (AlraLixState.Data) obj5;
                Function1 function117 = (Function1) this.secondArg;
                MutableState mutableState2 = (MutableState) obj4;
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same forwarding as the others, but the callee gets k_2.w(385) rather than
                // k_2.w(1).
                AlraLixComposables.DataContent(data, function117, mutableState2, composer21, k_2.w(385));
                return Unit.INSTANCE;
            case 23:
                TaggedDelegate taggedDelegate3 = (TaggedDelegate) obj5;
                ZaldeMexState zaldeMexState = (ZaldeMexState) obj4;
                Function1 function118 = (Function1) this.secondArg;
                Composer composer22 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (!composer22.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composer22.skipToGroupEnd();
                } else {
                    // Only the balance-reset subtitle is read from the state; the rest of the
                    // state does not affect this top bar.
                    String balanceResetTimeSubtitle = zaldeMexState.getBalanceResetTimeSubtitle();
                    boolean functionChanged6 = composer22.changed(function118);
                    Object rememberedDispatch = composer22.rememberedValue();
                    if (functionChanged6 || rememberedDispatch == emptyMarker) {
                        // The cached dispatch wrapper binds function118 so the top bar's action is
                        // a plain Function0.
                        rememberedDispatch = new EventDispatchLambda(4, function118);
                        composer22.updateRememberedValue(rememberedDispatch);
                    }
                    // This callee takes its arguments in a different order: the int and the
                    // composer come first, then the delegate, subtitle and action.
                    ZaldeMexComposables.ZaldeMexTopBar(0, composer22, taggedDelegate3, balanceResetTimeSubtitle, (Function0) rememberedDispatch);
                }
                return Unit.INSTANCE;
            case 24:
                BeltaRenState beltaRenState = (BeltaRenState) obj5;
                FocusManager focusManager = (FocusManager) obj4;
                Function1 function119 = (Function1) this.secondArg;
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                // Passes the receiver state, the focus manager and the callback through unchanged.
                ReceiverScreenKt.BeltaRenContent(beltaRenState, focusManager, function119, composer23, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                TalbeNiaState talbeNiaState = (TalbeNiaState) obj5;
                Modifier modifier8 = (Modifier) obj4;
                Function1 function120 = (Function1) this.secondArg;
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                // State first, modifier second, callback third.
                TalbeNiaScreen.Content(talbeNiaState, modifier8, function120, composer24, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                TalbeNiaState.TransactionSelection transactionSelection = (TalbeNiaState.TransactionSelection) obj5;
                Modifier modifier9 = (Modifier) obj4;
                Function1 function121 = (Function1) this.secondArg;
                Composer composer25 = (Composer) obj;
                ((Number) obj2).intValue();
                // The int and the composer lead the argument list, and the transaction selection
                // comes last, the reverse of how it is read from firstArg.
                TalbeNiaComposablesKt.TalbeNiaContent(k_2.w(1), composer25, modifier9, function121, transactionSelection);
                return Unit.INSTANCE;
            case 27:
                Modifier modifier10 = (Modifier) obj5;
                LansaDexState lansaDexState = (LansaDexState) obj4;
                Function1 function122 = (Function1) this.secondArg;
                Composer composer26 = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards modifier, state and callback in field order.
                LansaDexScreenKt.LansaDexScreen(modifier10, lansaDexState, function122, composer26, k_2.w(1));
                return Unit.INSTANCE;
            case 28:
                String str6 = (String) obj5;
                String str7 = (String) obj4;
                CashOrderAtmViewModel cashOrderAtmViewModel = (CashOrderAtmViewModel) this.secondArg;
                Composer composer27 = (Composer) obj;
                ((Number) obj2).intValue();
                // Two strings and the view model from secondArg go to the ATM screen; a null
                // string here would reach it unchanged.
                CashOrderAtmScreenKt2.AtmScreen(str6, str7, cashOrderAtmViewModel, composer27, k_2.w(1));
                return Unit.INSTANCE;
            default:
                GracePeriodModel gracePeriodModel = (GracePeriodModel) obj5;
                Function0 function05 = (Function0) obj4;
                Modifier modifier11 = (Modifier) this.secondArg;
                Composer composer28 = (Composer) obj;
                ((Number) obj2).intValue();
                // Reached for any caseIndex above 28 or below 0, not only 29; the callee gets
                // k_2.w(49).
                ComposeUtilsKt.EarlyPaymentItem(gracePeriodModel, function05, modifier11, composer28, k_2.w(49));
                return Unit.INSTANCE;
        }
    }
}
