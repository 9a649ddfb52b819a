/*
 * Runs as a coroutine body that fetches the advent entity for the view model's calendar name, maps
 * it into an AdventState.Data, publishes and caches it, awaits checkPrizeProgress and then sends
 * analytics. label tracks progress: 0 starts the fetch, 1 resumes after getAdvent suspended, and 2
 * resumes after checkPrizeProgress suspended. create builds a fresh instance for each launch, and
 * invoke starts it with a Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package advent.presenter

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import ru.telvoro.advent.domain.entity.AdventEntity
import ru.telvoro.advent.domain.entity.GettingPrizeType
import ru.telvoro.advent.presentation.model.AdventState

/** Loads the advent calendar, publishes its screen state and reports it to analytics. */
internal class LoadAdventStateLambda(
    val viewModel: AdventViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Only data is read back, on the label 2 path; the other fields are cleared before the second
     * suspension point.
     */
    var entity: Any? = null
    var screenDesign: Any? = null
    var prizesHeader: Any? = null
    var data: AdventState.Data? = null
    var label = 0

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadAdventStateLambda(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as LoadAdventStateLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val viewModel = this.viewModel
        // These view-model values are read on every entry, so a resumed run uses their values at
        // that moment.
        val sendOpenEvents = viewModel.sendOpenEvents
        val analytics = viewModel.analytics
        val calendarName = viewModel.calendarName
        val data: AdventState.Data
        // At label 2 the state is already published. Only the saved data is needed to finish, and
        // a failure from checkPrizeProgress is rethrown here.
        if (label == 2) {
            data = this.data!!
            result.getOrThrow()
        } else {
            val loaded: Any?
            when (label) {
                0 -> {
                    result.getOrThrow()
                    // label is set before the call, so a suspended getAdvent resumes into case 1
                    // with the entity as the result.
                    label = 1
                    loaded = viewModel.interactor.getAdvent(calendarName, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> loaded = result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val entity = loaded as AdventEntity
            val screenDesign = entity.screenDesign
            // the prizes header is used only while prizes are given and the design has one
            val prizesBlockHeader = screenDesign.prizesBlockHeader
            // For example, gettingPrizes NO_PRIZE picks noPrizesHeader even when a prizes block
            // header exists. Any other type also falls back to noPrizesHeader when that header is
            // null.
            val prizesHeader = if (entity.gettingPrizes != GettingPrizeType.NO_PRIZE && prizesBlockHeader != null) {
                prizesBlockHeader
            } else {
                screenDesign.noPrizesHeader
            }
            val screenHeader = screenDesign.screenHeader
            val screenSubheader = screenDesign.screenSubheader
            val cardBlockHeader = screenDesign.cardBlockHeader
            val bannerModel = viewModel.bannerMapper.map(entity)
            val allTipsModel = viewModel.allTipsMapper.map(entity)
            val prizeModel = viewModel.prizeMapper.map(entity)
            val rulesExist = screenDesign.rulesExist
            data = AdventState.Data(
                screenHeader,
                screenSubheader,
                cardBlockHeader,
                bannerModel,
                allTipsModel,
                prizesHeader,
                prizeModel,
                rulesExist
            )
            // State is published and the entity cached before checkPrizeProgress runs. The
            // opened-event analytics below require cachedEntity to be non-null.
            viewModel.updateState(data)
            viewModel.cachedEntity = entity
            this.entity = null
            this.screenDesign = null
            this.prizesHeader = null
            this.data = data
            // Setting label 2 before the call makes a suspended checkPrizeProgress resume straight
            // into the analytics step.
            label = 2
            if (viewModel.checkPrizeProgress(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val source = viewModel.source
        // A null source is reported as an empty string.
        analytics.trackScreenShown(calendarName, source ?: "", data)
        if (sendOpenEvents) {
            // requireNotNull throws if cachedEntity is null at this point.
            val entity = requireNotNull(viewModel.cachedEntity)
            analytics.trackCalendarOpened(entity.currentWeekNumber, entity.currentAdventDay, calendarName)
        }
        if (sendOpenEvents) {
            viewModel.openListener.onOpened()
        }
        return Unit
    }
}
