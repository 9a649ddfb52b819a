/*
 * Builds one ComposeFragment when the class loads, with a bundle holding BelriRioContent and a
 * banner string. Every reader of belriRioFragment gets that same instance.
 */
package app.renterel;

import android.os.Bundle;

import app.util.BundleCompat;
import app.bundle.BundleFactory;

import ru.telvoro.core.view.ComposeFragment;

public abstract class BelriRioFragments {

    public static final ComposeFragment belriRioFragment;

    static {
        Bundle bundle = BundleFactory.create();
        BundleCompat.putFragmentContent(bundle, new BelriRioContent());
        BundleCompat.putVelveLiaBanner(bundle, "");
        ComposeFragment fragment = new ComposeFragment();
        fragment.setArguments(bundle);
        belriRioFragment = fragment;
    }
}
