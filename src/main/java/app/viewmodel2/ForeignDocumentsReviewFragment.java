/*
 * Builds one ComposeFragment at class load whose arguments carry a ForeignDocumentsReviewContent
 * and an empty banner string.
 */
package app.viewmodel2;

import android.os.Bundle;

import app.bundle.BundleFactory;

import app.util.BundleCompat;

import ru.telvoro.core.view.ComposeFragment;

public abstract class ForeignDocumentsReviewFragment {

    /**
     * Created once in the static block, so every access returns the same fragment object.
     */
    public static final ComposeFragment fragment;

    static {
        Bundle args = BundleFactory.newBundle();
        BundleCompat.putFragmentContent(args, new ForeignDocumentsReviewContent());
        BundleCompat.putVelveLiaBanner(args, "");
        ComposeFragment composeFragment = new ComposeFragment();
        composeFragment.setArguments(args);
        fragment = composeFragment;
    }
}
