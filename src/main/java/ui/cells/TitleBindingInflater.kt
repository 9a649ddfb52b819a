/*
 * Singleton that is the generated title binding's inflate function, taking an inflater, an
 * optional parent and an attach flag.
 */
package ui.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonTitleBinding

object TitleBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RcapitalcommonItemCommonTitleBinding> by RcapitalcommonItemCommonTitleBinding::inflate
