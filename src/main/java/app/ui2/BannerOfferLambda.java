/*
 * Holds three Compose content lambdas for a special-offer banner, each called with a Composer and
 * an int of flags. The classId picks the body. Case 0 draws BannerOfferContent when the composer
 * agrees it must run. Case 1 draws a 196 by 196 image with semantics built from the state and a
 * fixed test tag. Any other value calls BannerOfferContent straight away, with flags from
 * k_2.w(1).
 */
package app.ui2;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.brokerage.TestTagModifier;
import app.compose6.BackgroundModifiers;
import app.lambdas.CapturingFunction1;
import app.sort.SemanticsModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.specialoffers.presentation.ui.compose.bannerOffer.BannerOfferState;

public final class BannerOfferLambda implements Function2 {
    public final int classId;
    public final BannerOfferState state;

    /**
     * Ignores its int argument and always sets classId 2, so instances made this way take the
     * default branch.
     */
    public BannerOfferLambda(BannerOfferState state, int i) {
        this.classId = 2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                // (i & 3) != 2 is false only when the low two bits are exactly 2, for example
                // flags 6; flags 0, 1 or 3 make it true. Together with i & 1, this tells
                // shouldExecute whether to run the body or skip the group.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    BannerOfferComposablesKt.BannerOfferContent(this.state, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    float size = 196;
                    Modifier r = b3_2.r(b3_2.e(androidx.compose.ui.j_2.b, size), size);
                    BannerOfferState bannerOfferState = this.state;
                    // The semantics lambda is rebuilt only when the state changed or nothing is
                    // remembered yet. Otherwise the remembered instance is reused across
                    // recompositions.
                    boolean q = composer.changed(bannerOfferState);
                    Object f = composer.rememberedValue();
                    if (q || f == Composer.Companion.getEmpty()) {
                        f = new CapturingFunction1(bannerOfferState, 26);
                        composer.updateRememberedValue(f);
                    }
                    Function1 function1 = (Function1) f;
                    Modifier taggedModifier = TestTagModifier.testTag(SemanticsModifiers.semantics(r, function1, false), "banner_offer_image_tag");
                    BackgroundModifiers.image(bannerOfferState.getAction(), null, taggedModifier, null, androidx.compose.ui.layout.m.b, 0.0f, null, composer, 24632, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are not used; k_2.w(1) supplies the value passed on.
                int updatedFlags = k_2.w(1);
                BannerOfferComposablesKt.BannerOfferContent(this.state, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The trailing byte only tells this overload apart from the other one; here classId comes from
     * the caller.
     */
    public BannerOfferLambda(BannerOfferState state, int classId, byte b) {
        this.classId = classId;
        this.state = state;
    }
}
