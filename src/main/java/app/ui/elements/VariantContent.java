/*
 * One function object stands in for three composable calls. These are a search field with
 * defaults, a tooltip box and an operator chat message cell. Each constructor fixes f_variant and
 * stores its arguments in shared untyped fields. invoke switches on f_variant and casts each field
 * back to the type that branch needs. The constructor used therefore decides how every field is
 * read. A field read under the wrong variant would fail its cast with ClassCastException.
 */
package app.ui.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.cache.state.TooltipBoxContent;
import app.switchui.UiUtilsKt;
import app.ui.lambda3.ViennaTooltipBoxPositions;
import app.ui.lambda3.ViennaTooltipProperties;
import app.ui.pin.FocusState2;
import app.ui.pin.InputState2;
import app.ui.popup.SecureMode;
import graphics.paint.BasePainter;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageOperatorKt;
import ru.telvoro.alrazo.compose.widget.search.search.ViennaSearchStyle;
import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipBoxStyle;

public final class VariantContent implements Function2 {
    public final int f_variant;// 0 - search field; 1 - tooltip box; 2 - operator message cell
    /**
     * Holds the first callback-like argument. It is a String change callback for variant 0,
     * tooltip properties for variant 1 and a Function1 for variant 2.
     */
    public final Object f_valueChange;
    public final Object f_payload;
    public final Modifier f_modifier;
    public final boolean f_enabled;
    public final Object f_aux;
    public final Function f_onClick;
    public final Object f_extraA;
    public final Function f_onLongClick;
    public final boolean f_readOnly;
    public final Object f_extraB;
    public final Object f_extraC;
    public final int f_changedFlags;
    public final int f_changedFlags2;
    public final int f_defaultFlags;

    /**
     * Variant 0. The payload is the search text, f_aux holds colors and f_extraB and f_extraC hold
     * the two pin-state objects.
     */
    public VariantContent(Function1<String, Unit> onValueChange, String payload, Modifier modifier, boolean enabled, BasePainter aux, Function0<Unit> onClick, ViennaSearchStyle extraA, Function0<Unit> onLongClick, boolean readOnly, InputState2 extraB, FocusState2 extraC, int changedFlags, int changedFlags2, int defaultFlags) {
        f_variant = 0;
        f_valueChange = onValueChange;
        f_payload = payload;
        f_modifier = modifier;
        f_enabled = enabled;
        f_aux = aux;
        f_onClick = onClick;
        f_extraA = extraA;
        f_onLongClick = onLongClick;
        f_readOnly = readOnly;
        f_extraB = extraB;
        f_extraC = extraC;
        f_changedFlags = changedFlags;
        f_changedFlags2 = changedFlags2;
        f_defaultFlags = defaultFlags;
    }

    /**
     * Variant 1. The payload holds the tooltip positions, f_aux the secure mode and f_extraC the
     * tooltip content. Both booleans are set in this order.
     */
    public VariantContent(ViennaTooltipProperties onValueChange, ViennaTooltipBoxPositions text, Modifier modifier, boolean enabled, boolean readOnly, SecureMode aux, Function0<Unit> onClick, Function0<Unit> onLongClick, Function0<Unit> extraA, ViennaTooltipBoxStyle extraB, TooltipBoxContent tooltipContent, int changedFlags, int changedFlags2, int defaultFlags) {
        f_variant = 1;
        f_valueChange = onValueChange;
        f_payload = text;
        f_modifier = modifier;
        f_enabled = enabled;
        f_readOnly = readOnly;
        f_aux = aux;
        f_onClick = onClick;
        f_onLongClick = onLongClick;
        f_extraA = extraA;
        f_extraB = extraB;
        f_extraC = tooltipContent;
        f_changedFlags = changedFlags;
        f_changedFlags2 = changedFlags2;
        f_defaultFlags = defaultFlags;
    }

    /**
     * Variant 2. The message is stored as the payload, and the six callbacks fill f_valueChange,
     * f_aux, f_onClick, f_onLongClick and the three extra fields.
     */
    public VariantContent(MessageItem message, Modifier modifier, boolean enabled, boolean readOnly, Function1 onValueChange, Function1 aux, Function2 onClick, Function3 onLongClick, Function2 extraA, Function3 extraB, Function3 extraC, int changedFlags, int changedFlags2, int defaultFlags) {
        f_variant = 2;
        f_payload = message;
        f_modifier = modifier;
        f_enabled = enabled;
        f_readOnly = readOnly;
        f_valueChange = onValueChange;
        f_aux = aux;
        f_onClick = onClick;
        f_onLongClick = onLongClick;
        f_extraA = extraA;
        f_extraB = extraB;
        f_extraC = extraC;
        f_changedFlags = changedFlags;
        f_changedFlags2 = changedFlags2;
        f_defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        // The Composer cast is repeated inside each case because every branch assigns it before
        // use.
        switch (f_variant) {
            case 0:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                // In this branch and in case 1, bit 0 is set on the first word before
                // updateChangedFlags to force recomposition, and the second word is adjusted
                // without it.
                int i_changed = RecomposeScopeImplKt.updateChangedFlags(f_changedFlags | 1);
                int i_changed1 = RecomposeScopeImplKt.updateChangedFlags(f_changedFlags2);
                // The casts reverse the variant 0 constructor, for example f_extraA back to
                // ViennaSearchStyle and f_extraC back to FocusState2.
                SearchFieldKt.SearchFieldWithDefaults((Function1) f_valueChange, (String) f_payload, f_modifier, f_enabled, (BasePainter) f_aux, (Function0) f_onClick, (ViennaSearchStyle) f_extraA, (Function0) f_onLongClick, f_readOnly, (InputState2) f_extraB, (FocusState2) f_extraC, composer, i_changed, i_changed1, f_defaultFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                int i_changed2 = RecomposeScopeImplKt.updateChangedFlags(f_changedFlags | 1);
                int i_changed1_2 = RecomposeScopeImplKt.updateChangedFlags(f_changedFlags2);
                // The tooltip box is drawn through UiUtilsKt, with the casts matching the variant
                // 1 constructor field for field.
                UiUtilsKt.ViennaTooltipBox((ViennaTooltipProperties) f_valueChange, (ViennaTooltipBoxPositions) f_payload, f_modifier, f_enabled, f_readOnly, (SecureMode) f_aux, (Function0) f_onClick, (Function0) f_onLongClick, (Function0) f_extraA, (ViennaTooltipBoxStyle) f_extraB, (TooltipBoxContent) f_extraC, composer, i_changed2, i_changed1_2, f_defaultFlags);
                return kotlin.Unit.INSTANCE;
            default:
                composer = (Composer) p1;
                // Unlike the other branches, the caller's int is read here and passed on.
                int changed = ((Integer) p2).intValue();
                // The stored flag words go through unadjusted, followed by the Composer and the
                // caller's int. The renderer's own return value is returned instead of
                // Unit.INSTANCE.
                return ChatCellMessageOperatorKt.renderChatCellMessageOperator((MessageItem) f_payload, f_modifier, f_enabled, f_readOnly, (Function1) f_valueChange, (Function1) f_aux, (Function2) f_onClick, (Function3) f_onLongClick, (Function2) f_extraA, (Function3) f_extraB, (Function3) f_extraC, f_changedFlags, f_changedFlags2, f_defaultFlags, composer, changed);

        }
    }
}
