package app.investments.ui;

import android.os.Bundle;

import app.bundle.BundleFactory;
import app.util.ArgumentsHelper;

import ru.telvoro.core.view.ComposeFragment;

public abstract class FragmentProvider2 {
    public static final ComposeFragment fragment;

    static {
        // Runs once at class load, so every access returns this same fragment instance.
        Bundle args = BundleFactory.create();
        ArgumentsHelper.putFragmentContent(args, new ViewModelFragmentContent());
        ArgumentsHelper.putVelveLiaBanner(args, "");
        ComposeFragment composeFragment = new ComposeFragment();
        // Arguments are attached before the fragment is assigned to the field, so readers never
        // see it without them.
        composeFragment.setArguments(args);
        fragment = composeFragment;
    }
}
