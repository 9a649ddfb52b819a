/*
 * Wraps a profit hint model and a back callback as a two-argument composable lambda whose invoke
 * takes a Composer and an Integer. Kind 0 builds the sheet inline. It starts a reusable layout
 * node, then emits a drag handle, a top app bar titled from the model with a back icon that runs
 * the callback, the ProfitHint body and a 24-unit spacer. Kind 1 hands the same model and callback
 * to ProfitHintScreen.ProfitHint. Both branches return Unit.INSTANCE.
 */
package app.ui.lambda;

import app.data.ModifierDefaults;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.brokerage.TestTagModifier;

import app.compose6.BackgroundModifiers;

import app.navbar.ViennaDefaults;

import app.navbar.DefaultNavBarStyle;
import app.navbar.ViennaTopAppBarKt;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.passport.ui.BottomSheetComponents;
import app.resources8.ViennaIconIds;
import app.bundle.BundleFactory;
import app.ui.theme2.ColorTokens;
import premium.benefit.PremiumUtils;
import brivolio.disclaimer.ProfitHintKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.fennolia.presentation.model.ProfitHintModel;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ProfitHintContent implements Function2 {

    // Selects which composable this lambda invokes.
    public final int kind;
    /**
     * Supplies the bar title in kind 0 and is passed whole to ProfitHint there, or to
     * ProfitHintScreen.ProfitHint in kind 1.
     */
    public final ProfitHintModel model;
    /**
     * Becomes the click action of the back icon in kind 0; kind 1 forwards it unchanged.
     */
    public final Function0 onBack;

    public ProfitHintContent(ProfitHintModel profitHintModel, Function0 function0) {
        this.kind = 0;
        this.model = profitHintModel;
        this.onBack = function0;
    }


    /**
     * Choosing this overload sets kind 1, so invoke delegates to ProfitHintScreen.ProfitHint
     * instead of building the layout itself.
     */
    public ProfitHintContent(ProfitHintModel profitHintModel, Function0 function0, int i) {
        this.kind = 1;
        this.model = profitHintModel;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function0 function0 = this.onBack;
        ProfitHintModel profitHintModel = this.model;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when shouldExecute returns true; its first argument is false
                // when the low two bits of the Integer equal 2. For 2 it gets false with bit 1
                // clear, and for 5 it gets true (5 & 3 is 1) with bit 1 set. When it returns
                // false, skipToGroupEnd keeps the output from the earlier composition.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy f = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                    // getCompositeKeyHashCode returns a long, which Long.hashCode folds to an int
                    // by XOR of its two halves, so 0x100000001 gives 1 ^ 1 = 0.
                    int e = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap o = composer.getCurrentCompositionLocalMap();
                    Modifier companion = j_2.b;
                    Modifier u = BundleFactory.materialize(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    var b = ModifierDefaults.defaultLayoutScope;
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // createNode runs only while the composer is inserting new content; otherwise
                    // useNode takes the node already present. Either way the node is current
                    // before the following calls receive the measure policy, locals, key hash and
                    // modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(b);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, f, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, o, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, e, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, u, ModifierDefaults.defaultLookaheadScope);
                    BottomSheetComponents.DragHandle(null, 0L, composer, 0, 3);
                    String title = profitHintModel.getTitle();
                    // The back icon carries onBack as its action and paints vienna_icon_back,
                    // loaded through BundleFactory.painterResource.
                    ViennaDefaultClickableIconModel clickableIcon = new ViennaDefaultClickableIconModel(null, null, function0, BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0));
                    float f2 = ViennaDefaults.smallGap;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    DefaultNavBarStyle navBarStyle = ViennaDefaults.createLabelStyle(ColorTokens.dynamicColorLowerA(composer), 0.0F, null, 0L, null, 0L, 0L, 0L, null, composer, 16382);
                    // Tags the bar's modifier with bond_profit_hint_title_tag and passes the
                    // model's title, the back icon and the label style built just above.
                    ViennaTopAppBarKt.TopAppBarWithStrings(TestTagModifier.testTag(j2_2.q(companion, 0.0F, 0.0F, 0.0F, 8, 7), "bond_profit_hint_title_tag"), null, title, null, clickableIcon, null, false, navBarStyle, composer, 3078, 98);
                    // ProfitHint receives the model and a modifier built from a background state
                    // remembered in this composition, then passed to j2_2.o with 16.
                    ProfitHintKt.ProfitHint(profitHintModel, j2_2.o(BackgroundModifiers.withState(companion, BackgroundModifiers.rememberState(0, composer, 1), false, 14), 16, 0.0F, 2), composer, 0);
                    PremiumUtils.composeSpacer(companion, 24, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 checks the Integer without reading it and passes k_2.w(1) as the changed
                // argument.
                ProfitHintScreen.ProfitHint(profitHintModel, function0, composer2, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
