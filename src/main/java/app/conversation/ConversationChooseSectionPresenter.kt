/*
 * Routes section picks to SectionClickConsumer. attachView subscribes to the view's four section
 * streams and gives each consumer this presenter and its own index from 0 to 3. It keeps every
 * subscription in one bag, which detachView disposes.
 */
package app.conversation

import disposal.DisposableBag
import ru.telvoro.torririo.presentation.contract.BaseView
import ru.telvoro.torririo.presentation.contract.ConversationChooseSectionContract
import ru.telvoro.torririo.presentation.navigation.Router

class ConversationChooseSectionPresenter(
    val router: Router
) : ConversationChooseSectionContract.Presenter {

    /**
     * Unlike the details presenter's bag, this one is never replaced after dispose.
     */
    val disposables = DisposableBag(0)

    override fun detachView() {
        disposables.dispose()
    }

    /**
     * The cast throws ClassCastException if a view of another contract type is attached.
     */
    override fun attachView(view: BaseView) {
        (view as ConversationChooseSectionContract.View).apply {
            disposables.add(
                sectionArchive().subscribe(
                    SectionClickConsumer(this@ConversationChooseSectionPresenter, 0)
                )
            )

            disposables.add(
                sectionAll().subscribe(
                    SectionClickConsumer(this@ConversationChooseSectionPresenter, 1)
                )
            )

            disposables.add(
                sectionInProgress().subscribe(
                    SectionClickConsumer(this@ConversationChooseSectionPresenter, 2)
                )
            )

            disposables.add(
                sectionFavorites().subscribe(
                    SectionClickConsumer(this@ConversationChooseSectionPresenter, 3)
                )
            )
        }
    }
}
