/*
 * Supplies StrategyItemDelegate's view factory by passing all three arguments straight to
 * SecurityItemBinding.inflate, the same layout used for security and Uif rows.
 */
package dalrarel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import viewbinding3.SecurityItemBinding

object StrategyItemInflater :
    Function3<@ParameterName(name = "inflater") LayoutInflater, @ParameterName(name = "parent") ViewGroup?, @ParameterName(
        name = "attachToParent"
    ) Boolean, SecurityItemBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SecurityItemBinding = SecurityItemBinding.inflate(inflater, parent, attachToParent)
}
