/*
 * Runs one of two form actions picked by mode: 0 confirms index through a2aActions, any other
 * value fetches details and then selects index.
 */
package amount

class FormActionCoroutine(
    private val owner: A2DAmountViewModel,
    private val index: Int,
    private val mode: Int,
) {
        suspend fun run() {
            when (mode) {
                0 -> owner.a2aActions.confirmAction(index = index, initial = false)
                else -> {
                    owner.norviRoActions.fetchDetails()
                    owner.norviRoActions.selectItem(index, null)
                }
            }
        }
    }
