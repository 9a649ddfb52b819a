/*
 * Stores the arguments of one of ten composable calls in a single Function2 object, so that the
 * call can be replayed later with a Composer and an int. Each constructor records a kind number
 * and spreads its arguments over the same shared slots: modifier, secondary through extra, flag
 * and two int masks. invoke switches on kind, casts each slot back to the type its branch expects,
 * and forwards the slots plus the Composer to the target composable. The constructor and the
 * invoke branch for one kind must place and read the slots in the same way, because the fields are
 * untyped.
 */
package app.ucard2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import app.ixtario.content.ButtonMetrics;
import app.ixtario.content.ChipGroupUi;
import app.ixtario.content.SelectionMode;
import androidx.compose.foundation.lazy.LazyListState;
import app.compose7.SerializationExceptions;
import app.navbar.NavBarTitles;
import app.navbar.ViennaTopAppBarKt;
import app.squircle.InputType2;
import app.ui.codeinput.CodeInputComposables;
import app.ui.codeinput.CodeInputSymbolType;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.pin.InputState2;
import app.loan.ui.ThirdPersonConflictComposables;
import file.widget.FileComposables;
import graphics.paint.BasePainter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.input.TextFieldValue;
import ru.telvoro.brivilix3.domain.type.ChatActiveTab;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatTabsAppBarKt;
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState;
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColors;
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize;
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputColors;
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputSymbolDimensions;
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileAppearance;
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview;
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle;
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel;
import app.cache.state.ComposableLambda;

