/*
 * Composable lambdas for the promotions loading-error screen. The constructor overload fixes the
 * kind. The int-first form gives kind 2, which delegates to
 * PromotionErrorScreens.LoadingErrorContent. Kind 0 draws a top app bar with a back icon, and kind
 * 1 draws a status placeholder with the error text, a broken-heart icon and a try-again button.
 * Kinds 0 and 1 wrap onEvent and the error in an ErrorActions handler that is remembered by the
 * composer and rebuilt only when either value changes.
 */
package promotions.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;

import app.bundle.BundleFactory;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.compose.util.UiHelpers;
import app.navbar.ViennaTopAppBarKt;
import app.resources8.ViennaIconIds;
import app.utils.StringResources;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import promotions.navigation.PromotionsStringResources;

import ru.telvoro.promotions.presentation.model.PromotionsState;
import androidx.compose.ui.Modifier;

public final class ErrorContent implements Function2 {
    public final int kind;
    public final PromotionsState.Error.LoadingError error;
    public final Function1 onEvent;

    // The int argument only selects this constructor; it is not stored.
    public ErrorContent(int flags, Function1 onEvent, PromotionsState.Error.LoadingError loadingError) {
        this.kind = 2;
        this.error = loadingError;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute receives whether the low two bits of the flags differ from 2, plus
                // bit 0. When it returns false, no bar is emitted and the group is skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BasePainter painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    // The non-short-circuit | makes both changed calls run, so the composer
                    // records both values on every pass.
                    boolean changed = composer.changed(this.onEvent) | composer.changed(this.error);
                    Function1 function1 = this.onEvent;
                    PromotionsState.Error.LoadingError loadingError = this.error;
                    Object onBack = composer.rememberedValue();
                    // A new handler is built only when onEvent or error changed or nothing is
                    // stored yet. Otherwise the same ErrorActions instance is reused, so the bar
                    // receives a stable callback.
                    if (changed || onBack == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onBack = new ErrorActions(0, function1, loadingError);
                        composer.updateRememberedValue(onBack);
                    }
                    // The bar gets an empty title string, and its clickable icon pairs the back
                    // painter with the remembered handler.
                    ViennaTopAppBarKt.ViennaTopAppBar(null, null, "", null, new ViennaDefaultClickableIconModel(null, null, (Function0) onBack, painter), null, false, null, composer, 384, 235);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Modifier modifier = b3_2.c;
                    // The message comes from the error's own resource id, while the button label
                    // is a fixed promotions string.
                    String message = StringResources.stringResource(composer2, this.error.getTextResId());
                    BasePainter painter2 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer2, 0);
                    String buttonText = StringResources.stringResource(composer2, PromotionsStringResources.promotions_error_try_again);
                    boolean changed2 = composer2.changed(this.onEvent) | composer2.changed(this.error);
                    Function1 function12 = this.onEvent;
                    PromotionsState.Error.LoadingError loadingError2 = this.error;
                    Object onTryAgain = composer2.rememberedValue();
                    if (changed2 || onTryAgain == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Kind 1 in ErrorActions sends the error's try-again event when the button
                        // is clicked.
                        onTryAgain = new ErrorActions(1, function12, loadingError2);
                        composer2.updateRememberedValue(onTryAgain);
                    }
                    UiHelpers.StatusPlaceholder(modifier, null, painter2, null, null, null, message, buttonText, false, (Function0) onTryAgain, composer2, 518, 314);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int changedFlags = androidx.compose.runtime.k_2.w(1);
                // The second invoke argument is ignored here, and change flags come from k_2.w(1).
                PromotionErrorScreens.LoadingErrorContent(this.error, this.onEvent, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order picks the kind: onEvent first gives kind 0 (top bar), and error first, in the
     * next constructor, gives kind 1 (placeholder).
     */
    public ErrorContent(Function1 onEvent, PromotionsState.Error.LoadingError loadingError) {
        this.kind = 0;
        this.onEvent = onEvent;
        this.error = loadingError;
    }

    public ErrorContent(PromotionsState.Error.LoadingError loadingError, Function1 onEvent) {
        this.kind = 1;
        this.error = loadingError;
        this.onEvent = onEvent;
    }
}
