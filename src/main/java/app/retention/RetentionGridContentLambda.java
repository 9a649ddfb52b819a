/*
 * A two-argument function whose behavior is fixed by switchId when it is constructed. Variant 0
 * draws a top app bar with a back icon whose click action is built from onClick and coloured from
 * the screen state. Variant 1 renders RetentionScreens.RetentionGridScreen with the same state and
 * callback. Both variants take the Composer from the first argument and return Unit.INSTANCE.
 */
package app.retention;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.bundle.BundleFactory;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.navbar.DefaultNavBarStyle;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;
import app.resources8.ViennaIconIds;
import app.ui6.ScreenEventAction;

import graphics.color.ColorValue;
import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sydetia.presentation.model.retention.gridscreen.RetentionGridScreenState;

// Synthetic lambda generated for Retention Grid content callbacks.
public final class RetentionGridContentLambda implements Function2 {
    /**
     * 0 selects the app bar variant and 1 the screen variant; the field is final, so an instance
     * never switches.
     */
    public final int switchId;
    public final RetentionGridScreenState screenState;
    public final Function1 onClick;

    public RetentionGridContentLambda(RetentionGridScreenState screenState, Function1 onClick) {
        this.switchId = 0;
        this.screenState = screenState;
        this.onClick = onClick;
    }

    /**
     * The third argument is ignored; only calling this overload selects variant 1.
     */
    public RetentionGridContentLambda(RetentionGridScreenState screenState, Function1 onClick, int unused) {
        this.switchId = 1;
        this.screenState = screenState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        Function1 function1 = this.onClick;
        RetentionGridScreenState retentionGridScreenState = this.screenState;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 carries the flags as a boxed Integer, and unboxing throws if it is null;
                // for example, flags 6 give false and 0 to shouldExecute, while flags 5 give true
                // and 1.
                int intValue = (Integer) obj2;
                // Bit 0, and whether the low two bits equal 2, decide whether to draw; otherwise
                // composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    float defaultValue = ViennaDefaults.defaultValue;
                    // The state's background color becomes the ColorValue for the bar style; the
                    // other style arguments are passed as zeros and nulls.
                    long backgroundColor = retentionGridScreenState.getBackgroundColor_0d7_KjU();
                    DefaultNavBarStyle style = ViennaDefaults.createTextStyle(new ColorValue(backgroundColor), 0L, 0.0f, 0.0f, 0L, 0L, null, 0L, null, 0L, composer, 120830);
                    // The back icon painter is requested on every drawing pass, unlike the click
                    // action, which is remembered.
                    BasePainter icon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    // A new back action is built only when the check on function1 is true or the
                    // stored value equals Composer.Companion.getEmpty(); otherwise the stored action is reused, keeping the
                    // same instance across calls.
                    boolean needReassign = composer.changed(function1);
                    // This is read after changed(function1), and the composer matches stored
                    // values to calls by their position, so the two calls must stay in this order
                    // on every pass.
                    Object rememberedValue = composer.rememberedValue();
                    if (needReassign || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ScreenEventAction(6, function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Only the navigation icon model and the style are supplied; the remaining
                    // slots are null or false.
                    ViennaTopAppBarKt.TopAppBarWithStrings(
                            null,
                            null,
                            null,
                            null,
                            new ViennaDefaultClickableIconModel(null, null, (Function0) rememberedValue, icon),
                            null,
                            false,
                            style,
                            composer,
                            0,

                            107);
                } else {
                    // On this path the style, icon and remembered action are all left untouched
                    // for this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles every switchId other than 0, and the constructors only ever set 1; obj2 is
            // not read here.
            default: {
                Composer composer = (Composer) obj;
                // The state and onClick pass straight through; the last argument comes from
                // k_2.w(1).
                RetentionScreens.RetentionGridScreen(retentionGridScreenState, function1, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }
}
