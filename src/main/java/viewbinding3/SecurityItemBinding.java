/*
 * Binds the elrarix_security_item layout: a FrameLayout root, a container, favourite and main
 * icons, and four text views for info, price, ticker and title. The constructor only stores
 * references. inflate creates the layout and looks up each child by id in a fixed order. It either
 * builds the binding or reports the first missing id by its resource name. getRoot returns the
 * inflated FrameLayout.
 */
package viewbinding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import elrarix.ids.LayoutIds;
import elrarix.ids.ViewIds;


import ru.telvoro.alrazo.widget.ViennaSquircle;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class SecurityItemBinding implements ViewBinding {

    /**
     * Cast from the inflated view in inflate, so it is the same object that getRoot returns.
     */
    public final FrameLayout root;

    public final ConstraintLayout container;
    public final AppCompatImageView favIcon;
    public final ViennaSquircle icon;
    public final ViennaTextView infoText;
    public final ViennaTextView priceText;
    public final ViennaTextView tickerText;
    public final ViennaTextView titleText;

    public SecurityItemBinding(
            final FrameLayout root,
            final ConstraintLayout container,
            final AppCompatImageView favIcon,
            final ViennaSquircle icon,
            final ViennaTextView infoText,
            final ViennaTextView priceText,
            final ViennaTextView tickerText,
            final ViennaTextView titleText) {
        this.root = root;
        this.container = container;
        this.favIcon = favIcon;
        this.icon = icon;
        this.infoText = infoText;
        this.priceText = priceText;
        this.tickerText = tickerText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates elrarix_security_item and binds its seven required views. It throws if any of
     * them is absent.
     */
    @NonNull
    public static SecurityItemBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than parent. parent must be non-null when attachToParent is true, because addView is
        // called on it.
        final View root = inflater.inflate(
                LayoutIds.elrarix_security_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id always holds the last id looked up, so after a break it names the missing view. If
        // attachToParent was true, root has already been added to parent by the time the exception
        // is thrown.
        int id;
        missingId:
        {
            id = ViewIds.container;
            // findChildViewById searches the children of root. Each cast throws ClassCastException
            // if the layout declares a different view type under that id.
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (container != null) {
                id = ViewIds.favIconImageView;
                AppCompatImageView favIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (favIcon != null) {
                    id = ViewIds.iconImageView;
                    ViennaSquircle icon = (ViennaSquircle) ViewBindings.findChildViewById(root, id);
                    if (icon != null) {
                        id = ViewIds.infoTextView;
                        ViennaTextView infoText = (ViennaTextView) ViewBindings.findChildViewById(root, id);
                        if (infoText != null) {
                            id = ViewIds.priceTextView;
                            ViennaTextView priceText = (ViennaTextView) ViewBindings.findChildViewById(root, id);
                            if (priceText != null) {
                                id = ViewIds.tickerTextView;
                                ViennaTextView tickerText = (ViennaTextView) ViewBindings.findChildViewById(root, id);
                                if (tickerText != null) {
                                    id = ViewIds.titleTextView;
                                    ViennaTextView titleText = (ViennaTextView) ViewBindings.findChildViewById(root, id);
                                    if (titleText != null) {
                                        // This cast assumes the top-level element of the layout is
                                        // a FrameLayout.
                                        return new SecurityItemBinding(
                                                (FrameLayout) root,
                                                container,
                                                favIcon,
                                                icon,
                                                infoText,
                                                priceText,
                                                tickerText,
                                                titleText);
                                    }
                                    // Each break leaves the block at the first null lookup. For
                                    // example, a missing priceTextView skips the last two lookups,
                                    // and id still equals ViewIds.priceTextView.
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
