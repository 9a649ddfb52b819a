/*
 * Packs a kind number, three object slots and two int slots, and when invoke is given a Composer
 * and an Integer it calls again the composable that the kind selects, with the captured values.
 * The constructors differ only in which parameter lands in which field, so a caller must pick the
 * one whose slot layout matches the casts of the case it targets. Most branches cast the object
 * slots to the types their callee needs and, apart from kind 28, return Unit.INSTANCE after the
 * call. Per kind, each int slot is either the changed mask, usually ORed with 1 and passed through
 * RecomposeScopeImplKt.updateChangedFlags, or an ordinary argument of the callee.
 */
package app.compose.common;

import app.tordalix.ViennaTordaLixKt;
import animation.CollapsibleState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.n0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.protobuf.q1_2;
import app.calendar.CalendarComponents;
import cards.CardComposables;
import app.ui.compose19.ComposeUtilsKt;
import app.compose7.ChatSurface;
import app.compose7.RequestGate;
import app.ui.codeinput.CodeInputComposables;
import app.cache.state.ComposableLambda;
import contactbook.UiHelpers;
import app.forms.image.ScreenState2;
import app.ui.state.ComposeHelpers;
import app.ui.compose4.IndicatorModel;
import app.chat.compose.PeriodOptionsComposables;
import insurance.screen.InsuranceScreenKt;
import app.keyboard.KeyboardKt;
import app.keyboard.UiKeyboardConfig;
import labelbuttons.LabelButtonsComposables;
import lounges.ui.VisitHistoryCells;
import addressv2.presentation.map.MapOverlayKt;
import minibutton.MiniButtonComposables;
import insurance3.CheckInfoSection;
import app.config9.PortfolioItemComposables;
import premium.ui.PremiumComponents;
import app.compose.ui.RalreZa;
import skeleton.SkeletonComposables;
import snackbar.SnackBarHostState;
import gartero.ui.util.StateUpdate;
import app.ui.filter.ProductItemSection;
import textrow.TextRowComposables;
import timer.ComposeUtils;
import app.ui.content2.TopUpBanksKt;
import app.vienna.TorleViaModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.businessmodel.contactbook.ContactBookParams;
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.PeriodChipsModel;
import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellUserKt;
import ru.telvoro.contactbook.ContactBookApi;
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors;
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceDetailsModel;
import ru.telvoro.telbetec.domain.entity.LoungeEntity;
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioItems;
import ru.telvoro.rcapitalstorefrontv2.presentation.model.ProductModel;
import ru.telvoro.alrazo.compose.widget.button.label.container.ViennaLabelButtonsContainerStyle;
import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle;
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle;
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;
import ru.telvoro.alrazo.compose.widget.suggestChips.ViennaTordaLixStyle;
import ru.telvoro.alrazo.compose.widget.timer.NorviViaStyle;

