/*
 * Packs the arguments for one of six composable calls into a single Function2 object, so the call
 * can run later with a Composer and an Integer. Each constructor fixes variant and spreads its
 * arguments over the same three Object slots plus modifierOrAction, packedValue, changedFlags and
 * defaultFlags. invoke switches on variant, casts the slots back to the types that constructor
 * stored, and forwards them with the Composer to the matching call. The Integer argument is
 * unboxed but its value is not used; the changed argument forwarded is derived from changedFlags
 * or from a constant instead. Every branch returns Unit.INSTANCE.
 */
package compose.components;

import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.common.ui.ScreenHelpers;
import app.compose10.CalendarSelectionHandler;
import app.showcase.lambdas.ErrorScreenComposables;
import app.ui.binding7.UiHelpers;
import app.ui.binding7.UiUtils;
import app.ui.components.DropdownItems;
import app.ui.layout2.AlignedColumn;
import graphics.paint.BasePainter;
import ru.telvoro.pririnix.PririNixApi;
import ru.telvoro.pririnix.domain.entity.ProductType;
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.cache.state.l_2;

public final class ComponentLambda implements Function2 {
    // Selects which composable is invoked with the captured arguments.
    public final int variant;
    /**
     * Holds the painter, the list, the second String, the product type, the vertical arrangement
     * or the first slot function, for variants 0 to 5 in that order.
     */
    public final Object firstArg;
    /**
     * Holds a String in variant 0, a Function1 in 1, the title String in 2, a String in 3, the
     * horizontal alignment in 4 and the second slot function in 5.
     */
    public final Object secondArg;
    /**
     * Holds the BaseComponent, CalendarSelectionHandler, TorleViaAppearance, PririNixApi, l_2
     * content or third slot function, for variants 0 to 5 in that order.
     */
    public final Object thirdArg;
    /**
     * In variants 0, 1, 3, 4 and 5 this is OR-ed with 1 before it goes through k_2.w; in variant 2
     * it instead holds the leading int argument of ErrorButton.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the long argument of every target call; its meaning is set by those
     * callees.
     */
    public final long packedValue;
    /**
     * A Modifier in every variant except 2, where it carries the Function0 passed to ErrorButton.
     */
    public final Object modifierOrAction;
    /**
     * Forwarded unchanged as the last argument of every target call.
     */
    public final int defaultFlags;

