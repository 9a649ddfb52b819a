/*
 * Forwards single UI and interactor callbacks to a shared TellaRexPresenter: opening a debit card,
 * reporting an error message, accepting the current proposition, storing the screen name, showing
 * a fragment and navigating back. Each handler holds only the presenter and reads or writes its
 * router, interactor and fields. The accept handler chains an Rx call that is observed on the main
 * thread and routes errors through CompleteCallbackActionHandler. It registers its subscription
 * with the presenter through addDisposable.
 */
package app.vellelin

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.tellarex.domain.entity.OpenCardDebit
import rxextensions.liftWithErrorHandler

// Открытие дебетовой карты
internal class OpenCardDebitActionHandler(private val presenter: TellaRexPresenter) : (OpenCardDebit) -> Unit {
    override fun invoke(action: OpenCardDebit) {
        presenter.openDebitCardActions.openDebitCard(action)
    }
}

// Показывает ошибку, если у неё есть текст, и сообщает, была ли она обработана
internal class CompleteCallbackActionHandler(private val presenter: TellaRexPresenter) : (Throwable) -> Boolean {
    /**
     * A null or empty message shows nothing and returns false, so the error counts as not handled.
     */
    override fun invoke(throwable: Throwable): Boolean {
        val errorMessage = throwable.message
        if (!errorMessage.isNullOrEmpty()) {
            presenter.router.showMessage(MessageBundle.Builder.error().setMessageString(errorMessage).build())
            return true
        }
        return false
    }
}

//region Отработка действий в пользовательском интерфейсе
internal class PropositionPreviousAcceptActionHandler(
    private val presenter: TellaRexPresenter
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // Accepts by the id of presenter.propositionEntity, so the entity must already be set;
        // TellaRexLoadHandler sets it. The disposable is handed to the presenter to keep the
        // request tied to its lifetime.
        presenter.interactor
            .acceptProposition(presenter.propositionEntity.id)
            .observeOn(AndroidSchedulers.mainThread())
            .liftWithErrorHandler(CompleteCallbackActionHandler(presenter))
            .subscribe(TellaRexCallback(presenter, 2))
            .let { presenter.addDisposable(it) }
    }
}

internal class ScreenNameHandler(
    private val presenter: TellaRexPresenter
) : (String) -> Unit {
    override fun invoke(screenName: String) {
        presenter.screenName = screenName
    }
}

internal class ShowFragmentHandler(
    private val presenter: TellaRexPresenter
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        presenter.router.showFragment(fragment)
    }
}

internal class GoBackHandler(
    private val presenter: TellaRexPresenter
) : (Throwable) -> Unit {
    /**
     * The throwable is ignored; any error leads only to a back navigation.
     */
    override fun invoke(throwable: Throwable) {
        presenter.router.goBack()
    }
}
//endregion
