/*
 * Drives the advent calendar screen. It loads an advent entity from the interactor, keeps it in
 * currentEntity and publishes an AdventState built by the banner, all-tips and prize mappers.
 * perform sends view events to the router and to analytics. A second coroutine started in init
 * listens for story-open actions; when a matching day is found it records the day as shown, saves
 * the updated entity and republishes state. After a load and after each newly shown day,
 * checkPrizeProgress decides whether a certificate's progress is complete and, if so, requests and
 * stores the prize code; these updates expect the state to already be AdventState.Data.
 */
package advent.presenter

import advent.AdventStringIds
import advent.mapper.AdventAllTipsMapper
import advent.mapper.AdventBannerMapper
import advent.mapper.AdventConditionsMapper
import advent.mapper.AdventPrizeMapper
import collections.StableList
import java.util.Date
import kotlinx.coroutines.flow.filter
import ru.telvoro.advent.StoriesActions
import ru.telvoro.advent.domain.entity.AdventEntity
import ru.telvoro.advent.domain.entity.AdventPrizeEntity
import ru.telvoro.advent.domain.entity.AdventSpecialPrizeEntity
import ru.telvoro.advent.domain.interactor.AdventInteractor
import ru.telvoro.advent.infrastructure.analytics.AdventAmplitudeAnalytics
import ru.telvoro.advent.presentation.model.AdventDayModel
import ru.telvoro.advent.presentation.model.AdventEvent
import ru.telvoro.advent.presentation.model.AdventPrizeModel
import ru.telvoro.advent.presentation.model.AdventState
import ru.telvoro.advent.presentation.model.conditions.ConditionsBottomSheetModel
import ru.telvoro.advent.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.domain.entity.TopNotification

