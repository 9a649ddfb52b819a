/*
 * Keeps direct references to six views of one inflated layout. root is the
 * ViennaSimpleScreenTemplate that getRoot returns, so the whole layout can be attached through it.
 * The constructor only assigns fields and does no checks.
 */
package ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.input.ViennaInputNumber;
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput;

public final class InputListScreenBinding implements ViewBinding {

    @NonNull
    public final ViennaSimpleScreenTemplate root;

    @NonNull
    public final ViennaSimpleInput amountInput;

    @NonNull
    public final TorleVia submitButton;

    @NonNull
    public final ViennaSimpleScreenTemplate footerTemplate;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViennaInputNumber searchInput;

    /**
     * Parameter order differs from field order. searchInput is the fourth argument, before
     * footerTemplate and recyclerView. Callers must follow this signature, not the field list, or
     * views of matching types get swapped.
     */
    public InputListScreenBinding(@NonNull ViennaSimpleScreenTemplate root,
                                  @NonNull ViennaSimpleInput amountInput,
                                  @NonNull TorleVia submitButton,
                                  @NonNull ViennaInputNumber searchInput,
                                  @NonNull ViennaSimpleScreenTemplate footerTemplate,
                                  @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.amountInput = amountInput;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.footerTemplate = footerTemplate;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns root unchanged; footerTemplate has the same type but is never returned here.
        return root;
    }

}
