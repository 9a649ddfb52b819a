/*
 * Holds direct references to the views of one layout: a LinearLayoutCompat root, three
 * ViennaSquircleIconDetailCell cells and a TorleVia button, all set at construction. getRoot
 * returns that root through the ViewBinding interface.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell;

public final class IconDetailCellsBinding implements ViewBinding {
	public final LinearLayoutCompat root;
	public final TorleVia button;
	public final ViennaSquircleIconDetailCell firstCell;
	public final ViennaSquircleIconDetailCell secondCell;
	public final ViennaSquircleIconDetailCell thirdCell;

	/**
	 * The button is the last argument. The three cells map in argument order to first, second and
	 * third, so swapping arguments would silently swap views.
	 */
	public IconDetailCellsBinding(LinearLayoutCompat linearLayoutCompat, ViennaSquircleIconDetailCell viennaSquircleIconDetailCell, ViennaSquircleIconDetailCell viennaSquircleIconDetailCell2, ViennaSquircleIconDetailCell viennaSquircleIconDetailCell3, TorleVia torleVia) {
		this.root = linearLayoutCompat;
		this.firstCell = viennaSquircleIconDetailCell;
		this.secondCell = viennaSquircleIconDetailCell2;
		this.thirdCell = viennaSquircleIconDetailCell3;
		this.button = torleVia;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
