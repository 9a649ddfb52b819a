/*
 * Inflates the section title layout without attaching it, and adds it to the parent only when
 * asked. Child lookup is left to the generated TitleLayoutBinding.bind, which throws if a required
 * view is missing.
 */
package brinezo.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.viewbinding.screens.TitleLayoutBinding
import brinezo.res.LayoutIds

internal object SectionTitleInflater: Function3<LayoutInflater,ViewGroup?,Boolean, TitleLayoutBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TitleLayoutBinding {
        val view = inflater.inflate(LayoutIds.rcfundoperations_item_section_title, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return TitleLayoutBinding.bind(view)
    }
}
