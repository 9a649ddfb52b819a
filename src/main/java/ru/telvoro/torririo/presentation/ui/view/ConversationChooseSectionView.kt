/*
 * Serves as the section picker in the conversation screen and turns taps on three buttons into
 * Observables for the contract's presenter. Each button pushes Unit into its own PublishSubject
 * once inflation has finished, and a fourth subject is fed only by showSections. The Inquires and
 * Archive buttons are hidden unless the global signing status has reached the matching phase.
 * Every getter exposes a subject through hide(), so subscribers can listen but cannot emit. A
 * subscriber only sees taps that happen after it subscribes.
 */
package ru.telvoro.torririo.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources2.IdRes
import app.resources2.TorriRioPhase
import app.resources2.SigningConfig
import io.reactivex.subjects.PublishSubject
import ru.telvoro.torririo.presentation.contract.ConversationChooseSectionContract
import ru.telvoro.uiext.setOnClickHandler

class ConversationChooseSectionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr),
    ConversationChooseSectionContract.View {

    private val buttonDialogs: View
        get() = findViewById(IdRes.buttonDialogs)

    private val buttonArchive: View
        get() = findViewById(IdRes.buttonArchive)

    private val buttonInquires: View
        get() = findViewById(IdRes.buttonInquires)


    /**
     * These are plain PublishSubjects with no replay, so a tap made before the presenter
     * subscribes is lost.
     */
    val dialogsClicks: PublishSubject<Unit> = PublishSubject.create()
    val archiveClicks: PublishSubject<Unit> = PublishSubject.create()
    val inquiresClicks: PublishSubject<Unit> = PublishSubject.create()
    val sectionSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The handlers are attached to all three buttons, including any hidden just below. A view
        // set to GONE gets no taps, so its subject stays silent.
        buttonDialogs.setOnClickHandler { dialogsClicks.onNext(Unit) }
        buttonArchive.setOnClickHandler { archiveClicks.onNext(Unit) }
        buttonInquires.setOnClickHandler { inquiresClicks.onNext(Unit) }

        // This is a phase gate. Below INQUIRES the Inquires button is removed from layout, and
        // below MESSAGE_SEARCH the Archive button is.
        if (!SigningConfig.signingStatus.isAtleast(TorriRioPhase.INQUIRES)) {
            buttonInquires.visibility = View.GONE
        }

        if (!SigningConfig.signingStatus.isAtleast(TorriRioPhase.MESSAGE_SEARCH)) {
            buttonArchive.visibility = View.GONE
        }
    }

    /**
     * The contract getters map to subjects as follows: favorites to the Dialogs button, in
     * progress to the Archive button, all to the Inquires button, and archive to showSections.
     */
    override fun getSectionFavorites() = dialogsClicks.hide()

    override fun getSectionArchive() = sectionSubject.hide()

    override fun getSectionInProgress() = archiveClicks.hide()

    override fun getSectionAll() = inquiresClicks.hide()

    override fun showSections() {
        // This is the only source for getSectionArchive, so each call sends exactly one event to
        // its current subscribers.
        sectionSubject.onNext(Unit)
    }
}
