/*
 * Singleton that is the generated tips carousel binding's inflate function, taking an inflater, an
 * optional parent and an attach flag.
 */
package ui.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonTipsCarouselBinding

object CarouselTipsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RcapitalcommonItemCommonTipsCarouselBinding> by RcapitalcommonItemCommonTipsCarouselBinding::inflate
