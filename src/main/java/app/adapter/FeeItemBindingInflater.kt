/*
 * Names the function type that builds the fee row binding from an inflater, an optional parent and
 * an attach flag, and points it at RcdetailsItemAllaTorFeeBinding.inflate.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.telvoro.torravan.databinding.RcdetailsItemAllaTorFeeBinding

internal typealias FeeItemBindingInflater = (@ParameterName("inflater") LayoutInflater, @ParameterName(
    "parent"
) ViewGroup?, @ParameterName("attachToParent") Boolean) -> RcdetailsItemAllaTorFeeBinding
/**
 * The value of the type alias above.
 */
internal val feeItemBindingInflater: FeeItemBindingInflater =
    RcdetailsItemAllaTorFeeBinding::inflate
