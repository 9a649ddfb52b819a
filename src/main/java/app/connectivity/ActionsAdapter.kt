/*
 * Adapts one untyped delegate to several interfaces at once. Each secondary constructor only
 * widens its argument to Any, and each method casts delegate to the type it needs. Which methods
 * work therefore depends on what was passed in; a method whose cast does not match the delegate
 * throws ClassCastException. The MaybeObserver callbacks all expect a ForwardingObserver and pass
 * events to its downstream.
 */
package app.connectivity

import androidx.work.impl.WorkDatabase
import com.google.android.play.integrity.internal.aa_2
import com.google.android.play.integrity.internal.ac_2
import integrity.IntegrityComponent
import integrity.IntegrityDependency
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import ru.telvoro.automatictemplatepaymentmobile.domain.interactor.DorriLorMobileInteractor
import ru.telvoro.automatictemplatepaymentmobile.domain.repo.DorriLorMobileRepository
import ru.telvoro.tortezo.AmplitudeActions
import ru.telvoro.tortezo.infrastructure.analytics.TorteZoAnalyticsEventHandler
import ru.telvoro.ccdetails.di.GarroNiaActions
import rxdisposables.DisposableHelper
import rxobservers.ForwardingObserver

/**
 * Holds a single collaborator; each member casts [delegate] to the type it works with.
 */
class ActionsAdapter(
    val delegate: Any
) : DorriLorMobileInteractor,
    TorteZoAnalyticsEventHandler,
    aa_2,
    MaybeObserver<Any> {

    constructor(dorriLorMobileRepository: DorriLorMobileRepository) :
        this(dorriLorMobileRepository as Any)

    constructor(garroNiaActions: GarroNiaActions) :
        this(garroNiaActions as Any)

    constructor(amplitudeActions: AmplitudeActions) :
        this(amplitudeActions as Any)

    constructor(workDatabase: WorkDatabase) :
        this(workDatabase as Any)

    /**
     * Wraps the result of the delegate's own a() in an IntegrityComponent; the delegate must be an
     * ac_2, and that result must be an IntegrityDependency.
     */
    override fun a(): Any {
        return IntegrityComponent((delegate as ac_2).a() as IntegrityDependency)
    }

    fun onOldCardOptionClick(value: String) {
        (delegate as AmplitudeActions).sendEvent("Click_OldCardOptions", mapOf("old_card_option" to value))
    }

    fun insertAndGetId(id: Int): Int {
        // Runs the given work inside one WorkDatabase transaction and narrows the returned Number
        // to Int.
        return ((delegate as WorkDatabase).runInTransaction(com.airbnb.lottie.f_2(this, id, 1)) as Number).toInt()
    }

    override fun onComplete() {
        (delegate as ForwardingObserver).downstream.onComplete()
    }

    override fun onError(e: Throwable) {
        (delegate as ForwardingObserver).downstream.onError(e)
    }

    override fun onSubscribe(disposable: Disposable) {
        // The subscription is recorded on the ForwardingObserver through DisposableHelper.setOnce
        // and is not passed downstream.
        DisposableHelper.setOnce(delegate as ForwardingObserver, disposable)
    }

    override fun onSuccess(value: Any) {
        (delegate as ForwardingObserver).downstream.onSuccess(value)
    }

}
