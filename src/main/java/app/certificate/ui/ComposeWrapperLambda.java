/*
 * A composable body lambda that draws one list item from a title, a description, an int and a
 * click callback, with id choosing which item composable to call. The six constructors take these
 * values in different orders; four take id as their last argument, and two fix it at 8 and 3. Most
 * branches forward the fields straight to one item function, together with a fixed flag value
 * passed through k_2.w. Branch 3 instead builds a squircle status item itself.
 */
package app.certificate.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.bundle.BundleFactory;
import app.compose.lambda2.ContactsBanksFlowScreens;
import app.brasavo.ui2.BrasaVoScreens;
import app.loading.ButtonWithDescriptionKt;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.support2.SharedFactories;
import app.ui.theme2.ColorTokens;
import app.ui6.BrokerQuikScreenKt;
import app.ui6.TaxStatusKt;
import app.vienna.TorleViaModel;
import compose2.FeatureFactoriesKt;
import graphics.paint.BasePainter;
import insurance.ui.InsuranceComposables;
import valnodex.checks.ui.ChecksComposables;
import brideren.IconSquircle;
import brideren.StatusItemComposables;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeWrapperLambda implements Function2 {
    public final String titleText;
    public final Function0 onClick;
    public final String description;
    /**
     * Most branches pass this as an icon resource, but branches 5 and 6 OR it with 1 into the
     * flags argument instead.
     */
    public final int iconId;
    public final int id;

    /**
     * Order: title, icon, callback, description; the last argument is id.
     */
    public ComposeWrapperLambda(String str, int i, Function0 function0, String str2, int i2, int i3) {
        this.id = i3;
        this.titleText = str;
        this.iconId = i;
        this.onClick = function0;
        this.description = str2;
    }

    /**
     * Order: icon, title, description, callback; the last argument is id.
     */
    public ComposeWrapperLambda(int i, String str, String str2, Function0 function0, int i2, int i3) {
        this.id = i3;
        this.iconId = i;
        this.titleText = str;
        this.description = str2;
        this.onClick = function0;
    }

    /**
     * Order: title, description, icon, callback; the last argument is id.
     */
    public ComposeWrapperLambda(String str, String str2, int i, Function0 function0, int i2, int i3) {
        this.id = i3;
        this.titleText = str;
        this.description = str2;
        this.iconId = i;
        this.onClick = function0;
    }

    /**
     * Order: title, description, callback, icon, then id.
     */
    public ComposeWrapperLambda(String str, String str2, Function0 function0, int i, int i2) {
        this.id = i2;
        this.titleText = str;
        this.description = str2;
        this.onClick = function0;
        this.iconId = i;
    }

    /**
     * Always selects branch 8, TaxStatusItem.
     */
    public ComposeWrapperLambda(String str, int i, String str2, Function0 function0, int i2) {
        this.id = 8;
        this.titleText = str;
        this.iconId = i;
        this.description = str2;
        this.onClick = function0;
    }

    /**
     * Always selects branch 3, the squircle status item.
     */
    public ComposeWrapperLambda(int i, String str, String str2, Function0 function0) {
        this.id = 3;
        this.iconId = i;
        this.titleText = str;
        this.description = str2;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.id) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Number) num).intValue();
                // Here and in most other branches the call takes the icon, a flag value, the
                // composer, then title, description and callback, in that order.
                c_2.n(this.iconId, k_2.w(1), composer2, this.titleText, this.description, this.onClick);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Number) num).intValue();
                // Branches 1, 2, 7, 8 and default each pass their own fixed flag value instead of
                // 1.
                BrasaVoScreens.BrasaVoItem(this.iconId, k_2.w(24583), composer3, this.titleText, this.description, this.onClick);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                ((Number) num).intValue();
                InsuranceComposables.InsuranceItem(this.iconId, k_2.w(7), composer4, this.titleText, this.description, this.onClick);
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composer;
                int intValue = (Integer) num;
                // Composer.shouldExecute takes whether parameters changed, computed as (intValue &
                // 3) != 2, and the flags intValue & 1. For intValue 2 this gives false and 0; for
                // 3 it gives true and 1.
                if (composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier fillMaxSize = b3_2.c;
                    BasePainter painter = BundleFactory.painterResource(this.iconId, composer5, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long primaryColor = ColorTokens.primaryColor(composer5);
                    long secondaryColor = ColorTokens.secondaryColor(composer5);
                    long primaryColor2 = ColorTokens.primaryColor(composer5);
                    long tertiaryColor = ColorTokens.tertiaryColor(composer5);
                    // primaryColor is read twice and fills the first two color slots, secondary
                    // goes third and tertiary fourth, so the read order differs from the argument
                    // order.
                    DefaultViennaSquircleColors colors = new DefaultViennaSquircleColors(
                            primaryColor,
                            primaryColor2,
                            secondaryColor,
                            tertiaryColor
                    );
                    IconSquircle squircle = new IconSquircle(painter, colors);
                    // The description and click callback reach the status item only through this
                    // model.
                    TorleViaModel torleViaModel = new TorleViaModel(12, this.description, this.onClick, false);
                    StatusItemComposables.StatusItemSquircle(
                            fillMaxSize,
                            squircle,
                            null,
                            this.titleText,
                            torleViaModel,
                            null,
                            null,
                            composer5,
                            6,
                            100
                    );
                } else {
                    // When the check fails, nothing is drawn and the composer skips to the end of
                    // the group.
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) composer;
                ((Number) num).intValue();
                SharedFactories.SharedItem(this.iconId, k_2.w(1), composer6, this.titleText, this.description, this.onClick);
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) composer;
                ((Number) num).intValue();
                // Here iconId is OR'd with 1 and passed as the flags argument; for iconId 6 the
                // value is 7.
                ChecksComposables.ChecksItem(this.titleText, this.description, this.onClick, composer7, k_2.w(this.iconId | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) composer;
                ((Number) num).intValue();
                // Uses iconId as flags in the same way as branch 5.
                ContactsBanksFlowScreens.ContactsBanksItem(this.titleText, this.description, this.onClick, composer8, k_2.w(this.iconId | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) composer;
                ((Number) num).intValue();
                BrokerQuikScreenKt.BrokerQuikItem(this.iconId, k_2.w(3073), composer9, this.titleText, this.description, this.onClick);
                return Unit.INSTANCE;
            case 8:
                Composer composer10 = (Composer) composer;
                ((Number) num).intValue();
                TaxStatusKt.TaxStatusItem(this.iconId, k_2.w(385), composer10, this.titleText, this.description, this.onClick);
                return Unit.INSTANCE;
            case 9:
                Composer composer11 = (Composer) composer;
                ((Number) num).intValue();
                FeatureFactoriesKt.FeatureItem(this.iconId, k_2.w(1), composer11, this.titleText, this.description, this.onClick);
                return Unit.INSTANCE;
            default:
                Composer composer12 = (Composer) composer;
                ((Number) num).intValue();
                // Any id outside 0 to 9 ends here, including negative ids.
                ButtonWithDescriptionKt.ButtonWithDescription(this.iconId, k_2.w(7), composer12, this.titleText, this.description, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
