package app.qualanor

import android.view.View

// Routes a view click to one of the owner's actions, chosen by index
class ViewClickDispatcher(
    val owner: AmountCalculator, val which: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The index does not follow name order: 0 runs the second action, 1 the first, 2 the
        // third, and any other value the fourth.
        when (which) {
            0 -> owner.secondClickAction.invoke()
            1 -> owner.firstClickAction.invoke()
            2 -> owner.thirdClickAction.invoke()
            else -> owner.fourthClickAction.invoke()
        }
    }
}
