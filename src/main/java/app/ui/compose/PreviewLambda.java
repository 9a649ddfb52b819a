/*
 * Replays one of seven small composable calls built from three stored ints, with kind choosing
 * which one. Both constructors store resourceId, textColor and changedFlags and take kind from
 * their last argument. invoke casts its arguments to a Composer and an Integer and passes the ints
 * to the chosen composable in fixed positions. Kind 0 builds its UI inline and may skip itself;
 * the other kinds delegate. Every branch returns Unit.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ralmeto.ui.CloseAccountLayouts;
import app.bundle.BundleFactory;
import app.carddelivery.ui2.PickupPointComposables;
import app.cardless.ui.AppealsUiComponents;
import app.compose.screens4.PassportFormContent;
import app.lanrelix.OnboardingScreenKt;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;
import meldalia.ui.MeldaLiaComposables;
import graphics.paint.BasePainter;
import brideren.IconSquircle;
import brideren.StatusItemComposables;

public final class PreviewLambda implements Function2 {

    // Selects which call invoke() makes.
    public final int kind;

    public final int changedFlags;
    public final int textColor;
    public final int resourceId;

    /**
     * Takes kind from the caller. Values 0–5 pick a case, and any other value picks the default
     * branch.
     */
    public PreviewLambda(int resourceId, int textColor, int changedFlags, int kind) {
        this.kind = kind;
        this.resourceId = resourceId;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
    }

    public PreviewLambda(int resourceId, int textColor, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.resourceId = resourceId;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Only kind 0 reads the int argument. For flags 3 the call gets 1 and true. For
                // flags 2 it gets 0 and false, and the else branch calls composer.skipToGroupEnd().
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The painter is loaded from the id in resourceId. The squircle colors take
                    // the container, accent, outline and content tokens of the current theme, in
                    // that order.
                    BasePainter painter = BundleFactory.loadPainter(this.resourceId, composer, 0);
                    ColorTokens tokens = ColorTokens.INSTANCE;
                    long containerColor = ColorTokens.containerColor(composer);
                    long outlineColor = ColorTokens.outlineColor(composer);
                    long accentColor = ColorTokens.accentColor(composer);
                    long contentColor = ColorTokens.contentColor(composer);
                    DefaultViennaSquircleColors colors = new DefaultViennaSquircleColors(containerColor, accentColor, outlineColor, contentColor);
                    IconSquircle icon = new IconSquircle(painter, colors);
                    // The two strings are looked up by the ids held in textColor and changedFlags.
                    // The modifier is b3_2.d applied to j_2.b with 1.0f.
                    StatusItemComposables.StatusItemSquircle(b3_2.d(j_2.b, 1.0f), icon, StringResources.getString(composer, this.textColor), StringResources.getString(composer, this.changedFlags), null, null, null, composer, 6, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Kinds 1, 3 and 5 pass k_2.w(439), while kinds 2 and 4 pass k_2.w(1). In all
                // five, the three ints go first in stored order and the Composer goes last.
                PassportFormContent.showSpacer(this.resourceId, this.textColor, this.changedFlags, k_2.w(439), composer);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PickupPointComposables.CardDeliveryInfoItem(this.resourceId, this.textColor, this.changedFlags, k_2.w(1), composer);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                AppealsUiComponents.AppealsSkeleton(this.resourceId, this.textColor, this.changedFlags, k_2.w(439), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                OnboardingScreenKt.TwoLineItem(this.resourceId, this.textColor, this.changedFlags, k_2.w(1), composer);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                CloseAccountLayouts.InfoText(this.resourceId, this.textColor, this.changedFlags, k_2.w(439), composer);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Any kind other than 0–5 lands here, and this call has a different shape.
                // textColor, with bit 1 set, goes through k_2.w, and changedFlags is passed after
                // the Composer as its own argument. For example, textColor 4 reaches k_2.w as 5.
                MeldaLiaComposables.skeleton(this.resourceId, k_2.w(this.textColor | 1), composer, this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
