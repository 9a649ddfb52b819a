/*
 * Builds a new HistoryFragment on each call and packs its two parameters, plus fixed defaults,
 * into the fragment's argument bundle.
 */
package zennelio.bridge;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.bundle.BundleFactory;

import ru.telvoro.elrarix.domain.entity.HistoryFilter;
import ru.telvoro.zennelio.ZenneLioApi;
import ru.telvoro.zennelio.presentation.ui.fragment.HistoryFragment;

public final class ZenneLioApiImpl implements ZenneLioApi {
    @Override
    public final HistoryFragment createHistoryFragment(String source, HistoryFilter filter) {
        HistoryFragment.Companion.getClass();
        HistoryFragment historyFragment = new HistoryFragment();
        // SECURITY_ID_KEY is null, TOP_PADDING_KEY is 0 and APP_BAR_VISIBLE_KEY is false on every
        // call; only the source and filter vary.
        historyFragment.setArguments(BundleFactory.bundleOf(Arrays.copyOf(new Pair[]{TuplesKt.to("SOURCE_KEY", source), TuplesKt.to("SECURITY_ID_KEY", null), TuplesKt.to("TOP_PADDING_KEY", 0), TuplesKt.to("FILTER_KEY", filter), TuplesKt.to("APP_BAR_VISIBLE_KEY", Boolean.FALSE)}, 5)));
        return historyFragment;
    }
}
