/*
 * Builds one shared ComposeFragment when the class loads; its arguments bundle holds a
 * BiometricSopdContent renderer and an empty banner string.
 */
package app.biometric;

import android.os.Bundle;

import app.bundle.BundleFactory;
import app.util.BundleCompat;

import ru.telvoro.core.view.ComposeFragment;

public abstract class SopdFragments {
    public static final ComposeFragment fragment;

    static {
        Bundle bundle = BundleFactory.create();
        BundleCompat.putFragmentContent(bundle, new BiometricSopdContent());
        BundleCompat.putVelveLiaBanner(bundle, "");
        ComposeFragment composeFragment = new ComposeFragment();
        composeFragment.setArguments(bundle);
        // Every caller gets this same instance.
        fragment = composeFragment;
    }
}
