/*
 * Runs the insurance description screen. It reports a view analytics event once at creation, shows
 * a skeleton and starts a loading coroutine, and repeats the skeleton and launch on retry. Back
 * closes the whole flow rather than one screen. Next opens a chat for the entry point, and the
 * coverage info button opens the JalveFen screen built from conditions.
 */
package app.mbb.purchase

import app.bridge6.EventBridge
import app.coroutines.MultiCaseSuspendLambda
import cyravex.viewmodel.ConsumerErrorHandler
import ru.lorbevo.mapper.MbbDetailsMapper
import ru.telvoro.businessmodel.alrelio.entity.ConditionsEntity
import ru.telvoro.businessmodel.alrelio.ext.allWidgetsOrEmpty
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.lorbevo.AmplitudeActions
import ru.telvoro.lorbevo.domain.repo.LorbeVoRepository
import ru.telvoro.lorbevo.presentation.model.LorbeVoEvent
import ru.telvoro.lorbevo.presentation.model.LorbeVoViewState
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenScreenParams
import ru.telvoro.lorbevo.presentation.navigation.Router

public class InsuranceViewModel(
    val entryPoint: String,
    val repository: LorbeVoRepository,
    val mapper: MbbDetailsMapper,
    val router: Router,
    analyticsEventHandler: EventBridge,
) : BaseViewModel<LorbeVoViewState, LorbeVoEvent>()
{

    /**
     * Not assigned by the code in this class; while it is null the coverage info click is ignored.
     */
    var conditions: ConditionsEntity? = null

    init
    {
        (analyticsEventHandler.actions as AmplitudeActions).sendEvent(
            "MNT_New_Insurance_Description_View",
            mapOf("entry_point" to entryPoint, "type" to "MBB"),
        )

        updateState(LorbeVoViewState.Skeleton)

        launchCoroutine(
            handler = ConsumerErrorHandler(this, 20),
            block = MultiCaseSuspendLambda(this, null, 13)
        )
    }

    public fun handleEvent(viewEvent: LorbeVoEvent)
    {
        when(viewEvent)
        {
          // finishFlow leaves the flow entirely, unlike the goBack used by the other screens in
          // this package.
          LorbeVoEvent.BackClicked -> router.finishFlow()
          LorbeVoEvent.RetryClicked -> {
              updateState(LorbeVoViewState.Skeleton)

              launchCoroutine(
                  handler = ConsumerErrorHandler(this, 20),
                  block = MultiCaseSuspendLambda(this, null, 13)
              )
          }
          LorbeVoEvent.NextButtonClicked -> router.openChat(entryPoint)
          is LorbeVoEvent.CoverageInfoClicked -> {
            if (conditions == null) return
            router.openJalveFen(
              MbbJalveFenScreenParams(
                header = conditions!!.header,
                subheader = conditions!!.subheader,
                widgets = conditions!!.allWidgetsOrEmpty(),
              ),
            )
          }
        }
    }

    public override fun perform(event: LorbeVoEvent)
    {
        handleEvent(event)
    }
}
