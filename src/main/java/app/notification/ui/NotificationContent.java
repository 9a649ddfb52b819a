/*
 * Stored composable call that runs BundleFactory.Notification again with the arguments captured at
 * construction. The constructor saves the expanded flag, the notification data, the modifier, the
 * title and content slots, and an int of flags. invoke later receives a Composer and an int,
 * ignores the int, and passes the saved values along with that Composer.
 */
package app.notification.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.bundle.BundleFactory;

import app.cache.state.SlotContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.notification.presentation.ui.compose.internal.data.BaseNotificationData;

public final class NotificationContent
implements Function2 {
    public final boolean $expanded;
    public final int $$changed;
    public final BaseNotificationData $data;
    public final Modifier $modifier;
    public final SlotContent $title;
    public final SlotContent $content;

    public NotificationContent(boolean bl, BaseNotificationData baseNotificationData, Modifier modifier, SlotContent slotContent, SlotContent slotContent2, int n) {
        this.$expanded = bl;
        this.$data = baseNotificationData;
        this.$modifier = modifier;
        this.$title = slotContent;
        this.$content = slotContent2;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The saved flags have their lowest bit set by | 1 and go through k_2.w before reaching
        // Notification, so the int passed to invoke has no effect.
        BundleFactory.Notification(this.$expanded, this.$data, this.$modifier, this.$title, this.$content, composer, k_2.w(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
