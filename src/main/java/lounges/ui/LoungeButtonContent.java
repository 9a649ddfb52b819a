/*
 * A Compose content function of (Composer, Integer flags) that draws one of several button or cell
 * variants from a shared label, click callback and enabled flag, with classId selecting the
 * variant. Variants 0, 1, 2 and 6 and the default pass the three values straight to another
 * composable. Variants 3, 4 and 5 honour the incoming flags, may skip their body, and draw nothing
 * or hide content when the enabled flag is false.
 */
package lounges.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;
import app.animation3.AnimatedVisibilityHost;
import bottomsheet2.ButtonDefaults;
import app.compose.support.CallbackAction;
import app.ui.cell.ExpandableCell;
import app.chat.ui2.ZalsaVanScreensKt;
import app.ui.helpers3.AppHelpers;
import app.brokerage.TestTagModifier;
import paymentproviders.ui.PaymentProvidersScreen;
import ru.telvoro.brivilix3.framework.extension.ComposeSlotFunction;
import app.compose.screens4.ScreenContentLambda;
import app.cache.state.ComposerUtils;
import app.connection.StringUtils;
import app.ui.events.VelsaVelContentKt;
import app.compose.wrap.ProvidersScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoungeButtonContent implements Function2 {
    /**
     * Chosen at construction. Values 0 to 6 each have their own case, and any other value renders
     * ProviderCard.
     */
    public final int classId;
    public final boolean isEnable;
    public final Function0 onClick;
    public final String label;

    /**
     * Takes the variant explicitly as the first argument.
     */
    public LoungeButtonContent(int i, String str, Function0 function0, boolean z) {
        this.classId = i;
        this.isEnable = z;
        this.label = str;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                AmountCalculator.LoungeButton(k_2.w(1), composer, this.label, this.onClick, this.isEnable);
                return Unit.INSTANCE;
            case 1:
                ProvidersScreenKt.ActionButton(k_2.w(385), composer, this.label, this.onClick, this.isEnable);
                return Unit.INSTANCE;
            case 2:
                VelsaVelContentKt.renderButton(k_2.w(1), composer, this.label, this.onClick, this.isEnable);
                return Unit.INSTANCE;
            case 3:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Low two flag bits equal to 2 mean the arguments are unchanged. Unless bit 0
                // forces a run, shouldExecute may then return false, and skipToGroupEnd reuses the
                // earlier output.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                boolean enabled = this.isEnable;
                if (enabled) {
                    // Distinct group keys for the enabled and disabled branches keep their slot
                    // contents apart. The disabled branch still opens and closes an empty group so
                    // the group structure stays balanced.
                    composer2.startReplaceGroup(-953461382);
                    Modifier fillModifier = b3_2.d(androidx.compose.ui.j_2.b, 1.0f);
                    Modifier taggedModifier = TestTagModifier.withTag(fillModifier, "alert_button_tag");
                    Function0 clickAction = this.onClick;
                    // The callback wrapper is rebuilt only when onClick changes or nothing has
                    // been remembered yet, so recompositions reuse the same CallbackAction
                    // instance.
                    boolean changed = composer2.changed(clickAction);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new CallbackAction(clickAction, 19);
                        composer2.updateRememberedValue(remembered);
                    }
                    TorleViaModel torleViaModel = new TorleViaModel(this.label, (Function0) remembered, false, false, null, 60);
                    float verticalPadding = 24;
                    // The default container style is built once just to read its padding. That
                    // padding is copied with 24 as the vertical value and fed into a second
                    // containerStyle call.
                    TalvaTraKt.TextTalvaTra(torleViaModel, taggedModifier, false, ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(ButtonDefaults.containerStyle(null, false, null, 0.0f, null, composer2, 31).getPadding(), 0.0f, verticalPadding, 0.0f, verticalPadding, 5), false, null, 0.0f, null, composer2, 30), null, composer2, 48, 20);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-952756535);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                boolean enabled2 = this.isEnable;
                if (enabled2) {
                    composer3.startReplaceGroup(-1756236126);
                    // Only the enabled state draws the text button; the disabled branch below
                    // leaves an empty group.
                    ZalsaVanScreensKt.textButton(0, composer3, this.label, this.onClick);
                    composer3.endReplaceGroup();
                } else {
                    composer3.startReplaceGroup(-1756085249);
                    composer3.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String text = this.label;
                // The first block shows the label text only when the label has text and the button
                // is enabled. The second block, built around onClick, follows the enabled flag
                // alone; for example, a label without text while enabled shows only the second
                // block.
                boolean hasText = StringUtils.hasText(text);
                boolean enabled3 = this.isEnable;
                AnimatedVisibilityHost.animateVisibility(hasText && enabled3, null, null, null, null, ComposerUtils.rememberUpdatedFunction(-204298861, new ScreenContentLambda(text, 23), composer4), composer4, 196608, 30);
                AnimatedVisibilityHost.animateVisibility(enabled3, null, null, null, null, ComposerUtils.rememberUpdatedFunction(-36782902, new ComposeSlotFunction(this.onClick, 4), composer4), composer4, 196608, 30);
                return Unit.INSTANCE;
            case 6:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ExpandableCell.ExpandableCellTitle(k_2.w(1), composer5, this.label, this.onClick, this.isEnable);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                PaymentProvidersScreen.ProviderCard(k_2.w(1), composer6, this.label, this.onClick, this.isEnable);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the variant to 5, the animated label-and-action layout.
     */
    public LoungeButtonContent(String str, boolean z, Function0 function0) {
        this.classId = 5;
        this.label = str;
        this.isEnable = z;
        this.onClick = function0;
    }

    /**
     * The fourth argument is ignored, and the fifth becomes the variant.
     */
    public LoungeButtonContent(String str, boolean z, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.label = str;
        this.isEnable = z;
        this.onClick = function0;
    }
}
