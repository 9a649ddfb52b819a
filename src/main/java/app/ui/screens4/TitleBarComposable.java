/*
 * Renders a navigation bar in one of two ways, chosen by constructor. The five-argument form
 * builds the bar here from title, subtitle, back action, modifier and enabled flag. The
 * six-argument form hands the same values to CommissionScreenKt.CommissionNavBar. The two
 * constructors take these values in different orders, and the one called alone decides which
 * branch runs.
 */
package app.ui.screens4;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.navbar.NavBarCollapsableText;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;
import app.navbar.DefaultViennaTextContainerStyle;
import app.navbar.DefaultNavBarStyle;
import app.navbar.NavBarLayouts;

import app.ixtario.content.TypographyStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.AnnotatedString;
import app.bundle.BundleFactory;
import graphics.paint.BasePainter;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.resources8.ViennaIconIds;
import colors.ColorValue;
import app.ui.theme2.ColorTokens;

public final class TitleBarComposable implements Function2 {
    public final Function0 onBackClick;
    public final int index;
    public final boolean enabled;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;

    /**
     * Sets index 0, the branch that builds the bar in place.
     */
    public TitleBarComposable(String str, String str2, Function0 function0, Modifier modifier2, boolean z) {
        this.index = 0;
        this.title = str;
        this.subtitle = str2;
        this.onBackClick = function0;
        this.modifier = modifier2;
        this.enabled = z;
    }

    /**
     * Sets index 1, the branch that delegates to CommissionNavBar.
     */
    public TitleBarComposable(String str, String str2, boolean z, Modifier modifier2, Function0 function0, int i) {
        this.index = 1;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.modifier = modifier2;
        this.onBackClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // As in the other lambdas, the low two bits and bit 0 of the flags go to
                // shouldExecute, which decides whether to draw or skip the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = this.title;
                    // A null title or subtitle becomes an empty AnnotatedString, so the bar always
                    // receives text objects.
                    TitleFirstTextContainer titleContainer = new TitleFirstTextContainer(new AnnotatedString(title == null ? "" : title), null);
                    String subtitle = this.subtitle;
                    NavBarCollapsableText textNavBar = new NavBarCollapsableText(titleContainer, new AnnotatedString(subtitle != null ? subtitle : ""), null);
                    BasePainter backIcon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0);
                    Function0 function0 = this.onBackClick;
                    // onBackClick becomes the click action of the back icon loaded above.
                    ViennaDefaultClickableIconModel backButton = new ViennaDefaultClickableIconModel(null, null, function0, backIcon);
                    float smallGap = ViennaDefaults.smallGap;
                    float f = 24;
                    // Passes 24, 16, 24 and 0.0f, and reusing f keeps the first and third values
                    // equal.
                    p2_2 padding = j2_2.b(f, 16, f, 0.0f, 8);
                    long j = ColorTokens.paletteUpperR;
                    long j2 = ColorTokens.paletteUpperE0;
                    // j2 fills both the fourth argument and the slot after the typography style,
                    // so those two share one color.
                    DefaultViennaTextContainerStyle textContainerStyle = ViennaDefaults.textContainerStyle(j, padding, null, j2, TypographyStyle.B1_REGULAR, j2, null, 0L, 0.0f, 0.0f, null, null, 3, composer, 491460);
                    // The same color j2 is passed once wrapped in ColorValue and once as a raw
                    // long.
                    DefaultNavBarStyle navBarStyle = ViennaDefaults.navBarStyle(null, 0L, 0.0f, 0.0f, 0L, 0L, null, 0L, new ColorValue(j2), j2, composer, 106495);
                    // The text, back button and both styles meet here, and enabled comes straight
                    // from the constructor.
                    NavBarLayouts.NavBar(textNavBar, null, this.modifier, null, null, backButton, null, this.enabled, navBarStyle, textContainerStyle, composer, 48, 184);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Delegation passes k_2.w(3073) as flags, not the incoming value.
                CommissionScreenKt.CommissionNavBar(this.title, this.subtitle, this.enabled, this.modifier, this.onBackClick, composer2, k_2.w(3073));
                return Unit.INSTANCE;
        }
    }
}
