/*
 * Binding for a ConstraintLayout root with a close button, a FrameLayout content area and a
 * SliderView; each reference is stored as given, and getRoot returns the root layout rather than
 * any of the children.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.ralroro.presentation.ui.customView.SliderView;

public final class SliderControlsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton closeButton;
    public final FrameLayout contentFrame;
    public final SliderView sliderView;

    public SliderControlsBinding(ConstraintLayout rootView, AppCompatImageButton closeButton, FrameLayout contentFrame, SliderView sliderView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.contentFrame = contentFrame;
        this.sliderView = sliderView;
    }

    /**
     * Returns the ConstraintLayout that was passed as the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
