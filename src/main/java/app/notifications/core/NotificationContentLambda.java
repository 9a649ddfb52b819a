/*
 * Renders notification hosts as composable content, with the selector choosing one of two bodies.
 * Selector 1, or any non-zero value, draws a surface whose content is a remembered selector 0
 * instance carrying the same five fields. Selector 0 emits one layout node containing an optional
 * host for queue and an optional offset layout plus host for secondaryQueue. Both hosts share
 * interactionManager and the history store. Either body skips its work when the composer reports
 * it need not execute.
 */
package app.notifications.core;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.cache.state.ComposerUtils;
import app.data.ModifierDefaults;
import app.ui.vienna.ViennaUiUtils;
import app.notification.offset.OffsetStore;

import compose.layout.LayoutAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import notification.history.NotificationHistoryStore;
import notification2.NotificationComposables;

import ru.telvoro.notification.domain.entity.OffsetType;
import ru.telvoro.notification.domain.interaction.InteractionManager;
import ru.telvoro.notification.domain.queue.NotificationQueue;

public final class NotificationContentLambda implements Function2 {
    public final int selector;
    public final NotificationQueue queue;
    public final InteractionManager interactionManager;
    /**
     * Passed to both the primary queue host and the secondary host.
     */
    public final NotificationHistoryStore stateHolder;
    public final NotificationQueue secondaryQueue;
    /**
     * Handed both to the offset layout and to the secondary host.
     */
    public final OffsetStore actions;

    public NotificationContentLambda(NotificationQueue notificationQueue, InteractionManager interactionManager, NotificationHistoryStore notificationHistoryStore, NotificationQueue notificationQueue2, OffsetStore offsetStore, int i) {
        this.selector = i;
        this.queue = notificationQueue;
        this.interactionManager = interactionManager;
        this.stateHolder = notificationHistoryStore;
        this.secondaryQueue = notificationQueue2;
        this.actions = offsetStore;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // shouldExecute receives whether the low two bits of intValue differ from 2, plus
                // the lowest bit. A false result skips the whole body through skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier fillModifier = b3_2.c;
                    MeasurePolicy measurePolicy = s_2.d(androidx.compose.ui.b.a, false);
                    // The composite key hash, the current local map and the materialized modifier
                    // are all read before the node opens, then written into it below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = BundleFactory.materializeModifier(composer, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // With no applier the method throws before any node is opened, so
                    // startReusableNode is never reached.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    // createNode runs only while inserting new content. On recomposition the
                    // existing node is reused with useNode.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These writes must stay between the open above and composer.endNode() at the end,
                    // because both hosts below are emitted inside this node.
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);
                    NotificationQueue notificationQueue = this.queue;
                    InteractionManager interactionManager = this.interactionManager;
                    NotificationHistoryStore notificationHistoryStore = this.stateHolder;
                    // Each optional host sits in its own replace group with a distinct key, and an
                    // empty group is emitted when the host is absent. Switching between null and
                    // non-null therefore swaps groups instead of shifting the slots that follow.
                    if (notificationQueue != null) {
                        composer.startReplaceGroup(-1792006350);
                        NotificationComposables.NotificationQueueHost(notificationQueue, interactionManager, notificationHistoryStore, null, composer, 384);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1791737270);
                        composer.endReplaceGroup();
                    }
                    NotificationQueue notificationQueue2 = this.secondaryQueue;
                    if (notificationQueue2 != null) {
                        composer.startReplaceGroup(-1791661103);
                        w_2 boxScope = w_2.a;
                        Modifier baseModifier = j_2.b;
                        LayoutAlignment alignment = androidx.compose.ui.b.h;
                        // The offset layout gets an extra wrapper around the aligned modifier. The
                        // host below is given the aligned modifier without that wrapper.
                        Modifier offsetModifier = j2_2.k(boxScope.g(baseModifier, alignment));
                        OffsetType offsetType = OffsetType.DEFAULT;
                        OffsetStore offsetStore = this.actions;
                        // The offset layout is emitted before the host, so it precedes it among
                        // the node's children.
                        NotificationComposables.OffsetLayout(offsetModifier, offsetType, offsetStore, composer, 432);
                        NotificationComposables.NotificationHost(notificationQueue2, notificationHistoryStore, offsetStore, interactionManager, boxScope.g(baseModifier, alignment), composer, 432);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1790837526);
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode. It is reached on every path
                    // that opened one, since both host branches fall through to it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // A new selector 0 instance is built on each call but passed through
                    // rememberLambda with a fixed key, then used as the surface's content.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberLambda(-1030399874, new NotificationContentLambda(this.queue, this.interactionManager, this.stateHolder, this.secondaryQueue, this.actions, 0), composer2), composer2, 3072, 7);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
