/*
 * Bundles thirty coroutine bodies into one suspend lambda. The constructor that is used sets
 * caseNumber and spreads the captured values over value1, value2, value3 and extra. invoke calls
 * create, which builds a fresh instance with the same captures and, for the cases that read it,
 * puts the invocation argument into value2; it then starts invokeSuspend on that instance.
 * invokeSuspend branches on caseNumber and then on label. Before each suspending call it stores
 * the next label and any locals it still needs in the fields, returns COROUTINE_SUSPENDED if the
 * callee suspends, and on resume reloads them and reads the callee's outcome from the passed
 * Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.paging

import accountdetails.AccountDetailsLoader
import accountitems.AccountItem
import actions.ViewModelAction
import amounts.Amounts
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.unit.Density
import androidx.navigation3.scene.Scene
import animation.AnimatedValue
import animation.AnimationSpecs
import animation.Animations
import animation.SeekableState
import animation.TransitionTimeline
import blocks.ViewModelBlock
import brokernotes.BriviNexCollector
import brokernotes.BrokerNotesViewModel
import calendar.CalendarModel
import calendarindex.CalendarIndex
import callbacks.ViewModelCallback
import capitalops.OperationsViewModel
import cardblock.CardBlockViewModel
import collectors.MainStateCollector
import collectors.StateCollector
import corporatetx.TransactionDetailsViewModel
import downloads.DownloadCollector
import filedirs.FileDirs
import flowops.FlowOps
import geometry.IntBounds
import goals.GoalEditViewModel
import goals.GoalProductsViewModel
import goalmappers.GoalSuccessMapper
import goalsources.GoalSource
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import jobs.CoroutineUtils
import jobs.ScopeRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lists.ListScroller
import loaders.DataLoader
import loadstates.DataState
import loadstates.LoadingState
import app.loanrequest.widget.MiroVanViewModel
import locking.SuspendLock
import pagecollectors.PageCollector
import pagelisteners.PageListener
import pager.PagerController
import pagerreaders.PageReader
import pipefactory.Pipes
import pipes.PipeIterator
import portfolio.PortfolioState
import portfolio.PortfolioViewModel
import producers.ChannelProducer
import productorder.AddressViewModel
import productorder.OrderConfirmationViewModel
import productorder.RetryCallback
import app.chart.state.QuotesViewModel
import recommendations.RecommendationsDocument
import rectconvert.RectConversions
import refill.RefillState
import refill.RefillViewModel
import refill.SourceUpdate
import registration.DefaultRegistrationHandler
import registry.ItemRegistry
import restructuring.RestructuringViewModel
import ru.telvoro.jalnorix.data.network.api.RestApi
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.businessmodel.accountdetails.OnLoadAccountDetailsAction
import ru.telvoro.businessmodel.broker.BriviNexMessage
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.cardblockV2.domain.entity.StatementEntity
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.deeplink.AppActions
import ru.telvoro.deeplink.MainProductsCacheActions
import ru.telvoro.pelmenia.infrastructure.service.PelmeNiaForegroundService
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.talsara.domain.entity.DeliverySlotsStatusEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.IntervalsRequestAddressEntity
import ru.telvoro.talsara.presentation.model.DataForProductOrderModel
import ru.telvoro.talsara.presentation.registrationhandler.RegistrationHandler
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.frombroker.RefillFromBrokerTextsEntity
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.GoalSuccessEntity
import ru.telvoro.pririnix.presentation.model.products.ProductModel
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsSuccessState
import ru.telvoro.uiext.UiText
import lanrevan.LanreVanHandler
import scrollreaders.ScrollReader
import sceneupdates.SceneFrameUpdater
import snapshots.SnapshotFlows
import statereaders.StateReader
import tasks.RunningTask
import textinput.TextInputRequest
import txresources.Strings
import viewstate.ViewStateHolder
import widgetstates.WidgetState

/**
 * Several suspend lambdas in one class; [caseNumber] selects the body that runs.
 */
