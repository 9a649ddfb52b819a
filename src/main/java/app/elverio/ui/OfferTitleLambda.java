/*
 * Draws a title area from a title, a subtitle, an icon delegate and a clickable icon model, in one
 * of two forms picked by switchIndex. Index 0 puts the four values into a ComposableSlotRenderer,
 * wraps it with rememberUpdatedFunction and passes it to androidx.compose.foundation.layout.k_2.a.
 * Any other index builds a navigation bar directly from two styles, a TitleFirstTextContainer and
 * padding taken from the system bar insets. Both paths skip their work when composer.shouldExecute
 * returns false.
 */
package app.elverio.ui;

import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;

import app.auth3.TaggedDelegate;
import app.cache.state.ComposerUtils;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.navbar.DefaultNavBarStyle;
import app.navbar.DefaultViennaTextContainerStyle;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.theme2.ColorTokens;
import premium.benefit.PremiumUtils;
import garrovo.ComposableSlotRenderer;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.CurrentWindowInsets;

public final class OfferTitleLambda implements Function2 {
    public final int switchIndex;
    public final String title;
    public final String subtitle;
    public final TaggedDelegate icon;
    public final ViennaDefaultClickableIconModel theme;

    public OfferTitleLambda(String title, String subtitle, TaggedDelegate icon, ViennaDefaultClickableIconModel theme, int index) {
        this.switchIndex = index;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object objComposer, Object objInteger) {
        int switchResult = this.switchIndex;
        // falseBool is never reassigned, so each ternary below gives exactly the result of its own
        // comparison.
        boolean falseBool = false;
        switch (switchResult) {
            case 0: {
                Composer composer = (Composer) objComposer;
                int intValueInteger = (Integer) objInteger;
                // The low bit and the (flags & 3) != 2 test go to composer.shouldExecute. Flags 2 gives false,
                // while flags 0, 1 and 3 give true.
                if (composer.shouldExecute((intValueInteger & 3) != 2 ? true : falseBool, intValueInteger & 1)) {
                    // Path 0 builds no styles or insets itself. Everything it shows comes from the
                    // four fields given to ComposableSlotRenderer, which is passed as the fourth
                    // argument next to 3072 and 7.
                    androidx.compose.foundation.layout.k_2.a(null, null, false, ComposerUtils.rememberUpdatedFunction(-1392906691, new ComposableSlotRenderer(19, this.title, this.subtitle, this.icon, this.theme), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) objComposer;
                int intValueInteger = (Integer) objInteger;
                if (composer.shouldExecute((intValueInteger & 3) != 2 ? true : falseBool, intValueInteger & 1)) {
                    float f = ViennaDefaults.smallGap;
                    // Both styles use the same dynamicColorLowerC color, read from the composer on
                    // each run, and every other style argument is passed as zero or null.
                    DefaultNavBarStyle navBarStyle = ViennaDefaults.createLabelStyle(ColorTokens.dynamicColorLowerC(composer), 0.0F, null, 0L, null, 0L, 0L, 0L, null, composer, 16382);
                    DefaultViennaTextContainerStyle textContainerStyle = ViennaDefaults.createSquircleCard(ColorTokens.dynamicColorLowerC(composer), null, null, 0L, null, 0L, null, 0L, 0.0F, 0.0F, null, null, 0, composer, 524286);
                    String titleText = this.title;
                    String subtitleText = this.subtitle;
                    // Each NavBarCollapsableText gets two AnnotatedString copies of one string, so
                    // its two text slots always match. The middle slot is null.
                    TitleFirstTextContainer titleContainer = new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(titleText), new AnnotatedString(titleText)), null, new NavBarCollapsableText(new AnnotatedString(subtitleText), new AnnotatedString(subtitleText)));
                    WeakHashMap weakHashMap = o3_2.w;
                    // 0xf | 0x10 equals 0x1f, which is 31. That mask goes to onlySides with the
                    // system bar insets, and the result becomes the padding argument of
                    // TextContainerNavBar.
                    q1_2 padding = PremiumUtils.onlySides(CurrentWindowInsets.systemBars(composer), 0xf | 0x10, composer);
                    // The title container, icon, padding, theme and both styles are the only
                    // non-null inputs; the other slots are null and the boolean is false.
                    NavBarLayouts.TextContainerNavBar(titleContainer, this.icon, null, padding, null, this.theme, null, false, navBarStyle, textContainerStyle, composer, 0, 436);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
