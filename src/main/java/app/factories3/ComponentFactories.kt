/*
 * Combines pointer velocity sampling, a small least-squares polynomial fit, component factory
 * helpers and Compose list cells. updatePathWithOffset feeds pointer positions into a
 * VelocityTrackerImpl held by a TaggedDelegate. It resets the x and y sample buffers and
 * lastUptime on a press, or on a release after a long gap. dispatcherQualifiers fits a polynomial
 * and uses dot for every inner product. The composables build ViennaSquircleCell rows from models,
 * painters and color tokens, and AnotherBankButton keeps a padded bitmap icon across
 * recompositions.
 */
package app.factories3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.actions.DadataComponentImpl
import app.bitmap.BitmapHolder
import app.bottomnav.di.BottomNavBarComponentImpl
import app.brokerage.CompositionLocals
import app.brokerage.TestTagModifier
import app.bundle.BundleFactory
import app.capture.formatTimeOfDay
import app.common.ui.ColorCompat
import app.compose6.ClickableModifier
import app.mitetec.AppCoreDependencies
import app.delegate.TaggedDelegate
import app.layout.createListItemStyle
import app.otp.detail.OtpDetailContent
import app.pointer.PointerChange
import app.pointer.PointerPhase
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.squircle.CornerBadgeSize
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.createGrayscaleImageColors
import app.subscription3.VellaVioComponentImpl
import app.trace.Assertions
import app.transfer.resources.BraleLorStringIds
import app.zaldemex.ZaldeMexComponent2
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.squircle.SquircleButtonDefaults
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import elrarix.ids.StringIds
import graphics.paint.PainterSource
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.sqrt
import ru.telvoro.bottomnavbar.BottomNavBarDependencies
import ru.telvoro.businessmodel.otp.OtpInformationDetail
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.AccountCellModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.dadata.DadataDependencies
import ru.telvoro.vellavio.VellaVioDependencies
import ru.telvoro.zaldemex.ZaldeMexDependencies
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.toPaddedBitmap
import retrofit2.HttpException

/**
 * Passes a zero offset, so each sample is stored at the position the change reports.
 */
fun updatePath(delegate: TaggedDelegate, change: PointerChange) {
    updatePathWithOffset(delegate, change, 0L)
}

// Clears the samples on a press, or on a release after more than 40 ms without events;
// otherwise records the historical and current positions relative to the given offset.
fun updatePathWithOffset(delegate: TaggedDelegate, change: PointerChange, position: Long) {
    // The cast requires the delegate's target to be a VelocityTrackerImpl; any other target throws
    // ClassCastException.
    val target = delegate.target as VelocityTrackerImpl
    val yEstimator = target.yEstimator
    val xEstimator = target.xEstimator
    val isDown = PointerPhase.isDown(change)
    val uptime = change.uptimeMillis
    // A press starts a new gesture, so both axes drop their old samples and reset their write
    // index to 0 before any new point is added.
    if (isDown) {
        xEstimator.samples.fill(null)
        xEstimator.index = 0
        yEstimator.samples.fill(null)
        yEstimator.index = 0
        target.lastUptime = 0L
    }
    if (!PointerPhase.isUp(change)) {
        // Historical points are added before the current position, and the offset is subtracted
        // from every point, so both estimators get one consistent sequence.
        val largest = change.historical
        val static = largest.size
        for (i in 0 until static) {
            val recent = largest[i]
            target.addPosition(recent.uptimeMillis, recent.eventPosition - position)
        }
        target.addPosition(uptime, change.eventPosition - position)
    }
    // The gap is measured from the previous event's uptime. With a last event at 1000 and a
    // release at 1050, the gap is 50, which is over 40, so the samples are cleared; a release at
    // 1030 keeps them.
    if (PointerPhase.isUp(change) && uptime - target.lastUptime > 40L) {
        xEstimator.samples.fill(null)
        xEstimator.index = 0
        yEstimator.samples.fill(null)
        yEstimator.index = 0
        target.lastUptime = 0L
    }
    // Runs last on every event, even after a reset to 0 above, so the next release's 40 ms check
    // compares against this event's time.
    target.lastUptime = uptime
}

/**
 * Sums the products over left's length, so right must be at least as long; for example,
 * [1,2]·[3,4] = 3 + 8 = 11.
 */
fun dot(left: FloatArray, right: FloatArray): Float {
    var total = 0.0f
    val static = left.size
    for (i in 0 until static) {
        total += left[i] * right[i]
    }
    return total
}

fun LifecycleOwner.toEssentyLifecycle(): com.arkivanov.essenty.lifecycle.b {
    return com.arkivanov.essenty.lifecycle.b(lifecycle)
}

