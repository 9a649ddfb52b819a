/*
 * Binds a ViennaFile inside a ConstraintLayout. getRoot returns the layout, so the file view is
 * reached through the file field.
 */
package ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaFile;

public final class FileBinding implements ViewBinding {
    public final ViennaFile file;
    public final ConstraintLayout root;

    public FileBinding(ConstraintLayout constraintLayout, ViennaFile viennaFile) {
        this.root = constraintLayout;
        this.file = viennaFile;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
