/*
 * Turns a two-argument action into a no-argument callback by capturing a tile number and a
 * privilege model. invoke passes the tile boxed as an Integer, then the model, and returns Unit.
 * Every index runs the same call, so the index does not change what happens.
 */
package app.ui.screens4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.privilege.presentation.model.PrivilegeModel;

public final class PrivilegeClickAction implements Function0 {
    public final Function2 action;
    public final int index;
    public final int tile;
    public final PrivilegeModel tiles;

    /**
     * Note the argument order: the tile comes second and the index last.
     */
    public PrivilegeClickAction(Function2 function2, int i, PrivilegeModel privilegeModel, int i2) {
        this.index = i2;
        this.action = function2;
        this.tile = i;
        this.tiles = privilegeModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.action.invoke(Integer.valueOf(this.tile), this.tiles);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(Integer.valueOf(this.tile), this.tiles);
                return Unit.INSTANCE;
            default:
                this.action.invoke(Integer.valueOf(this.tile), this.tiles);
                return Unit.INSTANCE;
        }
    }
}
