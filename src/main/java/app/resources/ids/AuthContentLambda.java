/*
 * Builds Compose content for AuthActivity as a function of a Composer and an Integer flag word,
 * and classId picks the branch. An instance with classId 0 wraps a surface around a second
 * instance with classId 1, built from the same activity and view. That inner instance remembers an
 * h1_2 and passes it to LazyFactory.create. Every branch returns Unit.INSTANCE.
 */
package app.resources.ids;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h1_2;
import androidx.compose.ui.platform.ComposeView;

import app.cache.state.ComposerUtils;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import factory.LazyFactory;

import ru.telvoro.app.AuthActivity;

public final class AuthContentLambda implements Function2 {
    /**
     * A value of 0 selects the surface branch, and any other value takes the default branch.
     */
    public final int classId;
    public final AuthActivity activity;
    public final ComposeView composeView;

    public AuthContentLambda(AuthActivity authActivity, ComposeView composeView, int i) {
        this.classId = i;
        this.activity = authActivity;
        this.composeView = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i = AuthActivity.SPLASH_REQUEST_CODE;
                // For flags 2 the first argument is (2 & 3) != 2, which is false, and bit 0 is 0.
                // For flags 3 it is true and bit 0 is 1. When shouldExecute returns false, the
                // group is skipped.
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    AuthActivity authActivity = this.activity;
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-2092406531, new AuthContentLambda(authActivity, this.composeView, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int i2 = AuthActivity.SPLASH_REQUEST_CODE;
                if (composer2.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    AuthActivity authActivity2 = this.activity;
                    // The non-short-circuit | calls changedInstance for both objects on every
                    // pass, so the call sequence stays the same whatever the first call returns.
                    boolean changed = composer2.changedInstance(authActivity2) | composer2.changedInstance(this.composeView);
                    Object value = composer2.rememberedValue();
                    // A new h1_2 is built only if activity or composeView changed, or if the
                    // stored value equals Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new h1_2(7, this.activity, this.composeView);
                        composer2.updateRememberedValue(value);
                    }
                    LazyFactory.create((Function0) value, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
