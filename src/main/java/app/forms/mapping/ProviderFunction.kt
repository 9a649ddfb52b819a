/*
 * Wraps thirty deferred actions behind one Function0 and picks one by an integer index fixed at
 * construction. invoke casts the stored target to the type that index expects. Some branches
 * return a value read from the target, such as a DAO, an API handle, a count, a bitmap or a
 * fragment argument. Others fire an event, a navigation step or a view change and return Unit. The
 * caller must pair index and target, and nothing checks the pair before the cast.
 */
package app.forms.mapping

import addidentifier.AddIdentifierNewEvent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraManager
import android.view.View
import app.camera.CameraController
import app.stories.state.StoriesState
import app.stories.state.StoryState
import app.subscriptions.widget.SubscriptionsWidgetEvents
import app.subscriptions.widget.SubscriptionsWidgetViewModel
import imageloading.DiskCacheSource
import ru.telvoro.dordalio.presentation.ui.fragment.AddIdentifierNewFragment
import ru.telvoro.dordalio.presentation.ui.fragment.SearchStartFragment
import ru.telvoro.dordalio.presentation.ui.fragment.UinAddIdentifierFragment
import ru.telvoro.brivilix3.data.database.BrivilixDatabase_Impl
import ru.telvoro.brivilix3.data.repository.ChatFileRepository
import ru.telvoro.brivilix3.data.repository.ChatHistoryRepository
import ru.telvoro.brivilix3.data.repository.ChatLoginRepository
import ru.telvoro.brivilix3.data.repository.ChatNotificationsRepository
import ru.telvoro.brivilix3.data.repository.ChatPremiumRepository
import ru.telvoro.brivilix3.data.repository.ChatSearchRepository
import ru.telvoro.brivilix3.data.repository.ChatSpeechToTextRepository
import ru.telvoro.brivilix3.data.repository.ChatUserProfileRepository
import ru.telvoro.brivilix3.presentation.MainScreenFragment
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.swipeProgress
import ru.telvoro.brivilix3.presentation.operator.mapper.OperatorProfileStateToViewState
import ru.telvoro.brivilix3.presentation.outbound.OutboundEmptyScreenActivity
import ru.telvoro.rmobile.fragment.payments.RmPaymentsCard
import ru.telvoro.rmobile.fragment.payments.RmPaymentsCardDebitBlock
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryEvent
import ru.telvoro.dorlevan.presentation.model.statementc2cparams.StatementC2CParamsEvent
import ru.telvoro.dorlevan.presentation.ui.fragment.AccountHistoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.CardHistoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.PeriodPickerFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.StatementC2CParamsFragment
import ru.symeno.StickyHeaderDecoration
import compose.indication.e_2

