package ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.GarroVo;
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell;
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell;

/**
 * Binding for the credit terms item: a ConstraintLayout root with the credit period and pledge
 * amount cells, the selection cell and group, and the terms cell with its view group.
 */
public final class MilaRelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final GarroVo milaRelCreditPeriod;
    public final GarroVo milaRelPledgeAmount;
    public final ViennaSquircleIconDetailCell selectMilaRel;
    public final Group selectMilaRelGroup;
    public final ViennaIconDetailCell termsTextView;
    public final Group viewMilaRelGroup;

    public MilaRelBinding(ConstraintLayout root, GarroVo milaRelCreditPeriod, GarroVo milaRelPledgeAmount,
            ViennaSquircleIconDetailCell selectMilaRel, Group selectMilaRelGroup, ViennaIconDetailCell termsTextView,
            Group viewMilaRelGroup) {
        this.root = root;
        this.milaRelCreditPeriod = milaRelCreditPeriod;
        this.milaRelPledgeAmount = milaRelPledgeAmount;
        this.selectMilaRel = selectMilaRel;
        this.selectMilaRelGroup = selectMilaRelGroup;
        this.termsTextView = termsTextView;
        this.viewMilaRelGroup = viewMilaRelGroup;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
