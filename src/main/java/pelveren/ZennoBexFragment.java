package pelveren;

import android.os.Bundle;

import app.bundle.BundleFactory;
import app.util.ArgumentsHelper;

import ru.telvoro.core.view.ComposeFragment;

/**
 * Holds one ComposeFragment built when the class loads, with ZennoBexContent and an empty
 * string in its arguments.
 */
public abstract class ZennoBexFragment {
    public static final ComposeFragment fragment;

    static {
        Bundle bundle = BundleFactory.createBundle();
        ArgumentsHelper.putFragmentContent(bundle, new ZennoBexContent());
        ArgumentsHelper.putStringArgument(bundle, "");
        ComposeFragment composeFragment = new ComposeFragment();
        composeFragment.setArguments(bundle);
        fragment = composeFragment;
    }
}
