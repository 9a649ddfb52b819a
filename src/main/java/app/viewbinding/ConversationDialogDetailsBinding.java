/*
 * View binding around a single ConversationDialogDetailsView, which is also its root.
 */
package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.torririo.presentation.ui.view.ConversationDialogDetailsView;

public final class ConversationDialogDetailsBinding implements ViewBinding {
    public final ConversationDialogDetailsView root;

    public ConversationDialogDetailsBinding(ConversationDialogDetailsView root) {
        this.root = root;
    }

    /**
     * Returns the same view passed to the constructor.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
