/*
 * Supplies the callbacks that drive the limits screen: a reducer building the loading state, and
 * handlers for the content and error outcomes of a load.
 */
package app.mirelix.setlimit

import app.chart.state.StateReducerLambda
import mirelix.MireLixStringIds
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixState
import ru.telvoro.mirelix.presentation.model.mirelix.NavBarState

/**
 * kind 0: state reducer producing the loading state,
 * kind 1: handles a loaded card, kind 2: handles a loading error.
 */
class MireLixStateLambda(
    val presenter: MireLixViewModel,
    val kind: Int,
) : Function1<Any?, Any?> {

    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val navBarStateMapper = presenter.navBarStateMapper
                val card = presenter.card
                // The title carries the card's masked PAN only once presenter.card has been set;
                // before that the loading bar gets an empty title.
                val title = if (card != null) {
                    navBarStateMapper.resourceManager.getString(
                        MireLixStringIds.card_limits_limits_screen_title,
                        card.maskedPan,
                    )
                } else {
                    ""
                }
                MireLixState.Loading(NavBarState(title))
            }
            1 -> {
                // Throws ClassCastException if the content is not a Card.
                val card = value as Card
                // Stored before loadMireLix, so a loading title built afterwards can use the
                // masked PAN.
                presenter.card = card
                presenter.loadMireLix(card.cardIdV2)
                Unit
            }
            else -> {
                presenter.updateState(StateReducerLambda(16))
                Unit
            }
        }
    }
}
