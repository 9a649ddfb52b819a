/*
 * Builds one ComposeFragment during class initialisation. A new bundle gets ComposeContent(0), so
 * render takes the RetentionEventHostContent branch, plus an empty string through
 * putVelveLiaBanner, and becomes the fragment's arguments before the static field publishes it.
 */
package app.compose16;

import app.bundle.BundleFactory;
import app.util.ArgumentsHelper;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.core.view.ComposeFragment;

public abstract class FirstComposeScreen {

    @NotNull
    public static final ComposeFragment fragment;

    static {
        Bundle bundle = BundleFactory.newBundle();
        ArgumentsHelper.putFragmentContent(bundle, new ComposeContent(0));
        ArgumentsHelper.putVelveLiaBanner(bundle, "");
        ComposeFragment composeFragment = new ComposeFragment();
        composeFragment.setArguments(bundle);
        fragment = composeFragment;
    }
}
