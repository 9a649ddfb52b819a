/*
 * Wraps a composable destination body so that a keyboard-related side effect is registered before
 * the body runs. Every branch follows the same steps. It casts the four arguments to a scope, a
 * navigation entry, a composer and an int of flags, then opens a replace group with one fixed key
 * and reads the software keyboard controller from the composition locals. Next it remembers an
 * effect object built from that controller, hands it to n0_2.d with Unit, closes the group and
 * finally calls content with the same scope, entry and composer. The branches differ only in which
 * effect class is created and the int passed to it.
 */
package app.navigation5;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n0_2;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.brokerage.CompositionLocals2;
import app.cache.state.ComposableLambda;
import app.coroutine.context.DeepLinkArgs;
import app.effects.KeyboardControllerEffect;
import app.navigation15.NavEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class BottomSheetContent implements Function4 {
    /**
     * Selects the effect. Kinds 0 and 1 build HideKeyboardAction with 0 and 3; kinds 2, 3 and 4
     * build KeyboardControllerEffect with 4, 18 and 19; any other value builds
     * KeyboardControllerEffect with 20.
     */
    public final int kind;
    /**
     * The wrapped body is invoked on every call, after the effect group is closed, so it is not
     * part of that group.
     */
    public final ComposableLambda content;

    public BottomSheetContent(ComposableLambda composableLambda, int i) {
        this.kind = i;
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                NavEntry navEntry = (NavEntry) obj2;
                Composer composer = (Composer) obj3;
                // intValueChecked receives the raw fourth argument together with the scope, the
                // entry and their labels, and yields the int flags that are masked at the end of
                // the branch.
                int flags = DeepLinkArgs.intValueChecked((Number) obj4, columnScope, "$this$BottomSheetNavigatorDestinationBuilder", navEntry, "it");
                // The group key is the same in every branch. The group must be closed by the
                // endReplaceGroup below before content runs, or the composer's groups are left
                // unbalanced.
                composer.startReplaceGroup(-51075264);
                // The controller is read from the composition on each pass and can differ between
                // passes, which is why it is checked with changed below.
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) composer.consume(CompositionLocals2.localSoftwareKeyboardController);
                Unit unit = Unit.INSTANCE;
                // changed must run on every pass and before rememberedValue, because the composer
                // reads its slots in call order; skipping it on some passes would shift what later
                // calls read.
                boolean controllerChanged = composer.changed(softwareKeyboardController);
                Object remembered = composer.rememberedValue();
                // A new action is built only when the controller changed or the stored slot holds
                // androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored instance is reused on later
                // passes.
                if (controllerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new HideKeyboardAction(softwareKeyboardController, null, 0);
                    composer.updateRememberedValue(remembered);
                }
                // Unit is passed along with the action, and the cast to Function2 requires both
                // action classes to implement it, or this line throws ClassCastException.
                n0_2.d(composer, unit, (Function2) remembered);
                composer.endReplaceGroup();
                // 126 is binary 1111110, so only bits 1 to 6 of the flags reach content. For
                // example, flags 255 become 126 and flags 5 become 4.
                Integer d = flags & 126;
                // content receives the same composer that just closed the group, plus the masked
                // flags boxed as an Integer.
                content.invoke(columnScope, navEntry, composer, d);
                // Every branch returns Unit, so callers get no value from this function.
                return unit;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                NavEntry navEntry = (NavEntry) obj2;
                Composer composer = (Composer) obj3;
                int flags = DeepLinkArgs.intValueChecked((Number) obj4, columnScope, "$this$BottomSheetNavigatorDestinationBuilder", navEntry, "it");
                composer.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) composer.consume(CompositionLocals2.localSoftwareKeyboardController);
                Unit unit = Unit.INSTANCE;
                boolean controllerChanged = composer.changed(softwareKeyboardController);
                Object remembered = composer.rememberedValue();
                if (controllerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Same steps as kind 0; only the HideKeyboardAction argument differs, 3
                    // instead of 0.
                    remembered = new HideKeyboardAction(softwareKeyboardController, null, 3);
                    composer.updateRememberedValue(remembered);
                }
                n0_2.d(composer, unit, (Function2) remembered);
                composer.endReplaceGroup();
                Integer d = flags & 126;
                content.invoke(columnScope, navEntry, composer, d);
                return unit;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) obj;
                NavEntry navEntry = (NavEntry) obj2;
                Composer composer = (Composer) obj3;
                int flags = DeepLinkArgs.intValueChecked((Number) obj4, columnScope, "$this$BottomSheetNavigatorDestinationBuilder", navEntry, "it");
                composer.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) composer.consume(CompositionLocals2.localSoftwareKeyboardController);
                Unit unit = Unit.INSTANCE;
                boolean controllerChanged = composer.changed(softwareKeyboardController);
                Object remembered = composer.rememberedValue();
                if (controllerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // From kind 2 on, the effect is a KeyboardControllerEffect rather than a
                    // HideKeyboardAction, here built with 4.
                    remembered = new KeyboardControllerEffect(softwareKeyboardController, null, 4);
                    composer.updateRememberedValue(remembered);
                }
                n0_2.d(composer, unit, (Function2) remembered);
                composer.endReplaceGroup();
                Integer d = flags & 126;
                content.invoke(columnScope, navEntry, composer, d);
                return unit;
            }
            case 3: {
                ColumnScope columnScope = (ColumnScope) obj;
                NavEntry navEntry = (NavEntry) obj2;
                Composer composer = (Composer) obj3;
                int flags = DeepLinkArgs.intValueChecked((Number) obj4, columnScope, "$this$BottomSheetNavigatorDestinationBuilder", navEntry, "it");
                composer.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) composer.consume(CompositionLocals2.localSoftwareKeyboardController);
                Unit unit = Unit.INSTANCE;
                boolean controllerChanged = composer.changed(softwareKeyboardController);
                Object remembered = composer.rememberedValue();
                if (controllerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Kind 3 passes 18.
                    remembered = new KeyboardControllerEffect(softwareKeyboardController, null, 18);
                    composer.updateRememberedValue(remembered);
                }
                n0_2.d(composer, unit, (Function2) remembered);
                composer.endReplaceGroup();
                Integer d = flags & 126;
                content.invoke(columnScope, navEntry, composer, d);
                return unit;
            }
            case 4: {
                ColumnScope columnScope = (ColumnScope) obj;
                NavEntry navEntry = (NavEntry) obj2;
                Composer composer = (Composer) obj3;
                int flags = DeepLinkArgs.intValueChecked((Number) obj4, columnScope, "$this$BottomSheetNavigatorDestinationBuilder", navEntry, "it");
                composer.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) composer.consume(CompositionLocals2.localSoftwareKeyboardController);
                Unit unit = Unit.INSTANCE;
                boolean controllerChanged = composer.changed(softwareKeyboardController);
                Object remembered = composer.rememberedValue();
                if (controllerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Kind 4 passes 19.
                    remembered = new KeyboardControllerEffect(softwareKeyboardController, null, 19);
                    composer.updateRememberedValue(remembered);
                }
                n0_2.d(composer, unit, (Function2) remembered);
                composer.endReplaceGroup();
                Integer d = flags & 126;
                content.invoke(columnScope, navEntry, composer, d);
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                NavEntry navEntry = (NavEntry) obj2;
                Composer composer = (Composer) obj3;
                int flags = DeepLinkArgs.intValueChecked((Number) obj4, columnScope, "$this$BottomSheetNavigatorDestinationBuilder", navEntry, "it");
                composer.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) composer.consume(CompositionLocals2.localSoftwareKeyboardController);
                Unit unit = Unit.INSTANCE;
                boolean controllerChanged = composer.changed(softwareKeyboardController);
                Object remembered = composer.rememberedValue();
                if (controllerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Every kind not matched above, including negative values, ends up here and
                    // passes 20.
                    remembered = new KeyboardControllerEffect(softwareKeyboardController, null, 20);
                    composer.updateRememberedValue(remembered);
                }
                n0_2.d(composer, unit, (Function2) remembered);
                composer.endReplaceGroup();
                Integer d = flags & 126;
                content.invoke(columnScope, navEntry, composer, d);
                return unit;
            }
        }
    }
}
