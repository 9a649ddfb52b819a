/*
 * Packs the arguments of one of five composable or measuring calls into a shared set of loosely
 * typed fields, and replays that call when invoked. Each constructor fixes kind and stores its
 * arguments in fields whose names fit only kind 0. invoke switches on kind and casts each field
 * back to the type that constructor stored. Kinds 0 to 3 draw into a Composer and return Unit,
 * while kind 4 acts as a measure function and returns the measuring result.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.cache.state.ComposableLambda;
import app.contactbook.clipboard.ContactCellsKt;
import app.goal.widget.CalnoRoContent;
import app.swipe.math.Constraints;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import premium.ui.PremiumComponents;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ViennaTextPreciseWidthKt;
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel;
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents;

public final class MultiSlotLambda implements Function2 {

    // Selects which call invoke() makes.
    public final int kind;

    public final int changedFlags;
    public final boolean enabled;
    /**
     * Holds the BranchGeoPointItemModel for kind 0, the illustration for kinds 1 and 2, the
     * leading squircle model for kind 3 and the TextStyle for kind 4.
     */
    public final Object item;
    public final int otherFlags;

    /**
     * Holds the List for kind 0, the main String for kinds 1, 3 and 4, and the AnnotatedString for
     * kind 2.
     */
    public final Object items;
    /**
     * Holds the select callback for kind 0, the action text for kinds 1 and 2, the subtitle for
     * kind 3 and a Function1 callback for kind 4.
     */
    public final Object onSelect;
    /**
     * Holds a Function0 for kinds 0 to 3 and the inline content Map for kind 4.
     */
    public final Object onClick;
    public final Modifier modifier;
    public final long tint;

    /**
     * Builds kind 0, which invoke serves from its default branch. Here changedFlags is passed on
     * as an ordinary argument, and otherFlags is the value that gets bit 1 set.
     */
    public MultiSlotLambda(long tint, List items, Function1 onSelect,
                           Function0 onClick, BranchGeoPointItemModel item, boolean enabled,
                           int changedFlags, Modifier modifier, int otherFlags) {
        this.kind = 0;
        this.tint = tint;
        this.items = items;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.item = item;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
        this.otherFlags = otherFlags;
    }

    public MultiSlotLambda(Modifier modifier, String text, String actionText, boolean enabled,
                           Function0 onActionClick, long tintColor,
                           ComposableLambda illustration, int changedFlags, int otherFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.items = text;
        this.onSelect = actionText;
        this.enabled = enabled;
        this.onClick = onActionClick;
        this.tint = tintColor;
        this.item = illustration;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    /**
     * Builds kind 2. The AnnotatedString is stored in items and the illustration in item.
     */
    public MultiSlotLambda(long tint, AnnotatedString text, String actionText,
                           boolean isDisabled, ComposableLambda illustration,
                           Function0 onActionClick, Modifier modifier,
                           int changedFlags, int otherFlags) {
        this.kind = 2;
        this.tint = tint;
        this.items = text;
        this.onSelect = actionText;
        this.enabled = isDisabled;
        this.item = illustration;
        this.onClick = onActionClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    public MultiSlotLambda(String title, String subtitle,
                           ViennaSquircleCellContents.ViennaSquircleModel leading,
                           Modifier modifier, boolean enabled, long tint,
                           Function0 onClick, int changedFlags, int otherFlags) {
        this.kind = 3;
        this.items = title;
        this.onSelect = subtitle;
        this.item = leading;
        this.modifier = modifier;
        this.enabled = enabled;
        this.tint = tint;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    /**
     * Builds kind 4. textAlignBits lands in changedFlags and mValues in otherFlags, and invoke
     * hands both to measurePreciseWidth unchanged.
     */
    public MultiSlotLambda(String text, boolean includeFontPadding, Modifier modifier, long color,
                           int textAlignBits, int mValues, Map inlineContent, TextStyle textStyle,
                           Function1 callback) {
        this.kind = 4;
        this.items = text;
        this.enabled = includeFontPadding;
        this.modifier = modifier;
        this.tint = color;
        this.changedFlags = textAlignBits;
        this.otherFlags = mValues;
        this.onClick = inlineContent;
        this.item = textStyle;
        this.onSelect = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 1–3 OR changedFlags with 1 before k_2.w and pass otherFlags as is; the default
        // branch does the reverse. For example, changedFlags 6 reaches k_2.w as 7 in kind 1.
        switch (this.kind) {
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int updatedFlags = k_2.w(this.changedFlags | 1);
                CalnoRoContent.widgetCard(this.modifier, (String) this.items, (String) this.onSelect, this.enabled, (Function0) this.onClick, this.tint, (ComposableLambda) this.item, composer, updatedFlags, this.otherFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int updatedFlags = k_2.w(this.changedFlags | 1);
                PremiumComponents.PremiumFeatureCard(this.tint, (AnnotatedString) this.items, (String) this.onSelect, this.enabled, (ComposableLambda) this.item, (Function0) this.onClick, this.modifier, composer, updatedFlags, this.otherFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int updatedFlags = k_2.w(this.changedFlags | 1);
                ContactCellsKt.SquircleContactCell((String) this.items, (String) this.onSelect, (ViennaSquircleCellContents.ViennaSquircleModel) this.item, this.modifier, this.enabled, this.tint, (Function0) this.onClick, composer, updatedFlags, this.otherFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                // Here p1 and p2 are cast to SubcomposeMeasureScope and Constraints rather than
                // Composer and Integer. A kind 4 instance invoked with a Composer fails this cast
                // with ClassCastException.
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) p1;
                Constraints constraints = (Constraints) p2;
                // Returns measurePreciseWidth's result instead of Unit, and makes no k_2.w call.
                return ViennaTextPreciseWidthKt.measurePreciseWidth((String) this.items, this.enabled, this.modifier, this.tint, this.changedFlags, this.otherFlags, (Map) this.onClick, (TextStyle) this.item, (Function1) this.onSelect, subcomposeMeasureScope, constraints);
            }
            default: {
                // Kind 0 lands here. Any other kind would too, but the constructors only produce 0
                // to 4.
                List list = (List) this.items;
                Function1 onSelectHandler = (Function1) this.onSelect;
                Function0 onClickHandler = (Function0) this.onClick;
                BranchGeoPointItemModel branchGeoPointItemModel = (BranchGeoPointItemModel) this.item;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Unlike kinds 1–3, bit 1 is set on otherFlags, while changedFlags goes to
                // BranchSheetContent as a separate argument just before the modifier.
                int updatedFlags = k_2.w(this.otherFlags | 1);
                BranchMapSheetKt.BranchSheetContent(this.tint, list, onSelectHandler, onClickHandler, branchGeoPointItemModel, this.enabled, this.changedFlags, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
