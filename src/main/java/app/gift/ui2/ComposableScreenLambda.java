/*
 * Renders one of nine composable screens or widgets behind a single Function2 of composer and
 * changed flags. Each constructor stores eight untyped slots and a kind. Some constructors fix
 * kind at 6, 2 or 1, and the others take it from the caller. invoke switches on kind and casts the
 * slots to the types its target expects. Branches 0, 1 and 3 run their content only when a
 * composer check on the low bits of changed passes, and the others only check that changed is an
 * Integer. Branch 3 builds a layout node directly and emits three children into it.
 */
package app.gift.ui2;

import app.ui.compose.ComposeContentRenderer;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.map.filters.SearchFilterBarKt;
import app.mortgage.sheet.ScreenLambda;
import app.auth.ui.ScreenComposables;
import app.gift.ui.AppBarComposables;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import app.bundle.BundleFactory;
import app.resources8.ViennaIconIds;
import app.data.ModifierDefaults;
import app.compose.support.ComposeSupportHelpers;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.custombar.DefaultCustomBarStyle;
import app.delivery.mapsheet.MapControlsKt;
import app.delivery.state.PointSelectionViewState;
import app.personinfo.state.ChangeRegionBaseState;
import app.dispatch7.ProductDetailsComposables;
import custombanner.CustomBannerLComposables;
import design.AppBarStyle;
import graphics.paint.BasePainter;
import chips.item.ChipState;
import chips.item.ChipsItemKt;
import chips.item.ChipsTextContainer;
import chips.item.ViennaChipsItemIcon;
import installment.InstallmentSetupContent;

import ru.telvoro.addressv2.presentation.model.MapFilterState;
import ru.telvoro.advent.presentation.ui.compose.custombanner.CustomBannerLStyle;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.benefit.BenefitsModel;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.AccountCellTitledModel;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.AmountInputModel;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsState;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.PeriodOptionsState;
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeContactsFragment;
import ru.telvoro.qualelix.presentation.model.MainInfoState;
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel;
import ru.telvoro.mimemex.presentation.model.state.ComponentState;
import ru.telvoro.mimemex.presentation.model.state.ProductDetailsState;
import ru.telvoro.uiv2.compose.historybar.HistoryBarState;
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemColors;
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemDimensions;

public final class ComposableScreenLambda implements Function2 {
    /**
     * Fixed at construction and read only by the switch in invoke. Values 0 to 7 each have a
     * label. Any other value falls to default and renders ValvoRix.
     */
    public final int kind;
    /**
     * The eight Object slots have no fixed meaning, because each branch of invoke casts them to
     * its own types. A slot's name therefore matches its use only in some branches: onChange, for
     * example, holds a DefaultCustomBarStyle for kind 4 and a Modifier for the default branch.
     */
    public final Object state;
    public final Object model;
    public final Object onPrimaryAction;
    public final Object onSecondaryAction;
    public final Object onThirdAction;
    public final Object onSelect;
    public final Object onChange;
    public final Object onDismiss;

