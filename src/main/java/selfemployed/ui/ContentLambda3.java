/*
 * A single Function2 class that renders one of three composables, chosen by the constructor used:
 * kind 0 draws the self-employed navigation content, kind 1 the profile buttons section and kind 2
 * a Vienna banner. Each constructor stores its arguments in shared Object fields whose meaning
 * depends on kind. invoke, called with a Composer and an Integer changed mask, casts those fields
 * back and forwards them. Kinds 0 and 1 call straight through, while kind 2 makes its own skip
 * check and keeps two remembered lambdas in the composer.
 */
package selfemployed.ui;

import app.compose.lambdas3.ProfileScreenKt2;
import app.layout.SharedFunctionsKt;
import app.livedata.RequestQueueHolder;
import app.tordefen.NavStateLambda;
import app.sort.SemanticsModifiers;
import app.switchui.UiUtilsKt;
import app.ui.compose.DispatchFunction;
import app.ui.compose9.ComposeHelpersKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity;
import ru.telvoro.profile.presentation.model.WelviTroButtonState;
import ru.telvoro.selfemployed.presentation.model.SelfEmployedNetworkState;
import ru.telvoro.selfemployed.presentation.model.SelfEmployedScreenNavigation;

import vienna.DefaultViennaBannerSStyle;

public final class ContentLambda3 implements Function2 {
    // Selects which composable this lambda renders
    public final int kind;
    /**
     * These five fields hold different things per kind, so each must be cast to the type its
     * constructor stored; for example, kind 2 keeps a Function0 in label and PaddingValues in
     * onDismiss.
     */
    public final Object label;
    public final boolean enabled;
    public final boolean highlighted;
    public final Object state;
    public final Object navigation;
    public final Object onClick;
    public final Object onDismiss;

    /**
     * Sets kind 1. navigation, onClick and onDismiss become the primary, secondary and tertiary
     * click handlers, and flags is not stored.
     */
    public ContentLambda3(String label, boolean enabled, boolean highlighted, WelviTroButtonState state, Function0 navigation, Function0 onClick, Function0 onDismiss, int flags) {
        this.kind = 1;
        this.label = label;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.state = state;
        this.navigation = navigation;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    /**
     * Sets kind 0. The RequestQueueHolder goes into onClick and the Function1 into onDismiss, and
     * flags is not stored.
     */
    public ContentLambda3(SelfEmployedNetworkState state, SelfEmployedScreenNavigation navigation, String label, boolean enabled, boolean highlighted, RequestQueueHolder queueHolder, Function1 callback, int flags) {
        this.kind = 0;
        this.state = state;
        this.navigation = navigation;
        this.label = label;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = queueHolder;
        this.onDismiss = callback;
    }

    /**
     * Sets kind 2. The banner goes into state, the base Modifier into navigation, the banner-click
     * handler into label, the close handler into onClick and the padding into onDismiss.
     */
    public ContentLambda3(ElbeVelEntity state, Modifier navigation, boolean enabled, boolean highlighted, Function0 label, Function0 onClick, PaddingValues onDismiss) {
        this.kind = 2;
        this.state = state;
        this.navigation = navigation;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.label = label;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                SelfEmployedNetworkState state = (SelfEmployedNetworkState) this.state;
                SelfEmployedScreenNavigation navigation = (SelfEmployedScreenNavigation) this.navigation;
                String label = (String) this.label;
                RequestQueueHolder queueHolder = (RequestQueueHolder) this.onClick;
                Function1 callback = (Function1) this.onDismiss;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // The incoming changed mask is only checked to be an Integer and its value is
                // dropped; the fixed argument 1 is passed to k_2.w, and the result becomes the
                // flags argument.
                int updatedFlags = androidx.compose.runtime.k_2.w(1);
                SelfEmployedScreenKt.NavigationContent(state, navigation, label, enabled, highlighted, queueHolder, callback, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 1: {
                String label = (String) this.label;
                WelviTroButtonState state = (WelviTroButtonState) this.state;
                Function0 onPrimaryClick = (Function0) this.navigation;
                Function0 onSecondaryClick = (Function0) this.onClick;
                Function0 onTertiaryClick = (Function0) this.onDismiss;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int updatedFlags = androidx.compose.runtime.k_2.w(1);
                ProfileScreenKt2.ProfileButtonsSection(label, enabled, highlighted, state, onPrimaryClick, onSecondaryClick, onTertiaryClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            default: {
                ElbeVelEntity banner = (ElbeVelEntity) this.state;
                Modifier baseModifier = (Modifier) this.navigation;
                Function0 onBannerClick = (Function0) this.label;
                Function0 onCloseClick = (Function0) this.onClick;
                PaddingValues contentPadding = (PaddingValues) this.onDismiss;
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changed;
                // The low two bits decide. With changedValue 2, the first argument is false and
                // the composer may skip this body; with 0, 1 or 3, it is forced to run. Bit 0 is
                // passed as the second argument.
                if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    long backgroundColor = ComposeHelpersKt.getBannerBackgroundColor(banner, composer);
                    // The semantics lambda depends only on the background colour, so it is rebuilt
                    // only when that colour changes or on first composition, when the slot still
                    // holds the empty marker.
                    boolean changedColor = composer.changed(backgroundColor);
                    Object cachedModifierLambda = composer.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changedColor || cachedModifierLambda == emptyMarker) {
                        cachedModifierLambda = new DispatchFunction(backgroundColor, 17);
                        composer.updateRememberedValue(cachedModifierLambda);
                    }
                    Modifier modifier = SemanticsModifiers.semantics(baseModifier, (Function1) cachedModifierLambda, false);
                    String title = banner.getTitle();
                    String subtitle = banner.getSubtitle();
                    BasePainter painter = ComposeHelpersKt.loadBannerImage(banner, highlighted, composer, 0);
                    boolean closable = banner.getClosable();
                    // This slot has no key, so the NavStateLambda is created once and reused on
                    // later compositions. The two rememberedValue reads must stay in this order,
                    // because the composer hands out remembered slots by position.
                    Object closeLambda = composer.rememberedValue();
                    if (closeLambda == emptyMarker) {
                        closeLambda = new NavStateLambda(3);
                        composer.updateRememberedValue(closeLambda);
                    }
                    // The same background colour feeds both the semantics modifier and this
                    // close-button style, so the banner and its close button share one colour
                    // value per composition.
                    DefaultViennaBannerSStyle style = SharedFunctionsKt.createCloseButtonState(contentPadding, backgroundColor, 0L, 0L, (Function1) closeLambda, null, composer, 212982);
                    UiUtilsKt.ViennaBannerS(modifier, enabled, title, subtitle, painter, closable, onBannerClick, onCloseClick, style, composer, 32768, 128);
                } else {
                    // When the body is skipped, the group is jumped over so that its previously
                    // emitted content stays as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
