/*
 * Drives the elastic header screen's drag gesture on top of SwipeGestureHandler. The base class
 * queries the overridden predicates and passes each vertical step to onSwipeDetected. A drag moves
 * the bottom sheet and the optional elastic header by the opposite of deltaY, and never lets the
 * sheet go above its resting offset of 0. Once the image's bottom reaches the sheet's visible top,
 * the header image also scales up from 1. The template's views are shared state and are moved
 * directly.
 */
package app.screen.handlers;

import android.content.Context;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import gesture.SwipeGestureHandler;
import app.ui.dispatch.ContextActionRunner;
import ru.telvoro.alrazo.templates.ViennaElasticHeaderScreenTemplate;

public final class ElasticHeaderScrollBehavior extends SwipeGestureHandler {
    public final ViennaElasticHeaderScreenTemplate template;
    /**
     * Created lazily with LazyThreadSafetyMode.NONE, so the threshold is computed on first use
     * without synchronization. It must be read from one thread.
     */
    public final Lazy maxOffset$delegate;

    public ElasticHeaderScrollBehavior(Context context, ViennaElasticHeaderScreenTemplate template) {
        super(context);
        this.template = template;
        this.maxOffset$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContextActionRunner(context, 7));
    }

    @Override
    public final float getThreshold() {
        return ((Number) this.maxOffset$delegate.getValue()).floatValue();
    }

    @Override
    public final boolean canSwipeForward() {
        return ViennaElasticHeaderScreenTemplate.isAnimating(this.template);
    }

    @Override
    public final boolean canSwipeBack() {
        // Back swipes are allowed only while the scroll view sits at its very top.
        return this.template.scrollView.getScrollY() == 0;
    }

    @Override
    public final boolean isSwipeEnabled() {
        int defaultZero = ViennaElasticHeaderScreenTemplate.DEFAULT_ZERO;
        return this.template.isBottomSheetOverscrolled();
    }

    @Override
    public final boolean onSwipeDetected(float deltaY) {
        ViennaElasticHeaderScreenTemplate template = this.template;
        // If this step would lift the sheet above its rest position, the sheet is pinned at 0 and
        // false is returned. The header and image are left unchanged in that case.
        if (template.bottomSheetContainer.getTranslationY() - deltaY < 0.0F) {
            template.bottomSheetContainer.setTranslationY(0.0F);
            return false;
        }
        View container = template.bottomSheetContainer;
        // With translationY at 50 and deltaY at -30, the sheet moves to 80. The header, when
        // present, moves by the same 30 px.
        container.setTranslationY(container.getTranslationY() - deltaY);
        View headerView = template.elasticHeaderView;
        if (headerView != null) {
            headerView.setTranslationY(headerView.getTranslationY() - deltaY);
        }
        // Stretch the header image once the bottom sheet reaches its bottom edge.
        if (template.headerImage.getDrawable() != null) {
            float imageBottom = template.headerImage.getBottom() - deltaY;
            View sheet = template.bottomSheetContainer;
            float sheetTop = sheet.getTop();
            float sheetVisibleTop = sheet.getTranslationY() + sheetTop;
            if (imageBottom <= sheetVisibleTop + 0) {
                // The scale grows by the drag distance relative to the image height. For example,
                // deltaY -20 on a 400 px image adds 0.05. Scale never falls below 1.
                float scaleDelta = -deltaY / template.headerImage.getHeight();
                float scale = Math.max(template.headerImage.getScaleX() + scaleDelta, 1.0F);
                template.headerImage.setScaleX(scale);
                template.headerImage.setScaleY(scale);
                View image = template.headerImage;
                // Translates the image by half of its added height. At scale 1.05 on 400 px, that
                // is (420 - 400) / 2 = 10 px.
                image.setTranslationY((image.getHeight() * scale - template.headerImage.getHeight()) / 2);
            }
        }
        return true;
    }
}
