/*
 * Supplies the composable content of the last-date picker bottom sheet, and the restart callback
 * of LastDatePickerScreen.LastDatePicker, as a single Function2 that takes a composer and change
 * flags. Both variants read the same immutable state and onAction fields. Variant 0 lays out a box
 * holding a column with a drag handle, a weighted AutomaticDatePicker seeded from the state's
 * start and selected dates, and a reset text button whose action is built from onAction. Variant 1
 * calls LastDatePicker again with the stored state and onAction. The constructor overload that is
 * used fixes the variant.
 */
package belnolor.ui;

import app.data.ModifierDefaults;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.brokerage.TestTagModifier;
import app.bundle.BundleFactory;
import app.utils.StringResources;
import app.ui.theme2.ColorTokens;
import colors.ColorValue;
import app.passport.ui.BottomSheetComponents;
import preconditions.PreconditionChecks;
import app.chat.ui2.EventEmitter;
import talvatra.TorleViaModel;
import talvatra.TalvaTraKt;
import buttons.ButtonContainerStyles;
import torlevia.TorleViaDefaults;
import belnolor.impl.BelnoLorStrings;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import ru.telvoro.belnolor.presentation.model.lastdatepicker.LastDatePickerState;

public final class LastDatePickerLambda implements Function2 {
    // 0 draws the picker sheet content, 1 re-invokes LastDatePickerScreen.LastDatePicker
    public final int variant;
    /**
     * Snapshot read on every invoke. It supplies both dates for the picker in variant 0 and the
     * argument to LastDatePicker in variant 1.
     */
    public final LastDatePickerState state;
    /**
     * Receives picker events from AutomaticDatePicker and is also the source of the reset button's
     * action.
     */
    public final Function1 onAction;

