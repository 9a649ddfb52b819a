package viewbinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import norviro.LayoutIds;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding whose only view is a text view, which getRoot also returns.
 */
public final class TextViewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ViennaTextView root;

    public TextViewBinding(@androidx.annotation.NonNull ViennaTextView root) {
        this.root = root;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflates the united-form title item, whose root is the text view itself. If attachToParent
     * is true, parent must be non-null, because addView is called on it.
     */
    @androidx.annotation.NonNull
    public static TextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.a2dform_united_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TextViewBinding((ViennaTextView) root);
    }
}
