/*
 * Defers setting up a notification ComposeView until an anchor view is attached to a window. On
 * attach it unregisters itself from the anchor and gives composeView a composition strategy. It
 * then installs content built from the two queues, the interaction manager, the history store and
 * the offset store, and registers the view with ViewAlphaTracker. Detaching does nothing, so after
 * the first attach the anchor no longer calls back into this listener.
 */
package app.notifications.core;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.brokerage.DefaultCompositionStrategy;
import app.cache.state.ComposableLambda;
import app.dismissal.InteractionChannelManager;
import app.flow2.ViewAlphaTracker;
import app.notification.offset.OffsetStore;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import notification.history.NotificationHistoryStore;

import ru.telvoro.notification.domain.interaction.InteractionManager;
import ru.telvoro.notification.domain.queue.NotificationQueue;

public final class NotificationAttachListener implements View.OnAttachStateChangeListener {

    /**
     * The view whose attach starts setup. It can differ from composeView, which is the view that
     * actually receives the content.
     */
    public final ComposeView anchorView;
    public final ComposeView composeView;
    /**
     * Compared with NotificationViewIds.notification_activity_view_id when the view is registered
     * for alpha tracking.
     */
    public final int viewId;
    public final NotificationQueue queue;
    public final InteractionManager interactionManager;
    public final NotificationHistoryStore historyStore;
    public final NotificationQueue secondaryQueue;
    public final OffsetStore offsetStore;

    public NotificationAttachListener(ComposeView composeView, ComposeView composeView2, int i, NotificationQueue notificationQueue, InteractionChannelManager interactionManager, NotificationHistoryStore notificationHistoryStore, NotificationQueue notificationQueue2, OffsetStore offsetStore) {
        this.anchorView = composeView;
        this.composeView = composeView2;
        this.viewId = i;
        this.queue = notificationQueue;
        this.interactionManager = interactionManager;
        this.historyStore = notificationHistoryStore;
        this.secondaryQueue = notificationQueue2;
        this.offsetStore = offsetStore;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Unregistering first keeps later attaches of the anchor from running the setup again.
        this.anchorView.removeOnAttachStateChangeListener(this);
        DefaultCompositionStrategy strategy = DefaultCompositionStrategy.INSTANCE;
        ComposeView composeView = this.composeView;
        composeView.setViewCompositionStrategy(strategy);
        int i = this.viewId;
        NotificationQueue notificationQueue = this.queue;
        InteractionManager interactionManager = this.interactionManager;
        NotificationHistoryStore notificationHistoryStore = this.historyStore;
        NotificationQueue notificationQueue2 = this.secondaryQueue;
        // Selector 1 makes the content draw a surface, which in turn renders a selector 0 instance
        // holding the actual notification hosts.
        NotificationContentLambda notificationContentLambda = new NotificationContentLambda(notificationQueue, interactionManager, notificationHistoryStore, notificationQueue2, this.offsetStore, 1);
        composeView.setContent((Function2) new ComposableLambda(notificationContentLambda, true, -104838766));
        ArrayList arrayList = ViewAlphaTracker.viewRefs;
        // The flag is true only when viewId equals the activity notification id. The dialog id or
        // any other id passes false.
        ViewAlphaTracker.trackView(composeView, i == NotificationViewIds.notification_activity_view_id);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