// Simple Compose LambdaWrappers
public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Selects the branch in invoke. Constructors fix it at 0, 1 and 4 to 9, or take it from the
     * caller for 2 and 3. Any value outside 0 to 8 falls through to the file-item branch.
     */
    public final int kind;
    /**
     * Holds a Modifier for every kind except 8, where it holds the ChatActiveTab and invoke casts
     * it back to that type.
     */
    public final Object modifier;
    /**
     * secondary through extra are untyped slots whose meaning depends on kind. The matching invoke
     * branch undoes the constructor's assignment with a cast, so a wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object callback;
    public final Object options;
    /**
     * The single boolean argument of each target call (enabled, single line, required, back
     * button, show search and so on), passed through unchanged.
     */
    public final boolean flag;
    public final Object extra;
    /**
     * Change mask that invoke passes through updateChangedFlags after setting its lowest bit.
     * Kinds 6 and 8 use it differently, as their branches show.
     */
    public final int changed;
    /**
     * Second int, forwarded unchanged by most branches. Kind 6 instead runs this one through
     * updateChangedFlags and passes changed as a plain argument.
     */
    public final int changed2;

    // Case 0: factory with Modifier + params + lambdas
    public ComposableLambdaWrapper(Modifier modifier,
                                   ViennaUcardSize size,
                                   List<?> layoutInfo,
                                   ViennaUcardColors colors,
                                   boolean isEnabled,
                                   Function0<Unit> onClick,
                                   Function2<Composer, Integer, Unit> firstView,
                                   Function3 secondView,
                                   int i, int i2) {
        // Branch 0 reads the slots in the same order they are filled here: the two view lambdas go
        // in options and extra, and onClick goes in callback.
        kind = 0;
        this.modifier = modifier;
        this.secondary = size;
        this.tertiary = layoutInfo;
        this.quaternary = colors;
        this.flag = isEnabled;
        this.callback = onClick;
        this.options = firstView;
        this.extra = secondView;
        this.changed = i;
        this.changed2 = i2;
    }

    // Case 1: factory with Modifier + flag + ButtonElevation/Shape/ButtonColors, etc.
    public ComposableLambdaWrapper(Function0<Unit> onClick,
                                   Modifier modifier,
                                   boolean flag,
                                   ButtonElevation buttonElevation,
                                   Shape shape,
                                   ButtonColors buttonColors,
                                   PaddingValues paddingValues,
                                   ComposableLambda composableLambda,
                                   int i, int i2) {
        // onClick sits in callback and the ComposableLambda content sits in extra. Branch 1 passes
        // callback first, matching the parameter order of the button call.
        kind = 1;
        callback = onClick;
        this.modifier = modifier;
        this.flag = flag;
        this.secondary = buttonElevation;
        this.tertiary = shape;
        this.quaternary = buttonColors;
        options = paddingValues;
        extra = composableLambda;
        changed = i;
        changed2 = i2;
    }

    // Cases 2 and 3: nav bar factory with plain Strings (2) or AnnotatedString (3), chosen by kind
    public ComposableLambdaWrapper(Modifier modifier,
                                   PaddingValues padding,
                                   CharSequence title,
                                   CharSequence style,
                                   ViennaClickableIconModel iconModel,
                                   ViennaNavBarActions actions,
                                   boolean hasBackButton,
                                   ViennaTopAppBarStyle navStyle,
                                   int i, int i2, int kind) {
        // The caller must pass 2 or 3. Title and style are kept as CharSequence and are cast only
        // in invoke. Kind 2 needs Strings and kind 3 needs AnnotatedString, so a mismatch fails on
        // the first invoke, not here. Any other kind routes these slots to a branch whose casts do
        // not fit them.
        this.kind = kind;
        this.modifier = modifier;
        this.secondary = padding;
        this.tertiary = title;
        this.quaternary = style;
        this.callback = iconModel;
        this.options = actions;
        this.flag = hasBackButton;
        this.extra = navStyle;
        this.changed = i;
        this.changed2 = i2;
    }

    // Case 4: title composable
    public ComposableLambdaWrapper(BasePainter titleStyle,
                                   String titleText,
                                   Modifier modifier,
                                   ViennaNavBarTextContainerType containerType,
                                   Function1<? super String, Unit> onTitleClick,
                                   Function1<? super String, Unit> onSubtitleClick,
                                   ViennaTextContainerStyle containerStyle,
                                   boolean isEnabled,
                                   int i, int i2) {
        // The painter and text go in secondary and tertiary, but branch 4 passes them before the
        // modifier, because TitleWithSubtitle takes the modifier third.
        kind = 4;
        secondary = titleStyle;
        tertiary = titleText;
        this.modifier = modifier;
        quaternary = containerType;
        callback = onTitleClick;
        options = onSubtitleClick;
        extra = containerStyle;
        flag = isEnabled;
        changed = i;
        changed2 = i2;
    }

    // Case 5: chips group
    public ComposableLambdaWrapper(ArrayList<?> items,
                                   Modifier modifier,
                                   ButtonMetrics buttonMetrics,
                                   List<?> selectionState,
                                   boolean singleSelect,
                                   SelectionMode selectionMode,
                                   LazyListState onSelectionChange,
                                   Function1 onStyleChange,
                                   int i, int i2) {
        // selectionState goes in tertiary and buttonMetrics in quaternary, the reverse of their
        // parameter order. Branch 5 passes quaternary before tertiary, which restores the order
        // ChipGroup expects. The LazyListState ends up in options.
        kind = 5;
        secondary = items;
        this.modifier = modifier;
        quaternary = buttonMetrics;
        tertiary = selectionState;
        flag = singleSelect;
        callback = selectionMode;
        options = onSelectionChange;
        extra = onStyleChange;
        changed = i;
        changed2 = i2;
    }

    // Case 6: Code input item
    public ComposableLambdaWrapper(Modifier modifier,
                                   String text,
                                   boolean singleLine,
                                   InputType2 keyboardType,
                                   ViennaCodeInputColors colors,
                                   Function0<Unit> onTextChanged,
                                   ViennaCodeInputSymbolDimensions dimensions,
                                   int changedBits,
                                   CodeInputSymbolType symbolType,
                                   int changed2Bits) {
        // changedBits is stored in changed but is forwarded as an ordinary argument placed before
        // symbolType. changed2Bits is the mask branch 6 passes through updateChangedFlags.
        kind = 6;
        this.modifier = modifier;
        secondary = text;
        flag = singleLine;
        tertiary = keyboardType;
        quaternary = colors;
        callback = onTextChanged;
        options = dimensions;
        changed = changedBits;
        extra = symbolType;
        changed2 = changed2Bits;
    }

    // Case 7: Input field (renderConflictInputField)
    public ComposableLambdaWrapper(TextFieldValue fieldValue,
                                   String label,
                                   boolean isRequired,
                                   String conflictKey,
                                   Modifier modifier,
                                   InputState2 state,
                                   VisualTransformation visualTransformation,
                                   Function1<? super TextFieldValue, Unit> onValueChange,
                                   int i, int i2) {
        // The TextFieldValue leads both here and in branch 7. The modifier is the fifth argument
        // of renderConflictInputField, matching its position in this constructor.
        kind = 7;
        secondary = fieldValue;
        tertiary = label;
        flag = isRequired;
        quaternary = conflictKey;
        this.modifier = modifier;
        callback = state;
        options = visualTransformation;
        extra = onValueChange;
        changed = i;
        changed2 = i2;
    }

    // Case 8: ChatTabsAppBar
    public ComposableLambdaWrapper(ChatActiveTab activeTab,
                                   List<?> tabs,
                                   List<?> actions,
                                   ActionModeViewState selectionA,
                                   ActionModeViewState selectionB,
                                   boolean showSearch,
                                   Function1 onTabClick,
                                   Function1 onSearch,
                                   int i, int i2) {
        // No Modifier is taken. activeTab is stored in the modifier slot, tabs in tertiary and
        // actions in secondary. Branch 8 passes tertiary before secondary, so tabs still precede
        // actions.
        kind = 8;
        modifier = activeTab;
        tertiary = tabs;
        secondary = actions;
        quaternary = selectionA;
        callback = selectionB;
        flag = showSearch;
        options = onTabClick;
        extra = onSearch;
        changed = i;
        changed2 = i2;
    }

    // Case 9: file item
    public ComposableLambdaWrapper(Modifier modifier,
                                   ViennaFileState fileState,
                                   ViennaFilePreview preview,
                                   boolean enabled,
                                   ViennaFileAppearance appearance,
                                   Function0<Unit> onClick,
                                   Function0<Unit> onDelete,
                                   Function0<Unit> onDownload,
                                   int i, int i2) {
        // The three Function0 callbacks fill callback, options and extra in click, delete,
        // download order. The default branch of invoke reads them back in that order.
        kind = 9;
        this.modifier = modifier;
        secondary = fileState;
        tertiary = preview;
        flag = enabled;
        quaternary = appearance;
        callback = onClick;
        options = onDelete;
        extra = onDownload;
        changed = i;
        changed2 = i2;
    }

    /**
     * Function2 entry point: the first argument must be a Composer and the second a boxed Integer.
     * A wrapper can be invoked any number of times with the same stored arguments, because no
     * field changes.
     */
    @Override
    public Object invoke(Object composer, Object version) {
        // The unboxing happens before the switch, for every kind. A null second argument throws
        // NullPointerException and a non-Integer one throws ClassCastException, even though only
        // branch 8 uses the value.
        int intVersion = ((Integer) version).intValue();
        // Dispatch on the kind fixed at construction. Each branch casts the slots back and calls
        // one target composable with the Composer supplied to this invoke.
        switch (this.kind) {
            case 0:
                // changed | 1 sets the lowest bit before updateChangedFlags adjusts the mask; for
                // example, a stored changed of 6 becomes 7 before the call. changed2 is passed as
                // stored.
                ViennaUcardComposables.ucardContainer(
                        (Modifier) this.modifier,
                        (ViennaUcardSize) this.secondary,
                        (List) this.tertiary,
                        (ViennaUcardColors) this.quaternary,
                        this.flag,
                        (Function0) this.callback,
                        (Function2) this.options,
                        (Function3) this.extra,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2
                );
                // Branches that call a void composable return Unit.INSTANCE, which satisfies the
                // Object return type of Function2.
                return Unit.INSTANCE;

            case 1:
                // The Function0 in callback is passed first here, matching the button's parameter
                // order; in kind 0 the same slot goes sixth. The mask handling is the same as in
                // branch 0.
                SerializationExceptions.button(
                        (Function0) this.callback,
                        (Modifier) this.modifier,
                        this.flag,
                        (ButtonElevation) this.secondary,
                        (Shape) this.tertiary,
                        (ButtonColors) this.quaternary,
                        (PaddingValues) this.options,
                        (ComposableLambda) this.extra,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2
                );
                return Unit.INSTANCE;

            case 2:
                // Casts tertiary and quaternary to String. If the constructor was given
                // AnnotatedString values with kind 2, this cast throws here.
                ViennaTopAppBarKt.TopAppBarWithStrings(
                        (Modifier) this.modifier,
                        (PaddingValues) this.secondary,
                        (String) this.tertiary,
                        (String) this.quaternary,
                        (ViennaClickableIconModel) this.callback,
                        (ViennaNavBarActions) this.options,
                        this.flag,
                        (ViennaTopAppBarStyle) this.extra,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2
                );
                return Unit.INSTANCE;

            case 3:
                // Same slot layout as branch 2, but the title and style slots are cast to
                // AnnotatedString for the text variant of the top app bar.
                ViennaTopAppBarKt.TopAppBarWithTexts(
                        (Modifier) this.modifier,
                        (PaddingValues) this.secondary,
                        (AnnotatedString) this.tertiary,
                        (AnnotatedString) this.quaternary,
                        (ViennaClickableIconModel) this.callback,
                        (ViennaNavBarActions) this.options,
                        this.flag,
                        (ViennaTopAppBarStyle) this.extra,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2
                );
                return Unit.INSTANCE;

            case 4:
                // The argument order differs from the slot order: secondary and tertiary come
                // before modifier, and flag comes after the container style, following the
                // parameter order of TitleWithSubtitle.
                NavBarTitles.TitleWithSubtitle(
                        (BasePainter) this.secondary,
                        (String) this.tertiary,
                        (Modifier) this.modifier,
                        (ViennaNavBarTextContainerType) this.quaternary,
                        (Function1) this.callback,
                        (Function1) this.options,
                        (ViennaTextContainerStyle) this.extra,
                        this.flag,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2
                );
                return Unit.INSTANCE;

            case 5:
                // quaternary is read before tertiary, undoing the swap made in the chips
                // constructor. callback is cast to SelectionMode and options to LazyListState.
                ChipGroupUi.ChipGroup(
                        (ArrayList) this.secondary,
                        (Modifier) this.modifier,
                        (ButtonMetrics) this.quaternary,
                        (List) this.tertiary,
                        this.flag,
                        (SelectionMode) this.callback,
                        (LazyListState) this.options,
                        (Function1) this.extra,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2
                );
                return Unit.INSTANCE;

            case 6:
                // changed is passed unmodified as an int parameter placed before symbolType. Only
                // changed2 has its lowest bit set and goes through updateChangedFlags, and no
                // further mask follows the Composer; for example, a changed2 of 4 is passed as 5.
                CodeInputComposables.CodeItem(
                        (Modifier) this.modifier,
                        (String) this.secondary,
                        this.flag,
                        (InputType2) this.tertiary,
                        (ViennaCodeInputColors) this.quaternary,
                        (Function0) this.callback,
                        (ViennaCodeInputSymbolDimensions) this.options,
                        this.changed,
                        (CodeInputSymbolType) this.extra,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1)
                );
                return Unit.INSTANCE;

            case 7:
                // Two String casts, on tertiary for the label and on quaternary for conflictKey. A
                // null value in either slot passes the cast unchanged.
                ThirdPersonConflictComposables.renderConflictInputField(
                        (TextFieldValue) this.secondary,
                        (String) this.tertiary,
                        this.flag,
                        (String) this.quaternary,
                        (Modifier) this.modifier,
                        (InputState2) this.callback,
                        (VisualTransformation) this.options,
                        (Function1) this.extra,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2
                );
                return Unit.INSTANCE;

            case 8:
                // The only branch that returns the target's own result rather than Unit.INSTANCE.
                // It passes changed and changed2 without updateChangedFlags, followed by the
                // Composer and the unboxed intVersion from the second invoke argument.
                return ChatTabsAppBarKt.rerenderChatTabsAppBar(
                        (ChatActiveTab) this.modifier,
                        (List) this.tertiary,
                        (List) this.secondary,
                        (ActionModeViewState) this.quaternary,
                        (ActionModeViewState) this.callback,
                        this.flag,
                        (Function1) this.options,
                        (Function1) this.extra,
                        this.changed,
                        this.changed2,
                        (Composer) composer,
                        intVersion
                );

            default:
                // Reached for kind 9 and for any other value not matched above, including an
                // unexpected kind passed to the nav bar constructor. The casts expect the
                // file-item slot layout.
                FileComposables.fileItem(
                        (Modifier) this.modifier,
                        (ViennaFileState) this.secondary,
                        (ViennaFilePreview) this.tertiary,
                        this.flag,
                        (ViennaFileAppearance) this.quaternary,
                        (Function0) this.callback,
                        (Function0) this.options,
                        (Function0) this.extra,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2
                );
                // Like the other void branches, returns Unit.INSTANCE once fileItem has run with
                // the current Composer.
                return Unit.INSTANCE;
        }
    }
}