    // person info area
    public ComposableScreenLambda(int flags, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onThirdAction, Function0 onDismiss, Function1 onSelect, Function1 onChange, ChangeRegionBaseState model, ChangeContactsFragment state) {
        this.kind = 6;
        this.state = state;
        this.model = model;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onThirdAction = onThirdAction;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    // kind selects the content rendered in invoke
    public ComposableScreenLambda(Object state, Object model, Object onPrimaryAction, Object onSecondaryAction, Object onThirdAction, Object onDismiss, Object onChange, Object onSelect, int flags, int kind) {
        // The seventh argument goes to onChange and the eighth to onSelect. The next constructor
        // swaps these two, so the overload Java picks decides where a callback is stored.
        this.kind = kind;
        this.state = state;
        this.model = model;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onThirdAction = onThirdAction;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onSelect = onSelect;
    }

    /**
     * Differs from the previous constructor only in taking onSelect as a Function1 in seventh
     * position and onChange eighth. A call whose seventh argument has static type Function1
     * resolves here as the more specific overload, and that argument is stored in onSelect.
     */
    public ComposableScreenLambda(Object state, Object model, Object onPrimaryAction, Object onSecondaryAction, Object onThirdAction, Object onDismiss, Function1 onSelect, Object onChange, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.model = model;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onThirdAction = onThirdAction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onChange = onChange;
    }

    /**
     * Takes no flags argument and types six parameters as Function0. Like the all-Object
     * constructor, it stores the seventh argument in onChange and the eighth in onSelect.
     */
    public ComposableScreenLambda(Object state, Object model, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onThirdAction, Function0 onDismiss, Function0 onChange, Object onSelect, int kind) {
        this.kind = kind;
        this.state = state;
        this.model = model;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onThirdAction = onThirdAction;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onSelect = onSelect;
    }

    // map filter area
    public ComposableScreenLambda(String state, Function1 onSelect, MapFilterState model, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onThirdAction, Function0 onDismiss, Function0 onChange, int flags) {
        // Case 2 passes the fields to SearchFilterBar in exactly this parameter order. Moving a
        // parameter here means changing that call as well.
        this.kind = 2;
        this.state = state;
        this.onSelect = onSelect;
        this.model = model;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onThirdAction = onThirdAction;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
    }

    // custom banner
    public ComposableScreenLambda(Function0 onPrimaryAction, CustomBannerLStyle state, Modifier model, MutableInteractionSource onSecondaryAction, AnnotatedString onThirdAction, AnnotatedString onDismiss, ComposableLambda onChange, BasePainter onSelect) {
        // Fixes kind 1 and takes no flags or kind. The two AnnotatedString values go to
        // onThirdAction and onDismiss, the ComposableLambda to onChange and the painter to
        // onSelect. Case 1 casts them back from those same slots.
        this.kind = 1;
        this.onPrimaryAction = onPrimaryAction;
        this.state = state;
        this.model = model;
        this.onSecondaryAction = onSecondaryAction;
        this.onThirdAction = onThirdAction;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch returns, so none falls through. The default label appears after case 3, yet
        // it catches only values with no label of their own, because Java matches case labels
        // wherever default is placed.
        switch (kind) {
            // map filter area
            case 2:
                ((Integer)p2).getClass();
                // changed is only checked to be an Integer and is not forwarded; k_2.w(1) is
                // passed instead.
                SearchFilterBarKt.SearchFilterBar((String)this.state, (Function1)this.onSelect, (MapFilterState)this.model, (Function0)this.onPrimaryAction, (Function0)this.onSecondaryAction, (Function0)this.onThirdAction, (Function0)this.onDismiss, (Function0)this.onChange, (Composer)p1, k_2.w(1));
                return Unit.INSTANCE;

            // history bar area
            case 4: {
                // No constructor fixes kind 4, so this branch is reached only through a
                // constructor that takes kind. The slots are read as a Modifier, a
                // HistoryBarState, four Function0 callbacks, a Function1 and, in onChange, the bar
                // style.
                Modifier modifier = (Modifier)this.state;
                HistoryBarState historyBarState = (HistoryBarState)this.model;
                Function0 primaryAction = (Function0)this.onPrimaryAction;
                Function0 secondaryAction = (Function0)this.onSecondaryAction;
                Function0 thirdAction = (Function0)this.onThirdAction;
                Function0 dismissAction = (Function0)this.onDismiss;
                Function1 selectAction = (Function1)this.onSelect;
                DefaultCustomBarStyle barStyle = (DefaultCustomBarStyle)this.onChange;
                ((Integer)p2).getClass();
                ComposeSupportHelpers.HistoryBarContent(modifier, historyBarState, primaryAction, secondaryAction, thirdAction, dismissAction, selectAction, barStyle, (Composer)p1, k_2.w(7));
                return Unit.INSTANCE;
            }

            // chips item
            case 5: {
                // No slot is read as a callback here. The action slots hold the colors, chip
                // state, text container and end icon, onChange holds the interaction source and
                // onSelect the Modifier. Both model and onDismiss hold a ViennaChipsItemIcon.
                ViennaChipsItemDimensions dimensions = (ViennaChipsItemDimensions)this.state;
                ViennaChipsItemIcon icon = (ViennaChipsItemIcon)this.model;
                ViennaChipsItemColors colors = (ViennaChipsItemColors)this.onPrimaryAction;
                ChipState chipState = (ChipState)this.onSecondaryAction;
                ChipsTextContainer textContainer = (ChipsTextContainer)this.onThirdAction;
                ViennaChipsItemIcon endIcon = (ViennaChipsItemIcon)this.onDismiss;
                MutableInteractionSource interactionSource = (MutableInteractionSource)this.onChange;
                Modifier modifier = (Modifier)this.onSelect;
                ((Integer)p2).getClass();
                ChipsItemKt.ChipsItem(dimensions, icon, colors, chipState, textContainer, endIcon, interactionSource, modifier, (Composer)p1, k_2.w(1572865));
                return Unit.INSTANCE;
            }

            // custom banner
            case 1: {
                // The content runs only when composer.shouldExecute returns true. Its second argument is false
                // only when the low two bits of changed equal 2. For example, changed 2 gives A(0,
                // false), 3 gives A(1, true) and 0 gives A(0, true).
                int changed = ((Integer) p2).intValue();
                if (((Composer) p1).A(changed & 1, (changed & 3) != 2)) {
                    // state goes to CustomBannerLSides directly and also to both nested lambdas.
                    // Each nested lambda is wrapped by rememberComposableLambda with its own fixed
                    // key: the first gets the two AnnotatedString values and the onChange content,
                    // and the second gets the painter.
                    CustomBannerLComposables.CustomBannerLSides(
                            (Function0) onPrimaryAction,
                            (CustomBannerLStyle) state,
                            (Modifier) model,
                            (MutableInteractionSource) onSecondaryAction,
                            ComposerUtils.rememberComposableLambda(34670616,
                                    new ComposeContentRenderer(21, (AnnotatedString) onThirdAction, (AnnotatedString) onDismiss, (CustomBannerLStyle) state, (ComposableLambda) onChange), (Composer) p1),
                            ComposerUtils.rememberComposableLambda(-1542321840,
                                    new ScreenLambda(19, (CustomBannerLStyle) state, (BasePainter) onSelect), (Composer) p1),
                            (Composer) p1,
                            221184);
                } else {
                    ((Composer) p1).m();
                }
                return Unit.INSTANCE;
            }

            // box with content and overlay controls
            case 3: {
                // The toggle comes from onSelect. It is cast to MutableState but only read through
                // State.getValue, and the result is cast to Boolean for BottomControls.
                ComposableLambda content = (ComposableLambda)this.state;
                PointSelectionViewState viewState = (PointSelectionViewState)this.model;
                State toggleState = (MutableState)this.onSelect;
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The measure policy, key hash, local map and materialized modifier are all
                    // computed before the node starts, then written into it by the setters after
                    // createNode or useNode.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
                    // Long.hashCode folds the 64-bit composite key hash into the int that k_2.i
                    // receives.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = BundleFactory.materializeModifier(composer, androidx.compose.ui.j_2.b);
                    ComposeUiNode.Companion.getClass();
                    var nodeConstructor = ModifierDefaults.defaultLayoutScope;
                    // When composer.getApplier() is null, k_2.j() runs and then throw null raises
                    // NullPointerException. Nothing below runs.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // startReusableNode opens the node that composer.endNode closes at the end of
                    // this branch, so the two calls must stay paired.
                    composer.startReusableNode();
                    // Either passes nodeConstructor to composer.createNode or calls composer.useNode(). Both
                    // paths then apply the same five setters.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, persistentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);
                    // Children are emitted in this order: content, top controls, bottom controls,
                    // all before composer.endNode(). Any new child belongs before that call too. content
                    // receives 0 as its changed value.
                    content.invoke(composer, Integer.valueOf(0));
                    // Both control rows receive 6 as their flags. TopControls takes the header and
                    // content state plus the first three callbacks, and BottomControls takes
                    // onDismiss, onChange and the toggle value.
                    MapControlsKt.TopControls(viewState.headerState, viewState.contentState, (Function0)this.onPrimaryAction, (Function0)this.onSecondaryAction, (Function0)this.onThirdAction, composer, 6);
                    MapControlsKt.BottomControls(6, composer, (Function0)this.onDismiss, (Function0)this.onChange, (Boolean)toggleState.getValue());
                    composer.endNode();
                } else {
                    // When the check fails, no node or children are emitted on this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // installment setup
            default:
                ((Integer)p2).getClass();
                // Reached for any kind without its own label. The two account cells come from
                // state and model, onSelect keeps its Function1 role and onChange holds the
                // Modifier.
                InstallmentSetupContent.ValvoRix(
                        (AccountCellTitledModel)this.state,
                        (AccountCellTitledModel)this.model,
                        (AmountInputModel)this.onPrimaryAction,
                        (PeriodOptionsState)this.onSecondaryAction,
                        (OptionDetailsState)this.onThirdAction,
                        (BenefitsModel)this.onDismiss,
                        (Function1)this.onSelect,
                        (Modifier)this.onChange,
                        (Composer)p1,
                        k_2.w(1));

                // This return also stops control from running into case 7, which follows default
                // in the source.
                return Unit.INSTANCE;

            // refer friends
            case 7:
                ((Integer)p2).getClass();
                // The three Strings come from state, model and onPrimaryAction, and the List from
                // onSecondaryAction. onSelect is the only callback passed.
                ProductDetailsComposables.ProductDetailsScaffold(
                        (String)this.state,
                        (String)this.model,
                        (String)this.onPrimaryAction,
                        (List)this.onSecondaryAction,
                        (ProductDetailsModel.Terms)this.onThirdAction,
                        (ComponentState)this.onDismiss,
                        (ProductDetailsState.MainButtonState)this.onChange,
                        (Function1)this.onSelect,
                        (Composer)p1,
                        k_2.w(1));

                return Unit.INSTANCE;

            // person info
            case 6: ((Integer)p2).getClass();
                ((ChangeContactsFragment)this.state).Content(k_2.w(1), (Composer)p1,
                        (Function0) this.onPrimaryAction,
                        (Function0) this.onSecondaryAction,
                        (Function0) this.onThirdAction,
                        (Function0) this.onDismiss,
                        (Function1) this.onSelect,
                        (Function1)this.onChange,
                        (ChangeRegionBaseState)this.model);
                // The call above is an instance call on the fragment held in state, so a null
                // state throws NullPointerException. The flags come first and the model last.
                return Unit.INSTANCE;

            // privilege vault main info
            case 0: MainInfoState.ContentState contentState = (MainInfoState.ContentState)this.state;
                // The label line already read the content state. model holds the AppBarStyle, and
                // the remaining slots are five Function0 callbacks and one Function1.
                AppBarStyle appBarStyle = (AppBarStyle)this.model;
                Function0 primaryAction = (Function0)this.onPrimaryAction;
                Function0 secondaryAction = (Function0)this.onSecondaryAction;
                Function0 thirdAction = (Function0)this.onThirdAction;
                Function0 dismissAction = (Function0)this.onDismiss;
                Function0 changeAction = (Function0)this.onChange;
                Function1 selectAction = (Function1)this.onSelect;
                int changed = ((Integer)p2).intValue();
                // Same composer check as case 1, built from the low bit and the low-two-bits test
                // of changed.
                int skipBit = changed & 1;
                if (((Composer)p1).A(skipBit, (changed & 3) != 2)) {
                    // The title and subtitle come from the content state and the icon from
                    // painterResource. primaryAction and secondaryAction go straight to AppBar.
                    // The content state and the other four callbacks are captured in a remembered
                    // ScreenComposables lambda, passed as the argument just before the composer.
                    AppBarComposables.AppBar(contentState.getTitle(), contentState.getSubtitle(), appBarStyle, BundleFactory.painterResource(ViennaIconIds.vienna_icon_light_bulb_lamp, (Composer)p1, 0), primaryAction, secondaryAction, null, 0L, 16, ComposerUtils.rememberComposableLambda(1772638843, new ScreenComposables(contentState, thirdAction, dismissAction, changeAction, selectAction), (Composer)p1), (Composer)p1, 905973760);
                } else {
                    ((Composer)p1).m();
                }
                return Unit.INSTANCE;
            }
    }
}
