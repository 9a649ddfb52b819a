/*
 * Composable body that shows the description text of one no-delivery option, read from its string
 * resource and styled with the b2Regular style of the current typography.
 */
package app.ui.compose;

import text.TextComposables;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.utils.StringResources;

import ru.telvoro.talsara.presentation.model.state.NoDeliveryToChosenAddressState;

public final class NoDeliveryOptionLambda implements Function3 {
    public final NoDeliveryToChosenAddressState.Content.Option option;

    public NoDeliveryOptionLambda(NoDeliveryToChosenAddressState.Content.Option option) {
        this.option = option;
    }

    @Override
    public final Object invoke(Object visible, Object composer, Object n) {
        Composer composerImpl = (Composer) composer;
        int changedFlags = ((Number) n).intValue();
        if (composerImpl.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            String str = StringResources.stringResource(composerImpl, this.option.getDescriptionRes());
            // Typography is read through consume on LocalViennaTypography, so a change in the
            // provided typography reaches this text.
            TextComposables.text(str, null, 0L, 0, 0, 0, null, null, ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).b2Regular, composerImpl, 0, 510);
        } else {
            // On skip the composer must still step over this group's stored content so later
            // groups line up.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
