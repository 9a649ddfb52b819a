/*
 * Renders a screen's top app bar as a Compose content lambda, built from a label, a tagged
 * configuration object and a navigation callback. Each constructor fixes the selector, so the
 * argument order used at construction decides which bar appears. Selector 0 passes everything on
 * to an area top bar. Selector 1 draws a tariffs top bar, and selector 2 falls to the default
 * case. The default case draws either an icon-only bar or a titled bar, depending on whether the
 * label is null. Both drawing cases wrap the callback in a remembered back action, so
 * recomposition reuses one action object until the callback changes.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import privivo.ui.EventDispatchAction;
import app.auth3.TaggedDelegate;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.navbar.DefaultViennaTextContainerStyle;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;
import app.resources8.ViennaIconIds;
import app.tariffs.ui.ValdeTorScreens;
import app.bundle.BundleFactory;
import androidx.compose.ui.text.AnnotatedString;

public final class NavigableScreenContent implements Function2 {
    // Selects which top bar composable this lambda renders.
    public final int selector;
    /**
     * In the default branch, null selects the icon-only bar and any non-null string becomes the
     * title.
     */
    public final String label;
    /**
     * Used by the titled bar and by selectors 0 and 1; the icon-only bar ignores it.
     */
    public final TaggedDelegate config;
    /**
     * The drawing branches never call it directly; they wrap it in a remembered
     * EventDispatchAction that the back icon calls.
     */
    public final Function1 onNavigate;

    /**
     * The int n is ignored; this form always gets selector 0.
     */
    public NavigableScreenContent(String string, TaggedDelegate taggedDelegate, Function1 function1, int n) {
        this.selector = 0;
        this.label = string;
        this.config = taggedDelegate;
        this.onNavigate = function1;
    }

    /**
     * Selector 2 has no case of its own, so instances from this constructor take the default
     * branch.
     */
    public NavigableScreenContent(String string, Function1 function1, TaggedDelegate taggedDelegate) {
        this.selector = 2;
        this.label = string;
        this.onNavigate = function1;
        this.config = taggedDelegate;
    }

    /**
     * Selector 1 renders the tariffs top bar.
     */
    public NavigableScreenContent(TaggedDelegate taggedDelegate, String string, Function1 function1) {
        this.selector = 1;
        this.config = taggedDelegate;
        this.label = string;
        this.onNavigate = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.selector;
        switch (n) {
            default: {
                Composer composer = (Composer) object;
                int intValue = (Integer) object2;
                // When the low two flag bits equal 2 and the composer allows skipping, the body is
                // skipped and the else branch keeps the earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String label = this.label;
                    Function1 onNavigate = this.onNavigate;
                    // The sentinel rememberedValue returns when no value has been stored yet in
                    // this slot.
                    Object empty = Composer.Companion.getEmpty();
                    if (label == null) {
                        // The two branches open groups with different keys, so switching the label
                        // between null and non-null swaps their slots instead of mixing them.
                        composer.startReplaceGroup(-1507116043);
                        n3.c_2 backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                        boolean changed = composer.changed(onNavigate);
                        Object remembered = composer.rememberedValue();
                        // A new action is built only on first composition or when onNavigate
                        // changed; otherwise the stored instance is reused.
                        if (changed || remembered == empty) {
                            remembered = new EventDispatchAction(25, onNavigate);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onBack = (Function0) remembered;
                        ViennaTopAppBarKt.ViennaTopAppBar(null, null, null, null, new ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null,
                                composer, 384, 235);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1506688212);
                        // The label is used for both texts of the collapsable title, so the
                        // collapsed and expanded states show the same words.
                        NavBarCollapsableText collapsableText = new NavBarCollapsableText(new AnnotatedString(label, java.util.Collections.emptyList()), new AnnotatedString(label, java.util.Collections.emptyList()));
                        TitleFirstTextContainer textContainer = new TitleFirstTextContainer(collapsableText, null, null);
                        DefaultViennaTextContainerStyle textContainerStyle = ViennaDefaults.textContainerStyle(0L, null, null, 0L, null, 0L, null, 0L, 0.0F, 0.0F, null, null, 0,
                                composer, 524287);
                        n3.c_2 backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                        boolean changed = composer.changed(onNavigate);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new EventDispatchAction(26, onNavigate);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onBack = (Function0) remembered;
                        ViennaDefaultClickableIconModel navigationIcon = new ViennaDefaultClickableIconModel(null, null, onBack, backIcon);
                        // Only this titled branch passes the config on; the icon-only bar above is
                        // drawn without it.
                        NavBarLayouts.TopAppBarWithTitle(textContainer, this.config, null, null, null, navigationIcon, null, false, null, textContainerStyle, composer, 0, 956);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Leaves the group's earlier content in place when the body is not executed.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) object;
                int intValue = (Integer) object2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function1 onNavigate = this.onNavigate;
                    boolean changed = composer.changed(onNavigate);
                    Object remembered = composer.rememberedValue();
                    // Same remember pattern as the default branch, here with the action code 18.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new EventDispatchAction(18, onNavigate);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    ValdeTorScreens.TariffsTopBar(0, composer, this.config, this.label, onBack);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 0: {
                Composer composer = (Composer) object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // No skip check here; the callee gets the raw fields and updateChangedFlags(1),
                // and does its own composition handling.
                TeldaRaAreaContent.TopBar(this.label, this.config, this.onNavigate, composer, changedFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
