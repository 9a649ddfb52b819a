package app.lorvarel;

import app.bundle.BundleFactory;
import app.util.ArgumentsHelper;

import android.os.Bundle;

import ru.telvoro.core.view.ComposeFragment;

public abstract class FenbeLiaFragment {

    /**
     * Built once when the class loads, so every access returns this same fragment.
     */
    public final static ComposeFragment fragment;
    static {
        Bundle bundle = BundleFactory.createBundle();
        ArgumentsHelper.putFragmentContent(bundle, new FenbeLiaContent());
        ArgumentsHelper.putVelveLiaBanner(bundle, "");
        ComposeFragment composeFragment = new ComposeFragment();
        // Arguments must be set before the fragment is added.
        composeFragment.setArguments(bundle);
        fragment = composeFragment;
    }
}
