/*
 * Composable lambda whose behavior is fixed by kind at construction. Kind 0, from the two-argument
 * constructor, draws the multiple-cards banner body. That body is a scrolling layout with a drag
 * handle, a title, one StatusBanner per status in the model with dividers between them, and a
 * bottom spacer. Kind 1, from the three-argument constructor, delegates to
 * TrackingBannerContent2.TrackingBanner with the same model. Both kinds pass onStatusClick through
 * unchanged.
 */
package app.tracking;

import text.TextComposables;
import app.bundle.BundleFactory;
import app.compose6.BackgroundModifiers;
import app.compose7.CollapseController;
import app.data.ModifierDefaults;
import app.passport.ui.BottomSheetComponents;
import androidx.compose.ui.text.TextStyle;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.utils.StringResources;
import zenralor.ui.TrackingStrings;
import premium.benefit.PremiumUtils;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.carddeliverytracking.presentation.model.StatusModel;
import ru.telvoro.carddeliverytracking.presentation.model.TrackingBannerModel;
import androidx.compose.ui.layout.MeasurePolicy;

public final class TrackingBannerLambda implements Function2 {
    /**
     * 0 selects the banner body in invoke; any other value selects the delegation to
     * TrackingBanner.
     */
    public final int kind;
    public final TrackingBannerModel model;
    public final Function1 onStatusClick;

    public TrackingBannerLambda(final TrackingBannerModel model, final Function1 onStatusClick) {
        this.kind = 0;
        this.model = model;
        this.onStatusClick = onStatusClick;
    }

    @Override
    public final Object invoke(Object o, final Object o2) {
        final int kind = this.kind;
        final Function1 onStatusClick = this.onStatusClick;
        final TrackingBannerModel model = this.model;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer)o;
                final int n = (Integer)o2;
                // The low bits of n are change flags. n & 3 equal to 2 means unchanged, and with
                // bit 0 clear the body may be skipped.
                if (composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
                    final Modifier companion = j_2.b;
                    Modifier modifier = b3_2.d(companion, 1.0f);
                    // Shared value of 16, used by both the container modifier and the title
                    // modifier.
                    final float padding = 16;
                    final Modifier l = BackgroundModifiers.verticalScroll(j2_2.o(modifier, padding, 0.0f, 2), BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14);
                    final MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                    final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier d = BundleFactory.materializeModifier(composer, l);
                    ComposeUiNode.Companion.getClass();
                    final var constructor = ModifierDefaults.defaultLayoutScope;
                    // Creating a node requires an applier. Without one this branch ends by
                    // throwing, and nothing is emitted.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, compositionLocalMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, d, ModifierDefaults.defaultLookaheadScope);
                    BottomSheetComponents.DragHandle(null, 0L, composer, 0, 3);
                    final String title = StringResources.stringResource(composer, TrackingStrings.card_delivery_tracking_multiple_cards_banner_title);
                    final TextStyle b = ((ViennaTypography)composer.consume(ViennaTypographyKt.LocalViennaTypography)).titleStyle;
                    TextComposables.text(title, j2_2.q(companion, 0.0f, 12, 0.0f, padding, 5), 0L, 0, 0, 0, null, null, b, composer, 48, 508);
                    // getLastIndex is size minus one, so an empty list gives -1 and the loop below
                    // draws nothing.
                    final int lastIndex = CollectionsKt.getLastIndex(model.getListStatusModel());
                    // Groups the loop's variable-length output under one key; the group is closed
                    // right after the loop.
                    composer.startReplaceGroup(105843300);
                    final Iterator<StatusModel> iterator = model.getListStatusModel().iterator();
                    int n8 = 0;
                    while (iterator.hasNext()) {
                        o = iterator.next();
                        final int n9 = n8 + 1;
                        // Guards the running index against int overflow on extremely long
                        // iterations.
                        if (n8 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        TrackingBannerContent2.StatusBanner((StatusModel)o, onStatusClick, composer, 0);
                        // Dividers go only between rows. With three statuses lastIndex is 2, so
                        // rows 0 and 1 get a divider and row 2 does not. Each branch opens a group
                        // with its own key, and the else branch keeps an empty group so both paths
                        // leave the same group shape.
                        if (n8 != lastIndex) {
                            composer.startReplaceGroup(-1927725142);
                            final ColorTokens instance = ColorTokens.INSTANCE;
                            CollapseController.Divider(null, ColorTokens.dividerColor(composer), 1, 0.0f, composer, 384, 9);
                            composer.endReplaceGroup();
                        }
                        else {
                            composer.startReplaceGroup(-1927628081);
                            composer.endReplaceGroup();
                        }
                        n8 = n9;
                    }
                    composer.endReplaceGroup();
                    // A spacer of 24 ends the body below the last status row.
                    PremiumUtils.composeSpacer(companion, 24, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                TrackingBannerContent2.TrackingBanner(model, onStatusClick, composer2, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int parameter is not stored; it exists only to select kind 1.
     */
    public TrackingBannerLambda(final TrackingBannerModel model, final Function1 onStatusClick, final int i) {
        this.kind = 1;
        this.model = model;
        this.onStatusClick = onStatusClick;
    }
}
