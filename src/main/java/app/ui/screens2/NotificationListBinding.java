/*
 * Holds a LinearLayout root, two UiNotificationView instances, a RecyclerView and a nested
 * ConstraintLinearBinding, all final and set by the constructor. getRoot returns only the
 * LinearLayout.
 */
package app.ui.screens2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding2.ConstraintLinearBinding;

import ru.telvoro.ui.component.notification.UiNotificationView;

public final class NotificationListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final UiNotificationView notificationView;

    public final UiNotificationView secondNotificationView;

    public final RecyclerView recyclerView;

    /**
     * A nested binding object; its own views are reached through this field, not through the
     * fields of this class.
     */
    public final ConstraintLinearBinding innerBinding;

    public NotificationListBinding(LinearLayout rootView,
            UiNotificationView notificationView,
            UiNotificationView secondNotificationView,
            RecyclerView recyclerView,
            ConstraintLinearBinding innerBinding) {
        this.rootView = rootView;
        this.notificationView = notificationView;
        this.secondNotificationView = secondNotificationView;
        this.recyclerView = recyclerView;
        this.innerBinding = innerBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
