package address.suggestions

// Mode 0 turns a query into address suggestions, any other mode publishes received suggestions
class DlSearchHandler(
    private val viewModel: DlAddressViewModel,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (mode) {
        // The value must be a String, or the cast throws ClassCastException.
        0 -> viewModel.dadataActions.suggestAddress(value as String).toObservable()
        else -> {
            @Suppress("UNCHECKED_CAST")
            viewModel.suggestionsStream.onNext(value as List<Any?>)
            // Unit is returned so every mode yields a value.
            Unit
        }
    }
}
