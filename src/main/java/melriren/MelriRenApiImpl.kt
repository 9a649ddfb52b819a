/*
 * Implements MelriRenApi by asking an interactor whether the feature is needed and by building a
 * plain launch intent for MelriRenActivity.
 */
package melriren

import android.content.Context
import android.content.Intent
import ru.telvoro.melriren.MelriRenApi
import ru.telvoro.melriren.domain.interactor.MelriRenInteractor
import ru.telvoro.melriren.presentation.ui.activity.MelriRenActivity

/**
 * Taking a provider function instead of an instance means the interactor is only fetched when a
 * check is made.
 */
internal class MelriRenApiImpl(
    private val interactor: () -> MelriRenInteractor
) : MelriRenApi {

    override suspend fun isMelriRenNeeded(): Boolean {
        // The interactor's awaitEmailInput answer is returned unchanged.
        return interactor.invoke().awaitEmailInput()
    }

    override fun createMelriRenIntent(context: Context): Intent {
        // Explicit intent for MelriRenActivity, created with no extras.
        return Intent(context, MelriRenActivity::class.java)
    }
}
