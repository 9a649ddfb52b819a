/*
 * Callback that sets each drawable it receives as the icon of the squircle cell it wraps.
 */
package presentation.search.adapters

import android.graphics.drawable.Drawable
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell

class IconSetter(private val cell: ViennaSquircleCell) : Function1<Drawable, Unit> {
    override fun invoke(input: Drawable) {
        cell.setIcon(input)
    }
}
