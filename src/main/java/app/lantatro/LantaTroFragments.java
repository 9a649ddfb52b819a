/*
 * Holds a static composable lambda over dispatcher index 25 and a factory that builds a
 * transfer-allowed-banks fragment with its arguments already set.
 */
package app.lantatro;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;

import ru.telvoro.bralelor.presentation.ui.fragment.TransferAllowedBanksFragment;

import app.cache.state.ComposableLambda;

import app.prinolin.ScreenContentDispatcher;

import app.bundle.BundleFactory;

public abstract class LantaTroFragments {

    public static final ComposableLambda fragmentKey =
            new ComposableLambda(new ScreenContentDispatcher(25), false, 1838553168);

    public static TransferAllowedBanksFragment newInstance(String toolbarTitle, boolean isMe2me) {
        TransferAllowedBanksFragment fragment = new TransferAllowedBanksFragment();
        // Arguments go under the keys toolbar_title and is_me2me, with the flag boxed as a
        // Boolean, so whatever reads them needs these exact keys; Arrays.copyOf with length 2 just
        // copies both pairs.
        fragment.setArguments(
                BundleFactory.bundleOf(
                        Arrays.copyOf(new Pair[]{
                                TuplesKt.to("toolbar_title", toolbarTitle),
                                TuplesKt.to("is_me2me", Boolean.valueOf(isMe2me))}, 2)));
        return fragment;
    }
}
