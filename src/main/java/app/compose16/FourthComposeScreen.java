/*
 * Builds one ComposeFragment during class initialisation. Its bundle carries ComposeContent(3),
 * which falls to render's default branch and shows WhyCloseScreen, plus an empty string through
 * putVelveLiaBanner; the arguments are set before the static field is assigned.
 */
package app.compose16;

import app.bundle.BundleFactory;
import app.util.ArgumentsHelper;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.core.view.ComposeFragment;

public abstract class FourthComposeScreen {

    @NotNull
    public static final ComposeFragment fragment;

    static {
        Bundle bundle = BundleFactory.newBundle();
        ArgumentsHelper.putFragmentContent(bundle, new ComposeContent(3));
        ArgumentsHelper.putVelveLiaBanner(bundle, "");
        ComposeFragment composeFragment = new ComposeFragment();
        composeFragment.setArguments(bundle);
        fragment = composeFragment;
    }
}