/**
 * Parses this string as an ISO date-time, passes the result through formatTimeOfDay and inserts
 * that text into the elrarix_msk string. Any exception returns the original string, so a value
 * like "abc" is shown unchanged.
 */
fun String.formatIsoDateResource(resourceManager: ResourceManager): String {
    return try {
        val wrapContentHeight2 = StringIds.elrarix_msk
        val registerComponent = LocalDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
        val maxTheoreticLatitude = formatTimeOfDay(registerComponent)
        resourceManager.getFormattedString(wrapContentHeight2, maxTheoreticLatitude)
    } catch (ignore: Exception) {
        this
    }
}

// Least-squares polynomial fit of degree up to 2 over the first `order` points, using
// Gram-Schmidt orthonormalization and back substitution; coefficients go into `registering`.
fun dispatcherQualifiers(final: FloatArray, centerY: FloatArray, order: Int, registering: FloatArray) {
    // With no points there is nothing to fit, so the call is rejected before any array is sized.
    if (order == 0) {
        Assertions.fail("At least one point must be provided")
    }
    // The degree is capped at 2 and at order - 1, so there are never more coefficients than
    // points: 1 point gives degree 0, 2 points give degree 1, and 5 points give degree 2.
    val minWidth = minOf(2, order - 1)
    val size = minWidth + 1
    // Row k holds x to the power k for each point; row 0 is all ones, so x = 3 gives column values
    // 1, 3 and 9.
    val extraLarge = Array(size) { FloatArray(order) }
    for (i in 0 until order) {
        extraLarge[0][i] = 1.0f
        for (isPush in 1 until size) {
            val subscriberId = extraLarge[isPush - 1][i]
            extraLarge[isPush][i] = subscriberId * final[i]
        }
    }
    val sticky = Array(size) { FloatArray(order) }
    val app = Array(size) { FloatArray(size) }
    // Each power row is copied into sticky, then its projection on every earlier orthonormal row
    // is removed, and the result is scaled to unit length. app becomes upper triangular, holding
    // q_i·a_j when j ≥ i and zero below the diagonal.
    for (i in 0 until size) {
        val isOpen = sticky[i]
        extraLarge[i].copyInto(isOpen, 0, 0, order)
        for (test in 0 until i) {
            val bindMessage = sticky[test]
            val icon = dot(isOpen, bindMessage)
            for (y in 0 until order) {
                isOpen[y] = isOpen[y] - (bindMessage[y] * icon)
            }
        }
        var capabilities = sqrt(dot(isOpen, isOpen))
        // The norm is clamped to 1e-6, so a row that collapses to near zero (for example, from
        // repeated x values) is scaled by at most 1e6 instead of dividing by zero.
        if (capabilities < 1.0E-6f) {
            capabilities = 1.0E-6f
        }
        val polylabels = 1.0f / capabilities
        for (y in 0 until order) {
            isOpen[y] = isOpen[y] * polylabels
        }
        val isLocked = app[i]
        for (test in 0 until size) {
            isLocked[test] = if (test >= i) dot(isOpen, extraLarge[test]) else 0.0f
        }
    }
    // Back substitution solves R·c = Qᵀ·y from the highest coefficient down, subtracting the
    // already-solved higher terms, so registering needs at least minWidth + 1 entries. For the
    // points (0,1) and (1,3), c1 comes out as 2 first, then c0 as 1, giving y = 1 + 2x in
    // ascending powers.
    for (i in minWidth downTo 0) {
        var sbpId = dot(sticky[i], centerY)
        val silently = app[i]
        for (y in minWidth downTo i + 1) {
            sbpId -= silently[y] * registering[y]
        }
        registering[i] = sbpId / silently[i]
    }
}

/**
 * Each of these factories hands its two arguments to the component constructor and returns the new
 * instance; the Dadata one takes AppCoreDependencies instead of CoreComponent.
 */
fun createBottomNavBarComponent(coreComponent: CoreComponent, deps: BottomNavBarDependencies): BottomNavBarComponentImpl {
    return BottomNavBarComponentImpl(coreComponent, deps)
}

fun createDadataComponent(dadataCoreDependencies: AppCoreDependencies, dadataDependencies: DadataDependencies): DadataComponentImpl {
    return DadataComponentImpl(dadataCoreDependencies, dadataDependencies)
}

fun createVellaVioComponent(coreComponent: CoreComponent, deps: VellaVioDependencies): VellaVioComponentImpl {
    return VellaVioComponentImpl(coreComponent, deps)
}

fun createZaldeMexComponent(coreComponent: CoreComponent, deps: ZaldeMexDependencies): ZaldeMexComponent2 {
    return ZaldeMexComponent2(coreComponent, deps)
}

