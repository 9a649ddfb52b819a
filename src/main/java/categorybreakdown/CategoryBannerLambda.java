/*
 * One Function2 class packages three different composable calls. Each constructor fixes kind and
 * stores its arguments in shared fields, several of them typed Object. When invoke is called with
 * a Composer, it casts the fields back and calls CategoryBreakdown, BannerCard or
 * CashOrderPickers. Field names fit kinds 0 and 1. For kind 2 they hold unrelated values, so the
 * constructor and the branch that reads a field must agree on its type.
 */
package categorybreakdown;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.banner3.ElbeVelContent;
import app.cashorder.CashOrderForm;

import colors.ColorValue;

import java.time.LocalTime;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity;
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState;

public final class CategoryBannerLambda implements Function2 {
    /**
     * Set to 0, 1 or 2 by whichever constructor ran. It picks the branch in invoke.
     */
    public final int kind;
    /**
     * For kinds 0, 1 and 2, content is a ColorValue, ElbeVelEntity or String, and padding is a
     * CategoryBreakdownState, PaddingValues or String.
     */
    public final Object content;
    public final boolean isEnabled;
    public final boolean isExpandable;
    public final Object padding;
    /**
     * Typed as Function so it can hold a Function1 for kinds 0 and 2 or a Function0 for kind 1.
     * Each branch casts it to the type its call needs.
     */
    public final Function onClick;
    /**
     * Holds a Function1 for kind 0, a Function0 for kind 1 and the first LocalTime for kind 2.
     */
    public final Object onLongClick;
    /**
     * A Modifier for kinds 0 and 1. For kind 2 it holds the second LocalTime.
     */
    public final Object modifier;
    /**
     * Kept so invoke can forward it, with its lowest bit set, through k_2.w as the last argument
     * of the wrapped call.
     */
    public final int flags;

    /**
     * Kind 0 stores the ColorValue in content and the CategoryBreakdownState in padding. The two
     * Function1 values go to onClick and onLongClick in that order.
     */
    public CategoryBannerLambda(ColorValue colorValue, boolean isEnabled, boolean isExpandable, CategoryBreakdownState categoryBreakdownState, Function1 function1, Function1 function12, Modifier modifier, int flags) {
        this.kind = 0;
        this.content = colorValue;
        this.isEnabled = isEnabled;
        this.isExpandable = isExpandable;
        this.padding = categoryBreakdownState;
        this.onClick = function1;
        this.onLongClick = function12;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Kind 1 keeps each argument in the field of the same role. The two Function0 values go to
     * onClick and onLongClick.
     */
    public CategoryBannerLambda(ElbeVelEntity content, Modifier modifier, PaddingValues padding, boolean isEnabled, boolean isExpandable, Function0 onClick, Function0 onLongClick, int flags) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.padding = padding;
        this.isEnabled = isEnabled;
        this.isExpandable = isExpandable;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    /**
     * Kind 2 stores the two strings in content and padding and the two times in onLongClick and
     * modifier. The Function1 goes in onClick.
     */
    public CategoryBannerLambda(String str, boolean isEnabled, String str2, boolean isExpandable, LocalTime localTime, LocalTime localTime2, Function1 function1, int flags) {
        this.kind = 2;
        this.content = str;
        this.isEnabled = isEnabled;
        this.padding = str2;
        this.isExpandable = isExpandable;
        this.onLongClick = localTime;
        this.modifier = localTime2;
        this.onClick = function1;
        this.flags = flags;
    }

    /**
     * Only the first argument is used, cast to Composer; the second is not read. Each branch
     * returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object composer, final Object composer2) {
        switch (this.kind) {
            case 0:

                // flags | 1 sets the lowest bit before k_2.w, so flags 6 becomes 7 while flags 7
                // stays 7. The other two branches do the same.
                CategoryBreakdownPreview.CategoryBreakdown(
                        (ColorValue) this.content,
                        this.isEnabled,
                        this.isExpandable,
                        (CategoryBreakdownState) this.padding,
                        (Function1) this.onClick,
                        (Function1) this.onLongClick,
                        (Modifier) this.modifier,
                        (Composer) composer,
                        k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ElbeVelContent.BannerCard(
                        (ElbeVelEntity) this.content,
                        (Modifier) this.modifier,
                        (PaddingValues) this.padding,
                        this.isEnabled,
                        this.isExpandable,
                        (Function0) this.onClick,
                        (Function0) this.onLongClick,
                        (Composer) composer,
                        k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            default:
                CashOrderForm.CashOrderPickers(
                        (String) this.content,
                        this.isEnabled,
                        (String) this.padding,
                        this.isExpandable,
                        (LocalTime) this.onLongClick,
                        (LocalTime) this.modifier,
                        (Function1) this.onClick,
                        (Composer) composer,
                        k_2.w(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
