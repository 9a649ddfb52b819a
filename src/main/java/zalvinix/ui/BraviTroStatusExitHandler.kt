package zalvinix.ui

import app.bravitro.mapping.BraviTroStatusExitViewModel

class BraviTroStatusExitHandler(
    private val viewModel: BraviTroStatusExitViewModel,
    private val kind: Int
) : () -> Unit {

    /**
     * Every kind calls router.closeScreen(); kinds 0 and 1 come from different screens.
     */
    override fun invoke() {
        when (this.kind) {
            1 -> viewModel.router.closeScreen()
            else -> viewModel.router.closeScreen()
        }
    }
}
