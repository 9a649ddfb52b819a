/*
 * Adapts the generated binding's inflate call to a three-argument function, forwarding inflater,
 * optional parent and attach flag unchanged.
 */
package app.fund

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.ixveren.databinding.RcfundoperationsItemAccountBinding

internal object AccountItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RcfundoperationsItemAccountBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) = RcfundoperationsItemAccountBinding.inflate(p1, p2, p3)
}
