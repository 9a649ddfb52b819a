/*
 * Builds one ComposeFragment at class load, with arguments carrying a ComposeFragmentContentImpl
 * and an empty banner string, and exposes it as a shared static field.
 */
package app.compose.fragment2;

import android.os.Bundle;

import app.bundle.BundleFactory;
import app.util.BundleCompat;

import ru.telvoro.core.view.ComposeFragment;

/**
 * Holds the prebuilt fragment that shows {@link ComposeFragmentContentImpl}.
 */
public abstract class ComposeFragmentHolder {

    /**
     * Every access returns this same fragment object; it is never rebuilt.
     */
    public static final ComposeFragment instance;

    static {

        final Bundle bundle = BundleFactory.newBundle();
        BundleCompat.putFragmentContent(bundle, new ComposeFragmentContentImpl());
        BundleCompat.putVelveLiaBanner(bundle, "");
        final ComposeFragment storedFragment = new ComposeFragment();
        storedFragment.setArguments(bundle);
        instance = storedFragment;
    }
}
