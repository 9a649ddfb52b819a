/*
 * Holds the four views of a status screen layout exactly as given to the constructor: the root
 * ConstraintLayout, a ViennaStatusScreenTemplate, a ViennaSpinner and a FragmentContainerView. It
 * only stores these references; no inflation or view lookup happens here.
 */
package viewbinding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaStatusScreenTemplate;
import ru.telvoro.alrazo.widget.ViennaSpinner;

public final class StatusScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ViennaStatusScreenTemplate statusScreen;
    public final ViennaSpinner spinner;
    public final FragmentContainerView fragmentContainer;
    
    public StatusScreenBinding(ConstraintLayout rootLayout, ViennaStatusScreenTemplate statusScreen, ViennaSpinner spinner, FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.statusScreen = statusScreen;
        this.spinner = spinner;
        this.fragmentContainer = fragmentContainer;
    }
    
    /**
     * Returns the ConstraintLayout that ViewBinding treats as the root view.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
