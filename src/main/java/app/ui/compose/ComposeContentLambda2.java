/*
 * Stores the arguments of one of sixteen composable calls and replays that call when invoked with
 * a Composer and an int. Each constructor fixes variant and spreads its arguments over five
 * untyped slots, one boolean and one int. The order of the slots differs from constructor to
 * constructor. invoke switches on variant, casts the slots back to their types and passes them,
 * with the Composer and the adjusted flags, to the target composable. A constructor and its
 * matching case must agree on which slot holds which argument, because a mismatch only shows up as
 * a ClassCastException or as wrong data when invoke runs.
 */
package app.ui.compose;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import app.cardless.ui2.CardlessChooseOperationScreenKt;
import app.support2.NavigationHelper;
import app.ucard2.CardContent;
import app.ucard2.DefaultViennaUcardColors;
import app.ui.layout.TitleFirstContent;
import androidx.compose.ui.text.AnnotatedString;
import app.shared2.ElreNixKt;
import app.compose.lambda3.SalaryReferenceScreen;
import app.cache.state.ComposableLambda;
import app.common.TooltipComponent;
import app.ixtario.content.TypographyStyle;
import app.animation7.DialogComponent;
import app.benefit.ui.ViennaHorizontalCardsKt;
import app.coroutines6.FiltersComponentsKt;
import app.auth3.TaggedDelegate;
import helpers.AppHelpers;
import belnolor.ui.BelnoLorForm;
import compose.screens.GoalProductsScreens;
import graphics.paint.BasePainter;
import insurance.ui.InsuranceComposables;
import garrovo.ViennaSimpleCell;
import field.FieldComponent;
import field.FieldState2;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import ru.telvoro.melderix.presentation.ui.extentions.ElreNixStyle;
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel;
import ru.telvoro.businessmodel.belnolor.BelnoLorParams;
import ru.telvoro.core.utils.lce.simple.SimpleLce;
import ru.telvoro.lantenex.presentation.model.common.EndIconModel;
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize;
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent;
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellDimensions;
import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabColors;

