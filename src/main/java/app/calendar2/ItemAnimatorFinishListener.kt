/*
 * Forwards a RecyclerView item animator's all-animations-finished callback to its owner's
 * onItemAnimationsFinished.
 */
package app.calendar2

import androidx.recyclerview.widget.RecyclerView

class ItemAnimatorFinishListener(
    private val owner: AnimationOwner
) : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    override fun onAnimationsFinished() {
        owner.onItemAnimationsFinished()
    }
}
