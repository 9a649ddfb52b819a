/*
 * Packs many small callbacks into one function object: each instance stores an integer selector
 * and four untyped captured values, and invoke casts those values and its single input to the
 * types the chosen branch expects. The branches cover several kinds of work: navigating and
 * showing a message after an error, drawing an arc under a canvas rotation, height bookkeeping
 * from layout coordinates, filling bundles, stepping a transition per frame, populating lazy lists
 * and grids, setting semantics, launching coroutine tasks for view commands, creating a web view,
 * parsing a limit amount, copying immutable state and updating a text field. A mismatched selector
 * or argument type fails with a cast exception only when invoke runs, never at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas

import collections.StableList
import accrualitems.AccrualContentType
import accrualkeys.AccrualItemKey
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import animation.AnimatedOffset
import animation.AnimationProgress
import animation.AnimationScale
import animation.RepeatingTransition
import animation.TransitionAnimation
import appeals.R
import badgesemantics.BadgeSemantics
import calloutdraw.CalloutOutlineDrawer
import canvasstate.CanvasRestore
import canvastransform.RotatingTransform
import cardlimit.CardChangeLimitBinding
import chipitems.ChipItem
import chipmargins.ChipMarginsFactory
import clickactions.ClickAction
import commandtasks.CommandTask
import app.cache.state.ComposableLambda
import coroutines.CoroutineLauncher
import countryitems.CountrySelectorItem
import dialogs.DialogsProvider
import disputepaging.DisputeTransactionsPager
import documents.DocumentLoader
import documents.DocumentState
import drawcache.CacheDrawReceiver
import drawlambdas.DrawLambda
import historyfilters.ClickableItemLambda
import historyfilters.CommandHandlerTask
import historyfilters.FilterChipItem
import historyfilters.ResetAllFiltersItem
import historyfilters.ResetItem
import historyscreen.HistoryFiltersModel
import indexedlists.IndexedContentType
import inputfocus.InputFocusState
import keyselectors.ItemKeySelector
import layoutdirection.Direction
import limitformat.AmountParsing
import listcontent.ListItemContent
import listing.ScrollableListState
import onboardingitems.ConfirmStepFooter
import onboardingitems.ConfirmStepItem
import promotionfiles.FileItemContent
import screencommands.ScreenCallState
import screencommands.ScreenNavigator
import scrolling.ScrollMath
import scrolling.ScrollPerformer
import semantics.SemanticsSetters
import snackbars.SnackbarController
import spinner.SpinnerColors
import strokes.ArcStroke
import swipe.SwipeThresholdCheck
import templatesnackbar.DeleteSnackbarTask
import textinputs.TextInputState
import textmodel.StyledText
import androidx.compose.ui.text.input.TextFieldValue
import transactionkeys.TransactionItemKey
import ru.telvoro.brarelin.presentation.ui.compose.transactionslist.TransactionItemContent
import webcallbacks.PageStateCallback
import webclients.ScreenWebViewClient
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.garlavex.BannersActions
import ru.telvoro.garlavex.presentation.model.AccrualsByInnState
import ru.telvoro.appeals.presentation.model.AppealDetailsModel
import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepState
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.webview.WebViewModel
import ru.telvoro.valbelix.presentation.model.ValbeLixEvent
import ru.telvoro.valbelix.presentation.model.ValbeLixState
import ru.telvoro.valbelix.presentation.ui.fragment.CardChangeLimitFragment
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.talbenia.domain.entity.InputTransactionsPageEntity
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.PaginationState
import ru.telvoro.talsara.domain.entity.MapLocation
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoState
import ru.telvoro.phonecallsdetector.infrastructure.CallScreeningPermissionsChecker
import ru.telvoro.renraria.presentation.ui.compose.StorefrontContent
import ru.telvoro.profile.presentation.model.MainCustomBarWidgetViewState
import ru.telvoro.eldalin.presentation.model.EldaLinState
import ru.telvoro.valvorio.presentation.model.templates.TemplatesCommand
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState
import ru.telvoro.dorlevan.presentation.ui.compose.historybar.HistoryBarState
import ru.telvoro.uiext.FormatExtensions
import ru.telvoro.uiext.KeyboardExtensions
import ru.telvoro.alrazo.compose.widget.ViennaSpinnerStyle
import ru.telvoro.alrazo.compose.widget.base.circularProgress.ViennaBaseCircularProgressSize
import ru.telvoro.alrazo.compose.widget.base.circularProgress.ViennaBaseCircularProgressStyle
import ru.telvoro.alrazo.compose.widget.spinner.ViennaSpinnerDimensions
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle
import ru.telvoro.webview.presentation.ui.activity.WebViewActivity

/**
 * Shared lambda holder: [kind] selects which body runs, the four captured values are its arguments.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : (Any?) -> Any? {

    /**
     * Secondary constructor that takes the string in the second slot and swaps first and third
     * relative to the primary order. The three secondary constructors only reorder parameters,
     * with the selector last, and forward everything to the primary constructor unchanged.
     */
    constructor(
        first: Any?,
        third: Any?,
        second: String?,
        fourth: Any?,
        kind: Int,
    ) : this(kind, first, second, third, fourth)

    /**
     * Takes the string argument first and keeps first, third and fourth in primary order after it.
     * Callers using this form must still pass the selector as the last argument.
     */
    constructor(
        second: String?,
        first: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int,
    ) : this(kind, first, second, third, fourth)

    /**
     * Takes two strings, assigned to second and third, followed by first, fourth and the selector.
     * Branches 12 and 26 read second and third as strings, so their captures line up with this
     * form.
     */
    constructor(
        second: String?,
        third: String?,
        first: Any?,
        fourth: Any?,
        kind: Int,
    ) : this(kind, first, second, third, fourth)

    /**
     * The meaning of first through fourth differs per selector, because each branch casts them in
     * its own order. A caller must pair a selector with arguments in exactly the positions its
     * branch reads, or invoke throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Most branches return Unit after their side effects. Branch 22 returns the created
        // WebView, branches 24, 25, 26 and 28 return a new or passed-through state, and branch 8
        // returns whatever drawWith returns.
        return when (kind) {
            0 -> {
                val appealsRouter = first as AppealsRouter
                val appealId = second as String
                val subjectName = third as String
                val recommendationModel = fourth as AppealDetailsModel.RecommendationModel

                // The failure event carries the appeal id, subject name and the recommendation's
                // name and url, and it is sent before any navigation so it is recorded even if
                // navigation changes the screen.
                appealsRouter.appealsEventHandler.amplitudeActions.sendEvent(
                    "View_Appeal_RecommendationError",
                    mapOf(
                        "appeal_id" to appealId,
                        "subject_name" to subjectName,
                        "recommendation_name" to recommendationModel.name,
                        "recommendation_url" to recommendationModel.url
                    )
                )

                // The screen is first navigated back and then closed, and only afterwards is the
                // error message shown through the same navigator. That way the message appears
                // after the screen changes rather than on the screen being left.
                val navigator = appealsRouter.navigator
                navigator.navigateBack()
                navigator.closeScreen()
                // The message is an error-type bundle whose text comes from the appeals error
                // string resource, so the shown text depends on the current locale.
                val builder = MessageBundle.Builder.error()
                builder.setMessageResId(R.string.appeals_notification_error)
                navigator.showMessage(builder.build())
                Unit
            }

            1 -> {
                // The first state's numeric value is passed to the transform's rotate call, and
                // the fourth state's numeric value is passed as the sweep. Both are read on every
                // invocation, so each draw uses their current values.
                val progress = first as State<*>
                val progressColors = second as SpinnerColors
                // The dimensions are viewed through the base progress size type because only
                // strokeWidth is read from them.
                val progressSize: ViennaBaseCircularProgressSize = third as ViennaSpinnerDimensions
                val sweepAngle = fourth as State<*>
                val scope = input as DrawScope

                val rotation = (progress.value as Number).toFloat()
                val center = scope.s0()
                val drawContext = scope.p0()
                // The draw size is captured before the canvas is saved so that the finally block
                // can hand it to CanvasRestore. The restore then runs even if rotating or drawing
                // throws, and later draws do not inherit the rotation.
                val previousSize = drawContext.getSize()
                drawContext.getCanvas().save()
                try {
                    (drawContext.transform as RotatingTransform).rotate(center, rotation)
                    // The call gets the spinner colour, 90.0f, the current sweep value and a
                    // stroke built from the converted stroke width. The other arguments are passed
                    // through as written.
                    DrawScope.k1(
                        scope, progressColors.color, 90.0f, (sweepAngle.value as Number).toFloat(), 0L, 0L, 0.0f,
                        ArcStroke(scope.B1(progressSize.strokeWidth), 0.0f, 1, 0, 26), 880
                    )
                } finally {
                    CanvasRestore.restore(drawContext, previousSize)
                }
                Unit
            }

            2 -> {
                // The result is total height minus this node's measured height minus the footer
                // height. For example, a total of 800, a measured 120 and a footer of 80 give 600.
                // Nothing here clamps the value, so it goes negative when the parts exceed the
                // total.
                val measuredHeight = first as MutableIntState
                val totalHeight: IntState = second as MutableIntState
                val footerHeight: IntState = third as MutableIntState
                val contentHeight = fourth as MutableIntState
                // The measured height is stored first so that the subtraction on the next line
                // uses this layout pass's value instead of the previous one.
                measuredHeight.intValue = (input as LayoutCoordinates).size.height
                contentHeight.intValue = totalHeight.intValue - measuredHeight.intValue - footerHeight.intValue
                Unit
            }

            3 -> {
                // Permissions are queried on each invocation. When they are not granted, the
                // checker's missing permission is appended to the shared list, which this branch
                // never clears, so repeated calls can add the same entry again.
                val permissionsChecker = first as CallScreeningPermissionsChecker
                val missingPermissions = second as MutableList<Any?>
                val onUpdated = third as Function2<Any?, Any?, Any?>
                val allRequiredPermissionsGranted = fourth as Ref.BooleanRef
                val granted = permissionsChecker.hasPermissions()
                if (!granted) {
                    missingPermissions.add(permissionsChecker.missingPermission)
                }
                // The callback receives true only when the flag in the ref and the fresh check are
                // both true. The ref itself is not written here, so it keeps whatever value the
                // caller set.
                onUpdated.invoke(allRequiredPermissionsGranted.element && granted, missingPermissions)
                Unit
            }

            4 -> {
                val personalData = first as PersonalDataModel?
                val passportData = third as UserPassportDataModel?
                val selectedCity = second as String?
                val branches = fourth as List<Parcelable>
                // Both data models are written as nullable parcelables and the city as a nullable
                // string. A null value is stored as a null entry under its key rather than being
                // skipped.
                val bundle = input as Bundle
                bundle.putParcelable("personal_data", personalData)
                bundle.putParcelable("passport_data", passportData)
                bundle.putString("selected_city", selectedCity)
                // putParcelableArrayList needs an ArrayList, so the branch list is copied into a
                // new one before it is put.
                bundle.putParcelableArrayList("branches_data", ArrayList(branches))
                Unit
            }

            5 -> {
                // Follows the same pattern as branch 4, this time for office details: the address
                // string, the weekday and weekend schedules copied into ArrayLists, and a nullable
                // location.
                val officeAddress = second as String?
                val weekdaysSchedule = first as List<Parcelable>
                val weekendSchedule = third as List<Parcelable>
                val officeLocation = fourth as MapLocation?
                val bundle = input as Bundle
                bundle.putString("address_office", officeAddress)
                bundle.putParcelableArrayList("weekdays_schedule", ArrayList(weekdaysSchedule))
                bundle.putParcelableArrayList("weekend_schedule", ArrayList(weekendSchedule))
                bundle.putParcelable("office_location", officeLocation)
                Unit
            }

            // Advances every child animation of the transition for the current frame.
            6 -> {
                // When frameTimeOverride holds a state, that state's numeric value replaces the
                // frame time as the play time. Restarts still stamp the real frame time as the
                // start, so the two can differ.
                val frameTimeOverride = first as MutableState<*>
                val transition = second as RepeatingTransition
                val durationScale = third as Ref.FloatRef
                val coroutineScope = fourth as CoroutineScope
                val frameTimeNanos = input as Long

                val overrideState = frameTimeOverride.value as State<*>?
                val playTimeNanos =
                    if (overrideState != null) (overrideState.value as Number).toLong() else frameTimeNanos
                val startTimeNanos = transition.startTimeNanos
                val animations = transition.animations

                // The transition restarts when it has never started (start time Long.MIN_VALUE) or
                // when the scale from the coroutine context no longer matches the cached one. On
                // restart the start time becomes this frame, every animation is flagged to
                // restart, and the new scale is cached.
                if (startTimeNanos == Long.MIN_VALUE ||
                    durationScale.element != AnimationScale.scaleFactor(coroutineScope.coroutineContext)
                ) {
                    transition.startTimeNanos = frameTimeNanos
                    val items = animations.items
                    val count = animations.count
                    for (index in 0 until count) {
                        (items[index] as TransitionAnimation).startOnNextFrame = true
                    }
                    durationScale.element = AnimationScale.scaleFactor(coroutineScope.coroutineContext)
                }

                val scale = durationScale.element
                // With a scale of zero no scaled time is computed, which avoids dividing by zero.
                // Each animation's value is set directly to its target and it stays flagged to
                // restart, and isRunning is left as it was.
                if (scale == 0.0f) {
                    val items = animations.items
                    val count = animations.count
                    for (index in 0 until count) {
                        val animationState = items[index] as TransitionAnimation
                        val targetValue = animationState.animation.targetValue
                        (animationState.valueState as MutableState<Any?>).value = targetValue
                        animationState.startOnNextFrame = true
                    }
                } else {
                    // Elapsed nanoseconds are divided by the scale. For example, 200,000,000 ns
                    // since the start gives 100,000,000 at scale 2.0 and 400,000,000 at scale 0.5.
                    val scaledPlayTime = ((playTimeNanos - transition.startTimeNanos) / scale).toLong()
                    val items = animations.items
                    val count = animations.count
                    // allFinished starts true and becomes false as soon as any animation is
                    // unfinished. Its negation is written to isRunning, so an empty animation list
                    // reports that the transition is not running.
                    var allFinished = true
                    for (index in 0 until count) {
                        val animationState = items[index] as TransitionAnimation
                        if (!animationState.isFinished) {
                            (animationState.parent.refreshRequested as MutableState<Any?>).value = false
                            // A flagged animation records the current scaled time as its offset
                            // and clears the flag, so its own play time is zero on this frame and
                            // counts up from there.
                            if (animationState.startOnNextFrame) {
                                animationState.startOnNextFrame = false
                                animationState.playTimeOffset = scaledPlayTime
                            }
                            val playTime = scaledPlayTime - animationState.playTimeOffset
                            (animationState.valueState as MutableState<Any?>).value = animationState.animation.valueAt(playTime)
                            animationState.isFinished = animationState.animation.isFinishedAt(playTime)
                        }
                        // The finished flag is checked again after the update, so an animation
                        // that finishes on this frame no longer keeps the transition running.
                        if (!animationState.isFinished) {
                            allFinished = false
                        }
                    }
                    (transition.isRunning as MutableState<Any?>).value = !allFinished
                }
                Unit
            }

            7 -> {
                // For each file, the scope receives the file's uri as the key together with a
                // content lambda that captures the index, the title, both click callbacks and the
                // file itself. Lazy layout keys must be unique, so duplicate uris would break the
                // grid.
                val state = first as EldaLinState
                val title = second as String?
                val onAddClick = third as Function0<*>
                val onRemoveClick = fourth as Function1<*, *>
                val scope = input as LazyGridScope
                state.model.files.forEachIndexed { index, item ->
                    LazyGridScope.d(
                        scope,
                        item.uri,
                        ComposableLambda(FileItemContent(index, title, onAddClick, item, onRemoveClick), true, 1679143471),
                        6
                    )
                }
                Unit
            }

            8 -> {
                val style = first as ViennaCalroRiaStyle
                val layoutDirection = second as Direction
                val density = third as Density
                val state = fourth as State<*>
                val cacheScope = input as CacheDrawReceiver
                // The outline is built from the cache scope's current size, the layout direction
                // and the density. It is computed once per invocation of this branch and captured,
                // together with the state, by the drawer that is passed to drawWith.
                val outline = style.shape.createOutline(cacheScope.params.size, layoutDirection, density)
                val drawer = CalloutOutlineDrawer(21, outline, state)
                cacheScope.drawWith(DrawLambda(4, drawer))
            }

            9 -> {
                // The scope receives the banner count, a null key, a content type built from the
                // banner list, and content that captures the list, the click listener, the list
                // state and the storefront content.
                val banners = first as List<*>
                val onBannerItemClickListener = second as Function1<*, *>
                val listState = third as ScrollableListState
                val storefrontContent = fourth as StorefrontContent
                val scope = input as LazyListScope
                scope.b(
                    banners.size,
                    null,
                    IndexedContentType(banners, 17),
                    ComposableLambda(
                        ListItemContent(banners, onBannerItemClickListener, listState, storefrontContent, 1),
                        true,
                        2039820996
                    )
                )
                Unit
            }

            10 -> {
                // consumed holds how much of the animated swipe has already been applied. Each
                // frame only the difference is scrolled: for example, an animation value of 30
                // with 20 consumed gives a delta of 10.
                val consumed = first as Ref.FloatRef
                val swipeStrategy = second as ScrollPerformer
                val scrollScope = third as NestedScrollScope
                val onSwipeChanged = fourth as SwipeThresholdCheck
                val animation = input as AnimationProgress
                val swipe = ((animation.valueState as MutableState<Any?>).value as Number).toFloat() - consumed.element

                if (!ScrollMath.isNearZero(swipe)) {
                    // When the value returned by performScroll differs noticeably from the delta,
                    // the animation is cancelled and the delta is not added to consumed. The total
                    // therefore never counts movement that was not applied.
                    if (!ScrollMath.isNearZero(swipe - swipeStrategy.performScroll(scrollScope, swipe))) {
                        animation.cancel()
                        return Unit
                    }
                    consumed.element += swipe
                }

                // The threshold check runs after every step that was fully applied or negligible,
                // using the updated total. A true result cancels the animation.
                if (onSwipeChanged.invoke(consumed.element) as Boolean) {
                    animation.cancel()
                }
                Unit
            }

            11 -> {
                // The first placeable is passed 0 and its animated offset rounded to the nearest
                // integer, so 12.6 becomes 13. The second placeable is placed only when present,
                // and it uses 0 when its own offset is null.
                val placeable = first as Placeable
                val offset = second as AnimatedOffset
                val secondPlaceable = third as Placeable?
                val secondOffset = fourth as AnimatedOffset?
                val scope = input as Placeable.PlacementScope
                Placeable.PlacementScope.A(scope, placeable, 0, (offset.currentValue as Number).toFloat().roundToInt())
                if (secondPlaceable != null) {
                    scope.v(
                        secondPlaceable,
                        0,
                        if (secondOffset != null) (secondOffset.currentValue as Number).toFloat().roundToInt() else 0,
                        0.0f
                    )
                }
                Unit
            }

            12 -> {
                // The semantics set a role, a fixed test tag, the description as text, a click
                // action that wraps onClick under the optional label, and the model's
                // notification-indicator flag as the badge.
                val description = second as String
                val clickLabel = third as String?
                val model = first as MainCustomBarWidgetViewState
                val onClick = fourth as Function0<*>
                val receiver = input as SemanticsPropertyReceiver
                SemanticsSetters.setRole(0, receiver)
                SemanticsSetters.setTestTag(receiver, "main_screen_custom_bar_button_widget")
                SemanticsSetters.setText(receiver, StyledText(description))
                SemanticsSetters.setOnClick(receiver, clickLabel, ClickAction(onClick, 13))
                BadgeSemantics.setHasBadge(receiver, model.hasNotificationsIndicator)
                Unit
            }

            13 -> {
                val coroutineScope = first as CoroutineScope
                val resources = second as Resources
                val snackbarController = third as SnackbarController
                val onActionClick = fourth as Function1<*, *>
                val command = input as TemplatesCommand
                // Only the delete-snackbar command launches work, and every other command is
                // ignored. The launched task receives the resources, the snackbar controller and
                // the action callback, but not the command itself.
                if (command is TemplatesCommand.ShowDeleteSnackbar) {
                    CoroutineLauncher.launch(
                        coroutineScope, null, null,
                        DeleteSnackbarTask(resources, snackbarController, onActionClick, null),
                        3
                    )
                }
                Unit
            }

            14 -> {
                val items = first as List<*>
                val onClick = second as Function1<*, *>
                val itemHeight = third as MutableIntState
                val transactionsHistoryState = fourth as TransactionHistoryState
                val scope = input as LazyListScope
                // The margins come from the factory using the arguments as written. The reset item
                // is passed to the scope under the fixed key "ResetItemKey" before the
                // per-transaction content, which gets the item count and a key built from the
                // list.
                val margins = ChipMarginsFactory.create(
                    null, null, 0.0f, com.bumptech.glide.c_2.h(52, 40), 100.0f, 0.0f, 6079
                )
                val resetItem = ResetItem(margins, onClick, itemHeight, 0)
                LazyListScope.f(scope, "ResetItemKey", ComposableLambda(resetItem, true, 943813102), 2)
                LazyListScope.e(
                    scope,
                    items.size,
                    TransactionItemKey(items, 28),
                    ComposableLambda(
                        TransactionItemContent(items, transactionsHistoryState, onClick, 7),
                        true,
                        -1873850441
                    ),
                    4
                )
                Unit
            }

            15 -> {
                val transactionsHistoryState = first as TransactionHistoryState
                val listFilters = second as Set<TransactionHistoryState.FilterType>
                val clickAction = third as Function1<*, *>
                val itemHeight = fourth as MutableIntState
                val scope = input as LazyListScope
                val margins = ChipMarginsFactory.create(
                    null, null, 0.0f, com.bumptech.glide.c_2.h(52, 40), 0.0f, 0.0f, 8127
                )
                // The flag is true when the operation type is not ALL, the product or amount chip
                // is selected, or either extra filter (exclude from statistics, without transfers)
                // is on. It is passed to the reset-all item, so that item can tell whether any
                // filter is applied.
                val hasExtraFilters = transactionsHistoryState.excludeFromStatistics ||
                    transactionsHistoryState.withoutTransfers
                val isActiveFilters =
                    transactionsHistoryState.operationTypeFilter != OperationTypeFilterEntity.ALL ||
                        transactionsHistoryState.productChipState.isSelected ||
                        hasExtraFilters ||
                        transactionsHistoryState.amountChipState.isSelected
                val resetItem = ResetAllFiltersItem(isActiveFilters, margins, clickAction, itemHeight, 0)
                LazyListScope.f(
                    scope,
                    "ResetWithAllFilterItemKey",
                    ComposableLambda(resetItem, true, -1312801858),
                    2
                )

                // The filter set is walked in its own iteration order. The operation type adds two
                // chips with separate keys, product and amount add one each, and any other type
                // adds nothing. Each type has a fixed key, and a Set holds each type at most once,
                // so the keys cannot collide.
                for (filterType in listFilters) {
                    when (filterType) {
                        TransactionHistoryState.FilterType.OPERATION_TYPE -> {
                            LazyListScope.f(
                                scope,
                                "CategoryWithExpensesItemKey",
                                ComposableLambda(
                                    FilterChipItem(transactionsHistoryState, clickAction, 5), true, 1873020727
                                ),
                                2
                            )
                            LazyListScope.f(
                                scope,
                                "IncomesItemKey",
                                ComposableLambda(
                                    FilterChipItem(transactionsHistoryState, clickAction, 6), true, 1828509358
                                ),
                                2
                            )
                        }

                        TransactionHistoryState.FilterType.PRODUCT -> {
                            val productChipState = transactionsHistoryState.productChipState
                            LazyListScope.f(
                                scope,
                                "ProductsItemKey",
                                ComposableLambda(ChipItem(15, productChipState, clickAction), true, 2054006111),
                                2
                            )
                        }

                        TransactionHistoryState.FilterType.AMOUNT -> {
                            val amountChipState = transactionsHistoryState.amountChipState
                            LazyListScope.f(
                                scope,
                                "AmountItemKey",
                                ComposableLambda(ChipItem(14, amountChipState, clickAction), true, 2000392084),
                                2
                            )
                        }

                        else -> Unit
                    }
                }
                Unit
            }

            16 -> {
                // Unlike branch 13, every view command is forwarded. Each one goes to a task
                // launched in the coroutine scope along with the navigator, the snackbar
                // controller and the action callback.
                val coroutineScope = first as CoroutineScope
                val navigator = second as ScreenNavigator
                val snackbarController = third as SnackbarController
                val onActionClick = fourth as Function1<*, *>
                val command = input as ViewCommand
                CoroutineLauncher.launch(
                    coroutineScope, null, null,
                    CommandHandlerTask(command, navigator, snackbarController, onActionClick, null),
                    3
                )
                Unit
            }

            17 -> {
                // The same task type is built here, in branch 19 and in branch 21, each time with
                // a different argument set and trailing number (0, 4 and 5). The argument order
                // must match the variant that each branch uses.
                val coroutineScope = first as CoroutineScope
                val textInputState = second as TextInputState
                val keyboardController = third as SoftwareKeyboardController?
                val focusState = fourth as InputFocusState
                val command = input as ViewCommand
                CoroutineLauncher.launch(
                    coroutineScope, null, null,
                    CommandTask(command, textInputState, keyboardController, focusState, null, 0),
                    3
                )
                Unit
            }

            // Performs the same save, rotate, draw and restore sequence as branch 1. Here the
            // colour comes from the spinner style and the stroke width from the other spinner
            // dimensions type.
            18 -> {
                val progress = first as State<*>
                val style: ViennaBaseCircularProgressStyle = second as ViennaSpinnerStyle
                val size: ViennaBaseCircularProgressSize =
                    third as ru.telvoro.alrazo.compose.widget.ViennaSpinnerDimensions
                val sweepAngle = fourth as State<*>
                val scope = input as DrawScope

                val rotation = (progress.value as Number).toFloat()
                val center = scope.s0()
                val drawContext = scope.p0()
                val previousSize = drawContext.getSize()
                drawContext.getCanvas().save()
                try {
                    (drawContext.transform as RotatingTransform).rotate(center, rotation)
                    DrawScope.k1(
                        scope, style.color, 90.0f, (sweepAngle.value as Number).toFloat(), 0L, 0L, 0.0f,
                        ArcStroke(scope.B1(size.strokeWidth), 0.0f, 1, 0, 26), 880
                    )
                } finally {
                    CanvasRestore.restore(drawContext, previousSize)
                }
                Unit
            }

            19 -> {
                val coroutineScope = first as CoroutineScope
                // The navigator is read from third and the nullable pin code from second, which
                // fits the constructor forms that take a string in the second position.
                val navigator = third as ScreenNavigator
                val pinCode = second as String?
                val callState = fourth as ScreenCallState
                val command = input as ViewCommand
                CoroutineLauncher.launch(
                    coroutineScope, null, null,
                    CommandTask(command, navigator, pinCode, callState, null, 4),
                    3
                )
                Unit
            }

            20 -> {
                val state = first as AccrualsByInnState
                val clicked = second as MutableState<*>
                val onItemClick = third as Function1<*, *>
                val bannersAction = fourth as BannersActions
                val scope = input as LazyListScope
                // The items are keyed through a selector-based item key and typed by a content
                // type over the same list. The content lambda captures the items, the clicked
                // state, the item callback and the banners actions.
                val items = state.items
                val keySelector = ItemKeySelector(17)
                scope.b(
                    items.size,
                    AccrualItemKey(17, keySelector, items),
                    AccrualContentType(items, 12),
                    ComposableLambda(
                        ListItemContent(items, clicked, onItemClick, bannersAction, 2),
                        true,
                        802480018
                    )
                )
                Unit
            }

            21 -> {
                // The input is a document state rather than a command. The launched task receives
                // the dialogs provider, that document state, the loader and the selected-url
                // state.
                val coroutineScope = first as CoroutineScope
                val dialogsProvider = second as DialogsProvider
                val fileManager = third as DocumentLoader
                val selectedUrl = fourth as MutableState<*>
                val documentState = input as DocumentState
                CoroutineLauncher.launch(
                    coroutineScope, null, null,
                    CommandTask(dialogsProvider, documentState, fileManager, selectedUrl, null, 5),
                    3
                )
                Unit
            }

            22 -> {
                val activity = first as WebViewActivity
                val model = second as WebViewModel
                val onCreated = third as Function1<Any?, Any?>
                val pageState = fourth as MutableState<*>
                val context = input as Context
                // Each invocation creates a new WebView from the given context. It enables
                // JavaScript and DOM storage, turns on built-in zoom while hiding the on-screen
                // zoom buttons, and attaches a client built from a page-state callback and the
                // activity.
                val webView = WebView(context)
                val onPageChangedListener = PageStateCallback(pageState, 6)
                val url = model.url
                val settings = webView.settings
                settings.javaScriptEnabled = true
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                settings.domStorageEnabled = true
                webView.webViewClient = ScreenWebViewClient(0, onPageChangedListener, activity)
                // The url is loaded before onCreated runs, so the callback receives a view that
                // has already started loading. The same view is then returned as the branch
                // result.
                webView.loadUrl(url)
                onCreated.invoke(webView)
                webView
            }

            23 -> {
                val fragment = first as CardChangeLimitFragment
                val binding = second as CardChangeLimitBinding
                val initial = third as ValbeLixState.Initial
                val card = fourth as Card
                val view = input as View
                // The keyboard is hidden before the text is read. In the typed limit, commas and
                // the locale's decimal separator become dots, and then everything the regex
                // matches is removed.
                KeyboardExtensions.hideKeyboard(view)
                val eventsReceiver = fragment.viewModel
                val rawAmount = binding.limitInput.text.toString()
                val decimalFormatSymbols = FormatExtensions.decimalFormat(true).decimalFormatSymbols
                val normalizedAmount = rawAmount.replace(',', '.')
                    .replace(decimalFormatSymbols.decimalSeparator, '.')
                val digitsOnly = (AmountParsing.nonDigitRegex.value as Regex).replace(normalizedAmount, "")
                // The parsed value is scaled to two decimals with half-up rounding, so 1500.456
                // becomes 1500.46 and 1500.455 becomes 1500.46. Text that does not parse,
                // including empty text, falls back to zero.
                val amount = digitsOnly.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
                val maxLimit = initial.currentLimits.maxLimit
                val minLimit = initial.currentLimits.minLimit
                val currentLimit = initial.currentLimits.currentLimit
                // The card, the parsed amount and the current minimum, maximum and current limits
                // are sent in one proceed event. This branch does no range check on the amount
                // itself.
                eventsReceiver.onEvent(
                    ValbeLixEvent.ProceedClickEvent(card, amount, minLimit, maxLimit, currentLimit)
                )
                Unit
            }

            24 -> {
                val operationType = first as OperationTypeFilterEntity
                val filterList = second as HistoryFiltersModel
                val historyBarState = third as HistoryBarState
                val selectedPeriod = fourth as PeriodEntity
                val state = input as TransactionHistoryState
                // Category and sub-category are always cleared. The list update is told to act on
                // CATEGORY and SUB_CATEGORY under OPERATION_TYPE, with true when the type is ALL
                // or when it is NEUTRAL while the neutral filter setting is disabled. NEUTRAL with
                // the setting enabled gives false.
                val isNeutralWithoutSetting = operationType == OperationTypeFilterEntity.NEUTRAL &&
                    !filterList.neutralFilterSetting.isEnabled()
                state.copy(
                    operationTypeFilter = operationType,
                    historyBarState = historyBarState,
                    period = selectedPeriod,
                    selectedCategory = null,
                    selectedSubCategory = null,
                    filterList = filterList.updateFilterList(
                        TransactionHistoryState.FilterType.OPERATION_TYPE,
                        listOf(
                            TransactionHistoryState.FilterType.CATEGORY,
                            TransactionHistoryState.FilterType.SUB_CATEGORY
                        ),
                        operationType == OperationTypeFilterEntity.ALL || isNeutralWithoutSetting
                    )
                )
            }

            25 -> {
                val selectedId = second as String?
                val sameAddressSelected = first as Ref.ObjectRef<Any?>
                val nameChangedSelected = third as Ref.ObjectRef<Any?>
                val selectedChip = fourth as MiteBexItemModel.Chips.ChipModel
                var itemModel = input as MiteBexItemModel
                val id = itemModel.id
                // The chip group whose id equals selectedId gets a copy in which only chips equal
                // to selectedChip (compared with ==) are selected and all others are cleared. A
                // null selectedId matches no id.
                if (id == selectedId) {
                    val chips = itemModel as MiteBexItemModel.Chips
                    val updatedChips = chips.copy(
                        chips = chips.chips.map { chip -> chip.copy(isSelected = chip == selectedChip) }
                    )
                    itemModel = updatedChips
                    // For the same-address group the last chip's selection is remembered, and for
                    // the name-changed group the first chip's. These refs drive visibility of
                    // items checked later in the same pass, so a group must come before the items
                    // it controls.
                    if (updatedChips.id == "is_same_address_id") {
                        sameAddressSelected.element = updatedChips.chips.last().isSelected
                    } else if (updatedChips.id == "name_has_changed_id") {
                        nameChangedSelected.element = updatedChips.chips.first().isSelected
                    }
                } else if (id == "actual_address_id") {
                    // While the ref is still null, meaning no controlling group has been seen, the
                    // item is returned unchanged. Otherwise its visibility is set to the
                    // remembered flag.
                    val isVisible = sameAddressSelected.element as Boolean? ?: return itemModel
                    itemModel = (itemModel as MiteBexItemModel.Item).copy(isVisible = isVisible)
                } else {
                    // Only the three previous-name ids depend on the name-changed flag. Any other
                    // id passes through unchanged.
                    if (id != "first_name_previous_id" &&
                        id != "last_name_previous_id" &&
                        id != "patronymic_previous_id"
                    ) {
                        return itemModel
                    }
                    val isVisible = nameChangedSelected.element as Boolean? ?: return itemModel
                    itemModel = (itemModel as MiteBexItemModel.Item).copy(isVisible = isVisible)
                }
                itemModel
            }

            26 -> {
                // The copy is positional: title, subtitle, false for the third property, the
                // selected value, then the list wrapped in a StableList. Reordering the state's
                // constructor parameters would silently shift these values.
                val title = second as String
                val subtitle = third as String
                val selectedValue = first as String
                val list = fourth as List<Nothing>
                (input as MiteBexMoreInfoState).copy(title, subtitle, false, selectedValue, StableList(list))
            }

            27 -> {
                // Items are passed in a fixed order: two confirm-step items, the country selector,
                // the country list only when the expanded state holds false, six more confirm-step
                // items, a clickable item and the footer. All of them have null keys, so their
                // positions act as their identity.
                val state = first as OnboardingConfirmStepState
                val onItemClickListener = second as Function1<*, *>
                val isExpandedCountry = third as MutableState<*>
                val filledCountry = fourth as MutableState<*>
                val lazyListScope = input as LazyListScope
                LazyListScope.f(lazyListScope, null, ComposableLambda(ConfirmStepItem(state, 7), true, -819138843), 3)
                LazyListScope.f(lazyListScope, null, ComposableLambda(ConfirmStepItem(state, 0), true, 1106958812), 3)
                LazyListScope.f(
                    lazyListScope,
                    null,
                    ComposableLambda(
                        CountrySelectorItem(state, isExpandedCountry, filledCountry, 27), true, 1283287069
                    ),
                    3
                )
                // The expanded state's value is cast to Boolean here, so a non-Boolean value
                // throws before any rows after the selector are added.
                if (!(isExpandedCountry.value as Boolean)) {
                    val availableCountries = state.country.availableValuesOrEmpty
                    lazyListScope.b(
                        availableCountries.size,
                        null,
                        IndexedContentType(availableCountries, 24),
                        ComposableLambda(
                            ListItemContent(
                                availableCountries, onItemClickListener, filledCountry, isExpandedCountry, 3
                            ),
                            true,
                            802480018
                        )
                    )
                }
                LazyListScope.f(lazyListScope, null, ComposableLambda(ConfirmStepItem(state, 1), true, -479687387), 3)
                LazyListScope.f(lazyListScope, null, ComposableLambda(ConfirmStepItem(state, 2), true, -1462972836), 3)
                LazyListScope.f(lazyListScope, null, ComposableLambda(ConfirmStepItem(state, 3), true, -663398307), 3)
                LazyListScope.f(lazyListScope, null, ComposableLambda(ConfirmStepItem(state, 4), true, 136176222), 3)
                LazyListScope.f(lazyListScope, null, ComposableLambda(ConfirmStepItem(state, 5), true, 935750751), 3)
                LazyListScope.f(lazyListScope, null, ComposableLambda(ConfirmStepItem(state, 6), true, 1735325280), 3)
                LazyListScope.f(
                    lazyListScope,
                    null,
                    ComposableLambda(ClickableItemLambda(12, onItemClickListener), true, 997814056),
                    3
                )
                LazyListScope.f(
                    lazyListScope,
                    null,
                    ComposableLambda(ConfirmStepFooter(onItemClickListener, state), true, 65294155),
                    3
                )
                Unit
            }

            28 -> {
                // hasMore needs fewer pages loaded than exist and a new-page last date strictly
                // after lastDate. For example, 5 total pages with 3 loaded but an equal date gives
                // false. Pagination returns to IDLE and the error flag is cleared in the same
                // copy.
                val transactions = first as List<Nothing>
                val scrollState = second as DisputeTransactionsPager
                val newTransactionsPage = third as Ref.ObjectRef<*>
                val lastDate = fourth as ZonedDateTime
                (input as TalbeNiaState.TransactionSelection).copy(
                    transactions = transactions,
                    paginationState = PaginationState.IDLE,
                    hasMore = scrollState.totalPages > scrollState.loadedPages &&
                        (newTransactionsPage.element as InputTransactionsPageEntity)
                            .lastTransactionDate.compareTo(lastDate) > 0,
                    isPaginationError = false
                )
            }

            else -> {
                // The default branch serves any unlisted selector. It applies the optional
                // transform to the new text field value and keeps the original value when the
                // transform is absent or returns null.
                val transform = first as Function1<Any?, Any?>?
                val previousText = second as String?
                val onTextChanged = third as Function1<Any?, Any?>
                val valueState = fourth as MutableState<Any?>
                var value = input as TextFieldValue
                if (transform != null) {
                    val transformed = transform.invoke(value) as TextFieldValue?
                    if (transformed != null) {
                        value = transformed
                    }
                }
                // The comparison reads back from valueState after the write and calls
                // onTextChanged only when the text differs from previousText. Identical text
                // therefore updates the state without firing the callback.
                valueState.value = value
                if (previousText != (valueState.value as TextFieldValue).annotatedText.text) {
                    onTextChanged.invoke((valueState.value as TextFieldValue).annotatedText.text)
                }
                Unit
            }
        }
    }
}
