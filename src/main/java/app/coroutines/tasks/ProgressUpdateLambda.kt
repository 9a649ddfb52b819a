/*
 * Adds the fixed amount to the owner's current progress on each call; for example, 0.5 plus 0.25
 * gives 0.75.
 */
package app.coroutines.tasks

import ru.telvoro.securebankmoneyblock.domain.entity.WelviTroStatus

class ProgressUpdateLambda(
    private val owner: WelviTroViewModel,
    private val amount: Float,
) {
    suspend operator fun invoke(status: WelviTroStatus) {
        owner.setProgress(owner.getProgress() + amount)
    }
}
