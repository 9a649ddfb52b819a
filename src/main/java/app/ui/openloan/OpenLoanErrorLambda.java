/*
 * Renders the error state of a propositions screen in one of three modes. Mode 0 builds a second
 * instance of this class with mode 2 and places it in the third slot of
 * ScreenHelpers.ThreeSlotContainer. Mode 1 forwards error and onRetry to
 * OpenLoanPropositionsScreens.showError. Mode 2, and any other value, draws a status item from the
 * error's title, subtitle and optional button resources, with a cached click action built from
 * onRetry. Every branch breaks to the shared return of Unit.INSTANCE.
 */
package app.ui.openloan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.brokerage.TestTagModifier;
import app.bundle.BundleFactory;
import app.common.ui.ScreenHelpers;
import app.productlist.ProductListKt;
import app.resources8.ViennaIconIds;
import app.utils.StringResources;
import app.cache.state.ComposerUtils;
import codeword3.ClickEventAction;
import graphics.paint.PainterResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsState;

public final class OpenLoanErrorLambda implements Function2 {

    /**
     * The three-argument constructor sets 1 and the four-argument one sets i. Any value other than
     * 0 or 1 takes the default branch.
     */
    public final int mode;
    public final OpenLoanPropositionsState.Error error;
    public final Function1 onRetry;

    /**
     * i is not stored; this constructor always yields mode 1.
     */
    public OpenLoanErrorLambda(OpenLoanPropositionsState.Error error, Function1 function1, int i) {
        this.mode = 1;
        this.error = error;
        this.onRetry = function1;
    }

    /**
     * The byte value is never read, and mode comes from i. Mode 0 constructs an instance here with
     * i = 2.
     */
    public OpenLoanErrorLambda(OpenLoanPropositionsState.Error error, Function1 function1, int i, byte b) {
        this.mode = i;
        this.error = error;
        this.onRetry = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Each run of mode 0 creates a fresh mode 2 instance that shares this error
                    // and onRetry. It is passed to ComposerUtils.rememberUpdatedFunction under key
                    // 1933609330.
                    ScreenHelpers.ThreeSlotContainer(null, null, ComposerUtils.rememberUpdatedFunction(1933609330, new OpenLoanErrorLambda(this.error, this.onRetry, 2, (byte) 0), composer), null, 0L, composer, 384, 27);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's flag value is dropped, and showError receives k_2.w(1) instead.
                int w = k_2.w(1);
                OpenLoanPropositionsScreens.showError(this.error, this.onRetry, composer2, w);
                break;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    PainterResource painterResource = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer3, 0);
                    OpenLoanPropositionsState.Error error = this.error;
                    String string = StringResources.getString(composer3, error.getTitleRes());
                    String string2 = StringResources.getString(composer3, error.getSubtitleRes());
                    // getButtonRes returns a Number, so null means the error has no button. A
                    // non-null value is turned into a resource id with intValue().
                    Number buttonRes = error.getButtonRes();
                    String str = null;
                    // The button label is optional. With no button resource, str stays null. Each
                    // branch sits between composer.startReplaceGroup with its own key and composer.endReplaceGroup, and those
                    // pairs must stay matched.
                    if (buttonRes == null) {
                        composer3.startReplaceGroup(54479445);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(54479446);
                        str = StringResources.getString(composer3, buttonRes.intValue());
                        composer3.endReplaceGroup();
                    }
                    // The "product_status" test tag is set on the base modifier j_2.b.
                    Modifier testTag = TestTagModifier.testTag(j_2.b, "product_status");
                    Function1 function1 = this.onRetry;
                    // The click action is rebuilt only when onRetry has changed or when the stored
                    // value is Composer.Companion.getEmpty(). Otherwise the cached instance is reused.
                    boolean changed = composer3.changed(function1);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClickEventAction(22, function1);
                        composer3.updateRememberedValue(remembered);
                    }
                    // StatusItem gets the heart-broken painter, the title and subtitle from the
                    // error's resources, and str, which is null when there is no button resource.
                    // The remembered ClickEventAction is passed as its Function0.
                    ProductListKt.StatusItem(testTag, null, painterResource, null, null, string, string2, str, false, (Function0) remembered, composer3, 518, 282);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
