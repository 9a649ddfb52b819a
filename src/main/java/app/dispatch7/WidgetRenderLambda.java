/*
 * Packs the arguments of one of eight composable calls into a single function of a Composer and an
 * integer, with a selector choosing the target. Each specialised constructor fixes the selector at
 * a value from 2 to 7 and files its arguments into the same five generic fields. The last
 * constructor takes the selector directly and is the only one that can set 0 or 1. invoke casts
 * the fields back to the types its branch expects and forwards them with the Composer, so the
 * fields and the selector must be filled together by one constructor.
 */
package app.dispatch7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.cache.state.ComposableLambda;
import app.progress.ProgressWidgetKt;
import app.shared2.ElreNixKt;
import app.elrenix.viewmodel.MeldeRixViewModel;
import app.ui.cell.CellListRenderer;
import screen.actions.AmountInputFields;
import ui.banner2.MeldeRixKt;
import ui.components3.SearchScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.melderix.presentation.ui.extentions.ElreNixStyle;
import ru.telvoro.daldevan.presentation.model.InputState;
import ru.telvoro.soldetra.presentation.model.cell.CellModel;
import ru.telvoro.mimemex.presentation.model.state.ComponentState;
import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetModel$Progress;
import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetStyle;

public final class WidgetRenderLambda implements Function2 {
    /**
     * Most branches OR in 1 before updateChangedFlags. Branch 4 forwards this field untouched as
     * its last argument.
     */
    public final int $changed;
    /**
     * Despite its name, it holds whatever the branch needs in that slot: a Modifier for 0, 1, 2, 6
     * and 7, a Function2 for 3, a String label for 4 and a ProgressWidgetStyle for 5.
     */
    public final Object $modifier;
    public final boolean $enabled;
    /**
     * First payload: ComponentState for 0, Function0 for 1, String for 2, CellModel for 3,
     * InputState for 4, a progress model for 5, MeldeRixViewModel for 6 and ElreNixStyle for 7.
     */
    public final Object $first;
    /**
     * Second payload: a callback for 0, 2, 3, 4 and 7, a ComposableLambda for 1, the second
     * progress model for 5 and a Flow for 6.
     */
    public final Object $second;
    public final int $r8$classId;

    /**
     * Sets selector 7, which invoke handles in its default branch by drawing the close button with
     * the given style and close callback.
     */
    public WidgetRenderLambda(final boolean enabled, final ElreNixStyle elreNixStyle, final Modifier modifier, final Function0 onClose, final int changed) {
        this.$r8$classId = 7;
        this.$enabled = enabled;
        this.$first = elreNixStyle;
        this.$modifier = modifier;
        this.$second = onClose;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object obj, final Object obj2) {
        // A mismatch between the selector and the field types shows up here as a
        // ClassCastException, not at construction. Any selector outside 0 to 6 takes the default
        // ElreNixCloseButton branch.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                OverviewScreens.productsStatus(this.$enabled, (ComponentState) this.$first, (Function1<? super String, Unit>) this.$second, (Modifier) this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // productsFailure takes its arguments in a different order from the other
                // branches, with the flags first and enabled last.
                OverviewScreens.productsFailure(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer2, (Modifier) this.$modifier, (Function0<Unit>) this.$first, (ComposableLambda) this.$second, this.$enabled);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchScreenKt.SearchCollapsibleField((String) this.$first, this.$enabled, (Function1) this.$second, (Modifier) this.$modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branches 3 and 6 read the Integer with intValue instead of getClass. Either way,
                // a null or non-Integer second argument fails and its value is not used.
                CellListRenderer.renderCell((CellModel) this.$first, this.$enabled, (Function2) this.$modifier, (Function1) this.$second, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only this branch passes a fixed flags value of 1 and hands over the stored field
                // separately. For example, a stored 2 reaches showLabeledAmountField unchanged as
                // its last argument.
                AmountInputFields.showLabeledAmountField((InputState) this.$first, (String) this.$modifier, this.$enabled, (Function1) this.$second, composer5, RecomposeScopeImplKt.updateChangedFlags(1), this.$changed);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProgressWidgetKt.ProgressRow((ProgressWidgetModel$Progress) this.$first, (ProgressWidgetModel$Progress) this.$second, this.$enabled, (ProgressWidgetStyle) this.$modifier, composer6, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                MeldeRixKt.MeldeRixContent((MeldeRixViewModel) this.$first, (Modifier) this.$modifier, this.$enabled, (Flow) this.$second, composer7, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                ElreNixKt.ElreNixCloseButton(this.$enabled, (ElreNixStyle) this.$first, (Modifier) this.$modifier, (Function0<Unit>) this.$second, composer8, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Selector 3: the content function is stored in the modifier field and cast back to Function2
     * by invoke.
     */
    public WidgetRenderLambda(final CellModel cellModel, final boolean enabled, final Function2 content, final Function1 onEvent, final int changed) {
        this.$r8$classId = 3;
        this.$first = cellModel;
        this.$enabled = enabled;
        this.$modifier = content;
        this.$second = onEvent;
        this.$changed = changed;
    }

    public WidgetRenderLambda(final String text, final boolean enabled, final Function1 onValueChange, final Modifier modifier, final int changed) {
        this.$r8$classId = 2;
        this.$first = text;
        this.$enabled = enabled;
        this.$second = onValueChange;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    // the last argument is stored in place of the change flags and passed on as the defaults mask
    public WidgetRenderLambda(final InputState inputState, final String label, final boolean enabled, final Function1 onValueChange, final int changed, final int defaults) {
        this.$r8$classId = 4;
        this.$first = inputState;
        this.$modifier = label;
        this.$enabled = enabled;
        this.$second = onValueChange;
        this.$changed = defaults;
    }

    /**
     * Selector 5: both progress models go into the payload fields and the style goes into the
     * modifier field.
     */
    public WidgetRenderLambda(final ProgressWidgetModel$Progress firstProgress, final ProgressWidgetModel$Progress secondProgress, final boolean enabled, final ProgressWidgetStyle progressWidgetStyle, final int changed) {
        this.$r8$classId = 5;
        this.$first = firstProgress;
        this.$second = secondProgress;
        this.$enabled = enabled;
        this.$modifier = progressWidgetStyle;
        this.$changed = changed;
    }

    public WidgetRenderLambda(final MeldeRixViewModel meldeRixViewModel, final Modifier modifier, final boolean enabled, final Flow flow, final int changed) {
        this.$r8$classId = 6;
        this.$first = meldeRixViewModel;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$second = flow;
        this.$changed = changed;
    }

    /**
     * Takes the selector from the caller, so first and second must have the types that selector's
     * branch casts to, such as ComponentState and a Function1 for 0.
     */
    public WidgetRenderLambda(final int changed, final int classId, final Modifier modifier, final Object first, final Function second, final boolean enabled) {
        this.$r8$classId = classId;
        this.$enabled = enabled;
        this.$first = first;
        this.$second = second;
        this.$modifier = modifier;
        this.$changed = changed;
    }
}
