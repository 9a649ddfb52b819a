/*
 * Updates the main view state through StateUpdate case 0, which stores the negated flag.
 */
package allproducts

internal class VisibilityFlagUpdate(
    private val flag: Boolean,
    private val owner: MainViewModel,
) {
    suspend operator fun invoke() {
        owner.updateState(StateUpdate(flag, 0))
    }
}