    /**
     * Variant 0 constructor; its arguments come back out in the same order in the ImageBlock call.
     */
    public ComponentLambda(BasePainter basePainter, String str, BaseComponent baseComponent, Modifier modifier, long j, int i, int i2) {
        this.variant = 0;
        this.firstArg = basePainter;
        this.secondArg = str;
        this.thirdArg = baseComponent;
        this.modifierOrAction = modifier;
        this.packedValue = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int i;
        // Only the six constructors set variant, to 0 through 5, so the default branch runs
        // exactly for variant 5.
        switch (this.variant) {
            case 0:
                BasePainter basePainter = (BasePainter) this.firstArg;
                String str = (String) this.secondArg;
                BaseComponent baseComponent = (BaseComponent) this.thirdArg;
                Modifier modifier = (Modifier) this.modifierOrAction;
                Composer composer0 = (Composer) composer;
                ((Integer) flags).intValue();
                // For example, changedFlags 6 gives 6 | 1 = 7 as the argument to k_2.w, while an
                // odd value such as 7 stays 7.
                i = k_2.w(this.changedFlags | 1);
                UiHelpers.ImageBlock(basePainter, str, baseComponent, modifier, this.packedValue, composer0, i, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                List list = (List) this.firstArg;
                Function1 function1 = (Function1) this.secondArg;
                Modifier modifier2 = (Modifier) this.modifierOrAction;
                // The handler sits in thirdArg and the Modifier in modifierOrAction, so the cast
                // order here differs from the call order.
                CalendarSelectionHandler calendarSelectionHandler = (CalendarSelectionHandler) this.thirdArg;
                Composer composer1 = (Composer) composer;
                ((Integer) flags).intValue();
                i = k_2.w(this.changedFlags | 1);
                DropdownItems.renderVariants(list, function1, modifier2, calendarSelectionHandler, this.packedValue, composer1, i, this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) flags).intValue();
                // Here changedFlags carries the first ErrorButton argument; the title comes from
                // secondArg and the second String from firstArg, which keeps the constructor's
                // parameter order in the call.
                int i2 = this.changedFlags;
                String title = (String) this.secondArg;
                String str4 = (String) this.firstArg;
                TorleViaAppearance torleViaAppearance = (TorleViaAppearance) this.thirdArg;
                long j = this.packedValue;
                Function0 function0 = (Function0) this.modifierOrAction;
                // The changed argument is built from the constant 1, not from any stored field.
                int changed = k_2.w(1);
                ErrorScreenComposables.ErrorButton(i2, title, str4, torleViaAppearance, j, function0, (Composer) composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                Modifier modifier3 = (Modifier) this.modifierOrAction;
                String str5 = (String) this.secondArg;
                ProductType productType = (ProductType) this.firstArg;
                PririNixApi pririNixApi = (PririNixApi) this.thirdArg;
                Composer composer2 = (Composer) composer;
                ((Integer) flags).intValue();
                i = k_2.w(this.changedFlags | 1);
                UiUtils.NorsaRaContent(modifier3, str5, productType, this.packedValue, pririNixApi, composer2, i, this.defaultFlags);
                return Unit.INSTANCE;
            case 4:
                Modifier modifier4 = (Modifier) this.modifierOrAction;
                Arrangement$Vertical vertical = (Arrangement$Vertical) this.firstArg;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.secondArg;
                // The column content is held as an l_2 object in the third slot.
                l_2 content = (l_2) this.thirdArg;
                Composer composer3 = (Composer) composer;
                ((Integer) flags).intValue();
                i = k_2.w(this.changedFlags | 1);
                AlignedColumn.Column(modifier4, vertical, horizontal, this.packedValue, content, composer3, i, this.defaultFlags);
                return Unit.INSTANCE;
            // The three Function2 slots are forwarded in firstArg, secondArg, thirdArg order as
            // the container's three slots.
            default:
                Modifier modifier5 = (Modifier) this.modifierOrAction;
                Function2 function2 = (Function2) this.firstArg;
                Function2 function22 = (Function2) this.secondArg;
                Function2 function23 = (Function2) this.thirdArg;
                Composer composer4 = (Composer) composer;
                ((Integer) flags).intValue();
                i = k_2.w(this.changedFlags | 1);
                ScreenHelpers.ThreeSlotContainer(modifier5, function2, function22, function23, this.packedValue, composer4, i, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
    /**
     * Variant 1 constructor; the modifier goes to modifierOrAction and the handler to thirdArg,
     * matching the casts in case 1.
     */
    public ComponentLambda(List list, Function1 function1, Modifier modifier, CalendarSelectionHandler calendarSelectionHandler, long j, int i, int i2) {
        this.variant = 1;
        this.firstArg = list;
        this.secondArg = function1;
        this.modifierOrAction = modifier;
        this.thirdArg = calendarSelectionHandler;
        this.packedValue = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
    /**
     * Variant 2 constructor; the leading int is stored in changedFlags and the Function0 in
     * modifierOrAction.
     */
    public ComponentLambda(int i, String str, String str2, TorleViaAppearance torleViaAppearance, long j, Function0 function0, int i2, int i3) {
        this.variant = 2;
        this.changedFlags = i;
        this.secondArg = str;
        this.firstArg = str2;
        this.thirdArg = torleViaAppearance;
        this.packedValue = j;
        this.modifierOrAction = function0;
        this.defaultFlags = i3;
    }
    /**
     * Variant 3 constructor; productType goes to firstArg and pririNixApi to thirdArg, matching
     * case 3.
     */
    public ComponentLambda(Modifier modifier, String str, ProductType productType, long j, PririNixApi pririNixApi, int i, int i2) {
        this.variant = 3;
        this.modifierOrAction = modifier;
        this.secondArg = str;
        this.firstArg = productType;
        this.packedValue = j;
        this.thirdArg = pririNixApi;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
    /**
     * Variant 4 constructor; the arrangement, alignment and content fill the three slots in
     * parameter order.
     */
    public ComponentLambda(Modifier modifier, Arrangement$Vertical arrangement$Vertical, Alignment.Horizontal horizontal, long j, l_2 content, int i, int i2) {
        this.variant = 4;
        this.modifierOrAction = modifier;
        this.firstArg = arrangement$Vertical;
        this.secondArg = horizontal;
        this.packedValue = j;
        this.thirdArg = content;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
    /**
     * Variant 5 constructor; the three slot functions keep their parameter order in firstArg to
     * thirdArg.
     */
    public ComponentLambda(Modifier modifier, Function2 function2, Function2 function22, Function2 function23, long j, int i, int i2) {
        this.variant = 5;
        this.modifierOrAction = modifier;
        this.firstArg = function2;
        this.secondArg = function22;
        this.thirdArg = function23;
        this.packedValue = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
