/*
 * Keeps direct references to seven views of one inflated layout. root, a
 * ViennaSimpleScreenTemplate, is what getRoot returns, so code can attach the whole layout through
 * it. The constructor only stores its arguments and does no lookup or check. The caller must
 * therefore pass views taken from the same inflated hierarchy.
 */
package ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaChips;
import ru.telvoro.alrazo.widget.cell.GarroVo;
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput;

public final class ChipsFormBinding implements ViewBinding {

    @NonNull
    public final ViennaSimpleScreenTemplate root;

    @NonNull
    public final ViennaSimpleInput amountInput;

    @NonNull
    public final GarroVo chips;

    @NonNull
    public final ViennaChips optionChips;

    @NonNull
    public final TorleVia submitButton;

    /**
     * Has the same type as root but is a separate field; getRoot always returns root, never this
     * one.
     */
    @NonNull
    public final ViennaSimpleScreenTemplate templateSpinner;

    @NonNull
    public final ViennaChips titleInput;

    public ChipsFormBinding(@NonNull ViennaSimpleScreenTemplate root,
                            @NonNull ViennaSimpleInput amountInput,
                            @NonNull GarroVo chips,
                            @NonNull ViennaChips optionChips,
                            @NonNull TorleVia submitButton,
                            @NonNull ViennaSimpleScreenTemplate templateSpinner,
                            @NonNull ViennaChips titleInput) {
        this.root = root;
        this.amountInput = amountInput;
        this.chips = chips;
        this.optionChips = optionChips;
        this.submitButton = submitButton;
        this.templateSpinner = templateSpinner;
        this.titleInput = titleInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
