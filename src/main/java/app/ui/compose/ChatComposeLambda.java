/*
 * Adapts Compose content calls to the two-argument Function2 shape. The Composer arrives as the
 * first argument and an int of flags as the second, and the stored kind picks one of thirty
 * branches. The stored value is the only other per-instance data and is handed to the chosen
 * branch. Depending on the branch it is the argument of StringResources.getString, the id given to
 * BundleFactory.loadPainter, or a plain int forwarded to another function. Both fields are final,
 * so one instance always takes the same branch with the same value.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import graphics.paint.BasePainter;
import app.bundle.BundleFactory;
import app.ui.theme2.ColorTokens;
import app.squircle.compose.DefaultViennaSquircleColors;
import brideren.IconSquircle;
import brideren.StatusItemComposables;
import app.utils.StringResources;
import app.productorder.ProductOrderStrings;
import app.resources8.ViennaIconIds;
import app.compose7.IconComposable;
import app.showcase.lambdas.PanelLayouts;
import app.templates.events.ResumeBottomSheetComposables;
import dispute.ui2.TransactionHistoryItemsKt;
import norleren.ui.DestinationHeaderKt;
import transfers.ui.SkeletonPreviews;

import ru.telvoro.brivilix3.presentation.attach.ui.AttachmentPanelKt;
import ru.telvoro.brivilix3.presentation.chat.ui.ChatScreenRootKt;
import ru.telvoro.brivilix3.presentation.chat.ui.stub.ComposablesKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellBotKt;
import ru.telvoro.brivilix3.presentation.premium.ui.component.PremiumChatTextInputKt;
import ru.telvoro.brivilix3.presentation.premium.ui.component.PelbeZoWidgetKt;

public final class ChatComposeLambda implements Function2 {
    // selects which composable this lambda renders
    public final int kind;
    /**
     * Per-instance int handed to the branch chosen by kind; its meaning depends on that branch,
     * for example a string resource id in case 0 or a painter id in cases 3 and 15.
     */
    public final int value;

    /**
     * Fixes kind at 4, so invoke always reaches the LoadingIndicator branch and passes value | 1
     * through k_2.w.
     */
    public ChatComposeLambda(int value) {
        this.kind = 4;
        this.value = value;
    }

    /**
     * The arguments are in reversed order: the first becomes value and the second becomes kind, so
     * new ChatComposeLambda(7, 3) takes case 3 with value 7.
     */
    public ChatComposeLambda(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    /**
     * kind comes from the third argument and value from the first; the second argument is not kept
     * in any field.
     */
    public ChatComposeLambda(int i, int i2, int i3) {
        this.kind = i3;
        this.value = i;
    }

    /**
     * Casts the first argument to Composer and the second to Number, so other types fail with a
     * ClassCastException. Cases 0, 3 and 15 test the incoming flags before drawing. Cases 1, 2, 4,
     * 5 and 13 read the flags but pass a value built by k_2.w instead. The remaining cases forward
     * value, the composer and the raw flags to a helper and return that helper's result instead of
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        int i2 = this.value;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The second argument is false only when the low two bits of the flags equal 2.
                // Flags 6 gives 6 & 3 = 2 and so false, while flags 7 gives true. When the check
                // fails, composer.skipToGroupEnd() runs instead of the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Builds the close icon inside a squircle whose four colors are read from the
                    // current theme through the composer.
                    BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_closecancelx, composer, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long primaryColor = ColorTokens.primaryDynamicColor(composer);
                    long tertiaryColor = ColorTokens.tertiaryDynamicColor(composer);
                    long secondaryColor = ColorTokens.secondaryDynamicColor(composer);
                    long quaternaryColor = ColorTokens.quaternaryDynamicColor(composer);
                    // The colors are read in the order primary, tertiary, secondary, quaternary
                    // but passed as primary, secondary, tertiary, quaternary, so reordering these
                    // arguments changes which color lands in which constructor slot.
                    DefaultViennaSquircleColors squircleColors = new DefaultViennaSquircleColors(primaryColor, secondaryColor, tertiaryColor, quaternaryColor);
                    IconSquircle iconSquircle = new IconSquircle(painter, squircleColors);
                    // The title comes from value, so kind 0 needs value to be a string resource
                    // id; the subtitle id is fixed, and the two trailing ints are constants that
                    // do not depend on the incoming flags.
                    StatusItemComposables.StatusItemSquircle(androidx.compose.foundation.layout.b3_2.d(androidx.compose.ui.j_2.b, 1.0f), iconSquircle, StringResources.getString(composer, i2), StringResources.getString(composer, ProductOrderStrings.talsara_ixberix_loading_failed_subtitle), null, null, null, composer, 6, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags were read only to force the Number cast; the call receives
                // k_2.w(1) in their place.
                PanelLayouts.renderAction(i2, composer2, androidx.compose.runtime.k_2.w(1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // value is passed straight through as the spacer's first argument, with k_2.w(55)
                // used instead of the caller's flags.
                ResumeBottomSheetComposables.VerticalSpacer(i2, composer3, androidx.compose.runtime.k_2.w(55));
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // value is the painter id here; case 15 repeats this branch exactly, so kinds
                    // 3 and 15 draw the same icon for the same value.
                    IconComposable.Icon(BundleFactory.loadPainter(i2, composer4, 0), null, null, 0L, composer4, 56, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                // value feeds only the second argument, ORed with 1: value 0 gives k_2.w(1) and
                // value 6 gives k_2.w(7).
                TransactionHistoryItemsKt.LoadingIndicator(composer5, androidx.compose.runtime.k_2.w(i2 | 1));
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                DestinationHeaderKt.DestinationHeader(i2, composer6, androidx.compose.runtime.k_2.w(1));
                return unit;
            case 6:
                // Apart from cases 13 and 15, each branch from here on forwards value, the
                // composer and the unmodified flags, and returns the helper's result directly.
                return AttachmentPanelKt.invokeAttachmentPanelPreview(i2, (Composer) obj, ((Number) obj2).intValue());
            case 7:
                return ComposablesKt.stubImagePreviewContent(i2, (Composer) obj, ((Number) obj2).intValue());
            case 8:
                return ComposablesKt.stubImageContent(i2, (Composer) obj, ((Number) obj2).intValue());
            case 9:
                return ComposablesKt.stubSquircleContent(i2, (Composer) obj, ((Number) obj2).intValue());
            case 10:
                return ComposablesKt.stubAvatarContent(i2, (Composer) obj, ((Number) obj2).intValue());
            case 11:
                return ComposablesKt.stubSquirclePreviewContent(i2, (Composer) obj, ((Number) obj2).intValue());
            case 12:
                return ComposablesKt.stubAvatarPreviewContent(i2, (Composer) obj, ((Number) obj2).intValue());
            case 13:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                SkeletonPreviews.SkeletonList(i2, composer7, androidx.compose.runtime.k_2.w(1));
                return unit;
            case 14:
                return OutboundMessageCellBotKt.updatePreview(i2, (Composer) obj, ((Number) obj2).intValue());
            case 15:
                Composer composer8 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer8.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    IconComposable.Icon(BundleFactory.loadPainter(i2, composer8, 0), null, null, 0L, composer8, 56, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 16:
                return PremiumChatTextInputKt.invokePreviewWithTextDark(i2, (Composer) obj, ((Number) obj2).intValue());
            case 17:
                return PremiumChatTextInputKt.invokePreviewWithTextMultiDark(i2, (Composer) obj, ((Number) obj2).intValue());
            case 18:
                return PremiumChatTextInputKt.invokePreviewNoTextDark(i2, (Composer) obj, ((Number) obj2).intValue());
            case 19:
                return PremiumChatTextInputKt.invokePreviewWithTextLight(i2, (Composer) obj, ((Number) obj2).intValue());
            case 20:
                return PremiumChatTextInputKt.invokePreviewWithTextMultiLight(i2, (Composer) obj, ((Number) obj2).intValue());
            case 21:
                return PremiumChatTextInputKt.invokePreviewNoTextLight(i2, (Composer) obj, ((Number) obj2).intValue());
            case 22:
                return PelbeZoWidgetKt.invokeLogoAvatar(i2, (Composer) obj, ((Number) obj2).intValue());
            case 23:
                return PelbeZoWidgetKt.invokePelbeZoWidgetPreview(i2, (Composer) obj, ((Number) obj2).intValue());
            case 24:
                return ChatScreenRootKt.previewSearch(i2, (Composer) obj, ((Number) obj2).intValue());
            case 25:
                return ChatScreenRootKt.previewLoadedWithSelection(i2, (Composer) obj, ((Number) obj2).intValue());
            case 26:
                return ChatScreenRootKt.previewLoadedUser(i2, (Composer) obj, ((Number) obj2).intValue());
            case 27:
                return ChatScreenRootKt.previewVoice(i2, (Composer) obj, ((Number) obj2).intValue());
            case 28:
                return ChatScreenRootKt.previewLoading(i2, (Composer) obj, ((Number) obj2).intValue());
            // Any kind not listed above, including negatives and values over 28, reaches
            // previewEmergency, so a mistyped kind renders this preview instead of failing.
            default:
                return ChatScreenRootKt.previewEmergency(i2, (Composer) obj, ((Number) obj2).intValue());
        }
    }
}
