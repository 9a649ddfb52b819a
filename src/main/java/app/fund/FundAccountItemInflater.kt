/*
 * Wraps inflation of the fund-account operation item binding as a function value, passing
 * inflater, nullable parent and attach-to-parent flag straight to inflate.
 */
package app.fund

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.ixveren.databinding.RcfundoperationsOperationItemFundAccountBinding

internal object FundAccountItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RcfundoperationsOperationItemFundAccountBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) = RcfundoperationsOperationItemFundAccountBinding.inflate(p1, p2, p3)
}
