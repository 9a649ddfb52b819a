/*
 * Groups two ViennaSimpleScreenRecyclerTemplate views with a status view and a spinner, all
 * supplied by the constructor. getRoot returns the first template argument; the fourth argument is
 * stored as secondTemplate and plays no part in getRoot.
 */
package app.viewbinding.screens;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenRecyclerTemplate;
import ru.telvoro.alrazo.widget.ViennaSpinner;
import ru.telvoro.alrazo.widget.ViennaStatus;

public final class TemplateScreenBinding implements ViewBinding {
    public final ViennaSimpleScreenRecyclerTemplate template;
    public final ViennaStatus status;
    public final ViennaSpinner spinner;
    public final ViennaSimpleScreenRecyclerTemplate secondTemplate;

    public TemplateScreenBinding(ViennaSimpleScreenRecyclerTemplate template, ViennaStatus status, ViennaSpinner spinner, ViennaSimpleScreenRecyclerTemplate secondTemplate) {
        this.template = template;
        this.status = status;
        this.spinner = spinner;
        this.secondTemplate = secondTemplate;
    }

    @Override
    public final View getRoot() {
        return this.template;
    }
}