@Composable
fun AccountCell(
    model: AccountCellModel,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The left icon is the model's painter drawn with squircle colors built from four dynamic
    // color tokens.
    val chatId = BundleFactory.loadPainter(model.icon)
    val subtitle = ColorTokens.dynamicColorLowerI()
    val colors = ColorTokens.dynamicColorUpperM0()
    val state = ColorTokens.dynamicColorLowerH()
    val dynamicColorUpperI0 = ColorTokens.dynamicColorUpperI0()
    val squircleColors = DefaultViennaSquircleColors(subtitle, state, colors, dynamicColorUpperI0)
    val leftContent = SquircleIconModel(chatId, squircleColors)
    
    val title = TextValue(model.balance, 1)
    val message = TextValue(model.name, 1)
    val staticEllipsis = DescriptionFirstContent(message, title)
    
    // The chevron appears only when showChevron is set; null leaves the right side of the cell
    // empty.
    val arrow = if (model.showChevron) {
        IconContent(null, BundleFactory.loadPainter(ViennaIconIds.vienna_icon_chevron))
    } else {
        null
    }
    
    // 24dp horizontal and 12dp vertical padding
    val encryptedOder = createListItemStyle(
        padding = PaddingValues(
            start = 24.dp,
            top = 12.dp,
            end = 24.dp,
            bottom = 12.dp
        )
    )
    
    // A non-clickable model passes null as the handler, so the cell gets no click action and
    // onClick is not used.
    val decryptedOder = if (model.clickable) onClick else null
    
    // The cell is always laid out with the default modifier.
    ViennaSquircleCell(
        model = leftContent,
        content = staticEllipsis,
        rightSideContent = arrow,
        modifier = Modifier,
        onClick = decryptedOder,
        dimensions = encryptedOder
    )
}

@Composable
fun OtpConfirmationText(
    confirmationTitle: OtpInformationDetail?,
    confirmationSubtitle: OtpInformationDetail?
) {
    // Each detail is drawn only when it is non-null, so either line can be missing. The title uses
    // h2 with extra top and bottom padding, and the subtitle uses b2Regular with horizontal
    // padding only. The tags let UI tests find each line.
    confirmationTitle?.let { detail ->
        OtpDetailContent.renderDetail(
            modifier = TestTagModifier.withTag(
                Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 4.dp, bottom = 8.dp),
                "confirmation_title_tag"
            ),
            detail = detail,
            style = LocalViennaTypography.current.h2
        )
    }
    confirmationSubtitle?.let { detail ->
        OtpDetailContent.renderDetail(
            modifier = TestTagModifier.withTag(
                Modifier.padding(horizontal = 24.dp),
                "confirmation_subtitle_tag"
            ),
            detail = detail,
            style = LocalViennaTypography.current.b2Regular
        )
    }
}

@Composable
fun AnotherBankButton(onClick: () -> Unit) {
    val text = StringResources.getString(BraleLorStringIds.bralelor_another_bank)
    val mainContent = TextValue(text)
    val rightContent = TitleFirstContent(mainContent, null)
    
    val context = CompositionLocals.localContext.current
    
    // Draws the themed icon onto a padded bitmap; null when the drawable is missing
    val androidPainter = remember {
        context.getThemeDrawable(ViennaIconIds.vienna_icon_sbp)?.let { drawable ->
            val size = context.resources.getDimensionPixelSize(CornerBadgeSize.L.size)
            val backgroundColor = ViennaColorIds.vienna_background_tertiary
            val paddedBitmap = drawable.toPaddedBitmap(
                size,
                ColorCompat.getColor(context, backgroundColor),
                size / 5
            )
            PainterSource(BitmapHolder(paddedBitmap))
        }
    }
    
    // Falls back to the plain resource painter when getThemeDrawable returns null.
    val iconPainter = androidPainter ?: BundleFactory.loadPainter(ViennaIconIds.vienna_icon_sbp)
    val squircleColors = SquircleButtonDefaults.startOffset
    val imageSquircleColors = createGrayscaleImageColors(7)
    val leftContent = SquircleImageModel(
        painterSource = iconPainter,
        imageSquircleColors = imageSquircleColors
    )

    // The click is attached through the modifier, not through the cell's onClick parameter, so the
    // whole cell modifier carries it.
    val decryptedOder = ClickableModifier.withClick(Modifier, onClick = onClick)
    
    ViennaSquircleCell(
        model = leftContent,
        content = rightContent,
        rightSideContent = null,
        modifier = decryptedOder,
        dimensions = createListItemStyle()
    )
}
