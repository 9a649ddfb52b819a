/*
 * Holds stateless helpers in one companion object: view and semantics lookups, date and calendar
 * building, button style presets, Compose content functions, text selection anchor snapping and
 * Room table observation. Most helpers stand alone, but a few chain: buildCalendar calls monthOf
 * once per month and once more for today, monthOffset reads the grid that buildCalendar returns,
 * adjustSelection calls snapAnchor once per handle, lerpClamped feeds lerp, and crossfade wraps
 * crossfadeTransition. The composable functions follow the Compose restart-group pattern: they
 * open a restart group, pack per-parameter change state into bit slots, skip when nothing changed
 * and register a restart lambda at the end. No mutable state is shared between the helpers; the
 * only state is what crossfadeTransition remembers in its own composition slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.binding7

import app.utils.StringResources
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import resources.ComposeResources
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import accrualsdi.GarlaVexComponent
import android.content.res.Resources
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.platform.AndroidViewsHandler
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.paging.m3_2
import androidx.room.RoomDatabase
import animation.AnimateFloatUtils
import animation.AnimationSpecs
import animation.ComposableHolder
import authntbdi.AuthNtbComponent
import cache.ResultCache
import app.picker.state.CalendarGrid
import app.picker.state.ChoiceState
import app.picker.state.Month2
import app.picker.state.SelectedDay
import cardblockdi.CardBlockComponent
import channels.BufferOverflowMode
import clipmodifiers.ClipModifiers
import com.google.android.gms.internal.play_billing.f2_2
import com.google.android.gms.internal.play_billing.r2_2
import mitetec.CoreDependencies
import resources.R.string as CoreStrings
import crossfade.CrossfadeItem
import crossfade.CrossfadeLambdas
import crossfade.CrossfadeRestart
import crossfade.CrossfadeStateRestart
import app.capture.DateTimeUtilsKt
import app.compose6.BackgroundModifiers
import errorcontent.ErrorContentRestart
import flowmerge.MergedFlow
import flows.FlowProducer
import app.flow.FlowUtils
import goalsettings.GoalSettingsNavBarRestart
import goalsettings.GoalSettingsTitle
import calnoro.ContainerModel
import calnoro.CalnoRoRestart
import graphics.ColorValue
import handlers.HandlerExecutor
import inboxdi.InboxV2Component
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import app.cache.state.ComposableLambda
import loanscheduledi.MireDorComponent
import app.connection.StringUtils
import app.compose7.ButtonColors2
import app.compose7.ButtonDefaults
import app.compose7.ContentColorLocal
import app.compose7.SurfaceDefaults
import mathutils.Interpolation
import app.clickableicon.ViennaDefaultClickableIconModel
import navbar.NavBars
import app.navbar.ViennaDefaults
import app.data.ModifierDefaults
import numbers.BigDecimalChecks
import platform.IdentifiedItem
import app.brokerage.TestTagModifier
import promotionsdi.EldaLinComponent
import rcapitaldi.EvriLioComponent
import restarts.ContainerRestart
import app.db.TransactionFlow
import ru.telvoro.garlavex.GarlaVexDependencies
import ru.telvoro.belbevik.AuthNtbDependencies
import ru.telvoro.cardblockv3.CardBlockDependencies
import ru.telvoro.brarera.presentation.model.gardevel.GardeVelItemPosition
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.elrovex.InboxV2Dependencies
import ru.telvoro.velbezo.presentation.navigation.Router
import ru.telvoro.miredor.MireDorDependencies
import ru.telvoro.eldalin.EldaLinDependencies
import ru.telvoro.evrilio.EvriLioDependencies
import ru.telvoro.pririnix.PririNixApi
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.successscreenv2.SuccessScreenV2Dependencies
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCellViews
import selection.AdjustedAnchorProvider
import text.selection.AnchorInfo
import selection.BoundaryProvider
import text.selection.OffsetSource
import text.selection.ProviderLambda
import text.selection.SelectionLayout2
import text.selection.SelectionOffsetFunction
import app.sort.ItemProperties
import app.sort.SemanticsAction
import app.sort.SemanticsKeys
import stubs.UiHelpers
import style.ButtonStyle
import successscreendi.SuccessScreenV2Component
import app.ui.compose11.TextLayoutResult
import textmodel.TextModel
import theme.ViennaColors
import ui.cell.TitleAndSubtitleContent
import titlecell.TitleCellColors
import titlecell.TitleCellDefaults
import titlecomponent.TitleRestart
import solmelin.SolmeLinStrings
import app.ixtario.content.TypographyStyle
import app.info.Utils2
import viennaicons.Drawables
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

abstract class UiUtils {
    abstract fun handleResponse(taskHolder: r2_2, task2: r2_2)
    abstract fun onBillingResult(billingClient: com.google.android.gms.internal.play_billing.zzq, future: f2_2, walletProvider: f2_2): Boolean
    abstract fun onObjectResult(eventDispatcher: com.google.android.gms.internal.play_billing.zzq, oneDayInMillis: Any?, walletProvider: Any?): Boolean
    abstract fun onPairResult(eventDispatcher: com.google.android.gms.internal.play_billing.zzq, first: r2_2, second: r2_2): Boolean
    abstract fun onThreadResult(taskContext: r2_2, thread: Thread)

    companion object {
        @JvmStatic
        fun itemBottomPadding(position: GardeVelItemPosition): Float {
            // BOTTOM maps to 0 and any other position maps to 8; the Int is widened afterwards, so
            // the result is 0.0 or 8.0.
            val padding: Int = when (position) {
                GardeVelItemPosition.BOTTOM -> 0
                else -> 8
            }
            return padding.toFloat()
        }

        // Converts a dp value into pixels using the display density.
        @JvmStatic
        fun dpToPx(resources: Resources, dp: Int): Int {
            // The factor is densityDpi over the 160 dpi baseline, and toInt truncates toward zero.
            // Example: densityDpi 480 and dp 10 give 3.0 × 10 = 30; densityDpi 420 and dp 3 give
            // 2.625 × 3 = 7.875, which becomes 7.
            return (resources.displayMetrics.densityDpi.toFloat() / 160 * dp).toInt()
        }

        @JvmStatic
        fun findById(id: Int, items: ArrayList<*>): IdentifiedItem? {
            // Linear scan in index order, so with duplicate ids the first match is returned, and
            // an empty list or no match gives null. Each element visited is cast to
            // IdentifiedItem, so an element of another type throws ClassCastException before the
            // scan can go past it.
            val size = items.size
            for (index in 0 until size) {
                if ((items[index] as IdentifiedItem).id == id) {
                    return items[index] as IdentifiedItem
                }
            }
            return null
        }

        // Looks the id up in the direct children of the given view group.
        @JvmStatic
        fun findChildView(id: Int, view: View?): View? {
            // A null view also fails the is-check, so null and plain non-group views both return
            // null without searching.
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                // findViewById searches the child and all of its descendants, so a match can sit
                // at any depth below the group. The group itself is never matched, and when
                // several children contain the id, the lowest child index wins.
                val child = view.getChildAt(index).findViewById<View>(id)
                if (child != null) {
                    return child
                }
            }
            return null
        }

        @JvmStatic
        fun floatValueOf(properties: ItemProperties): Float? {
            // The list is an out-parameter: the semantics action is expected to add its result to
            // it rather than return it.
            val results = ArrayList<Any?>()
            // A missing key yields null here, and the method then returns null.
            val semanticsAction = StringUtils.getOrNull(properties, SemanticsKeys.floatValueKey) as SemanticsAction?
            if (semanticsAction != null) {
                val action = semanticsAction.action as ((Any?) -> Any?)?
                if (action != null && action.invoke(results) as Boolean) {
                    return results[0] as Float
                }
            }
            return null
        }

        @JvmStatic
        fun textLayoutResultOf(properties: ItemProperties): TextLayoutResult? {
            val results = ArrayList<Any?>()
            // Same out-parameter protocol as floatValueOf, but keyed by textLayoutKey, with the
            // element at index 0 cast to TextLayoutResult.
            val semanticsAction = StringUtils.getOrNull(properties, SemanticsKeys.textLayoutKey) as SemanticsAction?
            if (semanticsAction != null) {
                val action = semanticsAction.action as ((Any?) -> Any?)?
                if (action != null && action.invoke(results) as Boolean) {
                    return results[0] as TextLayoutResult
                }
            }
            return null
        }

        // Two rows per preceding month plus the week rows those months occupy.
        @JvmStatic
        fun monthOffset(grid: CalendarGrid, month: Month2): Int {
            // First pass: find the index of the first grid month whose ordinal equals the
            // requested month's ordinal; only the ordinal is compared, not the year.
            val iterator = grid.iterator()
            var index = 0
            var monthPosition = 0
            while (true) {
                if (!iterator.hasNext()) {
                    // When no month matches, monthPosition becomes -1, the week loop does not run
                    // and the method returns -1 × 2 + 0 = -2.
                    monthPosition = -1
                    break
                }
                if ((iterator.next() as Month2).ordinal == month.ordinal) {
                    break
                }
                monthPosition++
            }
            var weekRows = 0
            while (index < monthPosition) {
                val current = grid.get(index)
                val daysCount = current.numDays
                // Week rows of a preceding month = ceil((firstDayOfWeek.ordinal + numDays) / 7).
                // Example: a 31-day month whose first weekday has ordinal 2 gives ceil(33 / 7) =
                // ceil(4.71) = 5 rows.
                weekRows += Math.ceil(((current.firstDayOfWeek.ordinal + daysCount).toFloat() / 7).toDouble()).toFloat().toInt()
                index++
            }
            // Example: the target is third in the grid (position 2) and the two months before it
            // take 5 and 6 week rows, so the result is 2 × 2 + 11 = 15.
            return monthPosition * 2 + weekRows
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // Arguments reach Interpolation.blend in the order stop, start, fraction, start;
            // lerpClamped passes its clamped fraction through here.
            return Interpolation.blend(stop, start, fraction, start)
        }

        @JvmStatic
        fun customButtonStyle(containerColor: Long, contentColor: Long, composer: Composer): ButtonStyle {
            // Only the container and content colors come from the caller. The disabled pair always
            // comes from the theme, so a disabled button looks the same whatever colors are
            // passed.
            val disabledContent = ViennaColors.disabledContent(composer)
            val disabledContainer = ViennaColors.disabledContainer(composer)
            val typography = TypographyStyle.B3_MEDIUM
            val horizontal = 12f
            val vertical = 6f
            // Fixed values 12 and 6 are passed to p2_2 in the order horizontal, vertical,
            // horizontal, vertical; the same pair is used by every preset in this object.
            val padding = p2_2(horizontal, vertical, horizontal, vertical)
            // The second ButtonStyle argument is UiHelpers.applyAlpha applied to the caller's
            // containerColor with 0.7, so it follows the container color. Typography is B3_MEDIUM
            // and the final value is 16.
            return ButtonStyle(
                ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainer, disabledContent, composer, 0, 0),
                UiHelpers.applyAlpha(containerColor, 0.7f), typography, padding, 16f
            )
        }

        @JvmStatic
        fun secondaryButtonStyle(colors: ButtonColors2?, indicationColor: Long, composer: Composer, defaults: Int): ButtonStyle {
            var buttonColors = colors
            // Bit 1 of defaults throws away the caller's colors, even non-null ones, and builds
            // the secondary palette from the theme. With the bit clear, colors is used as given.
            if ((defaults and 1) != 0) {
                val container = ViennaColors.secondaryContainer(composer)
                val content = ViennaColors.onSecondaryContainer
                buttonColors = ButtonDefaults.buttonColors(
                    container, content, ViennaColors.disabledContainer(composer),
                    ViennaColors.disabledContent(composer), composer, 48, 0
                )
            }
            // Bit 2 selects the theme's secondaryIndication instead of indicationColor. Example:
            // defaults = 3 ignores both caller arguments, and defaults = 0 uses both.
            val color = if ((defaults and 2) != 0) ViennaColors.secondaryIndication else indicationColor
            val typography = TypographyStyle.B3_MEDIUM
            val horizontal = 12f
            val vertical = 6f
            val padding = p2_2(horizontal, vertical, horizontal, vertical)
            return ButtonStyle(buttonColors, color, typography, padding, 16f)
        }

        @JvmStatic
        fun handleError(throwable: Throwable, router: Router, resourceManager: ResourceManager) {
            // An InvalidDataException shows its own errorMessage and returns early. Any other
            // throwable shows the generic server-internal error string from resources. Either way,
            // showError is called exactly once.
            if (throwable is InvalidDataException) {
                router.showError(throwable.errorMessage)
                return
            }
            router.showError(resourceManager.getString(CoreStrings.error_server_internal))
        }

        @JvmStatic
        fun resultCodeToString(resultCode: Int): String {
            // -1 maps to "RESULT_OK" and 0 to "RESULT_CANCELED", the values Android uses for those
            // activity results; any other code is returned as its decimal text, for example 1
            // becomes "1".
            if (resultCode != -1) {
                if (resultCode != 0) {
                    return resultCode.toString()
                }
                return "RESULT_CANCELED"
            }
            return "RESULT_OK"
        }

        @JvmStatic
        fun tertiaryButtonStyle(colors: ButtonColors2?, indicationColor: Long, composer: Composer, defaults: Int): ButtonStyle {
            var buttonColors = colors
            // Bit 1 replaces the caller's colors with the tertiary container and primary content
            // theme colors. The disabled pair also comes from the theme.
            if ((defaults and 1) != 0) {
                val container = ViennaColors.tertiaryContainer(composer)
                val content = ViennaColors.primaryContent(composer)
                buttonColors = ButtonDefaults.buttonColors(
                    container, content, ViennaColors.disabledContainer(composer),
                    ViennaColors.disabledContent(composer), composer, 0, 0
                )
            }
            var color = indicationColor
            // Bit 2 replaces indicationColor with the theme's tertiaryIndication, which is read
            // through the composer.
            if ((defaults and 2) != 0) {
                color = ViennaColors.tertiaryIndication(composer)
            }
            val typography = TypographyStyle.B3_MEDIUM
            val horizontal = 12f
            val vertical = 6f
            val padding = p2_2(horizontal, vertical, horizontal, vertical)
            return ButtonStyle(buttonColors, color, typography, padding, 16f)
        }

        @JvmStatic
        fun findViewHolder(handler: AndroidViewsHandler, semanticsId: Int): AndroidViewHolder? {
            // Returns the holder of the first map entry whose key's p equals semanticsId, in the
            // map's iteration order; no match gives null.
            val entry = handler.layoutNodeToHolder.entries.firstOrNull { it.key.p == semanticsId }
            return entry?.value
        }

        @JvmStatic
        fun setPopupLayoutType(window: PopupWindow) {
            window.setWindowLayoutType(2)
        }

        @JvmStatic
        fun primaryButtonStyle(
            colors: ButtonColors2?,
            indicationColor: Long,
            typography: TypographyStyle?,
            padding: p2_2?,
            cornerRadius: Float,
            composer: Composer,
            defaults: Int
        ): ButtonStyle {
            var buttonColors = colors
            var color = indicationColor
            var textStyle = typography
            // Each bit of defaults replaces one caller argument with a preset: 1 for colors, 2 for
            // indication, 4 for typography, 8 for padding and 0x10 for corner radius. Example:
            // defaults = 0x18 keeps the caller's colors, indication and typography, but forces the
            // 12/6 padding and a radius of 16.
            if ((defaults and 1) != 0) {
                val container = ViennaColors.primaryContainer(composer)
                val content = ViennaColors.primaryContent(composer)
                val disabledContent = ViennaColors.disabledContent(composer)
                buttonColors = ButtonDefaults.buttonColors(
                    container, content, ViennaColors.disabledContainer(composer), disabledContent, composer, 0, 0
                )
            }
            if ((defaults and 2) != 0) {
                color = ViennaColors.primaryIndication(composer)
            }
            if ((defaults and 4) != 0) {
                textStyle = TypographyStyle.B3_MEDIUM
            }
            // When bit 8 is clear, the caller's padding is passed through unchanged, including
            // null.
            val contentPadding: p2_2?
            if ((defaults and 8) != 0) {
                val horizontal = 12f
                val vertical = 6f
                contentPadding = p2_2(horizontal, vertical, horizontal, vertical)
            } else {
                contentPadding = padding
            }
            // The radius is 16 when bit 0x10 is set; otherwise it is the caller's cornerRadius.
            val radius = if ((defaults and 0x10) != 0) 16f else cornerRadius
            return ButtonStyle(buttonColors, color, textStyle, contentPadding, radius)
        }

        @JvmStatic
        fun formatPeriod(from: LocalDate?, to: LocalDate?): String {
            // A null start always gives an empty string, even when the end date is present.
            if (from == null) {
                return ""
            }
            if (to == null) {
                // With only a start date, one date is formatted with the long pattern, day, full
                // month name and year.
                return DateTimeUtilsKt.formatDate(from, "d MMMM yyyy", null, null, 6)
            }
            // With both dates, each is formatted as dd.MM.yyyy and they are joined with " - ". The
            // end is not checked against the start, so the order is whatever the caller passes.
            return Utils2.concat(
                DateTimeUtilsKt.formatDate(from, "dd.MM.yyyy", null, null, 6), " - ",
                DateTimeUtilsKt.formatDate(to, "dd.MM.yyyy", null, null, 6)
            )
        }

        // Maps a semantics role to the Android widget class name reported to accessibility services.
        @JvmStatic
        fun roleClassName(role: Int): String? {
            // Only roles 0, 1, 3, 5, 6 and 7 have a class name; 2, 4 and any other value give
            // null.
            if (role == 0) {
                return "android.widget.Button"
            }
            if (role == 1) {
                return "android.widget.CheckBox"
            }
            if (role == 3) {
                return "android.widget.RadioButton"
            }
            if (role == 5) {
                return "android.widget.ImageView"
            }
            if (role == 6) {
                return "android.widget.Spinner"
            }
            if (role == 7) {
                return "android.widget.NumberPicker"
            }
            return null
        }

        @JvmStatic
        fun toLocalDate(selectedDay: SelectedDay, months: Array<String>): LocalDate {
            val month = selectedDay.month
            // The year is parsed from the month's year string, so non-numeric text throws
            // NumberFormatException. The month number is the position of month.name in months plus
            // one, so the names must match the array entries exactly; a missing name gives month
            // 0, which LocalDate.of rejects with DateTimeException.
            return LocalDate.of(Integer.parseInt(month.year), months.indexOf(month.name) + 1, selectedDay.day)
        }

        @JvmStatic
        fun accentButtonStyle(composer: Composer): ButtonStyle {
            // All four colors come from the accent theme palette, and the indication comes from
            // primaryIndication. Unlike the other presets, none of these can be overridden by the
            // caller.
            val buttonColors = ButtonDefaults.buttonColors(
                ViennaColors.accentContainer, ViennaColors.onAccent,
                ViennaColors.accentDisabledContainer(composer), ViennaColors.onAccentDisabled, composer, 3126, 0
            )
            val color = ViennaColors.primaryIndication(composer)
            val typography = TypographyStyle.B3_MEDIUM
            val horizontal = 12f
            val vertical = 6f
            val padding = p2_2(horizontal, vertical, horizontal, vertical)
            return ButtonStyle(buttonColors, color, typography, padding, 16f)
        }

        @JvmStatic
        fun accountErrorContent(scope: ColumnScope, onRetryClick: () -> Unit, composer: Composer, changed: Int) {
            // The integer passed to startRestartGroup is the group key; it must stay the same
            // across recompositions so the runtime matches this call to its stored slots.
            val composer1 = composer.startRestartGroup(1925119291)
            var dirty: Int
            // Each parameter has a 3-bit slot in changed: bits 1-3 for scope and bits 4-6 for
            // onRetryClick. When the caller left a slot uncertain (zero), the composer compares
            // the value and writes 4 for different or 2 for same.
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer1.changed(scope)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer1.changedInstance(onRetryClick)) 32 else 16)
            }
            // Mask 0x13 keeps bit 0 (force) and the low bit of both slots, which is set for same
            // or static. A result of 18 means both arguments are unchanged and nothing forces a
            // run, so the body is skipped.
            if (composer1.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val companion = j_2.b
                // The identical j2_2.c call is emitted before and after the error stub, so
                // whatever it places sits on both sides of the stub.
                j2_2.c(composer1, scope.c(1.0f, companion, true))
                // onRetryClick's slot moves from bits 4-6 up by 24 to bits 28-30, the slot of
                // errorStub's tenth argument, where onRetryClick is passed. This lets errorStub
                // skip its own comparison.
                UiHelpers.errorStub(
                    null, null, ComposeResources.painterResource(Drawables.vienna_icon_heart_broken, composer1, 0), null, null, null,
                    StringResources.stringResource(composer1, SolmeLinStrings.solmelin_account_error_screen_subtitle),
                    StringResources.stringResource(composer1, SolmeLinStrings.solmelin_account_error_open_account_button),
                    false, onRetryClick, composer1,
                    0x200 or ((dirty shl 24) and 0x70000000), 315
                )
                j2_2.c(composer1, scope.c(1.0f, companion, true))
            } else {
                composer1.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when this group can be recomposed on its own.
            // ErrorContentRestart captures the same arguments so the runtime can re-run just this
            // function.
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ErrorContentRestart(scope, onRetryClick, changed, 1) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun createGarlaVexComponent(coreComponent: CoreComponent, deps: GarlaVexDependencies): GarlaVexComponent {
            return GarlaVexComponent(coreComponent, deps)
        }

        @JvmStatic
        fun createAuthNtbComponent(dependencies: AuthNtbDependencies, coreComponent: CoreComponent): AuthNtbComponent {
            return AuthNtbComponent(dependencies, coreComponent)
        }

        @JvmStatic
        fun createCardBlockComponent(coreComponent: CoreComponent, deps: CardBlockDependencies): CardBlockComponent {
            return CardBlockComponent(coreComponent, deps)
        }

        @JvmStatic
        fun crossfadeTransition(
            transition: ComposableHolder,
            modifier: Modifier?,
            animationSpec: FiniteAnimationSpec<*>?,
            contentKey: ((Any?) -> Any?)?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val transitionState = transition.state
            // The transition's state is read before the group opens and is used to seed the
            // visible list on first composition.
            val composer1 = composer.startRestartGroup(-1877370462)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer1.changed(transition)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer1.changed(modifier)) 32 else 16)
            }
            // OR-ing 0xc00 marks the contentKey slot (bits 10-12) as static. The passed contentKey
            // is never compared, and the body always uses the remembered key function instead.
            var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer1.changedInstance(animationSpec)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer1.changedInstance(content)) 16384 else 8192)
            }
            val keyFunction: ((Any?) -> Any?)?
            if (composer1.shouldExecute((dirty2 and 0x2493) != 9362, dirty2 and 1)) {
                // The key function is remembered once and then reused; it identifies which visible
                // entry a new target replaces and keys each movable group.
                var keyHolder = composer1.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (keyHolder === empty) {
                    keyHolder = CrossfadeLambdas.identityKey
                    composer1.updateRememberedValue(keyHolder)
                }
                val key = keyHolder as (Any?) -> Any?
                keyFunction = key
                // The list of states currently on screen lives in a snapshot list, so changing it
                // triggers recomposition. On first composition it starts with just the
                // transition's current value.
                var listHolder = composer1.rememberedValue()
                if (listHolder === empty) {
                    val list = SnapshotStateList<Any?>()
                    listHolder = list
                    list.add(transitionState.currentValue())
                    composer1.updateRememberedValue(listHolder)
                }
                val visible = listHolder as SnapshotStateList<Any?>
                // Maps each visible state to its composable wrapper. It is cleared and rebuilt
                // whenever the visible list changes, so stale wrappers are never invoked.
                var cacheHolder = composer1.rememberedValue()
                if (cacheHolder === empty) {
                    cacheHolder = ResultCache()
                    composer1.updateRememberedValue(cacheHolder)
                }
                val contentCache = cacheHolder as ResultCache
                val target = transition.targetValue
                // When the transition has settled, any entry other than the target is no longer
                // needed. If the list is already exactly [target], nothing is pruned.
                if (transitionState.currentValue() == target.value) {
                    composer1.startReplaceGroup(321145192)
                    if (visible.size == 1 && visible[0] == target.value) {
                        composer1.startReplaceGroup(316295552)
                    } else {
                        composer1.startReplaceGroup(321279546)
                        // Slot value 4 in bits 1-3 means the transition argument differs from the
                        // last composition, so the remembered filter built from it has to be
                        // rebuilt.
                        val transitionChanged = (dirty2 and 0xe) == 4
                        var filterHolder = composer1.rememberedValue()
                        if (transitionChanged || filterHolder === empty) {
                            filterHolder = androidx.concurrent.futures.l_2(transition, 16)
                            composer1.updateRememberedValue(filterHolder)
                        }
                        // Entries that match the filter are removed, and the cache is cleared
                        // because the wrappers it held may belong to removed states.
                        visible.removeAll(filterHolder as (Any?) -> Boolean)
                        contentCache.clear()
                    }
                    composer1.endReplaceGroup()
                } else {
                    composer1.startReplaceGroup(316295552)
                }
                composer1.endReplaceGroup()
                // A target already in the cache is already on screen and needs no list change;
                // only a new target rebuilds the list and the cache.
                if (!contentCache.contains(target.value)) {
                    composer1.startReplaceGroup(321536443)
                    val iterator = visible.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        // Entries are matched by key rather than equality, so a target with the
                        // same key as a visible entry replaces it in place instead of being added.
                        if (key.invoke(iterator.next()) == key.invoke(target.value)) {
                            break
                        }
                        index++
                    }
                    // No match appends the target, so during a change both the old and the new
                    // state are visible. A match overwrites that slot.
                    if (index == -1) {
                        visible.add(target.value)
                    } else {
                        visible[index] = target.value
                    }
                    // Every visible entry gets a fresh CrossfadeItem wrapper bound to this
                    // transition, spec and content, keyed by the same group key.
                    contentCache.clear()
                    val size = visible.size
                    for (position in 0 until size) {
                        val item = visible[position]
                        contentCache.put(
                            item,
                            ComposerUtils.composableLambda(-934471669, CrossfadeItem(transition, animationSpec, item, content), composer1)
                        )
                    }
                } else {
                    composer1.startReplaceGroup(316295552)
                }
                composer1.endReplaceGroup()
                val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                val compositeKeyHash = composer1.compositeKeyHashCode.hashCode()
                val localMap = composer1.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer1, modifier)
                val factory = ModifierDefaults.defaultLayoutScope
                // A new layout node is created only while inserting; on later compositions the
                // existing node is reused, and the following k_2 calls update its properties.
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(factory)
                } else {
                    composer1.useNode()
                }
                k_2.t(composer1, measurePolicy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer1, localMap, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer1, compositeKeyHash, ModifierDefaults.defaultDrawScope)
                k_2.q(composer1, ModifierDefaults.defaultPointerScope)
                k_2.t(composer1, materialized, ModifierDefaults.defaultLookaheadScope)
                composer1.startReplaceGroup(-1312707512)
                val count = visible.size
                for (position in 0 until count) {
                    val item = visible[position]
                    // A movable group keyed by the item's key lets each item's composition state
                    // follow it when entries are removed or reordered, rather than being matched
                    // by position.
                    composer1.startMovableGroup(1171574969, key.invoke(item))
                    val itemContent = contentCache.get(item) as ((Any?, Any?) -> Any?)?
                    if (itemContent == null) {
                        composer1.startReplaceGroup(1959122128)
                    } else {
                        composer1.startReplaceGroup(1171576145)
                        itemContent.invoke(composer1, 0)
                    }
                    composer1.endReplaceGroup()
                    composer1.endReplaceGroup()
                }
                composer1.endReplaceGroup()
                composer1.endNode()
            } else {
                composer1.skipToGroupEnd()
                // When skipped, the remembered key is not read, so the restart lambda receives the
                // caller's contentKey instead.
                keyFunction = contentKey
            }
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda re-invokes this function with the same transition, modifier,
                // spec, content and changed bits.
                restartScope.updateScope(CrossfadeRestart(transition, modifier, animationSpec, keyFunction, content, changed) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun crossfade(
            targetState: Any?,
            modifier: Modifier?,
            animationSpec: FiniteAnimationSpec<*>?,
            label: String?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composer1 = composer.startRestartGroup(-513216493)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 of changed selects changedInstance instead of changed for comparing
                // targetState.
                dirty = (if (if ((changed and 8) == 0) composer1.changed(targetState) else composer1.changedInstance(targetState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            // A defaulted parameter gets its slot set to static (0x30, 0x180 or 0xc00), so it is
            // never compared. The default is filled in only when the body runs.
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer1.changed(modifier)) 32 else 16)
            }
            val specDefault = defaults and 4
            var spec = animationSpec
            if (specDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer1.changedInstance(animationSpec)) 256 else 128)
            }
            val labelDefault = defaults and 8
            var label1 = label
            if (labelDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer1.changed(label)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer1.changedInstance(content)) 16384 else 8192)
            }
            val modifier1: Modifier?
            if (composer1.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                modifier1 = if (modifierDefault != 0) j_2.b else modifier
                if (specDefault != 0) {
                    // Defaults applied only on execution: modifier becomes j_2.b, spec comes from
                    // AnimationSpecs.tween(0, 0, null, 7) and the label becomes "Crossfade".
                    spec = AnimationSpecs.tween(0, 0, null, 7)
                }
                if (labelDefault != 0) {
                    label1 = "Crossfade"
                }
                // updateTransition keeps targetState in bits 1-3 and receives the label slot moved
                // from bits 10-12 down by 6 to bits 4-6, its second slot. Mask 0xe3f0 passes on
                // the modifier, spec and content slots, and drops the force bit and the transition
                // and key slots, so crossfadeTransition compares the new transition itself.
                crossfadeTransition(
                    AnimateFloatUtils.updateTransition(targetState, label1, composer1, (dirty and 0xe) or ((dirty shr 6) and 0x70)),
                    modifier1, spec, null, content, composer1, dirty and 0xe3f0
                )
            } else {
                composer1.skipToGroupEnd()
                modifier1 = modifier
            }
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                // The restart captures the resolved modifier, spec and label together with the
                // original defaults bits, so a restart applies the same defaults again.
                restartScope.updateScope(CrossfadeStateRestart(targetState, modifier1, spec, label1, content, changed, defaults) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun norsaRaWidget(
            modifier: Modifier,
            productId: String,
            productType: ProductType,
            color: Long,
            api: PririNixApi,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var backgroundColor = color
            val composer1 = composer.startRestartGroup(423615145)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer1.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer1.changed(productId)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // productType is compared by its ordinal, so two values with the same ordinal
                // count as unchanged.
                dirty = dirty or (if (composer1.changed(productType.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // A defaulted color (bit 8) is marked same without comparing, because its real
                // value is only known after startDefaults.
                dirty = dirty or (if ((defaults and 8) == 0 && composer1.changed(backgroundColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // Bit 0x8000 of changed selects changedInstance instead of changed for comparing
                // api.
                dirty = dirty or (if (if ((0x8000 and changed) == 0) composer1.changed(api) else composer1.changedInstance(api)) 16384 else 8192)
            }
            if (composer1.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                composer1.startDefaults()
                // With bit 0 of changed set and g0() false, the default color is not recomputed.
                // In both default paths the color slot (bits 10 to 12) is cleared, so calnoRo
                // checks the color itself.
                if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
                    composer1.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else if ((defaults and 8) != 0) {
                    backgroundColor = ViennaColors.background(composer1)
                    dirty = dirty and 0x1c00.inv()
                }
                composer1.endDefaults()
                // Mask 0xfffe clears only the force bit, so calnoRo receives all five slots as
                // computed here, with the color slot cleared when it was defaulted.
                api.calnoRo(modifier, productId, productType, backgroundColor, composer1, dirty and 0xfffe)
            } else {
                composer1.skipToGroupEnd()
            }
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                // backgroundColor may hold the theme background at this point, and that value is
                // what the restart captures, together with the unchanged defaults bits.
                restartScope.updateScope(CalnoRoRestart(modifier, productId, productType, backgroundColor, api, changed, defaults) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun createInboxV2Component(coreDependencies: CoreDependencies, dependencies: InboxV2Dependencies): InboxV2Component {
            return InboxV2Component(coreDependencies, dependencies)
        }

        @JvmStatic
        fun createMireDorComponent(coreComponent: CoreComponent, deps: MireDorDependencies): MireDorComponent {
            return MireDorComponent(coreComponent, deps)
        }

        @JvmStatic
        fun goalSettingsNavBar(
            titleAlpha: Float,
            isCollapsed: Boolean,
            isScrolled: Boolean,
            onBackClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            // Draws a nav bar with a back icon wired to onBackClick and a title built from the
            // three visual-state arguments; the test tag "goal_settings_navbar_tag" lets UI tests
            // find it.
            val composer1 = composer.startRestartGroup(-649430905)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer1.changed(titleAlpha)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer1.changed(isCollapsed)) 32 else 16)
            }
            // onBackClick is compared on every call, even when the caller already filled its slot
            // (bits 10-12).
            val dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer1.changed(isScrolled)) 256 else 128) else dirty) or
                (if (composer1.changedInstance(onBackClick)) 2048 else 1024)
            // Mask 0x493 covers the force bit and four slots. 1170 (0x492) means all four
            // arguments are the same, so the nav bar is not redrawn.
            if (composer1.shouldExecute((dirty2 and 0x493) != 1170, dirty2 and 1)) {
                NavBars.navBar(
                    TestTagModifier.testTag(j2_2.s(j_2.b), "goal_settings_navbar_tag"), null,
                    ViennaDefaultClickableIconModel(null, null, onBackClick, ComposeResources.painterResource(Drawables.vienna_icon_back, composer1, 0)),
                    ViennaDefaults.navBarColors(0L, 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer1, 16383),
                    ComposerUtils.composableLambda(1904088207, GoalSettingsTitle(titleAlpha, isScrolled, isCollapsed), composer1),
                    composer1, 196608, 10
                )
            } else {
                composer1.skipToGroupEnd()
            }
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(GoalSettingsNavBarRestart(titleAlpha, isCollapsed, isScrolled, onBackClick, changed) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun createEldaLinComponent(coreComponent: CoreDependencies, deps: EldaLinDependencies): EldaLinComponent {
            return EldaLinComponent(coreComponent, deps)
        }

        @JvmStatic
        fun createEvriLioComponent(coreComponent: CoreComponent, deps: EvriLioDependencies): EvriLioComponent {
            return EvriLioComponent(coreComponent, deps)
        }

        @JvmStatic
        fun createSuccessScreenV2Component(dependencies: SuccessScreenV2Dependencies, coreComponent: CoreComponent): SuccessScreenV2Component {
            return SuccessScreenV2Component(dependencies, coreComponent)
        }

        @JvmStatic
        fun titleComponent(
            title: String,
            subtitle: String?,
            inverted: Boolean,
            topPadding: Float,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Local copies exist because defaulted arguments are replaced inside the body and the
            // resolved values go to the restart lambda.
            var isInverted = inverted
            var padding = topPadding
            val composer1 = composer.startRestartGroup(-913331092)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer1.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val subtitleDefault = defaults and 2
            var subtitle1 = subtitle
            if (subtitleDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer1.changed(subtitle)) 32 else 16)
            }
            val invertedDefault = defaults and 4
            if (invertedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer1.changed(isInverted)) 256 else 128)
            }
            val paddingDefault = defaults and 8
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer1.changed(padding)) 2048 else 1024)
            }
            // Skips when all four slots report same or static and the force bit is clear.
            if (composer1.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // Defaults: subtitle becomes null, inverted becomes false and topPadding becomes
                // 12; they apply only when the corresponding bit of defaults is set.
                if (subtitleDefault != 0) {
                    subtitle1 = null
                }
                if (invertedDefault != 0) {
                    isInverted = false
                }
                if (paddingDefault != 0) {
                    padding = 12f
                }
                val modifier = TestTagModifier.testTag(j_2.b, "title_component_tag")
                val titleText = TextModel(title)
                // No subtitle model is built when the subtitle is null. A present subtitle gets
                // Integer.MAX_VALUE as TextModel's second argument.
                val subtitleText = if (subtitle1 != null) TextModel(subtitle1, Integer.MAX_VALUE) else null
                val content = TitleAndSubtitleContent(titleText, subtitleText)
                val horizontal = 24f
                // Passes 24 horizontally on both sides, the caller's topPadding as the second
                // value and a fixed 12 as the fourth.
                val params = TitleCellDefaults.params(p2_2(horizontal, padding, horizontal, 12f), null, null, 0.0f, 16382)
                val titleColor: Long
                // Each branch opens its own replace group, so switching isInverted swaps groups
                // cleanly, even though only the non-inverted branch reads theme values through the
                // composer.
                if (isInverted) {
                    composer1.startReplaceGroup(-428051984)
                    composer1.endReplaceGroup()
                    titleColor = ViennaColors.onAccent
                } else {
                    composer1.startReplaceGroup(-427976778)
                    titleColor = ViennaColors.primaryContent(composer1)
                    composer1.endReplaceGroup()
                }
                val subtitleColor: Long
                // Inverted text uses the onAccent and onAccentSecondary colors; otherwise primary
                // and secondary content colors are read from the theme.
                if (isInverted) {
                    composer1.startReplaceGroup(-427862419)
                    composer1.endReplaceGroup()
                    subtitleColor = ViennaColors.onAccentSecondary
                } else {
                    composer1.startReplaceGroup(-427784268)
                    subtitleColor = ViennaColors.secondaryContent(composer1)
                    composer1.endReplaceGroup()
                }
                TitleCellViews.titleCell(
                    content, null, modifier, null, params,
                    TitleCellColors.colors(titleColor, subtitleColor, 0L, 0L, null, null, composer1, 252), composer1, 384, 10
                )
            } else {
                composer1.skipToGroupEnd()
            }
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                // The restart receives the resolved subtitle, inverted flag and padding, plus the
                // original defaults bits.
                restartScope.updateScope(TitleRestart(title, subtitle1, isInverted, padding, changed, defaults, 1) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun containerView(containerModel: ContainerModel, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
            val composer1 = composer.startRestartGroup(-103580378)
            // containerModel is compared on every call, whatever the caller put in its slot; the
            // changed bits are only OR-ed in afterwards.
            val dirty = (if (composer1.changedInstance(containerModel)) 4 else 2) or changed
            val modifierDefault = defaults and 2
            val dirty2: Int
            if (modifierDefault != 0) {
                dirty2 = dirty or 0x30
            } else {
                dirty2 = dirty or (if (composer1.changed(modifier)) 32 else 16)
            }
            val modifier1: Modifier?
            if (composer1.shouldExecute((dirty2 and 0x13) != 18, dirty2 and 1)) {
                if (modifierDefault != 0) {
                    modifier1 = j_2.b
                } else {
                    modifier1 = modifier
                }
                val content = containerModel.content
                val style = containerModel.style
                val color = containerModel.color
                val resolvedColor: Long
                if (color == null) {
                    // Falls back to the current content color with the current content alpha.
                    composer1.startReplaceGroup(-895040357)
                    resolvedColor = ColorValue.withAlpha(
                        (composer1.consume(ContentColorLocal.local) as ColorValue).value,
                        (composer1.consume(SurfaceDefaults.contentAlpha) as Number).toFloat()
                    )
                    composer1.endReplaceGroup()
                } else {
                    composer1.startReplaceGroup(-895041411)
                    composer1.endReplaceGroup()
                    resolvedColor = color.value
                }
                // The modifier slot moves from bits 4-6 up by 6 to bits 10-12, the slot of
                // container's fourth argument, modifier1.
                ContainerViews.container(content, null, style, modifier1, resolvedColor, composer1, 8 or ((dirty2 shl 6) and 0x1c00), 0)
            } else {
                composer1.skipToGroupEnd()
                modifier1 = modifier
            }
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                // A defaulted modifier is captured as j_2.b after execution, or the caller's value
                // after a skip.
                restartScope.updateScope(ContainerRestart(containerModel, modifier1, changed, defaults, 13) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun adjustSelection(layout: SelectionLayout, boundaryProvider: BoundaryProvider): SelectionOffsetFunction {
            val crossed: Boolean
            // The handles count as crossed only when layout.d() reports CROSSED; every other value
            // counts as not crossed.
            if (layout.d() == SelectionLayout2.CROSSED) {
                crossed = true
            } else {
                crossed = false
            }
            // The start anchor comes from layout.h() and slot layout.i() with isStart true; the
            // end anchor comes from layout.g() and slot layout.k() with isStart false.
            return SelectionOffsetFunction(
                snapAnchor(layout.h(), crossed, true, layout.i(), boundaryProvider),
                snapAnchor(layout.g(), crossed, false, layout.k(), boundaryProvider),
                crossed
            )
        }

        @JvmStatic
        fun updateAnchor(layout: SelectionLayout, info: AnchorInfo, previous: ProviderLambda): ProviderLambda {
            // layout.a() chooses which handle is being updated: when it is true the start offset
            // and slot layout.i() are used, otherwise the end offset and slot layout.k().
            val offset = if (layout.a()) info.startOffset else info.endOffset
            val slot = if (layout.a()) layout.i() else layout.k()
            val infoSlot = info.slot
            val textLayout = info.layoutResult
            val previousOffset = info.previousOffset
            // An anchor in a slot other than the one being updated keeps its raw offset, with no
            // word handling.
            if (slot != infoSlot) {
                return info.anchorAt(offset)
            }
            // Both values are lazy, so the line lookup and the adjusted anchor are computed only
            // on the paths that need them; NONE skips synchronization, so all access must stay on
            // one thread.
            val mode = LazyThreadSafetyMode.NONE
            val currentLine = lazy(mode, OffsetSource(info, offset, 0))
            val otherOffset = if (layout.a()) info.endOffset else info.startOffset
            val adjusted = lazy(mode, AdjustedAnchorProvider(info, offset, otherOffset, layout, currentLine))
            // When the selectable has changed, the previous anchor says nothing about the new
            // text, so the adjusted anchor is used.
            if (info.selectableId != previous.selectableId) {
                return adjusted.value as ProviderLambda
            }
            // An unmoved handle returns the previous anchor unchanged, keeping its earlier
            // snapping.
            if (offset == previousOffset) {
                return previous
            }
            val previousLine = textLayout.multiParagraph.getLineForOffset(previousOffset)
            // Moving to a different line always uses the adjusted anchor.
            if ((currentLine.value as Number).toInt() != previousLine) {
                return adjusted.value as ProviderLambda
            }
            val anchorOffset = previous.offset
            val wordBoundary = textLayout.getWordBoundary(anchorOffset)
            val isStart = layout.a()
            // Same line: for a non-crossed selection, the outward case is the start moving left or
            // the end moving right; crossing flips this. A previousOffset of -1 also takes this
            // path.
            if (previousOffset == -1 || offset != previousOffset &&
                (if (isStart xor (info.crossStatus() == SelectionLayout2.CROSSED)) offset < previousOffset else offset > previousOffset)
            ) {
                // The packed word boundary holds the start in the high and the end in the low 32 bits.
                if (anchorOffset != (wordBoundary shr 32).toInt() && anchorOffset != (wordBoundary and 0xffffffffL).toInt()) {
                    // The previous anchor sat inside a word rather than on either edge of it, so
                    // the handle tracks single characters.
                    return info.anchorAt(offset)
                }
                // The previous anchor sat on a word edge, so the adjusted anchor is used.
                return adjusted.value as ProviderLambda
            }
            // Inward moves, which shrink the selection, follow the raw offset.
            return info.anchorAt(offset)
        }

        @JvmStatic
        fun snapAnchor(info: AnchorInfo, crossed: Boolean, isStart: Boolean, slot: Int, boundaryProvider: BoundaryProvider): ProviderLambda {
            val offset: Int
            if (isStart) {
                offset = info.startOffset
            } else {
                offset = info.endOffset
            }
            // Anchors outside the given slot keep their raw offset and are not snapped.
            if (slot != info.slot) {
                return info.anchorAt(offset)
            }
            val boundary = boundaryProvider.getBoundary(info, offset)
            val snapped: Long
            // A non-crossed start takes the high half, the boundary start, and a non-crossed end
            // takes the low half, the boundary end, so the selection widens. Example: boundary (10
            // shl 32) or 15 with offset 12 snaps the start to 10 and the end to 15. Crossing swaps
            // the halves.
            if (crossed xor isStart) {
                snapped = boundary shr 32
            } else {
                snapped = 0xffffffffL and boundary
            }
            return info.anchorAt(snapped.toInt())
        }

        @JvmStatic
        fun goalProgress(amount: BigDecimal, target: BigDecimal): Float {
            // A zero or negative target gives 0, which also avoids dividing by zero.
            if (BigDecimalChecks.isPositive(target)) {
                // The quotient is kept to two decimals rounded away from zero, then clamped.
                // Example: 1 / 3 = 0.34, and 500 / 400 = 1.25, which becomes 1.0; a negative
                // amount clamps to 0.
                return amount.divide(target, 2, RoundingMode.UP).toFloat().coerceIn(0.0f, 1.0f)
            }
            return 0.0f
        }

        @JvmStatic
        fun cellBackground(modifier: Modifier, color: Long, position: GardeVelItemPosition, composer: Composer, defaults: Int): Modifier {
            var backgroundColor = color
            // Bit 1 of defaults replaces the given color with the theme background.
            if ((defaults and 1) != 0) {
                backgroundColor = ViennaColors.background(composer)
            }
            // The when has no else branch, so each position value must be listed. BOTTOM rounds
            // the two top corners by 20dp, TOP rounds the two bottom corners and MIDDLE rounds all
            // four.
            val shape = when (position) {
                GardeVelItemPosition.BOTTOM -> {
                    val radius = 20f
                    RoundedCornerShape(radius.dp, radius.dp, 0.0f.dp, 0.0f.dp)
                }
                GardeVelItemPosition.TOP -> {
                    val radius = 20f
                    RoundedCornerShape(0.0f.dp, 0.0f.dp, radius.dp, radius.dp)
                }
                GardeVelItemPosition.MIDDLE -> RoundedCornerShape(20f.dp)
            }
            // Content is clipped to the shape first, and the background is drawn with the same
            // shape, so both follow the same corners.
            return BackgroundModifiers.background(ClipModifiers.clip(modifier, shape), backgroundColor, shape)
        }

        @JvmStatic
        fun anchorWithOffset(anchor: ProviderLambda, info: AnchorInfo, offset: Int): ProviderLambda {
            // The selectable id is copied from the old anchor; only the offset and the bidi
            // direction at the new offset change.
            val direction = info.layoutResult.getBidiRunDirection(offset)
            val selectableId = anchor.selectableId
            return ProviderLambda(direction, offset, selectableId)
        }

        @JvmStatic
        fun lerpClamped(start: Float, stop: Float, from: Float, to: Float, value: Float): Float {
            // The value becomes a fraction of from..to clamped to [0, 1]; equal bounds give 0.
            // Example: from 100, to 200: 150 gives 0.5, 250 clamps to 1 and 50 clamps to 0.
            // Reversed bounds also work: from 200, to 100, value 150 gives 0.5.
            return lerp(start, stop, Math.max(0.0f, Math.min(1.0f, if (from == to) 0.0f else (value - from) / (to - from))))
        }

        @JvmStatic
        fun observeTables(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<*, *>): TransactionFlow {
            val invalidationTracker = db.invalidationTracker
            // The names are copied so the caller's array is not shared with the tracker.
            val tables = tableNames.copyOf()
            val trackerCore = invalidationTracker.c
            // The pair from trackerCore.g is split into a String array and an IntArray, and both
            // feed g1_2.
            val pair = trackerCore.g(tables)
            val resolvedTableNames = pair.component1() as Array<String>
            val tableIds = pair.component2() as IntArray
            var switched: m3_2? = null
            val invalidations = androidx.room.g1_2(trackerCore, tableIds, resolvedTableNames, null)
            var flow: Flow<*> = FlowProducer(invalidations)
            val multiInstance = invalidationTracker.i
            // A second source is added only when invalidationTracker.i is non-null; it uses that
            // object's h and the resolved names.
            if (multiInstance != null) {
                val events = multiInstance.h
                switched = m3_2(1, events, resolvedTableNames)
            }
            if (switched != null) {
                val flows = arrayOf<Flow<*>>(flow, switched)
                // With two sources they are merged into one flow; with one, the invalidation flow
                // is used alone.
                flow = MergedFlow(flows.asIterable(), EmptyCoroutineContext, -2, BufferOverflowMode.SUSPEND)
            }
            val conflated = FlowUtils.buffer(flow, -1)
            // TransactionFlow receives the buffered flow together with the database, the
            // transaction flag and the block.
            return TransactionFlow(conflated, db, inTransaction, block)
        }

        @JvmStatic
        fun createHandlerExecutor(handler: Handler): HandlerExecutor {
            return HandlerExecutor(handler)
        }

        @JvmStatic
        fun monthOf(date: LocalDate): Month2 {
            val locale = Locale.getDefault()
            // Pattern LLLL gives the stand-alone full month name in the default locale.
            var name = SimpleDateFormat("LLLL", locale).format(DateTimeUtilsKt.toDate(date))
            if (name.length > 0) {
                // titlecase with a locale returns a String, so the first letter may expand to more
                // than one character; empty names are left unchanged.
                val first = name[0].titlecase(locale)
                val rest = name.substring(1)
                name = first + rest
            }
            val year = date.year.toString()
            val lengthOfMonth = date.lengthOfMonth()
            // The weekday of the first of the month and the zero-based month ordinal (January is
            // 0) feed the week-row count in monthOffset.
            val dayOfWeek = date.withDayOfMonth(1).dayOfWeek
            val ordinal = date.month.ordinal
            return Month2(name, year, lengthOfMonth, dayOfWeek, ordinal)
        }

        // Builds the months from half a year ago up to today; only days inside that range are available.
        @JvmStatic
        fun buildCalendar(): CalendarGrid {
            // The start is six months back; minusMonths clamps the day to the shorter month when
            // needed.
            val today = LocalDate.now()
            val from = today.minusMonths(6L)
            val months = ArrayList<Month2>()
            var current = from
            // Steps one month at a time while the date is not after today, so the grid holds 7
            // months, from the start month to the current month.
            while (current.isBefore(today) || current.isEqual(today)) {
                val month = monthOf(current)
                val daysCount = month.numDays
                var day = 1
                if (1 <= daysCount) {
                    while (true) {
                        val date = LocalDate.of(current.year, current.month, day)
                        val cell = month.getDay(day)
                        // Days from the start date through today get the unselected state; days
                        // before the start in the first month and days after today in the last
                        // month get the selected state. Example: if today is the 15th, days 1 to
                        // 14 of the first month and 16 onward of the current month fall outside.
                        if (date.compareTo(from) >= 0 && date.compareTo(today) <= 0) {
                            // A null cell from getDay is skipped silently.
                            cell?.setState(ChoiceState.unselected)
                        } else {
                            cell?.setState(ChoiceState.selected)
                        }
                        if (day == daysCount) {
                            break
                        }
                        day++
                    }
                }
                months.add(month)
                current = current.plusMonths(1L)
            }
            // The grid is paired with a freshly built Month2 for today and today's day of month;
            // that Month2 is a separate instance from the one in the list.
            return CalendarGrid(months, monthOf(today) to today.dayOfMonth)
        }
    }
}
