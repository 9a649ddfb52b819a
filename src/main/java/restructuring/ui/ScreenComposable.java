/*
 * Packs the full argument list for one of two composables, a restructuring footer or a tooltip
 * box, so that Compose can re-invoke it later with a composer. The constructor decides the kind,
 * and both constructors store their arguments into the same generically typed fields, whose names
 * only fit the footer case. invoke casts the fields back to the types its kind needs, runs the two
 * change-bit values through k_2.w, and forwards everything with paramBits unchanged, returning
 * Unit.
 */
package restructuring.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.tooltip.TooltipComposables;
import app.ui.lambda3.ViennaTooltipBoxPositions;
import app.ui.lambda3.ViennaTooltipProperties;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.sync.Mutex;

import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel;
import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipBoxStyle;

import app.cache.state.l_2;

public final class ScreenComposable implements Function2 {
    /**
     * Set only by the constructors, 0 for the footer and 1 for the tooltip box; invoke relies on
     * it to know which types the shared fields hold.
     */
    public final int kind;
    /**
     * Holds the title string for kind 0 but the ViennaTooltipProperties for kind 1. The fields
     * subtitle, items, model, onSelect, onRetry, onCancel, onDone, onAction and onRefresh are
     * reused across kinds in the same way.
     */
    public final Object title;
    public final Object subtitle;
    public final Object items;
    public final Object model;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final boolean dismissible;
    public final Object onSelect;
    public final Function onRetry;
    public final Object onCancel;
    public final Object onDone;
    public final Function2 onAction;
    public final Function onRefresh;
    /**
     * changedBits and forceBits pass through k_2.w on every call, changedBits only after OR-ing in
     * 1; paramBits is forwarded untouched.
     */
    public final int changedBits;
    public final int forceBits;
    public final int paramBits;


    /**
     * Footer constructor, kind 0. The Function1 named params is stored in onSelect and comes back
     * as the first Function1 argument, while function14 is stored in onRefresh and comes back
     * last, with onAction between them.
     */
    public ScreenComposable(String s, String s2, List list, RestructuringFooterModel footerModel, boolean a, boolean b, boolean f, Function0 function0,
        Function0 function02, Function1 params, Function1 function1, Function1 function12, Function1 function13, Function2 function2, Function1 function14,
        int changedBits, int forceBits, int paramBits) {
        this.kind = 0;
        this.title = s;
        this.subtitle = s2;
        this.items = list;
        this.model = footerModel;
        this.enabled = a;
        this.checked = b;
        this.dismissible = f;
        this.onClick = function0;
        this.onDismiss = function02;
        this.onSelect = params;
        this.onRetry = function1;
        this.onCancel = function12;
        this.onDone = function13;
        this.onAction = function2;
        this.onRefresh = function14;
        this.changedBits = changedBits;
        this.forceBits = forceBits;
        this.paramBits = paramBits;
    }

    @Override
    public final Object invoke(Object changed, Object forceChanged) {
        switch (this.kind) {
             case 0:
                String title = (String)this.title;String subtitle = (String)this.subtitle;
                                      List list = (List)this.items;RestructuringFooterModel footerModel = (RestructuringFooterModel)this.model;
                                      Function1 function = (Function1)this.onSelect;Function1 function2 = (Function1)this.onRetry;
                                      Function1 function3 = (Function1)this.onCancel;Function1 function4 = (Function1)this.onDone;
                                      Function1 function5 = (Function1)this.onRefresh;Composer composer = (Composer)changed;
                                      ((Integer)forceChanged).getClass();
                                      // A changedBits of 6 becomes 7 before k_2.w, since 6 | 1
                                      // sets the lowest bit; an odd value passes through
                                      // unchanged.
                                      int i = k_2.w(changedBits | 1);
                                      int i2 = k_2.w(forceBits);
                                      RestructuringFooterKt.showFooter(title, subtitle, list, footerModel, enabled, checked,
                                                                       dismissible, onClick, onDismiss, function, function2, function3,
                                                                       function4, onAction, function5, composer, i, i2, paramBits);
                                      return Unit.INSTANCE;
            default:
                        // Kind 1 reads the fields from the slots the tooltip constructor wrote
                        // them to: model holds a Function0, onSelect the box style, onDone the
                        // Mutex and onAction the l_2 content.
                        ViennaTooltipProperties tooltipProperties = (ViennaTooltipProperties)this.title;
                                     ViennaTooltipBoxPositions tooltipBoxPositions = (ViennaTooltipBoxPositions)this.subtitle;Modifier modifier2 = (Modifier)this.items;
                                     Function0 function02 = (Function0)this.model;ViennaTooltipBoxStyle tooltipBoxStyle = (ViennaTooltipBoxStyle)this.onSelect;
                                     Function0 function03 = (Function0)this.onRetry;Mutex mutex = (Mutex)this.onDone;
                                     Function0 function04 = (Function0)this.onRefresh;l_2 composableLambda = (l_2)this.onAction;
                                     Composer composer2 = (Composer)changed;((Integer)forceChanged).getClass();
                                     int i3 = k_2.w(changedBits | 1);
                                     int i5 = k_2.w(forceBits);
                                     // onCancel is forwarded uncast as an Object, and dismissible
                                     // takes the position of the boolean c given to the tooltip
                                     // constructor.
                                     TooltipComposables.TooltipBox(tooltipProperties, tooltipBoxPositions, modifier2, enabled, checked,
                                                                        onClick, onDismiss, function02, tooltipBoxStyle, function03, onCancel,
                                                                        dismissible, mutex, function04, composableLambda, composer2, i3, i5,
                                                                        paramBits);
                                     return Unit.INSTANCE;
        }
    }

    /**
     * Tooltip constructor, kind 1. Its argument order differs from the field order, so keep it
     * matched to the reads in invoke when adding or moving a parameter.
     */
    public ScreenComposable(ViennaTooltipProperties tooltipProperties, ViennaTooltipBoxPositions positions, Modifier modifier, boolean a, boolean b, Function0 function0,
        Function0 function02, Function0 function03, ViennaTooltipBoxStyle tooltipBoxStyle, Function0 function04, Object cb, boolean c, Mutex mutex,
        Function0 function05, l_2 composableLambda, int changedBits, int forceBits, int paramBits) {
        this.kind = 1;
        this.title = tooltipProperties;
        this.subtitle = positions;
        this.items = modifier;
        this.enabled = a;
        this.checked = b;
        this.onClick = function0;
        this.onDismiss = function02;
        this.model = function03;
        this.onSelect = tooltipBoxStyle;
        this.onRetry = function04;
        this.onCancel = cb;
        this.dismissible = c;
        this.onDone = mutex;
        this.onRefresh = function05;
        this.onAction = composableLambda;
        this.changedBits = changedBits;
        this.forceBits = forceBits;
        this.paramBits = paramBits;
    }
}