public final class ComposeContentLambda2 implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int variant;
    /**
     * Untyped argument slots whose meaning depends on variant; for example, fifth holds onClick
     * for variant 1 but colors for variant 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Boolean passed to the target in every variant; it is the selected state for variants 6 and
     * 9.
     */
    public final boolean flag;
    // Changed flags for most variants; a plain argument or default mask for the others.
    public final int number;

    /**
     * Variant 1, replayed as GoalProductsScreens.accountListItem; onClick goes to fifth and
     * modifier to first, so the slots do not follow parameter order.
     */
    public ComposeContentLambda2(Function0 onClick, String title, boolean flag, TitleFirstContent content, GarroVoRightSideContent rightSideContent, Modifier modifier, int changed) {
        this.variant = 1;
        this.fifth = onClick;
        this.second = title;
        this.flag = flag;
        this.third = content;
        this.fourth = rightSideContent;
        this.first = modifier;
        this.number = changed;
    }

    /**
     * Variant 0, replayed as CancelMeetingKt.ReasonRadioOption; modifier, value, input, onEvent
     * and onClick fill first to fifth in parameter order.
     */
    public ComposeContentLambda2(Modifier modifier, Integer value, boolean flag, TextFieldValue input, Function1 onEvent, Function0 onClick, int changed) {
        this.variant = 0;
        this.first = modifier;
        this.second = value;
        this.flag = flag;
        this.third = input;
        this.fourth = onEvent;
        this.fifth = onClick;
        this.number = changed;
    }

    /**
     * Variant 4, replayed as FieldComponent.Field; modifier goes to first even though it is the
     * fourth parameter, and text goes to second.
     */
    public ComposeContentLambda2(String text, boolean flag, FieldState2 state, Modifier modifier, Function3 content, Function0 onClick, int changed) {
        this.variant = 4;
        this.second = text;
        this.flag = flag;
        this.third = state;
        this.first = modifier;
        this.fourth = content;
        this.fifth = onClick;
        this.number = changed;
    }

    /**
     * Variant 13, replayed as BelnoLorForm.BelnoLorRoute; onFirstClick goes to fifth and
     * onSecondClick to fourth, and case 13 reads them back crossed the same way, so both places
     * must change together.
     */
    public ComposeContentLambda2(BelnoLorItemModel item, BelnoLorItemModel otherItem, boolean flag, BelnoLorParams params, Function0 onFirstClick, Function0 onSecondClick, int changed) {
        this.variant = 13;
        this.first = item;
        this.second = otherItem;
        this.flag = flag;
        this.third = params;
        this.fifth = onFirstClick;
        this.fourth = onSecondClick;
        this.number = changed;
    }

    /**
     * Variant 6, replayed as FiltersComponentsKt.FilterChip; selected goes to flag, title to
     * first, and onSecondClick to third rather than a later slot.
     */
    public ComposeContentLambda2(boolean selected, String title, Integer icon, Function0 onClick, Function0 onSecondClick, String contentDescription, int changed) {
        this.variant = 6;
        this.flag = selected;
        this.first = title;
        this.second = icon;
        this.fifth = onClick;
        this.third = onSecondClick;
        this.fourth = contentDescription;
        this.number = changed;
    }

    /**
     * Variant 3, replayed as c_2.u; content goes to second and modifier to first, and the call
     * gets them back in constructor order.
     */
    public ComposeContentLambda2(CardContent content, Modifier modifier, Function2 body, boolean flag, ViennaUcardSize size, DefaultViennaUcardColors colors, int changed) {
        this.variant = 3;
        this.second = content;
        this.first = modifier;
        this.third = body;
        this.flag = flag;
        this.fourth = size;
        this.fifth = colors;
        this.number = changed;
    }

    /**
     * Variant 2, replayed as CardlessChooseOperationScreenKt.OperationButton; modifier, the last
     * object parameter, goes to first.
     */
    public ComposeContentLambda2(String name, String logoUrl, BasePainter painter, boolean flag, Function0 onClick, Modifier modifier, int changed) {
        this.variant = 2;
        this.second = name;
        this.third = logoUrl;
        this.fourth = painter;
        this.flag = flag;
        this.fifth = onClick;
        this.first = modifier;
        this.number = changed;
    }

    /**
     * Variant 9, replayed as NavigationHelper.TabItem; the changed argument is not stored, number
     * keeps defaults, and case 9 passes it as the final argument.
     */
    public ComposeContentLambda2(String title, Modifier modifier, boolean selected, TypographyStyle style, ViennaTabColors colors, Function1 onClick, int changed, int defaults) {
        this.variant = 9;
        this.second = title;
        this.first = modifier;
        this.flag = selected;
        this.third = style;
        this.fifth = colors;
        this.fourth = onClick;
        this.number = defaults;
    }

    /**
     * Variant 11, replayed as viennaHorizontalCards; onClick goes to fifth and onSecondClick to
     * fourth, crossed again on read in case 11.
     */
    public ComposeContentLambda2(String title, String subtitle, boolean flag, Modifier modifier, Function0 onClick, Function0 onSecondClick, int changed) {
        this.variant = 11;
        this.second = title;
        this.third = subtitle;
        this.flag = flag;
        this.first = modifier;
        this.fifth = onClick;
        this.fourth = onSecondClick;
        this.number = changed;
    }

    /**
     * Variant 12, replayed as AppHelpers.ActionButton; as in variant 9, changed is not stored and
     * number holds defaults.
     */
    public ComposeContentLambda2(Modifier modifier, String tag, String label, String title, boolean flag, Function0 onClick, int changed, int defaults) {
        this.variant = 12;
        this.first = modifier;
        this.second = tag;
        this.third = label;
        this.fourth = title;
        this.flag = flag;
        this.fifth = onClick;
        this.number = defaults;
    }

    /**
     * Variant 14, replayed as SalaryReferenceScreen.ReferenceInput; input goes to third and text
     * to second, the reverse of parameter order.
     */
    public ComposeContentLambda2(TextFieldValue input, boolean flag, String text, Function1 onValueChange, Function0 onClick, Modifier modifier, int changed) {
        this.variant = 14;
        this.third = input;
        this.flag = flag;
        this.second = text;
        this.fourth = onValueChange;
        this.fifth = onClick;
        this.first = modifier;
        this.number = changed;
    }

    /**
     * Variant 10, replayed as DialogComponent.TooltipPopup; arguments fill first to fifth in
     * parameter order.
     */
    public ComposeContentLambda2(PopupPositionProvider positionProvider, TooltipState state, CoroutineScope scope, boolean flag, MutableState mutableState, ComposableLambda content, int changed) {
        this.variant = 10;
        this.first = positionProvider;
        this.second = state;
        this.third = scope;
        this.flag = flag;
        this.fourth = mutableState;
        this.fifth = content;
        this.number = changed;
    }

    /**
     * Variant 8, replayed as TooltipComponent.TooltipHost; positionProvider goes to second and
     * modifier to first, even though both share types with variant 10, which stores them
     * differently.
     */
    public ComposeContentLambda2(PopupPositionProvider positionProvider, ComposableLambda tooltip, TooltipState state, Modifier modifier, boolean flag, ComposableLambda content, int changed) {
        this.variant = 8;
        this.second = positionProvider;
        this.third = tooltip;
        this.fourth = state;
        this.first = modifier;
        this.flag = flag;
        this.fifth = content;
        this.number = changed;
    }

    /**
     * Variant 5, replayed as InsuranceComposables.NavBar; number holds the plain int value, and
     * changed is not stored, so case 5 builds its flags from a constant.
     */
    public ComposeContentLambda2(SimpleLce lce, int value, EndIconModel endIcon, TaggedDelegate delegate, boolean flag, Function1 onEvent, Function0 onClick, int changed) {
        this.variant = 5;
        this.first = lce;
        this.number = value;
        this.second = endIcon;
        this.third = delegate;
        this.flag = flag;
        this.fourth = onEvent;
        this.fifth = onClick;
    }

    /**
     * Variant 7, replayed as ViennaSimpleCell.ContentRow; slots first to fifth follow parameter
     * order, and flag comes after the dimensions.
     */
    public ComposeContentLambda2(Modifier modifier, androidx.compose.ui.c_2 alignment, ComposableLambda content, Function3 rowContent, ViennaSimpleCellDimensions dimensions, boolean flag, int changed) {
        this.variant = 7;
        this.first = modifier;
        this.second = alignment;
        this.third = content;
        this.fourth = rowContent;
        this.fifth = dimensions;
        this.flag = flag;
        this.number = changed;
    }

    /**
     * Variant 15, replayed as ElreNixKt.ElreNixBody through the default branch; onCloseClick goes
     * to fifth and content to fourth.
     */
    public ComposeContentLambda2(ElreNixStyle style, AnnotatedString title, AnnotatedString bodyText, boolean flag, Function0 onCloseClick, Function3 content, int changed) {
        this.variant = 15;
        this.first = style;
        this.second = title;
        this.third = bodyText;
        this.flag = flag;
        this.fifth = onCloseClick;
        this.fourth = content;
        this.number = changed;
    }

    /**
     * Called with a Composer and a boxed int; the int is unboxed and dropped, so only the stored
     * number shapes the flags each target receives.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the constructors set variant, and only to 0 to 15, so the default branch serves
        // variant 15 alone.
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                Integer value = (Integer) this.second;
                TextFieldValue input = (TextFieldValue) this.third;
                Function1 onEvent = (Function1) this.fourth;
                Function0 onClick = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORing in 1 sets bit 0 of the stored flags before updateChangedFlags; for
                // example, a stored 6 becomes 7. Most cases below repeat this step.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                CancelMeetingKt.ReasonRadioOption(modifier, value, this.flag, input, onEvent, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onClick = (Function0) this.fifth;
                String title = (String) this.second;
                TitleFirstContent content = (TitleFirstContent) this.third;
                GarroVoRightSideContent rightSideContent = (GarroVoRightSideContent) this.fourth;
                Modifier modifier = (Modifier) this.first;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // Arguments go out in accountListItem's order, which is the constructor's order
                // and not the slot order.
                GoalProductsScreens.accountListItem(onClick, title, this.flag, content, rightSideContent, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                String name = (String) this.second;
                String logoUrl = (String) this.third;
                BasePainter painter = (BasePainter) this.fourth;
                Function0 onClick = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.first;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                CardlessChooseOperationScreenKt.OperationButton(name, logoUrl, painter, this.flag, onClick, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                CardContent content = (CardContent) this.second;
                Modifier modifier = (Modifier) this.first;
                Function2 body = (Function2) this.third;
                ViennaUcardSize size = (ViennaUcardSize) this.fourth;
                DefaultViennaUcardColors colors = (DefaultViennaUcardColors) this.fifth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // The call receives content, modifier, body, flag, size and colors in the
                // constructor's order.
                com.bumptech.glide.c_2.u(content, modifier, body, this.flag, size, colors, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) this.second;
                FieldState2 state = (FieldState2) this.third;
                Modifier modifier = (Modifier) this.first;
                Function3 content = (Function3) this.fourth;
                Function0 onClick = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                FieldComponent.Field(text, this.flag, state, modifier, content, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                SimpleLce simpleLce = (SimpleLce) this.first;
                EndIconModel endIconModel = (EndIconModel) this.second;
                TaggedDelegate taggedDelegate = (TaggedDelegate) this.third;
                Function1 onEvent = (Function1) this.fourth;
                Function0 onClick = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // number is the NavBar value here, not flags, so the flags start from a constant
                // 1.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                InsuranceComposables.NavBar(simpleLce, this.number, endIconModel, taggedDelegate, this.flag, onEvent, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                String title = (String) this.first;
                Integer icon = (Integer) this.second;
                Function0 onClick = (Function0) this.fifth;
                Function0 onSecondClick = (Function0) this.third;
                String contentDescription = (String) this.fourth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // flag comes first in FilterChip's parameter list, ahead of title.
                FiltersComponentsKt.FilterChip(this.flag, title, icon, onClick, onSecondClick, contentDescription, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier = (Modifier) this.first;
                androidx.compose.ui.c_2 alignment = (androidx.compose.ui.c_2) this.second;
                ComposableLambda content = (ComposableLambda) this.third;
                Function3 rowContent = (Function3) this.fourth;
                ViennaSimpleCellDimensions dimensions = (ViennaSimpleCellDimensions) this.fifth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // alignment is passed through as its stored c_2 type, uncast to anything else.
                ViennaSimpleCell.ContentRow(modifier, alignment, content, rowContent, dimensions, this.flag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.second;
                ComposableLambda tooltip = (ComposableLambda) this.third;
                TooltipState state = (TooltipState) this.fourth;
                Modifier modifier = (Modifier) this.first;
                ComposableLambda content = (ComposableLambda) this.fifth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // The call restores the constructor's order: positionProvider, tooltip, state,
                // modifier, flag and content.
                TooltipComponent.TooltipHost(positionProvider, tooltip, state, modifier, this.flag, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                String title = (String) this.second;
                Modifier modifier = (Modifier) this.first;
                TypographyStyle style = (TypographyStyle) this.third;
                ViennaTabColors colors = (ViennaTabColors) this.fifth;
                Function1 onClick = (Function1) this.fourth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Flags start from a constant 1; number reaches TabItem separately as the final
                // defaults argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                NavigationHelper.TabItem(title, modifier, this.flag, style, colors, onClick, composer, updateChangedFlags, this.number);
                return Unit.INSTANCE;
            }
            case 10: {
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.first;
                TooltipState state = (TooltipState) this.second;
                CoroutineScope scope = (CoroutineScope) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                ComposableLambda content = (ComposableLambda) this.fifth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // scope and mutableState are passed on as stored; this class never reads or writes
                // them.
                DialogComponent.TooltipPopup(positionProvider, state, scope, this.flag, mutableState, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                String title = (String) this.second;
                String subtitle = (String) this.third;
                Modifier modifier = (Modifier) this.first;
                Function0 onClick = (Function0) this.fifth;
                Function0 onSecondClick = (Function0) this.fourth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // onClick is read from fifth and onSecondClick from fourth, matching the
                // constructor's crossed storage.
                ViennaHorizontalCardsKt.viennaHorizontalCards(title, subtitle, this.flag, modifier, onClick, onSecondClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Modifier modifier = (Modifier) this.first;
                String tag = (String) this.second;
                String label = (String) this.third;
                String title = (String) this.fourth;
                Function0 onClick = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Like case 9, the flags are fixed at 1 and number travels as the trailing
                // defaults argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.ActionButton(modifier, tag, label, title, this.flag, onClick, composer, updateChangedFlags, this.number);
                return Unit.INSTANCE;
            }
            case 13: {
                BelnoLorItemModel item = (BelnoLorItemModel) this.first;
                BelnoLorItemModel otherItem = (BelnoLorItemModel) this.second;
                BelnoLorParams params = (BelnoLorParams) this.third;
                Function0 onFirstClick = (Function0) this.fifth;
                Function0 onSecondClick = (Function0) this.fourth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // onFirstClick comes from fifth and onSecondClick from fourth, which keeps the two
                // callbacks in their original roles.
                BelnoLorForm.BelnoLorRoute(item, otherItem, this.flag, params, onFirstClick, onSecondClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                TextFieldValue input = (TextFieldValue) this.third;
                String text = (String) this.second;
                Function1 onValueChange = (Function1) this.fourth;
                Function0 onClick = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.first;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // The call takes input, flag and text in the constructor's order, although text
                // sits in the earlier slot.
                SalaryReferenceScreen.ReferenceInput(input, this.flag, text, onValueChange, onClick, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Variant 15. title and bodyText are both AnnotatedString, so swapping second and third
            // would still pass the casts but show the wrong text.
            default: {
                ElreNixStyle style = (ElreNixStyle) this.first;
                AnnotatedString title = (AnnotatedString) this.second;
                AnnotatedString bodyText = (AnnotatedString) this.third;
                Function0 onCloseClick = (Function0) this.fifth;
                Function3 content = (Function3) this.fourth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                ElreNixKt.ElreNixBody(style, title, bodyText, this.flag, onCloseClick, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
