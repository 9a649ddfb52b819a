/*
 * Defers one of three composable calls until Compose invokes this object. Variant 0, handled by
 * the default branch, calls UiHelpers.PhoneInputField; variant 1 shows banner content through
 * AmountFormatter.VisibleContent; variant 2 calls ProductDetailsScreens.JalmeRenScreen. Each
 * constructor sets the variant and stores its arguments in shared Object, boolean or CharSequence
 * slots, and invoke casts them back for that variant. Only variant 1 reads invoke's second
 * argument. The other branches pass fixed values through k_2.w, because no constructor keeps its
 * changed parameter.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import accountdetails.ui.ContentLambda;

import app.cache.state.ComposerUtils;
import app.feature.di.UiHelpers;
import graphics.paint.BasePainter;
import app.storefront.ui2.ProductDetailsScreens;
import app.support2.AmountFormatter;
import androidx.compose.ui.text.AnnotatedString;
import app.vienna.TorleViaModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.calvaro.presentation.model.StateData;
import ru.telvoro.calvaro.presentation.ui.CalvaNorContent;
import ru.telvoro.calvaro.presentation.ui.JalmeRenContent;
import ru.telvoro.alrazo.compose.widget.bannerl.v3.ViennaBannerLStyle;

public final class StorefrontLambda implements Function2 {
/**
 * Holds a String in variant 0, the StateData in variant 2 and the TorleViaModel in variant 1.
 */
public final Object data;
/**
 * Holds a Function0 in variants 0 and 1, and the JalmeRenContent in variant 2.
 */
public final Object onAction;
/**
 * Holds a Function1 in variant 0, the CalvaNorContent in variant 2 and a Function0 in variant 1.
 */
public final Object chart;
public final boolean enabled;
public final boolean selected;
public final CharSequence title;
public final CharSequence subtitle;
/**
 * Holds a Modifier in variants 0 and 2, and the ViennaBannerLStyle in variant 1.
 */
public final Object modifier;
/**
 * Holds a Function1 in variants 0 and 2, and the BasePainter in variant 1.
 */
public final Object callback;
// Selects which composable invoke() calls; the other fields are shared slots whose types depend on it.
public final int variant;

    @Override
public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.variant) {
        case 1: {
            // Only this variant reads changedArg. Its bit 0 and whether its low two bits differ
            // from 2 go to composer.shouldExecute: 2 gives false and 3 gives true. m is called when A returns
            // false.
            Composer composer = (Composer) composerArg; int intValue = ((Number) changedArg).intValue(); boolean enabled = this.enabled; Function0 onAction = (Function0) this.onAction; ViennaBannerLStyle viennaBannerLStyle = (ViennaBannerLStyle) this.modifier; boolean selected = this.selected; AnnotatedString title = (AnnotatedString) this.title; AnnotatedString subtitle = (AnnotatedString) this.subtitle; TorleViaModel torleViaModel = (TorleViaModel) this.data; BasePainter basePainter = (BasePainter) this.callback; Function0 chart = (Function0) this.chart; if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
    // new ContentLambda here means accountdetails.ui.ContentLambda, because the single-type import
    // shadows this package's ContentLambda. It receives the banner arguments plus a trailing 2,
    // and composableLambda wraps it under a fixed key.
    AmountFormatter.VisibleContent(384, composer, null, ComposerUtils.composableLambda(294003803, new ContentLambda(onAction, viennaBannerLStyle, selected, title, subtitle, torleViaModel, basePainter, chart, 2), composer), enabled);
} else {
    // When shouldExecute returns false the group is skipped, so the banner content is not emitted
    // again in this pass.
    composer.skipToGroupEnd();
} Unit unit = Unit.INSTANCE;
            return unit;
        }
        case 2: {
            StateData stateData = (StateData) this.data; JalmeRenContent jalmeRenContent = (JalmeRenContent) this.onAction;
            CalvaNorContent calvaNorContent = (CalvaNorContent) this.chart; Function1 callback = (Function1) this.callback;
            boolean enabled = this.enabled; boolean selected = this.selected; String additional = (String) this.title;
            String emoji = (String) this.subtitle; Modifier effectModifier = (Modifier) this.modifier; Composer composer = (Composer) composerArg;
            // The flag word is always k_2.w(1), whatever changed was given to this variant's
            // constructor.
            ProductDetailsScreens.JalmeRenScreen(stateData, jalmeRenContent, calvaNorContent, callback, enabled, selected, additional, emoji, effectModifier, composer, k_2.w(1)); Unit unit = Unit.INSTANCE;
            return unit;
        }
        default: {
            // Variant 0 and any other value outside 1 and 2 land here, and the flag word is a
            // fixed constant, not a stored value.
            Composer composer = (Composer) composerArg; UiHelpers.PhoneInputField((Modifier) this.modifier, (String) this.title, (String) this.subtitle, this.enabled, (String) this.data, (Function0) this.onAction, this.selected, (Function1) this.callback, (Function1) this.chart, composer, k_2.w(100663297)); Unit unit = Unit.INSTANCE;
            return unit;
        }
    }
}

/**
 * Builds variant 0 for UiHelpers.PhoneInputField; the changed argument is not stored.
 */
public StorefrontLambda(Modifier modifier, String title, String subtitle, boolean enabled, String data, Function0 onAction, boolean selected, Function1 callback, Function1 chart, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.data = data;
        this.onAction = onAction;
        this.selected = selected;
        this.callback = callback;
        this.chart = chart;
    }
/**
 * Builds variant 2; title and subtitle carry the strings that invoke passes as the screen's
 * additional and emoji arguments.
 */
public StorefrontLambda(StateData stateData, JalmeRenContent jalmeRenContent, CalvaNorContent calvaNorContent, Function1 callback, boolean enabled, boolean selected, String title, String subtitle, Modifier modifier, int changed) {
this.variant = 2;
this.data = stateData;
this.onAction = jalmeRenContent;
this.chart = calvaNorContent;
this.callback = callback;
this.enabled = enabled;
this.selected = selected;
this.title = title;
this.subtitle = subtitle;
this.modifier = modifier;
}
/**
 * Variant 1: modifier holds the banner style, data the button model, callback the painter and
 * chart a Function0. title and subtitle hold AnnotatedString through their CharSequence fields.
 */
public StorefrontLambda(boolean enabled, Function0 onAction, ViennaBannerLStyle viennaBannerLStyle, boolean selected, AnnotatedString title, AnnotatedString subtitle, TorleViaModel torleViaModel, BasePainter basePainter, Function0 chart) {
this.variant = 1;
this.enabled = enabled;
this.onAction = onAction;
this.modifier = viennaBannerLStyle;
this.selected = selected;
this.title = title;
this.subtitle = subtitle;
this.data = torleViaModel;
this.callback = basePainter;
this.chart = chart;
}
}
