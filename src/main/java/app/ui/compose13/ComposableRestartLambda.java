/*
 * Holds one argument set for a composable and replays the call when invoked with a Composer and an
 * Integer. Constructors spread the arguments over the shared Object fields modifier, state,
 * content and onAction, and record caseIndex, either fixed by the constructor or passed in by the
 * caller. invoke switches on caseIndex, casts those fields back to the types the chosen target
 * takes, and calls it, mostly with changedFlags with bit 0 set. Case 4 builds a segmented row
 * inline instead of delegating, and case 6 returns its target's result rather than Unit.INSTANCE.
 */
package app.ui.compose13;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.VisualTransformation;

import app.auth.state2.CardInputViewState;
import app.auth.state2.ScanNfcCardViewState;
import app.banner5.BannerApiImpl;
import app.ralmeto.ui.OnboardingScreenKt;
import app.ralmeto.ui.TransferBalanceScreenKt;
import app.brokerage.AlignmentDefaults;
import app.bundle.BundleFactory;
import app.cards.ui.CardSelectionKt;
import app.carddetails6.BelbeTiaV3BackSideKt;
import app.codeword.ui.CardInputScreen;
import app.codeword.ui.NfcCardScreenKt;
import app.compose.wrappers.ClickCallbackLambda;
import app.compose14.ResultByCategoryComposables;
import app.compose14.SearchContentKt;
import app.compose6.BackgroundModifiers;
import app.compose7.RequestGate;
import app.data.ModifierDefaults;
import app.faq.details.SolreVoState;
import app.solrevo.SolreVoContentKt;
import app.livedata.QueuedLiveData;
import app.livedata.RequestQueueHolder;
import app.pages.PageContentKt;
import app.progress.ActivationCode;
import app.progress.ProgressWidgetKt2;
import app.quickactions.ui2.ManageSubscriptionComposablesKt;
import app.screens9.TabBarKt;
import app.sort.SemanticsModifiers;
import app.switchui.UiUtilsKt;
import app.ui.compose11.AnnotatedBuilder;
import app.ui.compose11.SpanStyleModel;
import app.ui.screens4.PrivilegesScreenKt;

import meldalia.ui.MeldaLiaScreenKt;

import graphics.paint.BasePainter;

import actions.t_2;

import melrizo.ui.MelriZo;

import moneyfield.DecimalMoneyFieldKt;

import lansaria.ui.PickerInputFieldsKt;
import lansaria.ui.TextInputFieldsKt;

import preconditions.PreconditionChecks;

import referral.ui.ProductsComponentKt;

import searchoptions.RetryController;

import obretix.IndicatorModifierFactory;
import obretix.Segment;
import obretix.ObreTixKt;

import tokens.ColorTokens;

import transfer.byphone.screen.ValnoDexScreenKt;

import ui.components3.SearchScreenKt;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import ru.telvoro.belnolor.presentation.model.melrizo.MelriZoState;
import ru.telvoro.meldalia.presentation.model.MeldaLiaState;
import ru.telvoro.jalnorix.presentation.model.OnboardingModel;
import ru.telvoro.jalnorix.presentation.model.TransferRequisiteModel;
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity;
import ru.telvoro.businessmodel.feedback.FeedbackColorsType;
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType;
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatClickableTextKt;
import ru.telvoro.lansaria.presentation.ui.compose.OnTextInputChangedListener;
import ru.telvoro.privilege.presentation.model.PrivilegesViewState;
import ru.telvoro.privilege.presentation.ui.compose.PrivilegesScreenContent;
import ru.telvoro.mimemex.presentation.model.state.ComponentState;
import ru.telvoro.search.FeedbackActions;
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel;
import ru.telvoro.search.presentation.state.SearchState;
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent;
import ru.telvoro.stories.domain.entity.Feedback;
import ru.telvoro.stories.domain.entity.PageEntity;
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel;
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewState;
import ru.telvoro.valnodexV2.presentation.model.transfer.TransferState;
import ru.telvoro.valnodexV2.presentation.ui.compose.transfer.TransferScreenContent;
import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetStyle;
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaBottomTabBarStyle;
import ru.telvoro.alrazo.compose.widget.obretix.v1.ViennaObreTixColors;
import ru.telvoro.alrazo.compose.widget.obretix.v1.ViennaObreTixDimensions;
import app.cache.state.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Restart callback shared by several composables: {@code caseIndex} selects which composable
 * is invoked again with the stored arguments and the updated changed flags.
 */
