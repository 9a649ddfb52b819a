/*
 * Renders a preview method, named by class and method, with stored arguments. Kind 1 calls the
 * composable directly through CompositionDataContent. Kind 0 remembers a MutableIntState across
 * recompositions and gives it, with the arguments, to two composable lambdas passed to
 * CardBlockedInfoProvider.render. Both kinds call skipToGroupEnd instead when shouldExecute
 * returns false.
 */
package preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.tooling.PreviewActivity;

import app.compose7.CardBlockedInfoProvider;
import app.opensavings.ui.ComposeLambdaDispatcher;
import app.cache.state.ComposerUtils;
import garrovo.ComposableSlotRenderer;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLauncherLambda implements Function2 {
    public final int kind;
    public final String childClassName;
    public final String methodName;
    public final Object[] args;

    public PreviewLauncherLambda(String childClassName, String methodName, Object[] args) {
        this.kind = 1;
        this.childClassName = childClassName;
        this.methodName = methodName;
        this.args = args;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        String childClassName = this.childClassName;
        String methodName = this.methodName;
        Object[] args = this.args;
        // Never changes from false and serves only as the fallback in kind 0's condition, which
        // therefore equals (intValue & 3) != 2, the same test as the default branch.
        boolean pred = false;
        switch (kind) {
            case 0:
                Composer composer = (Composer) object;
                int intValue = ((Integer) object2).intValue();
                int p = PreviewActivity.p;

                if (composer.shouldExecute((intValue & 3) != 2 ? true : pred, 1 & intValue)) {
                    Object remembered = composer.rememberedValue();
                    // Only when composer.rememberedValue() returns Composer.Companion.getEmpty() is a new k_2.l(0) state created and
                    // passed to composer.updateRememberedValue. Otherwise the returned object is reused and cast.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = k_2.l(0);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableIntState mutableIntState = (MutableIntState) remembered;
                    // Both lambdas share the same args array and mutableIntState;
                    // ComposeLambdaDispatcher gets the arguments and state, and
                    // ComposableSlotRenderer also gets the class and method names.
                    CardBlockedInfoProvider.render(null, null, null, null, null, ComposerUtils.composableLambda(958604965, new ComposeLambdaDispatcher(29, args, mutableIntState), composer), 0, false, null, 0.0f, 0, 0, 0, 0, 0, ComposerUtils.composableLambda(57310875, new ComposableSlotRenderer(23, childClassName, methodName, args, mutableIntState), composer), composer, 196608, 12582912, 131039);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) object;
                int intValue2 = ((Integer) object2).intValue();
                int p2 = PreviewActivity.p;
                boolean cond = (intValue2 & 3) != 2;
                if (composer2.shouldExecute(cond, intValue2 & 1)) {
                    // The arguments are copied before the call, so the invoked method cannot
                    // change this object's stored array.
                    CompositionDataContent.invokeComposable(childClassName, methodName, composer2, Arrays.copyOf(args, args.length));
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Taking the array first is what selects kind 0; the other constructor takes the same values
     * in the order class name, method name, array, and builds kind 1.
     */
    public PreviewLauncherLambda(Object[] args, String className, String methodName) {
        this.kind = 0;
        this.args = args;
        this.childClassName = className;
        this.methodName = methodName;
    }
}
