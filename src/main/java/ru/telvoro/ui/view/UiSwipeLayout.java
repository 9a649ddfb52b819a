/*
 * A horizontal drag is caught in onInterceptTouchEvent once it passes the touch slop and runs more
 * sideways than up or down, after which onTouchEvent moves the content by each move's x change,
 * held between minus the tray width and 0. On lifting the finger, settle animates the content
 * fully open or closed through the contentOffset property, and the listener hears of the start,
 * the opening and the end. swipeTracker is shared by both touch paths, and onLayout puts the swipe
 * offset back after each layout pass.
 */
package ru.telvoro.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * A row whose content slides to the left to reveal the tray beneath it. The last child is the
 * content; the children before it form the tray, laid out at the end edge. The content is moved
 * by offsetting its left, so contentView.getLeft() is the current swipe offset (0 when closed,
 * minus the tray width when open).
 */
public class UiSwipeLayout extends FrameLayout {

    /**
     * onSwipeStarted comes from startDrag; onOpened and then onSwipeEnd(false) follow an open
     * animation; onSwipeEnd(true) follows a close animation.
     */
    public interface OnSwipeListener {
        void onOpened(UiSwipeLayout swipeView);

        void onSwipeEnd(boolean closed);

        void onSwipeStarted(UiSwipeLayout swipeView);
    }

    /** Follows one horizontal drag from the down event to the up event. */
    public static final class SwipeTracker {
        /**
         * downX and downY are the down position in this view's coordinates; lastX is the x the
         * content offset was last moved to match.
         */
        float downX;
        float downY;
        float lastX;
        /**
         * Set only by startDrag and cleared by reset, so it marks a gesture that has passed the
         * slop.
         */
        boolean dragging;

        public void reset() {
            downX = 0f;
            downY = 0f;
            lastX = 0f;
            dragging = false;
        }
    }

    private static final long ANIMATION_DURATION_MS = 200L;

    /**
     * Set to the last child after inflation and to every child added later, so the most recently
     * added child is the one that slides.
     */
    public View contentView;
    /**
     * Holds the running animation so startDrag and close can cancel it; animateBy replaces it
     * without cancelling the earlier one.
     */
    public WeakReference<Animator> animatorReference = new WeakReference<>(null);
    public final SwipeTracker swipeTracker = new SwipeTracker();

    private boolean isSwipeEnabled = true;
    private OnSwipeListener onSwipeListener;
    /**
     * Distance in pixels a move must exceed before it counts as a drag.
     */
    private final int touchSlop;

    public UiSwipeLayout(Context context) {
        this(context, null);
    }