    /**
     * Two-argument form, used for the sheet content (variant 0).
     */
    public LastDatePickerLambda(LastDatePickerState lastDatePickerState, Function1 function1) {
        variant = 0;
        this.state = lastDatePickerState;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        LastDatePickerState state = this.state;
        switch (variant) {
            case 0:
                {
                    Composer $composer$iv = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if ($composer$template.A(changedFlags & 1, (changedFlags & 3) != 2)) {
                        MeasurePolicy measurePolicy$iv = s_2.d(androidx.compose.ui.b.a, false);
                        int compositeKeyHash$iv = Long.hashCode($composer$iv.getCompositeKeyHashCode());
                        CompositionLocalMap localMap$iv = $composer$iv.getCurrentCompositionLocalMap();
                        Modifier modifier$iv = BundleFactory.materializeModifier($composer$iv, androidx.compose.ui.j_2.b);
                        ComposeUiNode.Companion.getClass();
                        var close$iv = ModifierDefaults.defaultLayoutScope;
                        if ($composer$iv.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        // Opens the outer box node. It is created when the composer is inserting
                        // and reused otherwise, and it is closed by the second of the two endNode
                        // calls at the end.
                        $composer$iv.startReusableNode();
                        if ($composer$iv.getInserting()) {
                            $composer$template.L(close$iv);
                        } else {
                            $composer$iv.useNode();
                        }
                        // The setters are held in locals because the inner column node below
                        // applies the same five setters, in the same order, to its own measure
                        // policy, local map, key hash and modifier.
                        var measureSetter = ModifierDefaults.defaultMeasureScope;
                        k_2.t($composer$iv, measurePolicy$iv, measureSetter);
                        var localMapSetter = ModifierDefaults.defaultPlacementScope;
                        k_2.t($composer$iv, localMap$iv, localMapSetter);
                        Integer compositeKeyHashBoxed = compositeKeyHash$iv;
                        var keyHashSetter = ModifierDefaults.defaultDrawScope;
                        k_2.i($composer$iv, compositeKeyHashBoxed, keyHashSetter);
                        var pointerSetter = ModifierDefaults.defaultPointerScope;
                        k_2.q($composer$iv, pointerSetter);
                        var modifierSetter = ModifierDefaults.defaultLookaheadScope;
                        k_2.t($composer$iv, modifier$iv, modifierSetter);
                        // The test tag lets UI tests find the column that holds the picker and the
                        // reset button.
                        Modifier listModifier = j2_2.k(TestTagModifier.applyTestTag(b3_2.c, "bottom_sheet_lazy_list_tag"));
                        MeasurePolicy rowMeasurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, $composer$iv, 0);
                        int compositeKeyHash$iv2 = Long.hashCode($composer$iv.getCompositeKeyHashCode());
                        CompositionLocalMap localMap$iv2 = $composer$iv.getCurrentCompositionLocalMap();
                        Modifier modifier$iv$iv = BundleFactory.materializeModifier($composer$iv, listModifier);
                        if ($composer$iv.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        // Opens the column node nested inside the box. It must be closed before
                        // the box, which is why the two endNode calls come in that order.
                        $composer$iv.startReusableNode();
                        if ($composer$iv.getInserting()) {
                            $composer$template.L(close$iv);
                        } else {
                            $composer$iv.useNode();
                        }
                        k_2.t($composer$iv, rowMeasurePolicy, measureSetter);
                        k_2.t($composer$iv, localMap$iv2, localMapSetter);
                        androidx.compose.runtime.k_2.i($composer$iv, compositeKeyHash$iv2, keyHashSetter); androidx.compose.runtime.k_2.q($composer$iv, pointerSetter);
                        k_2.t($composer$iv, modifier$iv$iv, modifierSetter);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        // The drag handle is tinted with the theme's outline color at 25% alpha.
                        BottomSheetComponents.DragHandle(null, ColorValue.withAlpha(ColorTokens.outline($composer$iv), 0.25F), $composer$iv, 0, 1);
                        if (!(1.0F > 0.0)) {
                            PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        z1_2 weightElement = new z1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        // The value 8 is reused twice: as the weighted picker modifier's argument
                        // below and as the last padding value of the reset button container.
                        float verticalArrangement = 8;
                        Modifier weight = j2_2.q(weightElement, 0.0F, verticalArrangement, 0.0F, 0.0F, 13);
                        LocalDate startDate = state.getStartDate();
                        LocalDate selectedDate = state.getSelectedDate();
                        Function1 onAction = this.onAction;
                        // The picker shows the state's start and selected dates and reports events
                        // straight to onAction. It takes the weighted modifier, so it can take up
                        // the column space the handle and button leave.
                        LastDatePickerScreen.AutomaticDatePicker(weight, startDate, selectedDate, onAction, $composer$iv, 0);
                        String stopTransferReset = StringResources.resolveString($composer$iv, BelnoLorStrings.automatic_template_stop_transfer_reset);
                        // The reset action is remembered and rebuilt only when a different
                        // onAction instance arrives, so the button model does not get a new
                        // callback on every recomposition.
                        boolean resetAction$iv = $composer$iv.changed(onAction);
                        Object it$iv$iv$iv = $composer$template.H();
                        if (resetAction$iv || it$iv$iv$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            it$iv$iv$iv = new EventEmitter(22, onAction);
                            $composer$template.B(it$iv$iv$iv);
                        }
                        Function0 resetAction$iv2 = (Function0) it$iv$iv$iv;
                        TorleViaModel buttonModel = new TorleViaModel(stopTransferReset, resetAction$iv2, false, false, null, 60);
                        float horizontalPadding = 16;
                        // The text button uses the tertiary appearance, with 16 on both horizontal
                        // sides of its container and 8 at the bottom.
                        TalvaTraKt.TextTalvaTra(buttonModel, null, false,
                                ButtonContainerStyles.containerStyle(j2_2.b(horizontalPadding, 0.0F, horizontalPadding, verticalArrangement, 2), false, null, 0.0F,
                                TorleViaDefaults.tertiaryAppearance(null, 0L, $composer$iv, 0, 7), $composer$iv, 14), null, $composer$iv, 0, 22);
                        $composer$iv.endNode();
                        $composer$iv.endNode();
                    } else {
                        // When the flags say nothing changed, the whole sheet content is skipped
                        // as one group.
                        $composer$iv.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming flags are not forwarded. LastDatePicker receives the value
                    // computed from k_2.w(1) instead.
                    int updatedFlags = k_2.w(1);
                    LastDatePickerScreen.LastDatePicker(state, this.onAction, $composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Three-argument form, used as LastDatePicker's restart callback (variant 1).
     */
    public LastDatePickerLambda(LastDatePickerState lastDatePickerState, Function1 function1, int marker) {
        variant = 1;
        this.state = lastDatePickerState;
        this.onAction = function1;
    }
}
