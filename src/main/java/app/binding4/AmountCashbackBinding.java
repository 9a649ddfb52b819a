/*
 * Binds a view tree to typed references for its text, image, squircle and Compose children. The
 * static bind looks up fourteen children of the given root in a fixed order and stops at the first
 * one that is absent. It then either builds a binding holding ten of those children plus the root,
 * or throws with the absent child's resource name. Four of the looked-up views are checked for
 * presence only and get no field, and the root passed in must be a ConstraintLayout.
 */
package app.binding4;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.producthistory.ViewIds;

import ru.telvoro.alrazo.widget.ViennaSquircle;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class AmountCashbackBinding implements ViewBinding {

    public final ViennaTextView amountTextView;
    public final ConstraintLayout cashbackContainer;
    public final ImageView cashbackImageView;
    public final ViennaTextView cashbackTextView;
    public final ViennaTextView descriptionTextView;
    public final ComposeView hiddenAmountView;
    public final ComposeView hiddenCashbackView;
    public final ViennaSquircle logoSquircle;
    public final ImageView stateImageView;
    public final ViennaTextView titleTextView;
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;

    /**
     * Stores the references as given, with no null checks; bind is the path that ensures each one
     * was actually found.
     */
    public AmountCashbackBinding(ConstraintLayout root, ViennaTextView amountTextView, ConstraintLayout cashbackContainer, ImageView cashbackImageView, ViennaTextView cashbackTextView, ViennaTextView descriptionTextView, ComposeView hiddenAmountView, ComposeView hiddenCashbackView, ViennaSquircle logoSquircle, ImageView stateImageView, ViennaTextView titleTextView) {
        this.root = root;
        this.amountTextView = amountTextView;
        this.cashbackContainer = cashbackContainer;
        this.cashbackImageView = cashbackImageView;
        this.cashbackTextView = cashbackTextView;
        this.descriptionTextView = descriptionTextView;
        this.hiddenAmountView = hiddenAmountView;
        this.hiddenCashbackView = hiddenCashbackView;
        this.logoSquircle = logoSquircle;
        this.stateImageView = stateImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AmountCashbackBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block straight to the error path below, with
        // id still holding the view that was being sought.
        missingId: {
            // Presence check only: a layout without this barrier makes bind throw, though no field
            // keeps it.
            id = ViewIds.amountCashbackBarrier;
            // The cast throws ClassCastException if a view with this id exists but is not a
            // Barrier; an absent view yields null and the break instead.
            Barrier amountCashbackBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (amountCashbackBarrier == null) {
                break missingId;
            }

            // Another presence-only check, like the barrier.
            id = ViewIds.amountContainer;
            FrameLayout amountContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (amountContainer == null) {
                break missingId;
            }

            id = ViewIds.amountTextView;
            ViennaTextView amountTextView = (ViennaTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = ViewIds.cashbackContainer;
            ConstraintLayout cashbackContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cashbackContainer == null) {
                break missingId;
            }

            id = ViewIds.cashbackImageView;
            ImageView cashbackImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cashbackImageView == null) {
                break missingId;
            }

            // Presence-only as well, like the barrier and amountContainer.
            id = ViewIds.cashbackTextContainer;
            FrameLayout cashbackTextContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cashbackTextContainer == null) {
                break missingId;
            }

            id = ViewIds.cashbackTextView;
            ViennaTextView cashbackTextView = (ViennaTextView) ViewBindings.findChildViewById(rootView, id);
            if (cashbackTextView == null) {
                break missingId;
            }

            id = ViewIds.descriptionTextView;
            ViennaTextView descriptionTextView = (ViennaTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = ViewIds.hiddenAmountView;
            ComposeView hiddenAmountView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (hiddenAmountView == null) {
                break missingId;
            }

            id = ViewIds.hiddenCashbackView;
            ComposeView hiddenCashbackView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (hiddenCashbackView == null) {
                break missingId;
            }

            // Presence-only too; logoSquircle is looked up separately below.
            id = ViewIds.logoLayout;
            FrameLayout logoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (logoLayout == null) {
                break missingId;
            }

            id = ViewIds.logoSquircle;
            ViennaSquircle logoSquircle = (ViennaSquircle) ViewBindings.findChildViewById(rootView, id);
            if (logoSquircle == null) {
                break missingId;
            }

            id = ViewIds.stateImageView;
            ImageView stateImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stateImageView == null) {
                break missingId;
            }

            id = ViewIds.titleTextView;
            ViennaTextView titleTextView = (ViennaTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new AmountCashbackBinding((ConstraintLayout) rootView, amountTextView, cashbackContainer, cashbackImageView, cashbackTextView, descriptionTextView, hiddenAmountView, hiddenCashbackView, logoSquircle, stateImageView, titleTextView);
        }
        // Example: if everything through cashbackImageView is found but cashbackTextContainer is
        // null, id still holds ViewIds.cashbackTextContainer here, so the message ends with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