public final class ComposableRestartLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 each have their own branch. Any other value,
     * negative ones included, falls to default, which calls PageContent with state and content
     * cast to String.
     */
    public final int caseIndex;
    /**
     * The field names match only some cases. Depending on caseIndex this holds, for example, a
     * Modifier (cases 0, 5, 7, 11), the segment List (case 4), a CommissionAccountModel (case 2),
     * a BasePainter (case 15), a SoftwareKeyboardController (case 12) or a callback (cases 3, 9,
     * 13, 14, 17, 26 and default).
     */
    public final Object modifier;
    /**
     * Usually the first target argument. Case 1 reads it as a p2_2 value, case 10 as the tab item
     * List, case 22 as the ComposableLambda whose d method is called, and case 25 as the
     * BannerApiImpl on which DisplayBanner is invoked.
     */
    public final Object state;
    /**
     * Second stored argument; its type also depends on the case. It is a colors object in case 4,
     * a listener in case 7, and a String in cases 14, 17, 20 and default.
     */
    public final Object content;
    /**
     * Often a Function1 callback, but it carries the url String in case 6, the value String in
     * case 7, the card List in case 14, a VisualTransformation in case 17, PaddingValues in cases
     * 25 and 26, and a Function2 in case 11.
     */
    public final Object onAction;
    /**
     * For most cases this is the changed bitmask, passed on with bit 0 set. Case 4 reads it as the
     * selected segment index. Cases 6, 8, 10, 14, 17 and 24 pass it to the target as a separate
     * plain int argument.
     */
    public final int changedFlags;

    /**
     * Takes caseIndex from the caller. Because modifier is typed Modifier here, this overload fits
     * branches that read modifier as a Modifier, such as 0, 7 or 19, but not case 4 or 14.
     */
    public ComposableRestartLambda(int changedFlags, int caseIndex, Modifier modifier, Object state, Object content, Object onAction) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 17. The requisite model goes to state, the text to content and the
     * VisualTransformation to onAction. The Function0 goes to modifier, which is where case 17
     * reads its onTextChanged callback.
     */
    public ComposableRestartLambda(TransferRequisiteModel state, String content, VisualTransformation onAction, Function0 modifier, int extraFlags, int changedFlags) {
        this.caseIndex = 17;
        this.state = state;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 4. The int stored in changedFlags is read back as the selected segment index, and
     * the segment List goes to modifier. For example, changedFlags 2 with three segments marks the
     * third segment selected.
     */
    public ComposableRestartLambda(ViennaObreTixDimensions state, ViennaObreTixColors content, int changedFlags, List modifier, Function1 onAction) {
        this.caseIndex = 4;
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    /**
     * Fixes case 8. The String hint goes to state and the suggestion List to content. The int
     * stored in changedFlags reaches renderPicker as its third argument.
     */
    public ComposableRestartLambda(String state, List content, int changedFlags, Function1 onAction, Modifier modifier, int extraFlags) {
        this.caseIndex = 8;
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    /**
     * Fixes case 5, with the colors in content and the FeedbackActions in onAction, matching the
     * casts in that branch.
     */
    public ComposableRestartLambda(FeedbackWidgetType state, Modifier modifier, FeedbackColorsType content, FeedbackActions onAction, int changedFlags) {
        this.caseIndex = 5;
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 10. The tab items go to state and the style to content, and changedFlags is
     * passed to TabBar as its third argument.
     */
    public ComposableRestartLambda(Modifier modifier, List state, int changedFlags, ViennaBottomTabBarStyle content, Function1 onAction, int extraFlags) {
        this.caseIndex = 10;
        this.modifier = modifier;
        this.state = state;
        this.changedFlags = changedFlags;
        this.content = content;
        this.onAction = onAction;
    }

    /**
     * Always builds case 24. The talmevel FeedbackActions listener is kept in content.
     */
    public ComposableRestartLambda(SolreVoState state, Modifier modifier, ru.telvoro.talmevel.FeedbackActions content, Function1 onAction, int extraFlags, int changedFlags) {
        this.caseIndex = 24;
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Overloads of the same arity differ in slot order. Java picks this one over the next when the
     * second argument's static type is Function1, which places that argument in onAction. Through
     * the next overload the same argument would land in content.
     */
    public ComposableRestartLambda(Object state, Function1 onAction, Object content, Object modifier, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores in the order state, content, onAction, modifier, then the flags and caseIndex. A
     * caller must order its arguments by the fields the target case reads: case 26, for example,
     * expects the PaddingValues third (onAction) and the Function0 fourth (modifier).
     */
    public ComposableRestartLambda(Object state, Object content, Object onAction, Object modifier, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Matches the overload above except that the third argument goes to modifier and the fourth to
     * onAction. Choosing one overload instead of the other swaps those two fields.
     */
    public ComposableRestartLambda(Object state, Object content, Object modifier, Object onAction, boolean flag, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 14. The header and card type Strings go to state and content, the card List to
     * onAction and the Function0 to modifier. changedFlags becomes CardSelection's first argument.
     */
    public ComposableRestartLambda(int changedFlags, String state, String content, List onAction, Function0 modifier, int extraFlags) {
        this.caseIndex = 14;
        this.changedFlags = changedFlags;
        this.state = state;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    /**
     * Each branch needs composerParam to be a Composer and changedParam an Integer; a failed cast
     * throws before the target runs. Every branch except case 6 returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (this.caseIndex) {
            case 0: {
                Feedback state = (Feedback) this.state;
                PageEntity.PageTheme content = (PageEntity.PageTheme) this.content;
                Function1 onAction = (Function1) this.onAction;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                // The cast of changedParam above only checks that it is a non-null Integer, and
                // its value is dropped. The target gets k_2.w applied to changedFlags with bit 0
                // set, so stored flags 4 become 5 and 5 stays 5. Most later cases repeat this
                // pattern.
                FeedbackButtons.FeedbackRow(state, content, onAction, modifier, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.modifier;
                p2_2 layoutValues = (p2_2) this.state;
                List list = (List) this.content;
                Function1 onAction = (Function1) this.onAction;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                // Unlike case 0, the modifier is the first argument and state, a p2_2 value, is
                // the second.
                StoryListComponents.StoryList(modifier, layoutValues, list, onAction, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                String title = (String) this.state;
                ManageSubscriptionViewState.AccountDescriptionState accountDescription = (ManageSubscriptionViewState.AccountDescriptionState) this.content;
                // Here the modifier field carries the CommissionAccountModel and onAction the
                // listener; they are passed third and fourth.
                CommissionAccountModel accountsForWriteOff = (CommissionAccountModel) this.modifier;
                Function1 actionListener = (Function1) this.onAction;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                ManageSubscriptionComposablesKt.PayFromAccountSection(title, accountDescription, accountsForWriteOff, actionListener, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                BelbeTiaV3State.BackSideState state = (BelbeTiaV3State.BackSideState) this.state;
                // The three Function1 callbacks are read from onAction, content and modifier and
                // passed in that order, so each constructor slot maps to a fixed argument
                // position.
                Function1 onInfoClickAction = (Function1) this.onAction;
                Function1 actionListener = (Function1) this.content;
                Function1 listener = (Function1) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                BelbeTiaV3BackSideKt.BackSideContent(state, onInfoClickAction, actionListener, listener, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ViennaObreTixDimensions dimensions = (ViennaObreTixDimensions) this.state;
                ViennaObreTixColors colors = (ViennaObreTixColors) this.content;
                List segments = (List) this.modifier;
                Function1 onSelected = (Function1) this.onAction;
                Composer composer = (Composer) composerParam;
                // Only this case and case 6 read changedParam's value; here it feeds the
                // shouldExecute check.
                int intValue = ((Integer) changedParam).intValue();
                // Worked values for the two arguments: a changed value of 3 gives 1 and true, 2
                // gives 0 and false, and 0 gives 0 and true. When A returns false, the else branch
                // only calls composer.skipToGroupEnd().
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Computed once per execution, before any segment. It combines
                    // dimensions.itemSpacing(), colors.backgroundColor() with ColorTokens.DEFAULT,
                    // and dimensions.contentPadding() into the row's modifier.
                    Modifier m = j2_2.m(BackgroundModifiers.background(androidx.compose.foundation.layout.k_2.m(b3_2.d(b3_2.b(androidx.compose.ui.j_2.b,
                            0.0f, dimensions.itemSpacing(), 1), 1.0f), u1_2.Max), colors.backgroundColor(), ColorTokens.DEFAULT), dimensions.contentPadding());
                    // The segment count feeds the indicator. With an empty list it is 0 and the
                    // loop below emits no Segment.
                    int size = segments.size();
                    long textColor = colors.textColor();
                    float borderWidth = dimensions.borderWidth();
                    // changedFlags holds the selected segment index for this case
                    int selectedIndex = this.changedFlags;
                    // The indicator gets the selected index, the segment count, the border width
                    // and the text color. It is attached to m through BundleFactory.composedWith
                    // with AlignmentDefaults.DEFAULT before semantics are added.
                    IndicatorModifierFactory indicator = new IndicatorModifierFactory(selectedIndex, size, borderWidth, textColor);
                    Modifier modifierB = SemanticsModifiers.semantics(BundleFactory.composedWith(m, AlignmentDefaults.DEFAULT, indicator),
                            new ru.telvoro.lanroria.presentation.model.accounttransactions.LambdaDispatcher(12),
                            false);
                    // rowPolicy, hashCode, map and materialized are all read from the composer
                    // before startReusableNode, then handed to the node by the calls after it.
                    MeasurePolicy rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, composer, 0);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                    // halves; for example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materializeModifier(composer, modifierB);
                    ComposeUiNode.Companion.getClass();
                    var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    // With no applier, k_2.j() is called and the branch then throws, so no node is
                    // started.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    // startReusableNode pairs with the endNode further down. createNode runs with
                    // nodeFactory only while the composer is inserting; otherwise useNode keeps
                    // the existing node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Four of these calls hand one value read above (rowPolicy, map, hashCode,
                    // materialized) to the composer together with a ModifierDefaults entry, so
                    // each value must stay with its entry.
                    androidx.compose.runtime.k_2.t(composer, rowPolicy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                    // Segments are emitted inside a replace group opened with a fixed key.
                    // endReplaceGroup closes it before endNode, the reverse of the opening order.
                    composer.startReplaceGroup(540996257);
                    Iterator iterator = segments.iterator();
                    // index counts segments from 0. It is compared with selectedIndex and captured
                    // by each click callback.
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // Guards the int counter: if it wrapped past Integer.MAX_VALUE it would
                        // turn negative, and Kotlin's throwIndexOverflow raises an error instead.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        Segment segment = (Segment) next;
                        // With three segments and selectedIndex 1, only the middle segment is
                        // selected. A selectedIndex outside 0 to size - 1, such as -1, selects
                        // none.
                        boolean selected = index == selectedIndex;
                        // The non-short-circuit | runs both changed checks on every pass. With ||,
                        // the index check would be skipped whenever onSelected changed, and the
                        // composer would see a different number of checks from one pass to the
                        // next.
                        boolean changed = composer.changed(onSelected) | composer.changed(index);
                        Object cached = composer.rememberedValue();
                        // A new ClickCallbackLambda is built only when a check reported a change
                        // or the cached value equals androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the
                        // object from composer.rememberedValue() is reused, so Segment gets the same callback
                        // instance as before.
                        if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cached = new ClickCallbackLambda(onSelected, index, 24);
                            composer.updateRememberedValue(cached);
                        }
                        // The remembered value is cast to Function0. It is either the
                        // ClickCallbackLambda built just above or the one stored on an earlier
                        // pass.
                        Function0 onClick = (Function0) cached;
                        if (!(1.0f > 0.0)) {
                            PreconditionChecks.fail("invalid weight; must be greater than zero");
                        }
                        // Every segment gets the same weight value 1.0f, since coerceAtMost with
                        // Float.MAX_VALUE leaves it unchanged. Each call also passes null as the
                        // sixth argument and 0 as the flags.
                        ObreTixKt.Segment(segment, selected, onClick, dimensions,
                                b3_2.c(new z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 1.0f), null,
                                composer, 0);
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                FeedbackWidgetType state = (FeedbackWidgetType) this.state;
                Modifier modifier = (Modifier) this.modifier;
                FeedbackColorsType colors = (FeedbackColorsType) this.content;
                FeedbackActions actions = (FeedbackActions) this.onAction;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                UiUtilsKt.FeedbackWidget(state, modifier, colors, actions, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                AnnotatedBuilder builder = (AnnotatedBuilder) this.state;
                String linkText = (String) this.content;
                String url = (String) this.onAction;
                SpanStyleModel linkStyle = (SpanStyleModel) this.modifier;
                Composer composer = (Composer) composerParam;
                int intValue = ((Integer) changedParam).intValue();
                // Passes changedParam's int straight through and gives changedFlags as a separate
                // argument. Returns whatever appendLinkContent returns rather than Unit.INSTANCE.
                return ChatClickableTextKt.appendLinkContent(builder, linkText, url, linkStyle, this.changedFlags, composer, intValue);
            }
            case 7: {
                String hint = (String) this.state;
                OnTextInputChangedListener onTextInputChangedListener = (OnTextInputChangedListener) this.content;
                String value = (String) this.onAction;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                // The placeholder input reads the hint from state, the listener from content and
                // the current value from onAction.
                TextInputFieldsKt.renderPlaceholderInput(hint, onTextInputChangedListener, value, modifier, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                String hint = (String) this.state;
                List suggestions = (List) this.content;
                Function1 onInputChanged = (Function1) this.onAction;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                // Here the flags come from the constant 1. The stored changedFlags goes to
                // renderPicker as its third argument, between the suggestions and the callback.
                int flags = androidx.compose.runtime.k_2.w(1);
                PickerInputFieldsKt.renderPicker(hint, suggestions, this.changedFlags, onInputChanged, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                MelriZoState model = (MelriZoState) this.state;
                Function1 mapper = (Function1) this.onAction;
                // onPrevMonthClick is read from content and onNextMonthClick from modifier.
                // Swapping these slots in a constructor would swap which callback is passed third
                // and which fourth.
                Function0 onPrevMonthClick = (Function0) this.content;
                Function0 onNextMonthClick = (Function0) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                MelriZo.Content(model, mapper, onPrevMonthClick, onNextMonthClick, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Modifier modifier = (Modifier) this.modifier;
                List items = (List) this.state;
                ViennaBottomTabBarStyle style = (ViennaBottomTabBarStyle) this.content;
                Function1 clickListener = (Function1) this.onAction;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                // As in case 8, the flags are built from 1 and changedFlags is passed as TabBar's
                // third argument.
                int flags = androidx.compose.runtime.k_2.w(1);
                TabBarKt.TabBar(modifier, items, this.changedFlags, style, clickListener, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                PrivilegesViewState.PrivilegesState.PrivilegesContent state = (PrivilegesViewState.PrivilegesState.PrivilegesContent) this.state;
                PrivilegesScreenContent content = (PrivilegesScreenContent) this.content;
                Function2 listener = (Function2) this.onAction;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                // The listener is read as a Function2, not a Function1 like the callbacks in most
                // other cases.
                PrivilegesScreenKt.PrivilegesContentSection(state, content, listener, modifier, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                CardInputViewState cardInputViewState = (CardInputViewState) this.state;
                Function0 onNavigateToScan = (Function0) this.content;
                Function1 onKeyboardDoneClick = (Function1) this.onAction;
                // The SoftwareKeyboardController is stored in the modifier field and passed last
                // before the composer.
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                CardInputScreen.CardInputContent(cardInputViewState, onNavigateToScan, onKeyboardDoneClick, softwareKeyboardController, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                ScanNfcCardViewState scanNfcCardViewState = (ScanNfcCardViewState) this.state;
                // navigationListener comes from onAction, and the two Function0 callbacks come
                // from content and modifier, in that argument order.
                Function1 navigationListener = (Function1) this.onAction;
                Function0 onNfcComplete = (Function0) this.content;
                Function0 nfcCloseListener = (Function0) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                NfcCardScreenKt.NfcCardScreen(scanNfcCardViewState, navigationListener, onNfcComplete, nfcCloseListener, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                String header = (String) this.state;
                String cardType = (String) this.content;
                List availableCards = (List) this.onAction;
                Function0 onNavigateToAddCard = (Function0) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                // changedFlags goes first to CardSelection here, before the header, the card type
                // and the card List.
                int flags = androidx.compose.runtime.k_2.w(1);
                CardSelectionKt.CardSelection(this.changedFlags, header, cardType, availableCards, onNavigateToAddCard, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                RequestGate state = (RequestGate) this.state;
                OnboardingModel onboardingModel = (OnboardingModel) this.content;
                // modifier holds the BasePainter, passed third between the model and the onAction
                // callback.
                BasePainter image = (BasePainter) this.modifier;
                Function1 onAction = (Function1) this.onAction;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                OnboardingScreenKt.OnboardingContent(state, onboardingModel, image, onAction, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                String title = (String) this.state;
                OnboardingModel.TextModel text = (OnboardingModel.TextModel) this.content;
                // The two TextModel values come from content and modifier; state supplies the
                // title String.
                OnboardingModel.TextModel secondaryText = (OnboardingModel.TextModel) this.modifier;
                Function1 onAction = (Function1) this.onAction;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                OnboardingScreenKt.OnboardingText(title, text, secondaryText, onAction, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                TransferRequisiteModel requisiteModel = (TransferRequisiteModel) this.state;
                String value = (String) this.content;
                VisualTransformation transformation = (VisualTransformation) this.onAction;
                Function0 onTextChanged = (Function0) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                // Flags built from 1 are passed before the stored changedFlags, which is the last
                // argument here.
                TransferBalanceScreenKt.RequisiteField(requisiteModel, value, transformation, onTextChanged, composer, androidx.compose.runtime.k_2.w(1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                BigDecimal value = (BigDecimal) this.state;
                String label = (String) this.content;
                // The t_2 value is kept in the modifier field and passed third.
                t_2 focusRequester = (t_2) this.modifier;
                Function1 onNewValue = (Function1) this.onAction;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                DecimalMoneyFieldKt.DecimalMoneyField(value, label, focusRequester, onNewValue, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                ComponentState state = (ComponentState) this.state;
                List products = (List) this.content;
                Function1 onNewTariffResult = (Function1) this.onAction;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                ProductsComponentKt.ProductsComponent(state, products, onNewTariffResult, modifier, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                MeldaLiaState state = (MeldaLiaState) this.state;
                // onAction is passed second, and the String title kept in content is passed third.
                Function1 onAction = (Function1) this.onAction;
                String topBarTitle = (String) this.content;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                MeldaLiaScreenKt.MeldaLiaScreen(state, onAction, topBarTitle, modifier, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                String query = (String) this.state;
                // content holds the t_2 value, passed second between the query and the callback.
                t_2 requester = (t_2) this.content;
                Function1 onAction = (Function1) this.onAction;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                SearchScreenKt.SearchQueryField(query, requester, onAction, modifier, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableLambda lambda = (ComposableLambda) this.state;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                // Unlike the other cases, bit 0 is set on k_2.w's result, not on changedFlags
                // before the call. content, onAction and modifier are passed to d in that order.
                int flags = androidx.compose.runtime.k_2.w(this.changedFlags) | 1;
                lambda.d(this.content, this.onAction, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                TransferState state = (TransferState) this.state;
                RequestQueueHolder actions = (RequestQueueHolder) this.content;
                // The TransferScreenContent is stored in modifier and the completion callback in
                // onAction.
                TransferScreenContent screenContent = (TransferScreenContent) this.modifier;
                Function1 onTransferCompleteAction = (Function1) this.onAction;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                ValnoDexScreenKt.TransferScreen(state, actions, screenContent, onTransferCompleteAction, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                SolreVoState viewState = (SolreVoState) this.state;
                Modifier modifier = (Modifier) this.modifier;
                ru.telvoro.talmevel.FeedbackActions feedbackActionsListener = (ru.telvoro.talmevel.FeedbackActions) this.content;
                Function1 updateStarsCount = (Function1) this.onAction;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                // As in case 17, flags built from 1 come before the stored changedFlags. The
                // star-count callback comes from onAction.
                SolreVoContentKt.SolreVoContent(viewState, modifier, feedbackActionsListener, updateStarsCount, composer, androidx.compose.runtime.k_2.w(1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                BannerApiImpl bannerApiImpl = (BannerApiImpl) this.state;
                BannerDisplayPointEntity displayPoint = (BannerDisplayPointEntity) this.content;
                Modifier modifier = (Modifier) this.modifier;
                PaddingValues bannerPadding = (PaddingValues) this.onAction;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                // state is the receiver, so DisplayBanner is an instance call on the stored
                // BannerApiImpl, not a static target.
                bannerApiImpl.DisplayBanner(displayPoint, modifier, bannerPadding, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                RetryController searchStateOptions = (RetryController) this.state;
                ResultByCategoryModel resultByCategoryListModel = (ResultByCategoryModel) this.content;
                PaddingValues contentPadding = (PaddingValues) this.onAction;
                Function0 onViewAllClick = (Function0) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                // onAction holds the PaddingValues and modifier the onViewAllClick callback.
                ResultByCategoryComposables.ResultByCategory(searchStateOptions, resultByCategoryListModel, contentPadding, onViewAllClick, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                SearchState searchState = (SearchState) this.state;
                QueuedLiveData searchTextState = (QueuedLiveData) this.content;
                // The SearchScreenContent actions are stored in modifier and passed third.
                SearchScreenContent actions = (SearchScreenContent) this.modifier;
                Function1 onMaxResultClicked = (Function1) this.onAction;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                SearchContentKt.SearchContent(searchState, searchTextState, actions, onMaxResultClicked, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                // The modifier is passed first here, followed by the String taken from state.
                Modifier modifier = (Modifier) this.modifier;
                String queryText = (String) this.state;
                ActivationCode model = (ActivationCode) this.content;
                ProgressWidgetStyle progressWidgetStyle = (ProgressWidgetStyle) this.onAction;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                ProgressWidgetKt2.ProgressWidget(modifier, queryText, model, progressWidgetStyle, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex other than 0 to 28. The four fields must then hold two
            // Strings and two Function1 values; a non-null field of another type causes a
            // ClassCastException.
            default: {
                String pageState = (String) this.state;
                String pageOrder = (String) this.content;
                Function1 onBackClick = (Function1) this.onAction;
                Function1 onBottomButtonClick = (Function1) this.modifier;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                PageContentKt.PageContent(pageState, pageOrder, onBackClick, onBottomButtonClick, composer, androidx.compose.runtime.k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
