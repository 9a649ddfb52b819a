/*
 * Builds a single ComposeFragment when the class loads. Its arguments carry an
 * ArgumentsFragmentContent and an empty string stored through putVelveLiaBanner.
 */
package app.di.viewmodel;

import android.os.Bundle;

import app.bundle.BundleFactory;
import app.util.FragmentArguments;

import ru.telvoro.core.view.ComposeFragment;

public abstract class ComposeFragments {
    public static final ComposeFragment fragment;

    static {
        Bundle bundle = BundleFactory.createBundle();
        FragmentArguments.putFragmentContent(bundle, new ArgumentsFragmentContent());
        FragmentArguments.putVelveLiaBanner(bundle, "");
        ComposeFragment composeFragment = new ComposeFragment();
        // The bundle is filled before setArguments is called, so the fragment's arguments already
        // hold both entries when it is published to the static field.
        composeFragment.setArguments(bundle);
        fragment = composeFragment;
    }
}