    public UiSwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UiSwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isSwipeEnabled() {
        return isSwipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        isSwipeEnabled = enabled;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        onSwipeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Null when there are no children; every touch call then falls back to FrameLayout.
        contentView = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        contentView = child;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Read before super.onLayout, because FrameLayout lays the content back at the padding and
        // would drop the swipe offset.
        int offset = contentView != null ? contentView.getLeft() - getPaddingLeft() : 0;
        super.onLayout(changed, left, top, right, bottom);
        // The tray sits at the end edge behind the content; the content keeps its swipe offset.
        int width = right - left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != contentView) {
                // Every tray child is put flush with the right padding edge; its top and bottom
                // stay as FrameLayout placed them.
                int childRight = width - getPaddingRight();
                child.layout(childRight - child.getMeasuredWidth(), child.getTop(), childRight, child.getBottom());
            }
        }
        // The kept offset is clamped to the current tray: an offset of -120 with a tray now 80
        // wide comes back as -80.
        if (contentView != null && offset != 0) {
            contentView.offsetLeftAndRight(Math.max(offset, -trayWidth()));
        }
    }

    /** Width the content can slide by: the widest tray child. */
    private int trayWidth() {
        // Uses laid-out widths, so it is 0 before the first layout; children set to GONE don't
        // count, and the widest child wins because the tray children overlap at the end edge.
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != contentView && child.getVisibility() != GONE) {
                width = Math.max(width, child.getWidth());
            }
        }
        return width;
    }

    /**
     * Measured from the left padding, so a closed row gives 0.
     */
    private int offset() {
        return contentView != null ? contentView.getLeft() - getPaddingLeft() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With swipes off or no content the layout behaves like a plain FrameLayout.
        if (!isSwipeEnabled || contentView == null) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down is only recorded; returning false lets the children receive it, for
                // taps on the content.
                swipeTracker.reset();
                swipeTracker.downX = event.getX();
                swipeTracker.downY = event.getY();
                swipeTracker.lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - swipeTracker.downX;
                float dy = event.getY() - swipeTracker.downY;
                // A move of dx 20 and dy 10 with slop 8 starts a drag; dx 20 and dy 25 does not,
                // leaving a vertical gesture to the parent. Once this returns true, the rest of
                // the gesture goes to onTouchEvent.
                if (!swipeTracker.dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag(event.getX());
                }
                break;
            default:
                break;
        }
        return swipeTracker.dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isSwipeEnabled || contentView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                swipeTracker.reset();
                swipeTracker.downX = event.getX();
                swipeTracker.downY = event.getY();
                swipeTracker.lastX = event.getX();
                // A down reaches here when no child took it; true keeps the rest of the gesture
                // coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swipeTracker.dragging) {
                    // Unlike the intercept path, only the horizontal distance is checked here.
                    if (Math.abs(event.getX() - swipeTracker.downX) <= touchSlop) {
                        return true;
                    }
                    startDrag(event.getX());
                }
                int current = offset();
                // With a tray of 120 and the content at -100, a move of -30 gives -130 and is held
                // at -120; a move of +150 gives 50 and is held at 0, so the content never passes
                // its closed place.
                int target = Math.min(0, Math.max(-trayWidth(), current + (int) (event.getX() - swipeTracker.lastX)));
                contentView.offsetLeftAndRight(target - current);
                // Later moves are applied relative to this x, so each event moves the content by
                // only its own change.
                swipeTracker.lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Read before reset, which clears the flag.
                boolean wasDragging = swipeTracker.dragging;
                swipeTracker.reset();
                if (wasDragging) {
                    settle();
                }
                // A tap that never became a drag gets FrameLayout's handling.
                return wasDragging || super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startDrag(float x) {
        swipeTracker.dragging = true;
        swipeTracker.lastX = x;
        // Keeps the parent, such as a scrolling list, from taking the gesture while it drags.
        getParent().requestDisallowInterceptTouchEvent(true);
        // A running settle or close animation would fight the finger, so it is stopped.
        cancelAnimation();
        if (onSwipeListener != null) {
            onSwipeListener.onSwipeStarted(this);
        }
    }

    /** After a drag the content snaps open when it passed half the tray, closed otherwise. */
    private void settle() {
        int tray = trayWidth();
        // With a tray of 120 the limit is -60: an offset of -61 opens and -60 closes. Java's
        // integer division truncates, so a tray of 121 also gives -60.
        if (tray > 0 && offset() < -tray / 2) {
            // From -80 with a tray of 120 this moves by -40, ending at -120.
            animateBy(-tray - offset(), new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (onSwipeListener != null) {
                        onSwipeListener.onOpened(UiSwipeLayout.this);
                        onSwipeListener.onSwipeEnd(false);
                    }
                }
            });
        } else {
            close();
        }
    }

    /** Slides the content back to its closed place and reports the end of the swipe. */
    public void close() {
        // Android calls onAnimationEnd on a cancelled animator, so cancelling a running open
        // animation still fires its onOpened and onSwipeEnd(false). onSwipeEnd(true) follows even
        // when the row was already closed, since a 0 move still animates.
        cancelAnimation();
        swipeTracker.reset();
        animateBy(-offset(), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onSwipeListener != null) {
                    onSwipeListener.onSwipeEnd(true);
                }
            }
        });
    }

    /** Moves the content horizontally by dx pixels with an animation kept in animatorReference. */
    public void animateBy(int dx, Animator.AnimatorListener listener) {
        // Without content nothing runs and the listener is never called.
        if (contentView == null) {
            return;
        }
        int start = offset();
        // ObjectAnimator drives the contentOffset property through setContentOffset and
        // getContentOffset, so renaming them breaks the animation.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "contentOffset", start, start + dx);
        animator.setDuration(ANIMATION_DURATION_MS);
        if (listener != null) {
            animator.addListener(listener);
        }
        animatorReference = new WeakReference<>(animator);
        animator.start();
    }

    /** Animation target of animateBy: places the content at the given offset from its start. */
    public void setContentOffset(int offset) {
        // Moves by the difference: from -40 to a target of -60 the content shifts by -20.
        if (contentView != null) {
            contentView.offsetLeftAndRight(offset - offset());
        }
    }

    /**
     * Getter of the contentOffset property that animateBy animates.
     */
    public int getContentOffset() {
        return offset();
    }

    /**
     * The reference is cleared first; only an animator that is still running is cancelled.
     */
    private void cancelAnimation() {
        Animator animator = animatorReference.get();
        animatorReference.clear();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }
}
