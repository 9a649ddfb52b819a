/*
 * Inflates IxtarioListItemBinding as a function object, so DocumentItemDelegate can use it as its
 * inflater. It passes all three arguments to the generated inflate unchanged.
 */
package ixtario.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.ixtario.databinding.IxtarioListItemBinding

internal object IxtaRioItemInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> IxtarioListItemBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): IxtarioListItemBinding = IxtarioListItemBinding.inflate(layoutInflater, parent, attachToRoot)

}
