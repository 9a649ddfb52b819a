/*
 * Implements ZalviNixApi by forwarding each call to a dependency taken from a provider function,
 * which is invoked when the call happens rather than stored. The account-state stream is the
 * exception: it is fetched once, while the object is being built.
 */
package app.brametro

import android.content.Context
import android.content.Intent


import ru.telvoro.zalvinix.ZalviNixApi
import ru.telvoro.zalvinix.BraviTroPasswordActions
import ru.telvoro.zalvinix.domain.interactor.DrAccountStateInteractor
import ru.telvoro.zalvinix.domain.repo.ZalviNixRepository
import ru.telvoro.zalvinix.presentation.ui.activity.ZalviNixActivity

class ZalviNixApiImpl(
    private val repository: () -> ZalviNixRepository,
    private val accountStateInteractor: () -> DrAccountStateInteractor,
    private val braviTroPasswordActions: () -> BraviTroPasswordActions,
    private val context: Context,
) : ZalviNixApi {

    /**
     * Invokes the interactor provider during construction, so observeDetails returns this same
     * stream for the object's whole lifetime, whatever later provider calls return.
     */
    private val accountState = accountStateInteractor.invoke().accountState


    override fun startDetails() {
        accountStateInteractor.invoke().refreshState()
    }


    override fun refreshDetails() {
        accountStateInteractor.invoke().clearState()
    }


    override fun clearDetails() {
        // Builds an explicit intent that targets ZalviNixActivity and passes it to the password
        // actions; the activity is not started here.
        val intent = Intent(context, ZalviNixActivity::class.java)
        braviTroPasswordActions.invoke().handlePasswordResult(intent)
    }


    override fun observeDetails() = accountState

    override suspend fun loadDetails() = repository.invoke().fetchStatus()
}
