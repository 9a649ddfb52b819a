/*
 * Singleton that is the generated legal-info button binding's inflate function, taking an
 * inflater, an optional parent and an attach flag.
 */
package ui.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonLegalInfoButtonBinding

object LegalInfoButtonBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RcapitalcommonItemCommonLegalInfoButtonBinding> by RcapitalcommonItemCommonLegalInfoButtonBinding::inflate
