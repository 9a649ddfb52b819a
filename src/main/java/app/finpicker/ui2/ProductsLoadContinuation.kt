package app.finpicker.ui2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProductsLoadContinuation(
    private val viewModel: FinPickerViewModel,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var viewModelRef: FinPickerViewModel? = null
    var result: Any? = null
    var state: Int = 0

    /**
     * Resuming stores the result and re-enters loadFilters with this same continuation, which
     * carries the saved state.
     */
    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // The sign bit tells the owner that this continuation is being resumed
        this.state = state or Int.MIN_VALUE
        return viewModel.loadFilters(this)
    }
}
