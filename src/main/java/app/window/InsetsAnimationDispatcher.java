/*
 * Bridges platform window insets animation callbacks to a RefreshTokenRepository callback. It
 * turns each platform animation into a ListPagingSource holder and each platform insets or bounds
 * value into its compat form. A holder is created the first time an animation appears, reused for
 * every later callback about it, and dropped in onEnd. As a result, prepare, start, progress and
 * end all see the same object.
 */
package app.window;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import app.callbacks2.StoreCallbacks;
import app.common.result.MultiRoleHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationDispatcher extends WindowInsetsAnimation.Callback
{
    /**
     * Live animations keyed by platform object. An entry exists from an animation's first callback
     * until onEnd.
     */
    public final HashMap compatByAnimation;
    public List animationList;
    public ArrayList mutableAnimations;
    public final RefreshTokenRepository callback;

    public InsetsAnimationDispatcher(final RefreshTokenRepository callback2) {
        // The repository's dispatchMode is handed to the platform callback.
        super(callback2.dispatchMode);
        this.compatByAnimation = new HashMap();
        this.callback = callback2;
    }

    public final ListPagingSource compatFor(final WindowInsetsAnimation windowInsetsAnimation) {
        ListPagingSource animationCompat = (ListPagingSource)this.compatByAnimation.get(windowInsetsAnimation);
        if (animationCompat == null) {
            animationCompat = new ListPagingSource(0, null, 0L);
            // The holder wraps the animation only on API 30 and later, where WindowInsetsAnimation
            // exists.
            if (Build.VERSION.SDK_INT >= 30) {
                animationCompat.animationCompat = new AnimationCompat(windowInsetsAnimation);
            }
            this.compatByAnimation.put(windowInsetsAnimation, animationCompat);
        }
        return animationCompat;
    }

    @Override
    public final void onEnd(final WindowInsetsAnimation windowInsetsAnimation) {
        // The holder is looked up before removal, so end receives the same object the earlier
        // callbacks did.
        this.callback.end(this.compatFor(windowInsetsAnimation));
        this.compatByAnimation.remove(windowInsetsAnimation);
    }

    @Override
    public final void onPrepare(final WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.prepare(this.compatFor(windowInsetsAnimation));
    }

    @Override
    public final WindowInsets onProgress(final WindowInsets windowInsets, final List list) {
        final ArrayList mutableAnimations = this.mutableAnimations;
        if (mutableAnimations == null) {
            // One list is allocated on the first frame and cleared on later ones. animationList is
            // a read-only view of it, so the callback sees this frame's holders and the contents
            // change on the next frame.
            this.animationList = Collections.unmodifiableList(this.mutableAnimations = new ArrayList(list.size()));
        }
        else {
            mutableAnimations.clear();
        }
        // Walks the platform list from the end, so the compat list comes out reversed: platform
        // [A, B] becomes [B, A].
        for (int i = list.size() - 1; i >= 0; --i) {
            final WindowInsetsAnimation windowInsetsAnimation = StoreCallbacks.toWindowInsetsAnimation(list.get(i));
            final ListPagingSource compatFor = this.compatFor(windowInsetsAnimation);
            final float fraction = windowInsetsAnimation.getFraction();
            // The fraction is copied into the holder before the callback reads it.
            compatFor.animationCompat.setFraction(fraction);
            this.mutableAnimations.add(compatFor);
        }
        return this.callback.progress(WindowInsetsCompat.create(null, windowInsets), this.animationList).toPlatform();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(final WindowInsetsAnimation windowInsetsAnimation, final WindowInsetsAnimation.Bounds bounds) {
        return this.callback.start(this.compatFor(windowInsetsAnimation), MultiRoleHolder.fromBounds(bounds)).toBounds();
    }
}