class AdventViewModel(
    internal val interactor: AdventInteractor,
    private val bannerMapper: AdventBannerMapper,
    internal val allTipsMapper: AdventAllTipsMapper,
    private val prizeMapper: AdventPrizeMapper,
    private val conditionsMapper: AdventConditionsMapper,
    private val router: Router,
    private val resourceManager: ResourceManager,
    internal val analytics: AdventAmplitudeAnalytics,
    private val storiesActions: StoriesActions,
    private val articleAllTips: String,
    private val articleBanner: String,
    private val isDebug: Boolean,
) : BaseViewModel() {

    /**
     * Актуальная версия сущности advent. Изначально null
     */
    private var currentEntity: AdventEntity? = null

    /**
     * Нужно в случае клика на баннер, чтобы в аналитике отличить открытие с баннера
     * от открытия из списка
     */
    private var showFromBanner: Boolean = false

    /**
     * Two independent coroutines start here: the first loads the screen and turns any error into
     * an Error state carrying the error text, and the second listens for story actions.
     */
    init {
        launchCoroutine(
            errorHandler = { error -> setStateData(AdventState.Error(error.asString())) },
            executeBlock = ::loadAdventState
        )
        // Errors in the story-action stream are dropped by the empty handler, and actions that
        // arrive while the state is not Data are skipped through return@collect.
        launchCoroutine(
            errorHandler = {},
            executeBlock = {
                storiesActions.observeActions()
                    .filter { it.isOpenStoryAction }
                    .collect { action ->
                        openStory((getStateData() as? AdventState.Data) ?: return@collect, action.storyName)
                    }
            }
        )
    }

    /**
     * Searches the weeks for the first full day whose storyId equals the story name and marks it
     * shown, passing true when that story is the banner's. It then picks the analytics call from
     * showFromBanner, which the last DayClick or BannerClick set. If no day matches, nothing is
     * marked or logged.
     */
    private suspend fun openStory(
        data: AdventState.Data,
        storyName: String,
    ) {
        // markDayShown runs inside the search through also, so it executes once, for the first
        // match only, because firstNotNullOfOrNull stops at that week.
        val openedStory = data.allTips.weeks.firstNotNullOfOrNull { week ->
            week.days.filterIsInstance<AdventDayModel.FullDayModel>()
                .find { it.storyId == storyName }
                ?.also { markDayShown(it, storyName == data.banner.storyId) }
        } ?: return

        if (showFromBanner) {
            analytics.logDayOpened(
                openedStory.currentWeek,
                openedStory.currentDay,
                articleAllTips
            )
        } else {
            analytics.logProgress(
                openedStory.currentWeek,
                openedStory.currentDay,
                articleAllTips,
                openedStory.weekNumber,
                openedStory.numberInCalendar
            )
        }
    }

    /**
     * Every event is cast to AdventEvent, so a CoreViewEvent of any other type throws
     * ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        viewEvent as AdventEvent

        when(viewEvent) {
            is AdventEvent.DayClick -> {
                val day = viewEvent.day

                router.showCalendar(day.link)
                // Cleared so that a story opened next from this calendar is logged as progress
                // rather than as a banner open.
                showFromBanner = false

                analytics.logDayViewed(articleAllTips, day)
            }
            AdventEvent.BackClick -> router.closeScreen()
            AdventEvent.BannerClick -> {
                // The banner model supplies both the calendar link and the week, day and shown
                // values sent to analytics.
                val model = (getStateData() as AdventState.Data).banner
                router.showCalendar(model.link)

                analytics.logAnswer(
                    model.currentWeekNumber,
                    model.currentDayNumber,
                    articleAllTips,
                    model.shown
                )

                // Set after navigation so that the story opened next is logged through
                // logDayOpened in openStory.
                showFromBanner = true
            }
            is AdventEvent.OpenConditionsBottomSheet -> {
                val prizeId = viewEvent.prizeId
                // The prize is looked up in the cached entity, not in the UI state; if nothing is
                // loaded yet or no id matches, no sheet is shown.
                currentEntity?.specialPrizes?.find {
                    val id = it.id
                    id == prizeId
                }?.let {
                    val button = it.button
                    val buttonLink = it.buttonLink
                    router.showConditionsBottomSheet(
                        ConditionsBottomSheetModel(
                            it.header,
                            it.subheader,
                            StableList(
                                it.points.map { point ->
                                    ConditionsBottomSheetModel.Point(
                                        point.pointNumber.toString(),
                                        point.description
                                    )
                                }
                            ),
                            if (button != null && buttonLink != null) {
                                // A button is added only when both its text and its link are
                                // present; if either is missing, the sheet has no button.
                                ConditionsBottomSheetModel.Button(button, buttonLink)
                            } else {
                                null
                            }
                        )
                    )
                }
            }
            is AdventEvent.CopyPrizeCode -> {
                router.openLink(viewEvent.code)
                router.showNotification(
                    TopNotification(
                        text = resourceManager.getString(AdventStringIds.advent_screen_certificate_copy)
                    )
                )
            }
            // requireNotNull throws if the entity has not been loaded yet.
            AdventEvent.InfoClick -> {
                router.showMessage(
                    url = requireNotNull(currentEntity).pdfLink,
                    title = resourceManager.getString(AdventStringIds.advent_screen_pdf_title)
                )
            }
            // Repeats the same load as init, with the same mapping of errors to the Error state.
            AdventEvent.TryAgainClick ->
                launchCoroutine(
                    errorHandler = { error -> setStateData(AdventState.Error(error.asString())) },
                    executeBlock = ::loadAdventState
                )
            AdventEvent.AllTipsClick -> {
                router.goBack()

                // Navigation happens before this read, so if no entity is loaded the screen is
                // already closed when requireNotNull throws.
                val entity = requireNotNull(currentEntity)
                analytics.logDayClosed(
                    entity.currentWeekNumber,
                    entity.currentAdventDay,
                    articleAllTips
                )
            }
        }
    }

    /**
     * Функция, которая рассчитывает что сошлось условие на открытие сертификата. Если да,
     * то отправляет запрос и в случае успеха сохраняет данные и помечает
     * промоакцию обновленной
     */
    private suspend fun checkPrizeProgress() {
        // Takes the first prize that has any progress; only a prize of the certificate type goes
        // on to the completion checks.
        val data = getStateData() as AdventState.Data
        val prizes = data.prizes
        val entity = requireNotNull(currentEntity)
        val specialPrizes = prizes?.prizes
        val certificate: AdventPrizeModel.Prize? =
            specialPrizes?.find { prize -> prize.progress != null }

        when {
            prizes == null -> return
            certificate == null -> return
            certificate.prizeType != AdventSpecialPrizeEntity.PrizeType.CERTIFICATE.value -> return
        }

        when(val progress = certificate.progress) {
            is AdventPrizeModel.Progress.Line -> {
                // Line progress is complete when the day count equals every day of the campaign:
                // with 4 weeks the target is 4 * 7 = 28, so 27 does nothing and 28 requests the
                // prize.
                if (progress.dayCount == entity.weeksCount * DAYS_IN_WEEK) {
                    updatePrizeAvailability(entity, certificate.id)
                    // Reports with the prizes model read at the start of the check, so its
                    // isUpdated flag reflects the state before updatePrizeAvailability ran.
                    reportPrizeUpdate(prizes)
                }
            }
            is AdventPrizeModel.Progress.Segmented -> {
                // Segmented progress is complete only when its value is exactly 7.
                if (progress.progress == DAYS_IN_WEEK) {
                    updatePrizeAvailability(entity, certificate.id)
                    reportPrizeUpdate(prizes)
                }
            }
            else -> Unit
        }
    }

    /**
     * Logs only when the model is flagged as updated and contains a current prize; the week and
     * type of the first current prize are sent.
     */
    private fun reportPrizeUpdate(
        model: AdventPrizeModel,
    ) {
        if (model.isUpdated) {
            model.prizes.find { it.isCurrent }?.let {
                analytics.logStoryOpened(
                    it.weekNumber,
                    articleAllTips,
                    it.prizeType
                )
            }
        }
    }

    /**
     * Помечает день как просмотренный, отправляет данные о дне и проверяет
     * прогресс промоакций
     */
    private suspend fun markDayShown(
        day: AdventDayModel.FullDayModel,
        fromBanner: Boolean,
    ) {
        // Days that are already shown return at once, so repeated actions for the same story
        // change nothing.
        if (day.shown) return
        val entity = requireNotNull(currentEntity)

        updateDayStatistic(entity, day.id, fromBanner)

        // A failure of loadDay is ignored. currentEntity has just been replaced by a copy, but the
        // copy keeps the same id.
        runCatching { interactor.loadDay(day.id, requireNotNull(currentEntity).id) }

        // The interactor is reset only when the day was opened as the banner's story.
        if (fromBanner) interactor.reset()

        // Runs after the statistics update, so the check reads the rebuilt prizes model, which is
        // flagged as updated.
        checkPrizeProgress()
    }

    /**
     * Функция отмечает день как открытый, обновляя поле showStatistic.
     * Если день открыт с баннера и dayByDay не равен -1, увеличиваем dayByDay
     */
    private suspend fun updateDayStatistic(
        entity: AdventEntity,
        dayId: Int,
        fromBanner: Boolean,
    ) {
        // A dayByDay of -1 is kept. Otherwise a banner open adds one, so 3 becomes 4, while an
        // open from the list keeps 3.
        val newDayByDay =
            if (fromBanner && entity.dayByDay != -1) entity.dayByDay + 1
            else entity.dayByDay

        val updatedStatistic = entity.showStatistic.map {
            // Only the entry with this day id gets the current time, as Date.toString; if no entry
            // matches, the list is unchanged.
            if (it.dayId == dayId) it.copy(date = Date().toString()) else it
        }

        entity.copy(
            dayByDay = newDayByDay,
            showStatistic = updatedStatistic
        ).also { updatedEntity ->
            interactor.saveEntity(updatedEntity)

            // All three UI models are rebuilt from the saved entity, and prizes is flagged as
            // updated so that a later reportPrizeUpdate can log.
            setStateData(
                (getStateData() as AdventState.Data).copy(
                    banner = bannerMapper.map(updatedEntity),
                    allTips = allTipsMapper.map(updatedEntity),
                    prizes = prizeMapper.map(updatedEntity)?.copy(isUpdated = true),
                )
            )

            // The cache is replaced last, so the loadDay call and the prize check that follow read
            // this entity.
            currentEntity = updatedEntity
        }
    }

    /**
     * Запрашиваем код приза и срок его действия.
     * В случае отсутствия ошибки и получения данных, обновляем и сохраняем сущность
     * и помечаем промоакцию как обновленную
     */
    private suspend fun updatePrizeAvailability(
        entity: AdventEntity,
        prizeId: Int,
    ) {
        // Returns without any change if the id is not among the special prizes.
        val prize = entity.specialPrizes.find { it.id == prizeId } ?: return
        // A failed request, a null answer, or a missing code or expiry date each leave both the
        // entity and the state untouched.
        val answer = runCatching {
            interactor.submitAnswer(
                prize.weekNumber,
                entity.id,
                prize.type.value,
                prize.typeCode
            )
        }.getOrNull() ?: return

        val certificate = answer.prizeCode ?: return
        val expiredDate = answer.expiredDate ?: return

        // The entry with this id is replaced by one carrying the code and the expiry date; if no
        // entry has this id, the list keeps its values but is still saved.
        val newPrizes =
            entity.prizes.map {
                if (it.id == prizeId) AdventPrizeEntity(it.id, it.weekNumber, certificate, expiredDate)
                else it
            }

        val newEntity = entity.copy(prizes = newPrizes)
        interactor.saveEntity(newEntity)

        // Only the prizes model is rebuilt here; the banner and tips keep their current values.
        setStateData(
            (getStateData() as AdventState.Data).copy(
                prizes = prizeMapper.map(newEntity)?.copy(isUpdated = true)
            )
        )

        currentEntity = newEntity
    }


    /**
     * Генерация начальных данных для экрана адвента
     */
    private suspend fun loadAdventState() {
        // Получаем нужные данные для отображения адвента
        val adventEntity = interactor.getEntity()
        // Cached before the state is published, because event handlers and checkPrizeProgress read
        // it.
        currentEntity = adventEntity

        setStateData(
            AdventState.Data(
                banner = bannerMapper.map(adventEntity),
                allTips = allTipsMapper.map(adventEntity),
                prizes = prizeMapper.map(adventEntity),
            )
        )

        // Checks progress right after the first Data state is set, so a certificate whose progress
        // is already complete triggers the prize request during the load.
        checkPrizeProgress()
    }

    private companion object {
        /**
         * Serves both as the number of days per week in the line target and as the complete value
         * for segmented progress.
         */
        const val DAYS_IN_WEEK = 7
    }
}
