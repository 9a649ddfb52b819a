package allproducts

internal class ProductsRefreshAction(
    private val mode: Int,
    private val viewModel: AllProductsViewModel,
) {
    suspend operator fun invoke() {
        // Any mode other than 0 refreshes balance visibility, and both paths only ever pass visible =
        // true.
        when (mode) {
            0 -> {
                viewModel.allProductsInteractor
                    .updateFavoritesVisibility(visible = true)
            }

            else -> {
                viewModel.allProductsInteractor
                    .updateBalanceVisibility(visible = true)
            }
        }
    }
}
