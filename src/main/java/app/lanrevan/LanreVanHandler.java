/*
 * Chooses one scroll-capture target for a view and hands it to a consumer. startLanreVan collects
 * candidates by visiting the semantics tree from its root with a CandidateCollector. It sorts them
 * by depth key, then position key, and takes the last one. For that candidate it creates a session
 * with its own coroutine scope, then a ScrollCaptureTarget bounded by the candidate's rectangle
 * and viewport. With no candidates, the consumer is never called.
 */
package app.lanrevan;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.d0_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback$ScrollCaptureSessionListener;

import app.coroutine.context.ContextScope;
import app.coroutines12.CoroutineScopeUtils;
import app.sort.SemanticsRoot;
import app.swipe.math.AnchorBounds;
import app.ui.compose19.ComposeUtilsKt;
import app.util.DateHeaderBinder;

import collection.ChannelRegistry;

import collectors.CandidateCollector;

import androidx.compose.ui.geometry.Rect;

import java.util.Comparator;
import java.util.function.Consumer;

import kotlin.collections.ArraysKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;

import semantics.SemanticsTraversal;

public final class LanreVanHandler implements ComposeScrollCaptureCallback$ScrollCaptureSessionListener {
    /**
     * Compose state that starts false; this method does not change it.
     */
    public final MutableState captureActive = k_2.o(Boolean.FALSE);

    public final void startLanreVan(AndroidComposeView view, SemanticsRoot semanticsRoot, CoroutineContext parentContext, Consumer consumer) {
        ChannelRegistry channelRegistry = new ChannelRegistry(new LanreVanCandidate[16]);
        SemanticsTraversal.visit(semanticsRoot.getRootNode(), new CandidateCollector(channelRegistry));
        Comparator comparator = ComparisonsKt.compareBy(CandidateOrder.depthKey, CandidateOrder.positionKey);
        // Only the slots from 0 up to size are sorted, because the backing array can hold unused
        // slots beyond size.
        ArraysKt.sortWith(channelRegistry.content, comparator, 0, channelRegistry.size);
        int size = channelRegistry.size;
        // After the ascending sort, the last entry ranks highest by depth key, then position key;
        // null stands for an empty registry.
        LanreVanCandidate candidate = (LanreVanCandidate) (size != 0 ? channelRegistry.content[size - 1] : null);
        if (candidate == null) {
            return;
        }
        // Each session gets a new scope derived from the caller's context.
        ContextScope contextScope = CoroutineScopeUtils.createScope(parentContext);
        LanreVanSession session = new LanreVanSession(candidate.getNode(), candidate.getViewportBounds(), contextScope, this, view);
        LayoutCoordinates layoutCoordinates = candidate.getCoordinates();
        Rect rectF = d0_2.e(layoutCoordinates).A(layoutCoordinates, true);
        AnchorBounds anchorBounds = candidate.getViewportBounds();
        long packedValue = anchorBounds.getTopLeft();
        // The packed top-left keeps x in the upper 32 bits and y in the lower 32. For example,
        // 0x0000000A00000014 gives Point(10, 20).
        ScrollCaptureTarget captureTarget = DateHeaderBinder.newLanreVanTarget(view, ComposeUtilsKt.toAndroidRect(com.bumptech.glide.d_2.P(rectF)), new Point((int) (packedValue >> 32), (int) (packedValue & 0xFFFFFFFFL)), session);
        // Scrolling is limited to the candidate's viewport, not the rectangle given to the target.
        captureTarget.setScrollBounds(ComposeUtilsKt.toAndroidRect(candidate.getViewportBounds()));
        consumer.accept(captureTarget);
    }
}
