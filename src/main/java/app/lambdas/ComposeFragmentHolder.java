/*
 * Builds one shared ComposeFragment when the class loads. Its arguments carry ScreenContent type
 * 6, which draws ConfirmDialog, plus a banner string.
 */
package app.lambdas;

import app.util.BundleCompat;

import android.os.Bundle;

import app.bundle.BundleFactory;
import ru.telvoro.core.view.ComposeFragment;

public abstract class ComposeFragmentHolder {
    public static final ComposeFragment fragment;

    static {
        // The arguments are filled before setArguments, so the fragment never holds a partly built
        // Bundle.
        Bundle args = BundleFactory.create();
        BundleCompat.putFragmentContent(args, new ScreenContent(6));
        BundleCompat.putVelveLiaBanner(args, "");

        fragment = new ComposeFragment();
        fragment.setArguments(args);
    }
}
