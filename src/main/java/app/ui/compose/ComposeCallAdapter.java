/*
 * Wraps one of six composable calls in a two-argument function object, so the call can be handed
 * around and run later with a Composer and an Integer. Each constructor fixes kind and puts that
 * call's arguments into four shared Object slots and two booleans. invoke switches on kind, casts
 * the slots back to the types that constructor took, and calls the matching composable with the
 * composer and a changed value. No field changes after construction, so each invocation passes the
 * same captured arguments again.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.paint.BasePainter;
import ru.telvoro.zenlator.presentation.model.diagram.DonutChartModel;
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonAppearance;
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonDimensions;
import app.livedata.RequestQueueHolder;
import selfemployed.ui.SelfEmployedScreenKt;
import app.chat.ui.DonutChartWidgetKt;
import app.delivery.mapsheet.DeliverySheetContent;
import app.residence.ResidenceComposables;
import garnenix.ui.ViennaComposables;

/**
 * A raw Function2, so invoke receives plain Objects and returns Unit.INSTANCE for every kind.
 * Callers must pass a Composer first and an Integer second, or the casts in invoke throw.
 */
public final class ComposeCallAdapter implements Function2 {
    /** 0 — ActionPanelKt; 1 — SelfEmployedScreenKt; 2 — DonutChartWidgetKt; 3 — DeliverySheetContent; 4 — ResidenceComposables; 5 — ViennaComposables. */
    public final int kind;
    /**
     * The real type of this slot depends on kind: a Function0 for 0, a RequestQueueHolder for 1, a
     * DonutChartModel for 2, a List for 3, a String for 4 and a ViennaIconButtonAppearance for 5.
     */
    public final Object value;
    /**
     * Holds a Function0 for kinds 0 to 3 but a String for kinds 4 and 5, which invoke casts back
     * per branch.
     */
    public final Object style;
    /**
     * Holds a Function0 for kinds 0 to 4 and a BasePainter for kind 5.
     */
    public final Object onAction;
    /**
     * Holds a Modifier for kinds 0, 2 and 3, a Function1 for kind 1, a String for kind 4 and a
     * ViennaIconButtonDimensions for kind 5.
     */
    public final Object label;
    /**
     * Both booleans go to every target unchanged, but their position in the call differs per kind;
     * kind 4 puts readOnly after two strings.
     */
    public final boolean enabled;
    public final boolean readOnly;

    /**
     * Builds the kind 1 variant. The six constructors are told apart only by their parameter
     * types, so a new variant needs a type sequence none of them already has.
     */
    public ComposeCallAdapter(final boolean enabled, final boolean readOnly, final RequestQueueHolder value, final Function0 onAction, final Function0 style, final Function1 label, final int n) {
        this.kind = 1;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.value = value;
        this.onAction = onAction;
        this.style = style;
        this.label = label;
    }

    /**
     * Kind 0 variant. The three Function0 arguments fill onAction, style and value in that order,
     * matching the casts in invoke's case 0.
     */
    public ComposeCallAdapter(final boolean enabled, final boolean readOnly, final Function0 onAction, final Function0 style, final Function0 value, final Modifier label, final int n) {
        this.kind = 0;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onAction = onAction;
        this.style = style;
        this.value = value;
        this.label = label;
    }

    /**
     * Kind 4 variant, the only one that fills three slots with Strings; style is also the first
     * argument ResidenceCard receives.
     */
    public ComposeCallAdapter(final String style, final boolean enabled, final String value, final String label, final boolean readOnly, final Function0 onAction, final int n) {
        this.kind = 4;
        this.style = style;
        this.enabled = enabled;
        this.value = value;
        this.label = label;
        this.readOnly = readOnly;
        this.onAction = onAction;
    }

    /**
     * Kind 5 variant, served by invoke's default branch.
     */
    public ComposeCallAdapter(final BasePainter onAction, final boolean enabled, final boolean readOnly, final String style, final ViennaIconButtonAppearance value, final ViennaIconButtonDimensions label, final int n) {
        this.kind = 5;
        this.onAction = onAction;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.style = style;
        this.value = value;
        this.label = label;
    }

