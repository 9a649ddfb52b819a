/*
 * Bundles the ConstraintLayout root of a spinner layout with a Group, a spinner and two nested
 * status bindings, all fixed at construction in final fields. The Group is a ConstraintLayout
 * helper, so visibility set on it applies to every view it references. pickerBinding and
 * contentBinding expose their own views rather than being views themselves.
 */
package alrazo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.ui.binding2.FrameStatusBinding;
import app.ui.binding2.LinearStatusBinding;

import ru.telvoro.alrazo.widget.ViennaSpinner;

public final class SpinnerGroupBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group group;

    @NonNull
    public final LinearStatusBinding pickerBinding;

    @NonNull
    public final ViennaSpinner spinner;

    @NonNull
    public final FrameStatusBinding contentBinding;

    public SpinnerGroupBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Group group,
            @NonNull LinearStatusBinding pickerBinding,
            @NonNull ViennaSpinner spinner,
            @NonNull FrameStatusBinding contentBinding
    ) {
        this.rootLayout = rootLayout;
        this.group = group;
        this.pickerBinding = pickerBinding;
        this.spinner = spinner;
        this.contentBinding = contentBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested bindings are reached through their fields, never through the root.
        return rootLayout;
    }
}