// Restarts one of several composables, chosen by kind, with the captured arguments.
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 28 each have a case, and any other value, including
     * the 29 set by the constructor taking a String and two lambdas, runs the trailing
     * CodeFillEffect call.
     */
    public final int kind;
    /**
     * The three object slots are cast in invoke to whatever types the chosen kind needs, so a
     * mismatch shows up as a ClassCastException only when invoke runs, not at construction.
     */
    public final Object arg0;
    public final Object arg1_1;
    public final Object arg2;
    /**
     * For kinds 0, 1, 5, 6, 9 to 18, 20 to 22 and 25 this is the changed mask, ORed with 1 before
     * updateChangedFlags; kinds 2, 3, 4, 7, 8, 19, 23, 24, 26, 27 and the default branch pass it
     * as an ordinary int argument, and kind 28 forwards it raw.
     */
    public final int arg1;
    /**
     * Counterpart of arg1: where arg1 is the mask, this is handed unchanged to the callee as its
     * last int; where arg1 is an ordinary argument, this becomes the mask ORed with 1, except in
     * kinds 4 and 23, which pass it through unchanged.
     */
    public final int arg3;

    /**
     * General layout: the first two ints fill arg1 and arg3, the third picks the kind, and the
     * objects go to arg0, arg1_1 and arg2 in order. Example: (6, 0, 1, modifier, padding, style)
     * gives kind 1, and invoke calls SkeletonBox with updateChangedFlags(6 | 1), that is
     * updateChangedFlags(7), and with 0 as the last argument.
     */
    public ComposeLambdaDispatcher(int n, int n2, int n3, Object p, Object p2, Object p3) {
        this.kind = n3;
        this.arg0 = p;
        this.arg1_1 = p2;
        this.arg2 = p3;
        this.arg1 = n;
        this.arg3 = n2;
    }
    /**
     * Fixes kind 4 for CardWithContent: n and n2 become its first two int arguments, the boxed n3
     * goes to arg0, and the function and content lambda go to arg1_1 and arg2. The mask comes from
     * a constant in invoke.
     */
    public ComposeLambdaDispatcher(int n, int n2, Integer n3, Function0 function0, ComposableLambda composableContent, int n4) {
        this.kind = 4;
        this.arg1 = n;
        this.arg3 = n2;
        this.arg0 = n3;
        this.arg1_1 = function0;
        this.arg2 = composableContent;
    }
    /**
     * Same slots as the first constructor, ordered object, int, object, function, int, kind: p
     * goes to arg0, n to arg1, p2 to arg1_1, the function to arg2 and n2 to arg3. The Function
     * typing fits kinds whose third object is a lambda, such as 2, 11 or 14.
     */
    public ComposeLambdaDispatcher(Object p, int n, Object p2, Function p3, int n2, int n3) {
        this.kind = n3;
        this.arg0 = p;
        this.arg1 = n;
        this.arg1_1 = p2;
        this.arg2 = p3;
        this.arg3 = n2;
    }
    /**
     * Builds kind 29, which has no case and so falls through to CodeFillEffect. The String becomes
     * the text in arg1_1, the first lambda goes to arg0 and the second to arg2, n is passed as a
     * plain argument and n2 becomes the mask.
     */
    public ComposeLambdaDispatcher(String p, int n, ComposableLambda composableContent, ComposableLambda composableContent2, int n2) {
        this.kind = 29;
        this.arg1_1 = p;
        this.arg1 = n;
        this.arg0 = composableContent;
        this.arg2 = composableContent2;
        this.arg3 = n2;
    }
    /**
     * Puts the two strings in arg1_1 and arg2 and the other object in arg0, the layout that kinds
     * 0, 24 and 27 read back; n fills arg1 and n2 fills arg3.
     */
    public ComposeLambdaDispatcher(String p, String p2, int n, Object p3, int n2, int n3) {
        this.kind = n3;
        this.arg1_1 = p;
        this.arg2 = p2;
        this.arg1 = n;
        this.arg0 = p3;
        this.arg3 = n2;
    }
    /**
     * Fixes kind 23 for RalreZa.ErrorScreen: the two Function0 values fill arg0 and arg1_1, n
     * becomes its int argument, the boxed n2 lands in arg2, and n4 goes to arg3.
     */
    public ComposeLambdaDispatcher(Function0 p, Function0 p2, int n, Integer n2, int n3, int n4) {
        this.kind = 23;
        this.arg0 = p;
        this.arg1_1 = p2;
        this.arg1 = n;
        this.arg2 = n2;
        this.arg3 = n4;
    }

    /**
     * Expects the Composer as p1 and an Integer as p2. Every branch unboxes p2, so a null or
     * non-Integer value throws before any composable runs, yet only kind 28 uses the value; the
     * others take their mask from the captured ints.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope)this.arg0;
                String item_id = (String)this.arg1_1;
                String name = (String)this.arg2;
                ((Integer)p2).intValue();
                // Here arg1 is the mask, ORed with 1 so that bit 0 is set before
                // updateChangedFlags, which in the Compose changed-bits convention forces the
                // call. arg3 passes through as the trailing int; kinds 1, 5, 6, 9 to 16, 18, 20 to
                // 22 and 25 follow the same pattern.
                QualificationFilesUi.LazyItemTitle(lazyItemScope, item_id, name, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier)this.arg0;
                PaddingValues paddingValues = (PaddingValues)this.arg1_1;
                ViennaSkeletonStyle viennaSkeletonStyle = (ViennaSkeletonStyle)this.arg2;
                ((Integer)p2).intValue();
                SkeletonComposables.SkeletonBox(modifier, paddingValues, viennaSkeletonStyle, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope)this.arg0;
                CategoryItemModel categoryItemModel = (CategoryItemModel)this.arg1_1;
                Function0 function0 = (Function0)this.arg2;
                ((Integer)p2).intValue();
                // Kind 2 swaps the roles: arg1 is an ordinary positional argument of CategoryItem
                // and arg3 supplies the mask. Kinds 3, 7, 8, 19, 24, 26, 27 and the default branch
                // do the same, each placing arg1 where its own callee expects it.
                ComposeUtilsKt.CategoryItem(lazyItemScope, this.arg1, categoryItemModel, function0, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                n0_2 items = (n0_2)this.arg1_1;
                ComposableLambda composableContent = (ComposableLambda)this.arg2;
                ((Integer)p2).intValue();
                // arg0 is passed as a bare Object without a cast, so this kind places no type
                // requirement on it here; arg1 follows it as a plain int.
                androidx.compose.foundation.lazy.layout.n_2.k(this.arg0, this.arg1, items, composableContent, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Integer value = (Integer)this.arg0;
                Function0 function0 = (Function0)this.arg1_1;
                ComposableLambda composableContent = (ComposableLambda)this.arg2;
                ((Integer)p2).intValue();
                // Both captured ints are ordinary arguments here, and the mask comes from a fixed
                // constant rather than a field, so every CardWithContent call made through this
                // branch gets the same changed value.
                CardComposables.CardWithContent(this.arg1, this.arg3, value, function0, composableContent, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
            case 5: {
                List buttons = (List)this.arg0;
                Modifier modifier = (Modifier)this.arg1_1;
                ViennaLabelButtonsContainerStyle style = (ViennaLabelButtonsContainerStyle)this.arg2;
                ((Integer)p2).intValue();
                LabelButtonsComposables.LabelButtonsContainer(buttons, modifier, style, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 6: {
                PeriodChipsModel periodChipsModel = (PeriodChipsModel)this.arg0;
                Function1 function1 = (Function1)this.arg1_1;
                Modifier modifier = (Modifier)this.arg2;
                ((Integer)p2).intValue();
                PeriodOptionsComposables.PeriodChips(periodChipsModel, function1, modifier, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 7: {
                List days = (List)this.arg0;
                Integer selectedDay = (Integer)this.arg1_1;
                Function1 onSelect = (Function1)this.arg2;
                ((Integer)p2).intValue();
                CalendarComponents.WeekRow(days, this.arg1, selectedDay, onSelect, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Integer day = (Integer)this.arg0;
                Modifier modifier = (Modifier)this.arg1_1;
                Function1 onSelect = (Function1)this.arg2;
                ((Integer)p2).intValue();
                CalendarComponents.DayItem(day, this.arg1, modifier, onSelect, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                TorleViaModel model = (TorleViaModel)this.arg0;
                Modifier modifier = (Modifier)this.arg1_1;
                ViennaMiniButtonStyle style = (ViennaMiniButtonStyle)this.arg2;
                ((Integer)p2).intValue();
                MiniButtonComposables.MiniButtonItem(model, modifier, style, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 10: {
                Modifier modifier = (Modifier)this.arg0;
                IndicatorModel indicatorModel = (IndicatorModel)this.arg1_1;
                ViennaIndicatorStyle viennaIndicatorStyle = (ViennaIndicatorStyle)this.arg2;
                ((Integer)p2).intValue();
                androidx.camera.core.e_2.o(modifier, indicatorModel, viennaIndicatorStyle, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 11: {
                Modifier modifier = (Modifier)this.arg0;
                LoungeEntity.HistoryEntity.VisitEntity visitEntity = (LoungeEntity.HistoryEntity.VisitEntity)this.arg1_1;
                Function0 function0 = (Function0)this.arg2;
                ((Integer)p2).intValue();
                VisitHistoryCells.RefundCell(modifier, visitEntity, function0, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 12: {
                CollapsibleState collapsibleState = (CollapsibleState)this.arg0;
                Modifier modifier = (Modifier)this.arg1_1;
                ComposableLambda composableContent = (ComposableLambda)this.arg2;
                ((Integer)p2).intValue();
                q1_2.r(collapsibleState, modifier, composableContent, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 13: {
                ContactBookParams contactBookParams = (ContactBookParams)this.arg0;
                Modifier modifier = (Modifier)this.arg1_1;
                ContactBookApi contactBookApi = (ContactBookApi)this.arg2;
                ((Integer)p2).intValue();
                UiHelpers.ContactBookScreen(contactBookParams, modifier, contactBookApi, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 14: {
                Modifier modifier = (Modifier)this.arg0;
                StateUpdate stateUpdate = (StateUpdate)this.arg1_1;
                Function1 function1 = (Function1)this.arg2;
                ((Integer)p2).intValue();
                TopUpBanksKt.BankItemsScreen(modifier, stateUpdate, function1, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 15: {
                SnackBarHostState snackBarHostState = (SnackBarHostState)this.arg0;
                Function0 function0 = (Function0)this.arg1_1;
                Function3 function3 = (Function3)this.arg2;
                ((Integer)p2).intValue();
                MapOverlayKt.SnackBarHost(snackBarHostState, function0, function3, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 16: {
                RequestGate requestGate = (RequestGate)this.arg0;
                Modifier modifier = (Modifier)this.arg1_1;
                Function3 function3 = (Function3)this.arg2;
                ((Integer)p2).intValue();
                ChatSurface.Content(requestGate, modifier, function3, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 17: {
                ScreenState2 screenState2 = (ScreenState2)this.arg0;
                Modifier modifier = (Modifier)this.arg1_1;
                Function3 function3 = (Function3)this.arg2;
                ((Integer)p2).intValue();
                // Unlike the similar branches, kind 17 also passes arg3 through
                // updateChangedFlags, without ORing in bit 0, so both trailing ints that
                // ImageContent receives are remapped.
                ComposeHelpers.ImageContent(screenState2, modifier, function3, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), RecomposeScopeImplKt.updateChangedFlags(this.arg3));
                return Unit.INSTANCE;
            }
            case 18: {
                Modifier modifier = (Modifier)this.arg0;
                String imageUrl = (String)this.arg1_1;
                Alignment alignment = (Alignment)this.arg2;
                ((Integer)p2).intValue();
                PremiumComponents.UrlImage(modifier, imageUrl, alignment, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 19: {
                InsuranceDetailsModel insuranceDetailsModel = (InsuranceDetailsModel)this.arg0;
                String insuranceStatus = (String)this.arg1_1;
                Function1 function1 = (Function1)this.arg2;
                ((Integer)p2).intValue();
                InsuranceScreenKt.InsuranceTitle(insuranceDetailsModel, this.arg1, insuranceStatus, function1, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                Modifier modifier = (Modifier)this.arg0;
                UiKeyboardConfig uiKeyboardConfig = (UiKeyboardConfig)this.arg1_1;
                Function1 function1 = (Function1)this.arg2;
                ((Integer)p2).intValue();
                KeyboardKt.Keypad(modifier, uiKeyboardConfig, function1, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 21: {
                List chips = (List)this.arg0;
                Modifier modifier = (Modifier)this.arg1_1;
                ViennaTordaLixStyle viennaTordaLixStyle = (ViennaTordaLixStyle)this.arg2;
                ((Integer)p2).intValue();
                ViennaTordaLixKt.ChipsSurface(chips, modifier, viennaTordaLixStyle, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 22: {
                Modifier modifier = (Modifier)this.arg0;
                ProductModel productModel = (ProductModel)this.arg1_1;
                Function0 function0 = (Function0)this.arg2;
                ((Integer)p2).intValue();
                ProductItemSection.ProductItem(modifier, productModel, function0, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 23: {
                Function0 function0 = (Function0)this.arg0;
                Function0 function02 = (Function0)this.arg1_1;
                Integer imageResId = (Integer)this.arg2;
                ((Integer)p2).intValue();
                // The mask is the constant 1 rather than a captured value, arg1 is ErrorScreen's
                // int argument, and arg3 passes through unchanged.
                RalreZa.ErrorScreen(function0, function02, this.arg1, imageResId, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(1), this.arg3);
                return Unit.INSTANCE;
            }
            case 24: {
                String first = (String)this.arg1_1;
                String second = (String)this.arg2;
                Function0 function0 = (Function0)this.arg0;
                ((Integer)p2).intValue();
                // TextRow takes its ints and the Composer before the strings and the callback, so
                // its argument order differs from the slot order: first comes from arg1_1, second
                // from arg2 and the callback from arg0.
                TextRowComposables.TextRow(this.arg1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1), (Composer)p1, first, second, function0);
                return Unit.INSTANCE;
            }
            case 25: {
                PortfolioItems portfolioItems = (PortfolioItems)this.arg0;
                Function1 function1 = (Function1)this.arg1_1;
                Modifier modifier = (Modifier)this.arg2;
                ((Integer)p2).intValue();
                PortfolioItemComposables.PortfolioList(portfolioItems, function1, modifier, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg3);
                return Unit.INSTANCE;
            }
            case 26: {
                Modifier modifier = (Modifier)this.arg0;
                NorviViaStyle norviViaStyle = (NorviViaStyle)this.arg1_1;
                Function0 function0 = (Function0)this.arg2;
                ((Integer)p2).intValue();
                ComposeUtils.NorviVia(modifier, this.arg1, norviViaStyle, function0, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                String value = (String)this.arg1_1;
                String label = (String)this.arg2;
                InsuranceColors colors = (InsuranceColors)this.arg0;
                ((Integer)p2).intValue();
                // Reads the two strings from arg1_1 and arg2 and the colours from arg0, the layout
                // the two-string constructor produces; arg1 is passed through and arg3 forms the
                // mask.
                CheckInfoSection.renderInfoRow(value, label, this.arg1, colors, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                ChatsContentItem.Outbound message = (ChatsContentItem.Outbound)this.arg0;
                Modifier modifier = (Modifier)this.arg1_1;
                Function1 callback = (Function1)this.arg2;
                // This is the only kind that keeps the caller's changed value. It forwards that
                // value raw, with both captured ints and the Composer, to
                // rerunOutboundMessageCellUser and returns that call's result instead of
                // Unit.INSTANCE, so no flags are adjusted here.
                int changed = (Integer)p2;
                return OutboundMessageCellUserKt.rerunOutboundMessageCellUser(message, modifier, callback, this.arg1, this.arg3, (Composer)p1, changed);
            }
        }
        // Reached for kind 29 and for any kind without a case. The text comes from arg1_1, the
        // lambda in arg0 is passed as the IME-hidden content and the one in arg2 as the passive
        // content.
        String text = (String)this.arg1_1;
        ComposableLambda imeHiddenContent = (ComposableLambda)this.arg0;
        ComposableLambda passiveContent = (ComposableLambda)this.arg2;
        ((Integer)p2).intValue();
        CodeInputComposables.CodeFillEffect(text, this.arg1, imeHiddenContent, passiveContent, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1));
        return Unit.INSTANCE;
    }
}
