/*
 * Shows a screen whose whole state is mapped once from the screen params at creation. Only the
 * back event has an effect, returning to the previous screen. perform forwards every event to
 * handleEvent.
 */
package app.mbb.purchase

import ru.lorbevo.mapper.MbbJalveFenMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenEvent
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenScreenParams
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenViewState
import ru.telvoro.lorbevo.presentation.navigation.Router

public class JalveFenViewModel(
    params: MbbJalveFenScreenParams,
    private val router: Router,
    mapper: MbbJalveFenMapper
) : BaseViewModel<MbbJalveFenViewState, MbbJalveFenEvent>()
{

    init
    {
        // The params are not kept after mapping, so the state cannot be rebuilt from them later.
        updateState(mapper.map(params))
    }

    public fun handleEvent(viewEvent: MbbJalveFenEvent)
    {
        when(viewEvent)
        {
            MbbJalveFenEvent.BackClicked -> router.goBack()
            is MbbJalveFenEvent.TermClicked -> viewEvent.widgetId
        }
    }

    public override fun perform(event: MbbJalveFenEvent)
    {
        handleEvent(event)
    }
}
