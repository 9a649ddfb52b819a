/*
 * Binding over two SliderViews with no separate root field: getRoot returns firstSlider, so the
 * first constructor argument is the view handed out as root.
 */
package ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.ralroro.presentation.ui.customView.SliderView;

public final class SliderPairBinding implements ViewBinding {
    public final SliderView firstSlider;
    public final SliderView secondSlider;

    public SliderPairBinding(SliderView firstSlider, SliderView secondSlider) {
        this.firstSlider = firstSlider;
        this.secondSlider = secondSlider;
    }

    @Override
    public final View getRoot() {
        return firstSlider;
    }
}