// Runs one of several deferred actions on the target, chosen by index.
class ProviderFunction(
    private val target: Any,
    private val index: Int
) : Function0<Any> {
    /**
     * Each call runs the chosen branch again and nothing is cached here, so branches with side
     * effects fire again on every invoke.
     */
    override fun invoke(): Any {
        // A target of the wrong type for its index throws ClassCastException at the cast. Any
        // index other than 0 to 28, including negative ones, falls to the final branch.
        return when (index) {
            0 -> (target as NavigationRouter).showNewProfileActionProvider.provide()
            1 -> BrivilixDatabase_Impl.createDao(target as BrivilixDatabase_Impl)
            2 -> ChatFileRepository.resolveUploadsApi(target as ChatFileRepository)
            3 -> ChatHistoryRepository.resolveHistoryApi(target as ChatHistoryRepository)
            4 -> ChatLoginRepository.resolveLoginApi(target as ChatLoginRepository)
            5 -> ChatNotificationsRepository.resolveNotificationsApi(target as ChatNotificationsRepository)
            6 -> ChatPremiumRepository.accessPremiumApi(target as ChatPremiumRepository)
            7 -> ChatSearchRepository.accessSearchApi(target as ChatSearchRepository)
            8 -> ChatSpeechToTextRepository.accessDataSource(target as ChatSpeechToTextRepository)
            9 -> ChatUserProfileRepository.resolveUserProfileApi(target as ChatUserProfileRepository)
            10 -> MainScreenFragment.isUsePremiumLayout(target as MainScreenFragment)
            11 -> swipeProgress(target as SwipeableActionState)
            12 -> OperatorProfileStateToViewState.shouldTransliterate(target as OperatorProfileStateToViewState)
            13 -> OutboundEmptyScreenActivity.finishScreen(target as OutboundEmptyScreenActivity)
            14 -> {
                // Renders the sticky view into a new ARGB_8888 bitmap of its current width and
                // height. The layout check comes first because a view that has not been laid out
                // has no valid size yet.
                val view = (target as StickyHeaderDecoration).stickyView
                val width = view.width
                val height = view.height
                val config = Bitmap.Config.ARGB_8888
                if (!view.isLaidOut) {
                    throw IllegalStateException("View needs to be laid out before calling drawToBitmap()")
                } else {
                    val bitmap = Bitmap.createBitmap(width, height, config)
                    val canvas = Canvas(bitmap)
                    // Shifting by the negative scroll puts the visible area at the bitmap origin:
                    // with scrollY 40, content row 40 is drawn at bitmap row 0.
                    canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
                    view.draw(canvas)
                    bitmap
                }
            }
            // Branches 15 and 16 return Int counts, which are boxed to Any by the return type.
            15 -> (target as StoryState).storyModel.pagesCount
            16 -> (target as StoriesState).stories.size
            17 -> {
                (target as SubscriptionsWidgetViewModel).handleEvent(SubscriptionsWidgetEvents.VIEW_ALL)
                // Branches that only cause side effects end in Unit, so every branch of the when
                // still yields a value of type Any.
                Unit
            }
            18 -> {
                val node = target as e_2
                // Passes c0 the negation of b0, so each call hands over the opposite of b0's
                // current value.
                node.c0.invoke(!node.b0)
                Unit
            }
            19 -> {
                (target as AddIdentifierNewFragment).viewModel.handleEvent(AddIdentifierNewEvent.SHOW_MAX_COUNT_WARNING)
                Unit
            }
            20 -> {
                (target as SearchStartFragment).router.exit()
                Unit
            }
            21 -> {
                (target as UinAddIdentifierFragment).viewBinding.content.visibility = View.VISIBLE
                Unit
            }
            22 -> {
                (target as AccountHistoryFragment).viewModel.handleEvent(CommonHistoryEvent.ClearPeriodClickEvent)
                Unit
            }
            23 -> {
                (target as CardHistoryFragment).viewModel.handleEvent(CommonHistoryEvent.ClearPeriodClickEvent)
                Unit
            }
            24 -> {
                val args = (target as PeriodPickerFragment).requireArguments()
                // The safe cast as? turns both a missing key and a value of another type into the
                // IllegalArgumentException below, not a ClassCastException.
                args.get("ARG_SELECTED_PERIOD") as? PeriodEntity
                    ?: throw IllegalArgumentException("No value found by key: ARG_SELECTED_PERIOD. Check argument KEY and value type")
            }
            25 -> {
                (target as StatementC2CParamsFragment).viewModel.handleEvent(StatementC2CParamsEvent.BackClick)
                Unit
            }
            // Reading value creates the lazy disk cache on first access and returns that same
            // instance on later calls.
            26 -> (target as DiskCacheSource).loader.diskCacheLazy.value
            // The service is looked up on the application context, not the controller's own
            // context. The result is cast with as, so a null or a value of another type throws.
            27 -> (target as CameraController).context.applicationContext.getSystemService("camera") as CameraManager
            28 -> {
                val args = (target as RmPaymentsCard).requireArguments()
                // Uses the same key and check as the else branch, but reads it from a different
                // fragment type.
                args.get("arg_is_new_card") as? Boolean
                    ?: throw IllegalArgumentException("No value found by key: arg_is_new_card. Check argument KEY and value type")
            }
            else -> {
                val args = (target as RmPaymentsCardDebitBlock).requireArguments()
                args.get("arg_is_new_card") as? Boolean
                    ?: throw IllegalArgumentException("No value found by key: arg_is_new_card. Check argument KEY and value type")
            }
        }
    }
}