internal class x1_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
	/**
	 * Resume point of the running body. It is 0 on a fresh instance, is set to the next value just
	 * before each suspending call, and is read on re-entry to jump past the steps already done. A
	 * label that a case has no branch for raises IllegalStateException.
	 */
	@JvmField
	var label: Int = 0

	/**
	 * Chosen once by the constructor and read by both create and invokeSuspend, so a copy made by
	 * create runs the same body. Values 0 to 28 have their own branches; any other value runs the
	 * final body, and create rebuilds that one with 29.
	 */
	@JvmField
	val caseNumber: Int

	/**
	 * Holds either a captured value or a saved local. Which one depends on caseNumber and, inside
	 * a case, on label; for example, case 14 keeps the fetched delivery slots here across its last
	 * suspension.
	 */
	@JvmField
	var value1: Any? = null

	/**
	 * Holds either the argument passed to invoke or a capture. The argument is the flow collector
	 * in case 0 and the coroutine scope in cases 1, 2, 4, 6, 16 and 24; the capture is, for
	 * example, the view model in cases 5, 14, 15 and 19. Several cases also reuse it for saved
	 * locals.
	 */
	@JvmField
	var value2: Any? = null

	/**
	 * Set only by constructors and never reassigned, so it keeps one capture for the life of the
	 * instance. create reads it back to pass the same value to the copy.
	 */
	@JvmField
	val value3: Any?

	@JvmField
	var extra: Any? = null

	// The flag only tells this constructor apart from the others.
	constructor(
		caseNumber: Int,
		first: Any?,
		second: Any?,
		third: Any?,
		continuation: Continuation<Any?>?,
		marker: Boolean,
	) : super(2, continuation) {
		// Used by cases 8 and 11. The three captures go to value1, value2 and value3 in order, and
		// extra stays null.
		this.caseNumber = caseNumber
		value1 = first
		value2 = second
		value3 = third
	}

	constructor(
		caseNumber: Int,
		argument: Any?,
		continuation: Continuation<Any?>?,
		viewModel: BaseViewModel?,
	) : super(2, continuation) {
		// Used by cases 5, 14, 15 and 19. These cases read the view model from value2 and their
		// single argument from value3; create passes no invocation argument for them.
		this.caseNumber = caseNumber
		value2 = viewModel
		value3 = argument
	}

	constructor(
		viewModel: GoalEditViewModel?,
		transform: Function1<*, *>?,
		continuation: Continuation<Any?>?,
	) : super(2, continuation) {
		// Case 20 only. The view model goes to value1 and the settings transform to value3.
		caseNumber = 20
		value1 = viewModel
		value3 = transform
	}

	constructor(
		target: Any?,
		animatable: AnimatedValue?,
		spec: MutableState<*>?,
		listener: MutableState<*>?,
		continuation: Continuation<Any?>?,
	) : super(2, continuation) {
		// Case 12 only. The animation target is kept in value2, so create copies it back from
		// value2 instead of storing the invocation argument there.
		caseNumber = 12
		value2 = target
		extra = animatable
		value1 = spec
		value3 = listener
	}

	constructor(
		first: Any?,
		second: Any?,
		third: Any?,
		fourth: Any?,
		continuation: Continuation<Any?>?,
		caseNumber: Int,
	) : super(2, continuation) {
		// Four captures go to extra, value1, value2 and value3. Used by cases 7, 13, 21, 22, 25,
		// 27, 28 and the final body.
		this.caseNumber = caseNumber
		extra = first
		value1 = second
		value2 = third
		value3 = fourth
	}

	constructor(
		first: Any?,
		second: Any?,
		third: Any?,
		continuation: Continuation<Any?>?,
		caseNumber: Int,
	) : super(2, continuation) {
		// Three captures go to extra, value1 and value3, leaving value2 free. create fills value2
		// with the invocation argument in cases 2, 4, 6, 10, 16, 18 and 24, but not in 17 or 26.
		this.caseNumber = caseNumber
		extra = first
		value1 = second
		value3 = third
	}

	constructor(
		argument: Any?,
		continuation: Continuation<Any?>?,
		caseNumber: Int,
	) : super(2, continuation) {
		this.caseNumber = caseNumber
		// Single capture in value3. Used by cases 0, 9 and 23, of which only case 0 also receives
		// the invocation argument in value2.
		value3 = argument
	}

	constructor(
		items: List<*>?,
		registry: ItemRegistry?,
		key: String?,
		payload: Any?,
		continuation: Continuation<Any?>?,
	) : super(2, continuation) {
		// Case 3 only. The payload is stored in value2, so this case never takes the invocation
		// argument.
		caseNumber = 3
		extra = items
		value1 = registry
		value3 = key
		value2 = payload
	}

	constructor(
		collector: FlowCollector<*>?,
		block: Function2<*, *, *>?,
		continuation: Continuation<Any?>?,
	) : super(2, continuation) {
		// Case 1 only. The downstream collector goes to value1 and the producer block to value3.
		caseNumber = 1
		value1 = collector
		value3 = block as SuspendLambda?
	}

	/**
	 * Each call to invoke runs on a new instance made here, because label and the scratch fields
	 * belong to one run and must start empty. Each case's branch casts the captures back to their
	 * types and calls the same constructor that made this instance.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val continuation = completion as Continuation<Any?>
		val created: x1_2 = when (caseNumber) {
			// The also step writes the invocation argument into value2 after construction, and
			// only for the cases whose bodies read it.
			0 -> x1_2(value3 as z1_2?, continuation, 0).also { it.value2 = value }
			1 -> x1_2(
				value1 as FlowCollector<*>?,
				value3 as SuspendLambda? as Function2<*, *, *>?,
				continuation
			).also { it.value2 = value }
			2 -> x1_2(
				extra as SeekableState?,
				value1 as Scene<*>?,
				value3 as TransitionTimeline?,
				continuation,
				2
			).also { it.value2 = value }
			3 -> x1_2(extra as List<*>?, value1 as ItemRegistry?, value3 as String?, value2, continuation)
			4 -> x1_2(
				extra as ViewStateHolder?,
				value1 as MainViewState?,
				value3 as Function1<*, *>?,
				continuation,
				4
			).also { it.value2 = value }
			5 -> x1_2(5, value3 as Map<*, *>?, continuation, value2 as QuotesViewModel?)
			6 -> x1_2(
				extra as Function1<*, *>?,
				value1 as AtomicReference<*>?,
				value3 as Function2<*, *, *>?,
				continuation,
				6
			).also { it.value2 = value }
			7 -> x1_2(
				extra as OperationsViewModel?,
				value1 as String?,
				value2 as String?,
				value3 as String?,
				continuation,
				7
			)
			8 -> x1_2(
				8,
				value1 as CardBlockViewModel?,
				value2 as Card?,
				value3 as StatementEntity?,
				continuation,
				false
			)
			9 -> x1_2(value3 as TransactionDetailsViewModel?, continuation, 9)
			10 -> x1_2(
				extra as Function1<*, *>?,
				value1 as TextInputRequest?,
				value3 as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode?,
				continuation,
				10
			).also { it.value2 = value }
			11 -> x1_2(
				11,
				value1 as AtomicReference<*>?,
				value2 as DataLoader?,
				value3 as y2_2?,
				continuation,
				false
			)
			12 -> x1_2(
				value2,
				extra as AnimatedValue?,
				value1 as MutableState<*>?,
				value3 as MutableState<*>?,
				continuation
			)
			13 -> x1_2(
				extra as Long?,
				value1 as AccountDetailsLoader?,
				value2 as String?,
				value3 as OnLoadAccountDetailsAction?,
				continuation,
				13
			)
			14 -> x1_2(14, value3 as FormAddressEntity?, continuation, value2 as AddressViewModel?)
			15 -> x1_2(15, value3 as RmException?, continuation, value2 as OrderConfirmationViewModel?)
			16 -> x1_2(
				extra as BrokerNotesViewModel?,
				value1 as Map<*, *>?,
				value3 as BriviNexMessage?,
				continuation,
				16
			).also { it.value2 = value }
			17 -> x1_2(extra as CalendarModel?, value1 as LocalDate?, value3 as ListScroller?, continuation, 17)
			18 -> x1_2(
				extra as BigDecimal?,
				value1 as String?,
				value3 as String?,
				continuation,
				18
			).also { it.value2 = value }
			19 -> x1_2(19, value3 as ProductModel?, continuation, value2 as GoalProductsViewModel?)
			20 -> x1_2(value1 as GoalEditViewModel?, value3 as Function1<*, *>?, continuation)
			21 -> x1_2(
				extra as RestructuringViewModel?,
				value1 as String?,
				value2 as Int?,
				value3 as String?,
				continuation,
				21
			)
			22 -> x1_2(
				extra as LanreVanHandler?,
				value1 as ScrollCaptureSession?,
				value2 as Rect?,
				value3 as Consumer<*>?,
				continuation,
				22
			)
			23 -> x1_2(value3 as RecommendationsDocument?, continuation, 23)
			24 -> x1_2(
				extra as MiroVanViewModel?,
				value1 as WidgetState?,
				value3 as LoanRequestModel?,
				continuation,
				24
			).also { it.value2 = value }
			25 -> x1_2(
				extra as ListScroller?,
				value1 as Density?,
				value2 as MutableIntState?,
				value3 as MutableState<*>?,
				continuation,
				25
			)
			26 -> x1_2(extra as PortfolioViewModel?, value1 as String?, value3 as AccountItem?, continuation, 26)
			27 -> x1_2(
				extra as PagerController?,
				value1 as PageListener?,
				value2 as MutableState<*>?,
				value3 as MutableState<*>?,
				continuation,
				27
			)
			28 -> x1_2(
				extra as RefillViewModel?,
				value1 as RefillFromBrokerTextsEntity?,
				value2 as List<*>?,
				value3 as RefillState?,
				continuation,
				28
			)
			else -> x1_2(
				extra as PelmeNiaForegroundService?,
				value1 as String?,
				value2 as String?,
				value3 as String?,
				continuation,
				29
			)
		}
		return created as Continuation<Unit>
	}

	/**
	 * Starts the body at label 0 with a successful Unit result, so the first getOrThrow in each
	 * case simply returns Unit.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? =
		(create(p1, p2 as Continuation<*>) as x1_2).invokeSuspend(Result.success(Unit))

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		when (caseNumber) {
			// Reads a value while holding holder.a's lock, then emits it, wrapped in z0_2, to the
			// collector passed to invoke. Label 1 resumes after the lock is acquired, label 2
			// after the emit.
			0 -> {
				val collector: FlowCollector<Any?>
				val guard: SuspendLock
				val holder: a2_2
				when (label) {
					0 -> {
						result.getOrThrow()
						collector = value2 as FlowCollector<Any?>
						holder = (value3 as z1_2).h
						guard = holder.a
						// Holder, lock and collector are parked in the fields before locking, so
						// the label 1 branch can restore them if lock() suspends.
						value2 = holder
						extra = guard
						value1 = collector
						label = 1
						if (callSuspend { guard.lock() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					1 -> {
						collector = value1 as FlowCollector<Any?>
						guard = extra as SuspendLock
						holder = value2 as a2_2
						result.getOrThrow()
					}

					2 -> {
						result.getOrThrow()
						return Unit
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// The read sits inside try, so the finally releases the lock even when the read
				// throws. The lock is released before emitting, so the downstream collector never
				// runs while it is held.
				val snapshot: n0_2 = try {
					holder.b.h.C()
				} finally {
					guard.unlock(null)
				}
				val event = z0_2(snapshot, null)
				// The fields are cleared before the emit can suspend, so this instance does not
				// keep the holder, lock or collector reachable while it waits.
				value2 = null
				extra = null
				value1 = null
				label = 2
				if (callSuspend { collector.emit(event) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				return Unit
			}

			// Starts a job in the scope passed to invoke, using a ChannelProducer built from a new
			// channel and the captured block. It then relays each element read from the channel to
			// the captured collector. Label 1 waits on hasNext and label 2 on emit.
			1 -> {
				val job: Job
				val iterator: ChannelIterator<Any?>
				var hasNextResult: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val scope = value2 as CoroutineScope
						val channel = Pipes.create(0, 6, null)
						val block = value3 as Function2<Any?, Any?, Any?>
						// The job and iterator are kept in value2 and extra at every suspension,
						// because both resume branches need them to continue the loop.
						job = CoroutineUtils.startJob(scope, null, null, ChannelProducer(channel, block, null), 3)
						iterator = PipeIterator(channel)
						value2 = job
						extra = iterator
						label = 1
						hasNextResult = callSuspend { iterator.hasNext() }
						if (hasNextResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					1 -> {
						iterator = extra as ChannelIterator<Any?>
						job = value2 as Job
						hasNextResult = result.getOrThrow()
					}

					// After an emit resumes, the next hasNext is requested here before entering
					// the loop, since the loop body starts by testing a hasNext result.
					2 -> {
						iterator = extra as ChannelIterator<Any?>
						job = value2 as Job
						result.getOrThrow()
						value2 = job
						extra = iterator
						label = 1
						hasNextResult = callSuspend { iterator.hasNext() }
						if (hasNextResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				while (true) {
					// A false hasNext ends the relay, and the producer job is cancelled before the
					// body returns.
					if (!(hasNextResult as Boolean)) {
						job.cancel(null)
						return Unit
					}
					val next = iterator.next()
					val collector = value1 as FlowCollector<Any?>
					value2 = job
					extra = iterator
					label = 2
					if (callSuspend { collector.emit(next) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					value2 = job
					extra = iterator
					label = 1
					hasNextResult = callSuspend { iterator.hasNext() }
					if (hasNextResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
			}

			// Drives the seekable transition toward scene. If the current state is a different
			// scene, it snaps to scene. Otherwise it animates the fraction toward 1 or 0 over the
			// part of the timeline not yet covered, with a SceneFrameUpdater receiving the frames.
			2 -> {
				val timeline = value3 as TransitionTimeline
				val scene = value1 as Scene<*>
				val seekable = extra as SeekableState
				when (label) {
					0 -> {
						result.getOrThrow()
						val scope = value2 as CoroutineScope
						val current = seekable.currentState
						val fraction = seekable.fraction
						if (current.value != scene) {
							label = 1
							if (callSuspend { SeekableState.snapTo(seekable, scene) } === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						} else {
							// Converts nanoseconds to whole milliseconds by integer division, so
							// any remainder below 1 ms is dropped.
							val durationMillis = timeline.durationNanos() / 1000000
							// Example with a 300 ms timeline and fraction 0.4. When the timeline
							// targets scene, the fraction runs from 0.4 to 1.0 in (1 - 0.4) * 300
							// = 180 ms; otherwise it runs from 0.4 to 0.0 in 0.4 * 300 = 120 ms.
							val pair = if (timeline.targetState.value == scene) {
								1.0f to ((1.0f - fraction.floatValue) * durationMillis).toInt()
							} else {
								0.0f to (fraction.floatValue * durationMillis).toInt()
							}
							val (target, duration) = pair
							val start = fraction.floatValue
							val spec = AnimationSpecs.timed(duration, 0, null, 6)
							val updater = SceneFrameUpdater(scope, target, seekable, scene)
							label = 2
							if (callSuspend { Animations.animateValue(start, target, spec, updater, 4) } === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						}
					}

					// Both the snap and the animation finish the body, so their resumes share one
					// branch.
					1, 2 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}

			// When the captured list is non-null, it is first registered under key. In both paths
			// the payload is then mapped to key in registry.cache.entries; if registration throws,
			// that mapping is never made.
			3 -> {
				val key = value3 as String
				val registry = value1 as ItemRegistry
				when (label) {
					0 -> {
						result.getOrThrow()
						val items = extra as List<*>?
						if (items != null) {
							label = 1
							if (callSuspend { ItemRegistry.register(registry, key, items) } === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						}
					}

					1 -> result.getOrThrow()
					2 -> {
						result.getOrThrow()
						return Unit
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val cache = registry.cache
				val payload = value2
				label = 2
				cache.entries.put(payload, key)
				if (Unit === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				return Unit
			}

			// Collects a snapshot flow read by StateReader over the holder into a
			// MainStateCollector. The collector is built from the captured state and function, the
			// scope passed to invoke and the holder. The body ends only when that collection
			// completes.
			4 -> {
				val holder = extra as ViewStateHolder
				val scope = value2 as CoroutineScope
				when (label) {
					0 -> {
						result.getOrThrow()
						val flow = SnapshotFlows.observe(StateReader(holder, 3))
						val state = value1 as MainViewState
						val function = value3 as Function1<*, *>
						val collector = MainStateCollector(state, function, scope, holder)
						label = 1
						if (callSuspend { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}

			// Marks the quotes view model as loading, loads quotes for the requested map and
			// publishes them as a DataState. A failure from loadQuotes is rethrown and no
			// DataState is published, so the loading state stays.
			5 -> {
				var viewModel = value2 as QuotesViewModel
				val quotes: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						viewModel.updateState(LoadingState.INSTANCE)
						val repository = viewModel.quotesRepository
						val requested = value3 as Map<*, *>
						// The view model is saved in extra so the resume branch can publish the
						// result on it.
						extra = viewModel
						label = 1
						quotes = callSuspend { repository.loadQuotes(requested) }
						if (quotes === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					1 -> {
						viewModel = extra as QuotesViewModel
						quotes = result.getOrThrow()
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val state = DataState(quotes)
				viewModel.updateState(state)
				return Unit
			}

			// Keeps one RunningTask at a time in ref. A new run stores its own entry, cancels and
			// awaits the job of any entry it displaced, runs the captured block and then clears
			// the slot. Label 1 resumes after the wait, and label 2 after a suspended block, whose
			// return value arrives in result.
			6 -> {
				val ref = value1 as AtomicReference<Any?>
				val entry: RunningTask
				var resumed = false
				when (label) {
					0 -> {
						result.getOrThrow()
						val scope = value2 as CoroutineScope
						val job = CoroutineUtils.jobOf(scope.coroutineContext)
						// The key comes from applying the captured function to the scope passed to
						// invoke, and the job is the one in that scope's context.
						val key = (extra as Function1<Any?, Any?>).invoke(scope)
						entry = RunningTask(job, key)
						// getAndSet publishes this entry and takes the old one in a single atomic
						// step. Example: run A holds the slot; run B swaps itself in, gets A back
						// and waits for A's job to finish cancelling; when A's cleanup then runs,
						// it finds B in the slot and leaves it.
						val previous = ref.getAndSet(entry) as RunningTask?
						if (previous != null) {
							val previousJob = previous.job
							value2 = entry
							label = 1
							if (callSuspend { CoroutineUtils.cancelAndWait(previousJob) } === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						}
					}

					1 -> {
						entry = value2 as RunningTask
						result.getOrThrow()
					}

					2 -> {
						entry = value2 as RunningTask
						// Label 2 means the block suspended. Its output is read from result inside
						// the try, so a failure still goes through the cleanup in catch.
						resumed = true
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val output: Any?
				try {
					if (resumed) {
						output = result.getOrThrow()
					} else {
						val block = value3 as Function2<Any?, Continuation<Any?>, Any?>
						val argument = entry.value
						value2 = entry
						label = 2
						// The block runs with this instance as its continuation, which is why a
						// suspended block's later result comes back through invokeSuspend at label
						// 2.
						output = block.invoke(argument, this)
						if (output === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}
				} catch (e: Throwable) {
					// Clear the slot only if no newer task has replaced this one.
					while (!ref.compareAndSet(entry, null) && ref.get() === entry) {
					}
					throw e
				}
				// Same conditional clear on success. The loop repeats only while compareAndSet
				// fails yet ref still holds this entry, and it stops once the slot is cleared or
				// owned by a newer run.
				while (!ref.compareAndSet(entry, null) && ref.get() === entry) {
				}
				return output
			}

			// Prepares the operations view model, then asks its router to open the operation for
			// the three captured strings, any of which may be null.
			7 -> {
				val viewModel = extra as OperationsViewModel
				when (label) {
					0 -> {
						result.getOrThrow()
						viewModel.prepare()
						val router = viewModel.router
						val first = value1 as String?
						val second = value2 as String?
						val third = value3 as String?
						label = 1
						if (callSuspend { router.openOperation(first, second, third) } === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}

					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}

			// Loads what the card block needs: first the account, fetched only for cards whose
			// isTxOriginSystemCard is true, then the credit limit. It finally refreshes and
			// launches the follow-up block with the card and account. Label 1 resumes after
			// getAccount, label 2 after getStatement.
			8 -> {
				val card = value2 as Card
				val viewModel = value1 as CardBlockViewModel
				val holder: CardBlockViewModel
				val creditLimit: BigDecimal?
				if (label == 2) {
					holder = extra as CardBlockViewModel
					creditLimit = (result.getOrThrow() as StatementEntity).creditLimit
				} else {
					val accountHolder: CardBlockViewModel
					val account: Account?
					when (label) {
						0 -> {
							result.getOrThrow()
							// For other cards no account is fetched, and the stored account
							// becomes null.
							if (!card.isTxOriginSystemCard) {
								accountHolder = viewModel
								account = null
							} else {
								val interactor = viewModel.accountInteractor
								val accountId = card.accountId
								extra = viewModel
								label = 1
								val loaded = callSuspend { interactor.getAccount(accountId) }
								if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
								accountHolder = viewModel
								account = loaded as Account?
							}
						}

						1 -> {
							accountHolder = extra as CardBlockViewModel
							account = result.getOrThrow() as Account?
						}

						else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					accountHolder.account = account
					// For those cards the limit comes from the captured statement when it has one.
					// getStatement is called only when the statement or its creditLimit is null.
					if (!card.isTxOriginSystemCard) {
						val statement = value3 as StatementEntity?
						val knownLimit = statement?.creditLimit
						if (knownLimit != null) {
							holder = viewModel
							creditLimit = knownLimit
						} else {
							val interactor = viewModel.cardBlockInteractor
							val accountId = card.accountId
							extra = viewModel
							label = 2
							val loaded = callSuspend { interactor.getStatement(accountId) }
							if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
							holder = viewModel
							creditLimit = (loaded as StatementEntity).creditLimit
						}
					} else {
						// For system-origin cards the limit is the account's
						// creditInfo.creditLimit passed through Amounts.normalize. That value is
						// null when the account, its credit info or the limit is missing.
						val current = viewModel.account
						val creditInfo = current?.creditInfo
						val cardLimit = creditInfo?.creditLimit
						creditLimit = Amounts.normalize(cardLimit)
						holder = viewModel
					}
				}
				holder.creditLimit = creditLimit
				// The account is read after being set above, so the launched block gets the one
				// stored in this run.
				val account = viewModel.account
				viewModel.refresh()
				viewModel.launchCoroutine(
					ViewModelCallback(viewModel, 14),
					ViewModelBlock(viewModel, card, account, null, 3)
				)
				return Unit
			}

			// Starts downloading a transaction invoice as a PDF and collects the download flow
			// into a DownloadCollector bound to the view model. The body ends when that flow
			// completes.
			9 -> {
				val viewModel = value3 as TransactionDetailsViewModel
				val resourceManager = viewModel.resourceManager
				val transactionId = viewModel.transactionId
				when (label) {
					0 -> {
						result.getOrThrow()
						// The transaction is looked up by id in primaryStore first, and in
						// fallbackStore only when the first lookup yields null.
						val entity = viewModel.primaryStore.find(transactionId)
							?: viewModel.fallbackStore.find(transactionId)
						val args = arrayOfNulls<Any>(2)
						// The file name resource gets the transaction date, written as four-digit
						// year, two-digit month and two-digit day joined by hyphens, plus the
						// extension pdf. The URL resource gets the product and transaction ids.
						val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
						val date = formatter.format(entity.date)
						args[0] = date
						args[1] = "pdf"
						val url = resourceManager.getString(
							Strings.corporate_card_transaction_invoice_url,
							viewModel.productId,
							transactionId
						)
						val fileName = resourceManager.getString(
							Strings.corporate_card_transaction_invoice_filename,
							*args
						)
						// The Accept header asks the server for a PDF body.
						val headers = mapOf("Accept" to "application/pdf")
						val options = FileDownloadOptions(url, fileName, null, headers, true, true)
						val flow = viewModel.fileDownloader.download(options)
						val collector = DownloadCollector(viewModel, 1)
						label = 1
						if (callSuspend { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}

			// Runs the block built from the text input session passed to invoke, the callback, the
			// request and the node through ScopeRunner.runInScope. If that call ever returns, the
			// body throws KotlinNothingValueException, so it never completes normally.
			10 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val session = value2 as PlatformTextInputSession
						val callback = extra as Function1<*, *>
						val request = value1 as TextInputRequest
						val node = value3 as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode
						val block = w1_2(session, callback, request, node, null, 7)
						label = 1
						if (callSuspend { ScopeRunner.runInScope(block) } === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}

					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				throw KotlinNothingValueException()
			}

			// Loads data for the captured request and stores the result in the shared reference.
			// If load fails, the exception propagates and the reference keeps its old value.
			11 -> {
				val ref: AtomicReference<Any?>
				val loaded: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						ref = value1 as AtomicReference<Any?>
						val loader = value2 as DataLoader
						val request = value3 as y2_2
						extra = ref
						label = 1
						loaded = callSuspend { loader.load(request) }
						if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					1 -> {
						ref = extra as AtomicReference<Any?>
						loaded = result.getOrThrow()
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ref.set(loaded)
				return Unit
			}

			// Animates toward the target kept in value2, using the spec currently held in the spec
			// state, then reports the resulting current value to the listener. When the target
			// already equals the animation's target state, it returns at once and the listener is
			// not called.
			12 -> {
				val animatable = extra as AnimatedValue
				when (label) {
					0 -> {
						result.getOrThrow()
						if (value2 == animatable.targetState.value) {
							return Unit
						}
						val target = value2
						val specState = value1 as MutableState<*>
						val spec = specState.value as AnimationSpec<*>
						label = 1
						if (callSuspend { AnimatedValue.animateTo(animatable, target, spec, null, null, 12) } === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}

					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// The listener is read after the animation ends, so the latest one stored in the
				// state is called. A null listener is skipped.
				val listenerState = value3 as MutableState<*>
				val listener = listenerState.value as Function1<Any?, Any?>?
				listener?.invoke(animatable.currentValue())
				return Unit
			}

			// Finds an account in the products cache and opens its details with the captured
			// action. It looks up by id when one was captured and by number otherwise. Label 1
			// resumes the id lookup and label 2 the number lookup; with neither id nor number, or
			// when no account is found, nothing opens.
			13 -> {
				val loader = value1 as AccountDetailsLoader
				val productsCache = loader.productsCache as MainProductsCacheActions
				var account: Account? = null
				when (label) {
					0 -> {
						result.getOrThrow()
						val id = extra as Long?
						if (id == null) {
							val number = value2 as String?
							if (number != null) {
								label = 2
								val loaded = callSuspend { productsCache.findAccountByNumber(number) }
								if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
								account = loaded as Account?
							}
						} else {
							val longValue: Long = id
							label = 1
							val loaded = callSuspend { productsCache.findAccountById(longValue) }
							if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
							account = loaded as Account?
						}
					}

					1 -> account = result.getOrThrow() as Account?
					2 -> account = result.getOrThrow() as Account?
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				if (account != null) {
					val action = value3 as OnLoadAccountDetailsAction?
					(loader.appActions as AppActions).openAccountDetails(account, action)
				}
				return Unit
			}

			// Handles an address chosen in the form. It formats the address, loads delivery
			// intervals for its coordinates and raw text, lets handleSlots process the result,
			// then routes on the kind of slots status. Labels 1, 2 and 3 resume after the format,
			// the intervals load and handleSlots.
			14 -> {
				val viewModel = value2 as AddressViewModel
				val entity = value3 as FormAddressEntity
				val slots: DeliverySlotsStatusEntity
				val address: String
				// Resuming after handleSlots restores the slots from value1 and the formatted
				// address from extra, both saved before that call.
				if (label == 3) {
					slots = value1 as DeliverySlotsStatusEntity
					address = extra as String
					result.getOrThrow()
				} else {
					val fetched: Any?
					val addressText: String
					if (label == 2) {
						addressText = extra as String
						fetched = result.getOrThrow()
					} else {
						val formatted: Any?
						when (label) {
							0 -> {
								result.getOrThrow()
								val formatter = viewModel.addressFormatter
								label = 1
								formatted = callSuspend { formatter.format(entity) }
								if (formatted === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
							}

							1 -> formatted = result.getOrThrow()
							else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
						}
						addressText = formatted as String
						val intervalsLoader = viewModel.intervalsLoader
						val unparsedAddress = entity.unparsedAddress
						val geoLatitude = entity.geoLatitude
						val geoLongitude = entity.geoLongitude
						val request = IntervalsRequestAddressEntity(geoLatitude, geoLongitude, unparsedAddress)
						// The formatted address goes to extra before each later suspension,
						// because labels 2 and 3 both need it.
						extra = addressText
						label = 2
						fetched = callSuspend { intervalsLoader.load(request) }
						if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}
					slots = fetched as DeliverySlotsStatusEntity
					extra = addressText
					value1 = slots
					label = 3
					if (callSuspend { AddressViewModel.handleSlots(viewModel, slots, entity, addressText) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
					address = addressText
				}
				// requireNotNull throws IllegalArgumentException when either coordinate is null.
				// This check runs before every branch, including the one that does not use the
				// coordinates.
				val geoLatitude = requireNotNull(entity.geoLatitude)
				val geoLongitude = requireNotNull(entity.geoLongitude)
				when (slots) {
					is DeliverySlotsStatusEntity.AvailableDeliverySlots -> {
						val intervals = slots.intervals
						viewModel.setLoading(false)
						viewModel.navigator.openIntervals(
							viewModel.productType,
							viewModel.orderParams,
							intervals,
							entity,
							address
						)
					}

					is DeliverySlotsStatusEntity.NoDeliveryToAddress -> {
						// The block receives longitude first and latitude second.
						viewModel.launchCoroutine(
							block = ViewModelBlock(viewModel, geoLongitude, geoLatitude, null, 23)
						)
					}

					else -> {
						// Any other status builds an order model from the entity and address and
						// launches the order action. A RetryCallback holding the same entity and
						// address is passed alongside it.
						val model = viewModel.buildOrderModel(entity, address)
						viewModel.launchCoroutine(
							RetryCallback(viewModel, entity, address, 1),
							ViewModelAction(viewModel, model, null, 16)
						)
					}
				}
				return Unit
			}

			// Rebuilds the order model with buildModel(viewModel, true), hands the captured error
			// and that model to the registration handler, then hides the progress indicator.
			// Handler and error are parked in extra and value1 across the suspension.
			15 -> {
				val viewModel = value2 as OrderConfirmationViewModel
				val error: RmException
				val handler: RegistrationHandler
				val model: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						handler = viewModel.registrationHandler
						error = value3 as RmException
						extra = handler
						value1 = error
						label = 1
						model = callSuspend { OrderConfirmationViewModel.buildModel(viewModel, true) }
						if (model === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					1 -> {
						error = value1 as RmException
						handler = extra as DefaultRegistrationHandler
						model = result.getOrThrow()
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				handler.handle(error, model as DataForProductOrderModel)
				viewModel.showProgress(false)
				return Unit
			}

			// Gets the reposits flow from the repository and collects it into a collector built
			// from the scope passed to invoke, the view model, the captured notes map and the
			// message. Label 1 picks up the flow after the first call resumes; label 2 ends the
			// body after collection.
			16 -> {
				val viewModel = extra as BrokerNotesViewModel
				val scope = value2 as CoroutineScope
				val reposits: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val repository = viewModel.repositRepository
						label = 1
						reposits = repository.observeReposits()
						if (reposits === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					1 -> reposits = result.getOrThrow()
					2 -> {
						result.getOrThrow()
						return Unit
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val flow = reposits as Flow<Any?>
				val notes = value1 as Map<*, *>
				val message = value3 as BriviNexMessage
				val collector = BriviNexCollector(scope, viewModel, notes, message)
				label = 2
				if (callSuspend { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				return Unit
			}

			// Scrolls the calendar list to the month holding the captured date, at offset 0. When
			// monthOf returns null, nothing scrolls.
			17 -> {
				val calendar = extra as CalendarModel
				when (label) {
					0 -> {
						result.getOrThrow()
						val date = value1 as LocalDate
						val month = calendar.monthOf(date) ?: return Unit
						val scroller = value3 as ListScroller
						// The list index is the one CalendarIndex gives for the found month.
						val index = CalendarIndex.indexOf(calendar, month)
						label = 1
						if (callSuspend { scroller.scrollToItem(index, 0) } === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}

					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}

			// Requests the transfer commission for the captured amount and two strings from the
			// RestApi passed to invoke. Unlike most cases, it returns the response as the lambda's
			// result instead of Unit.
			18 -> {
				val api = value2 as RestApi
				val commission: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val amount = extra as BigDecimal
						val first = value1 as String
						val second = value3 as String
						label = 1
						commission = callSuspend { api.getTransferCommission(amount, first, second) }
					}

					1 -> commission = result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return commission
			}

			// Creates a goal for the product and reads the first goal settings from the
			// interactor. It then clears the interactor, emits a success state, records the create
			// analytics event and leaves the screen. Labels 1, 2 and 3 resume after createGoal,
			// the settings read and the emit.
			19 -> {
				val product = value3 as ProductModel
				val viewModel = value2 as GoalProductsViewModel
				val successMapper = viewModel.successMapper
				val interactor = viewModel.interactor
				val success: GoalSuccessEntity
				val settings: GoalSettingsEntity
				// Resuming after the emit finishes with the same analytics call and exit as the
				// path that does not suspend, using the success and settings saved before the
				// emit.
				if (label == 3) {
					settings = value1 as GoalSettingsEntity
					success = extra as GoalSuccessEntity
					result.getOrThrow()
					viewModel.analytics.trackGoalEvent(
						"create",
						GoalSource.WITHOUT_ACCOUNT,
						listOf(product.type),
						false,
						settings,
						success.goalId
					)
					viewModel.navigator.exit()
					return Unit
				}
				val fetched: Any?
				if (label == 2) {
					success = extra as GoalSuccessEntity
					fetched = result.getOrThrow()
				} else {
					val created: Any?
					when (label) {
						0 -> {
							result.getOrThrow()
							val id = product.id
							// A product without an id is sent with an empty id string.
							val productId = id ?: ""
							val type = product.type
							label = 1
							created = callSuspend { interactor.createGoal(productId, type) }
							if (created === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
						}

						1 -> created = result.getOrThrow()
						else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					success = created as GoalSuccessEntity
					val stream = interactor.settingsFlow()
					extra = success
					label = 2
					fetched = callSuspend { FlowOps.firstValue(stream) }
					if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				settings = fetched as GoalSettingsEntity
				interactor.clear()
				val successChannel = viewModel.successChannel
				val title = success.title
				val subtitle = success.subtitle
				// The success state lists only this product's type, mapped together with the new
				// goal id. It takes its illustration from the settings' target category.
				val products = successMapper.mapProducts(listOf(product.type), success.goalId)
				val targetCategory = settings.targetCategory
				val illustration = GoalSuccessMapper.illustrationFor(targetCategory)
				val state = GoalSettingsSuccessState(title, subtitle, products, illustration, null)
				// Success and settings are saved so the label 3 branch can finish if the emit
				// suspends.
				extra = success
				value1 = settings
				label = 3
				if (successChannel.emitState(state) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				viewModel.analytics.trackGoalEvent(
					"create",
					GoalSource.WITHOUT_ACCOUNT,
					listOf(product.type),
					false,
					settings,
					success.goalId
				)
				viewModel.navigator.exit()
				return Unit
			}

			// Reads the first current goal settings, passes them through the captured transform
			// and saves the result. Label 1 resumes with the settings, label 2 after the save.
			20 -> {
				val interactor = (value1 as GoalEditViewModel).interactor
				val fetched: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val stream = interactor.settingsFlow()
						label = 1
						fetched = callSuspend { FlowOps.firstValue(stream) }
						if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					1 -> fetched = result.getOrThrow()
					2 -> {
						result.getOrThrow()
						return Unit
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val entity = fetched as GoalSettingsEntity
				val updated = (value3 as Function1<Any?, Any?>).invoke(entity) as GoalSettingsEntity
				label = 2
				if (interactor.saveSettings(updated) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				return Unit
			}

			// Starts the restructuring flow with the three captured values and maps the response.
			// It then tracks the screen with the mapped screen id and the params' type, and shows
			// the mapped flow.
			21 -> {
				val viewModel = extra as RestructuringViewModel
				val flowResult: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val repository = viewModel.repository
						val first = value1 as String?
						val second = value2 as Int?
						val third = value3 as String?
						label = 1
						flowResult = callSuspend { repository.startFlow(first, second, third) }
						if (flowResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					1 -> flowResult = result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val model = viewModel.flowMapper.map(flowResult)
				// The params must be RestructuringParams; otherwise the cast throws
				// ClassCastException.
				viewModel.analytics.trackScreen(model.screenId, (viewModel.params as RestructuringParams).type(), null)
				RestructuringViewModel.showFlow(viewModel, model)
				return Unit
			}

			// Serves a scroll capture request. The Android Rect is copied into IntBounds and
			// captureImage runs for the session within those bounds. The bounds it returns are
			// converted back to a Rect and passed to the consumer.
			22 -> {
				val captured: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val handler = extra as LanreVanHandler
						val session = value1 as ScrollCaptureSession
						val rect = value2 as Rect
						val left = rect.left
						val top = rect.top
						val right = rect.right
						val bottom = rect.bottom
						val bounds = IntBounds(left, top, right, bottom)
						label = 1
						captured = callSuspend { LanreVanHandler.captureImage(handler, session, bounds) }
						if (captured === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					1 -> captured = result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val bounds = captured as IntBounds
				(value3 as Consumer<Any?>).accept(RectConversions.toAndroidRect(bounds))
				return Unit
			}

			// Returns the recommendations PDF in the documents directory, copying it from the app
			// assets first when the file does not exist. The existence check and mkdirs run before
			// the lock; label 1 resumes once the lock is held.
			23 -> {
				var source = value3 as RecommendationsDocument
				val guard: SuspendLock
				val file: File
				when (label) {
					0 -> {
						result.getOrThrow()
						file = FileDirs.documentsDir(source.context).resolve("RecommendationTechnologies.pdf")
						// An existing file is returned without taking the lock.
						if (file.exists()) {
							return file
						}
						val parentFile = requireNotNull(file.parentFile)
						parentFile.mkdirs()
						guard = source.lock
						// File, lock and document are parked in the fields, so label 1 can copy
						// and unlock after lock() suspends.
						value1 = file
						extra = guard
						value2 = source
						label = 1
						if (callSuspend { guard.lock() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					1 -> {
						source = value2 as RecommendationsDocument
						guard = extra as SuspendLock
						file = value1 as File
						result.getOrThrow()
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// Copies the bundled document to the file while holding the lock.
				try {
					source.context.assets.open("RecommendationTechnologies.pdf").use { input ->
						FileOutputStream(file).use { output ->
							input.copyTo(output)
						}
					}
				} finally {
					// Unlocking in finally keeps the lock from staying held when opening the asset
					// or copying throws.
					guard.unlock(null)
				}
				return file
			}

			// Collects the source of the repository's observed holder into a StateCollector. The
			// collector is built from the view model, the captured widget state, the loan request
			// model and the scope passed to invoke. The body ends when that collection completes.
			24 -> {
				val viewModel = extra as MiroVanViewModel
				val scope = value2 as CoroutineScope
				when (label) {
					0 -> {
						result.getOrThrow()
						val holder = viewModel.repository.observe()
						val state = value1 as WidgetState
						val model = value3 as LoanRequestModel
						val collector = StateCollector(2, viewModel, state, model, scope)
						label = 1
						if (callSuspend { holder.source.collect(collector) } === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}

					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}

			// Observes the scroller through a snapshot flow of ScrollReader, passes that flow to
			// c_2.w with 200L, and collects the result into a StateCollector built with the
			// density, the scroller, the index state and the other state.
			25 -> {
				val scroller = extra as ListScroller
				when (label) {
					0 -> {
						result.getOrThrow()
						val flow: Flow<Any?> = com.bumptech.glide.c_2.w(
							SnapshotFlows.observe(ScrollReader(scroller, 9)),
							200L
						)
						val density = value1 as Density
						val index = value2 as MutableIntState
						val state = value3 as MutableState<*>
						val collector = StateCollector(density, scroller, index, state)
						label = 1
						if (callSuspend { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}

			// Marks the chosen account item as selected, then fetches an SSO URL for the captured
			// url and opens it.
			26 -> {
				val viewModel = extra as PortfolioViewModel
				val ssoResult: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val accounts = viewModel.stateData.accounts
						val liveData = viewModel.stateLiveData
						val state = viewModel.stateData
						val selected = value3 as AccountItem
						// Every item is rebuilt with selected set to true only when its account id
						// matches the chosen item's id. The rebuilt list goes into a copy of the
						// state for stateLiveData.
						val items = accounts.map { item ->
							AccountItem.withSelected(item, item.account.id == selected.account.id)
						}
						liveData.m(PortfolioState.copyWith(state, null, items, null, 5))
						val ssoActions = viewModel.ssoActions
						val url = value1 as String?
						label = 1
						ssoResult = callSuspend { ssoActions.getSsoUrl(url) }
						if (ssoResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}

					1 -> ssoResult = result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// The SSO result must be a String, and onUrlReceived runs before the URL is
				// opened.
				val ssoUrl = ssoResult as String
				viewModel.onUrlReceived()
				viewModel.events.openUrl(ssoUrl)
				return Unit
			}

			// Cases 27 and 28 run in helper methods that use the same label and fields.
			27 -> return collectPageChanges(result)

			28 -> return chooseRefillAccount(result)

			else -> {
				// Starts a call through the service's call interactor with three captured strings.
				// An Exception thrown while starting, or delivered on resume, goes to handleError
				// instead of ending the body, which then returns Unit.
				val service = extra as PelmeNiaForegroundService
				when (label) {
					0 -> {
						result.getOrThrow()
						try {
							val interactor = service.callInteractor()
							val first = value1 as String?
							val second = value2 as String?
							val third = value3 as String?
							label = 1
							if (callSuspend { interactor.startCall(first, second, third) } === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						} catch (e: Exception) {
							PelmeNiaForegroundService.handleError(service, e)
						}
					}

					1 -> {
						try {
							result.getOrThrow()
						} catch (e: Exception) {
							PelmeNiaForegroundService.handleError(service, e)
						}
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}
		}
	}

	/**
	 * Case 27. Observes the controller's page through PageReader and passes the flow through
	 * FlowOps.distinct, then FlowOps.skip with 1. It collects the result into a PageCollector
	 * built from the listener and the two states, and returns when collection ends.
	 */
	private fun collectPageChanges(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				result.getOrThrow()
				val controller = extra as PagerController
				val flow: o1_2 = FlowOps.skip(FlowOps.distinct(SnapshotFlows.observe(PageReader(controller, 29))), 1)
				val collector = PageCollector(
					value1 as PageListener,
					value2 as MutableState<*>,
					value3 as MutableState<*>,
					11
				)
				label = 1
				if (callSuspend { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
			}

			1 -> result.getOrThrow()
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	/**
	 * Case 28. Asks the router to choose an account, showing the bank cards hint title and text
	 * with the captured list and the current selection's id. It then applies the choice to the
	 * refill source.
	 */
	private fun chooseRefillAccount(result: Result<Any?>): Any? {
		val texts = value1 as RefillFromBrokerTextsEntity
		val state = value3 as RefillState
		val selected = state.selectedAccount
		val viewModel = extra as RefillViewModel
		val chosen: Any?
		when (label) {
			0 -> {
				result.getOrThrow()
				val router = viewModel.router
				val title = texts.bankCardsHint.title
				val text = texts.bankCardsHint.text
				val accounts = value2 as List<*>?
				val currentId = selected.id
				label = 1
				chosen = callSuspend { router.chooseAccount(title, text, accounts, currentId) }
				if (chosen === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
			}

			1 -> chosen = result.getOrThrow()
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		val id = (chosen as Account).id
		val currentId = selected.id
		// Picking the account that is already selected changes nothing.
		val account = (if (id == currentId) null else chosen) as Account?
		if (account != null) {
			// If the mapper turns the choice into null, the source and amount are left untouched.
			val model = viewModel.accountMapper.map(account) as AccountUiModel?
			if (model != null) {
				viewModel.updateSource(SourceUpdate(model, 0))
				val money = state.amount.value
				// The amount text is rebuilt from the current amount; a null amount passes null to
				// UiText.format.
				viewModel.updateAmountText(UiText.format(money?.formatAmount()))
			}
		}
		return Unit
	}

	// Runs a suspending call with this lambda as the continuation that receives its result.
	private fun callSuspend(block: suspend () -> Any?): Any? =
		block.startCoroutineUninterceptedOrReturn(this)
}