    /**
     * Kind 2 variant; the chart model is kept in value and is passed first to DonutChartWidget.
     */
    public ComposeCallAdapter(final DonutChartModel value, final boolean enabled, final boolean readOnly, final Function0 onAction, final Function0 style, final Modifier label, final int n) {
        this.kind = 2;
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onAction = onAction;
        this.style = style;
        this.label = label;
    }

    /**
     * Kind 3 variant, the only one whose value slot holds a List.
     */
    public ComposeCallAdapter(final boolean enabled, final Modifier label, final Function0 onAction, final boolean readOnly, final List value, final Function0 style, final int n) {
        this.kind = 3;
        this.enabled = enabled;
        this.label = label;
        this.onAction = onAction;
        this.readOnly = readOnly;
        this.value = value;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Each branch must cast the slots to exactly the types its constructor stored, or a
        // ClassCastException is thrown when the lambda is invoked during composition.
        switch (this.kind) {
            case 0: {
                final Function0 onAction = (Function0) this.onAction;
                final Function0 style = (Function0) this.style;
                final Function0 value = (Function0) this.value;
                final Modifier label = (Modifier) this.label;
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The changed value is derived from the constant 1 through k_2.w, not from the
                // incoming Integer; cases 1, 2 and 4 use the same constant.
                final int changed = androidx.compose.runtime.k_2.w(1);
                ActionPanelKt.ActionPanel(this.enabled, this.readOnly, onAction, style, value, label, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                final RequestQueueHolder value = (RequestQueueHolder) this.value;
                final Function0 onAction = (Function0) this.onAction;
                final Function0 style = (Function0) this.style;
                final Function1 label = (Function1) this.label;
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                final int changed = androidx.compose.runtime.k_2.w(1);
                SelfEmployedScreenKt.SelfEmployedScreen(this.enabled, this.readOnly, value, onAction, style, label, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                final DonutChartModel value = (DonutChartModel) this.value;
                final Function0 onAction = (Function0) this.onAction;
                final Function0 style = (Function0) this.style;
                final Modifier label = (Modifier) this.label;
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                final int changed = androidx.compose.runtime.k_2.w(1);
                DonutChartWidgetKt.DonutChartWidget(value, this.enabled, this.readOnly, onAction, style, label, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                final Modifier label = (Modifier) this.label;
                final Function0 onAction = (Function0) this.onAction;
                final List value = (List) this.value;
                final Function0 style = (Function0) this.style;
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Kind 3 derives its changed value from 49 rather than 1.
                final int changed = androidx.compose.runtime.k_2.w(49);
                // The argument order follows DeliverySheet's signature, not the field layout:
                // enabled, the Modifier from label, onAction, then readOnly.
                DeliverySheetContent.DeliverySheet(this.enabled, label, onAction, this.readOnly, value, style, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                final String style = (String) this.style;
                final String value = (String) this.value;
                final String label = (String) this.label;
                final Function0 onAction = (Function0) this.onAction;
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                final int changed = androidx.compose.runtime.k_2.w(1);
                ResidenceComposables.ResidenceCard(style, this.enabled, value, label, this.readOnly, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for kind 5, and for any kind outside 0 to 5 if one ever appeared.
            default: {
                final BasePainter onAction = (BasePainter) this.onAction;
                final String style = (String) this.style;
                final ViennaIconButtonAppearance value = (ViennaIconButtonAppearance) this.value;
                final ViennaIconButtonDimensions label = (ViennaIconButtonDimensions) this.label;
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The icon button uses the constant 9 as the input to k_2.w.
                final int changed = androidx.compose.runtime.k_2.w(9);
                // The painter kept in onAction is the first argument here.
                ViennaComposables.ViennaIconButton(onAction, this.enabled, this.readOnly, style, value, label, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
