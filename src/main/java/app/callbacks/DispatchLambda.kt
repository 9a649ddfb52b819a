/*
 * Implements one reusable one-argument function object whose behaviour is chosen by an integer
 * fixed at construction. Invoke casts the stored captured object and the incoming argument to the
 * types that branch expects, then runs that branch. Branches include click handlers that forward
 * to a delegate, state-copy reducers, view-model factories, biometric result mappers and a
 * border-drawing routine that builds cached paths and bitmaps inside a DrawCacheScope. The only
 * state is the captured object and the switch value, and neither changes after creation. If
 * switchId is paired with the wrong captured or argument type, the cast in that branch throws
 * ClassCastException.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import androidx.compose.material.SnackbarData
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import solsalor.AccrualPaymentViewModel
import app.amountinput.CancelButtonDelegate
import app.amountinput.CommissionDelegate
import app.amountinput.HintDelegate
import app.amountinput.PrimaryButtonDelegate
import app.auth4.Animations2
import app.auth4.AuthFailedResult
import app.auth4.CancelledResult
import app.auth4.CryptoKeyErrorResult
import app.auth4.DecryptPasswordSuccessResult
import app.auth4.EncryptSuccess
import app.auth4.NoResult
import app.auth4.UnknownErrorResult
import app.auth4.UnspecifiedErrorResult
import app.auth7.BiometricAuthCallbacks
import app.balance.BalanceApiImpl
import balance.settings.presentation.BalanceWidgetViewModel2
import app.biometrics.BiometricNoResult
import biometrics.result.BiometricsDisabled
import biometrics.result.CryptoKeyError
import biometrics.result.NamedValue
import biometrics.result.NegativeButtonClicked
import biometrics.result.NoDeviceCredentials
import app.biometrics.SecretPasswordHolder
import biometrics.result.SecurityUpdateRequired
import biometrics.result.UnspecifiedError
import biometrics.result.UserCancelled
import app.border.BorderCache
import app.border.BorderNode
import app.border.RoundRectBorderDraw
import app.border.shrinkCorner
import app.borderdraw.BitmapBorderDraw
import app.borderdraw.RectBorderDraw
import app.graphics.LayerScope
import app.cardcomponent.CardComponentStyleModel
import app.mapping3.PointSelectionViewModel
import carddelivery.pointselection2.PointSelectionViewState
import app.checks.StoreChecks
import app.brimemex.composition.SwitchingFunction0
import app.compose.semantics.icon
import app.compose7.FadeInFadeOutItem
import app.compose7.FlingDefault
import app.compose7.FlingScrollState
import app.compose7.OffsetHolder
import app.compose7.OffsetHolderImpl
import app.dbinfo.DialogDbEntity
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import app.drawing.CanvasDrawer
import app.drawing.DrawStyle
import app.drawing.FillStyle
import app.drawing.StrokeStyle
import app.ui.compose.LambdaDispatcher
import app.extras.InterfaceExtras
import app.geometry.RoundedRect
import app.geometry.minDimension
import app.goal.settings.SetProductsViewModel
import app.graphics.BitmapCanvas
import app.graphics.BitmapConfig
import app.graphics.BitmapImage
import app.graphics.Colors
import app.graphics.GenericOutline
import app.graphics.RectangleOutline
import app.graphics.ShapeOutline
import app.graphics.SolidBrush
import app.graphics.TintColorFilter
import individualinfo.IndividualInfoViewModel
import app.intents.putExtraPairs
import app.logging2.LogBroadcaster
import app.outlinedraw.OutlineDrawLambda
import app.producthistory.TransactionHistoryHolder
import taldaza.StringResourceIds
import app.shapes.isSimple
import app.sizes.intSizeToSize
import store.StoreImpl
import app.strategydynamics.HintClicked
import app.strategydynamics.StrategyDynamicsViewModel
import app.transform.TransformOps
import app.trampoline.CancelAction
import app.units.PixelOffset
import app.units.dpEquals
import app.validation.toValidatableField
import graphics.modifiers.DrawCacheScope
import graphics.modifiers.DrawResult
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import ru.telvoro.taldaza.presentation.model.payment.TaldaZaState
import ru.telvoro.biometrics.domain.entity.SecretPasswordEntity
import ru.telvoro.businessmodel.budget.BudgetWidgetStatusEntity
import ru.telvoro.businessmodel.cylafen.MessageTips
import ru.telvoro.c2cv2.domain.entity.FeatureInitialParamsEntity
import ru.telvoro.core.exception.RmException
import ru.telvoro.jaldabex.presentation.model.JaldaBexState
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.individualinfo.IndividualFormModel
import ru.telvoro.torravan.presentation.ui.strategy.details.common.dynamics.StrategyDynamicsFragment
import ru.telvoro.pririnix.presentation.model.card.GoalCardState
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

/**
 * Dispatches the lambda body selected by [switchId] to the captured value.
 */
class DispatchLambda(
    val captured: Any?,
    val switchId: Int,
) : Function1<Any?, Any?> {

    /**
     * The unchecked casts rely on the creator pairing switchId with a matching captured object and
     * argument type. Any value outside 0 to 28 falls to the else branch, which expects a
     * SetProductsViewModel.
     */
    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    override fun invoke(value: Any?): Any? = when (switchId) {
        // Returns a Kotlin Pair of a one-element list holding the captured dialog and the incoming
        // list. Neither list is modified.
        0  -> {
            val d = captured as DialogDbEntity
            val v = value as List<DialogDbEntity>
            listOf(d) to v
        }
        // Branches 1 to 4 are view click listeners. The View is cast only to check its type, the
        // captured delegate handles the click, and Unit is returned.
        1  -> {
            val x = captured as HintDelegate
            value as View
            x.onHintClicked()
            Unit
        }
        2  -> {
            val x = captured as CommissionDelegate
            value as View
            x.onNkdHintClicked()
            Unit
        }
        3  -> {
            val x = captured as PrimaryButtonDelegate
            value as View
            x.onClick()
            Unit
        }
        4  -> {
            val x = captured as CancelButtonDelegate
            value as View
            x.onClick()
            Unit
        }
        5  -> {
            // Forwards the tapped hint to the fragment's view model as a HintClicked action. The
            // cast fails if the fragment holds a view model of another type.
            val d = captured as StrategyDynamicsFragment
            val v = value as MessageTips.HintEntity
            (d.viewModel as StrategyDynamicsViewModel).onAction(HintClicked(v))
            Unit
        }
        // Builds the draw step for a border around the node's shape. The stroke width is settled
        // first. The outline kind then picks one of three routes: a generic path drawn once into a
        // cached bitmap, a rounded rectangle drawn directly or as a ring path, or a plain
        // rectangle that is stroked or filled.
        6  -> {
            val node = captured as BorderNode
            val cacheScope = value as DrawCacheScope
            val borderWidth = node.width
            val result: DrawResult
            // The border is drawn only for a non-negative width and a non-empty size
            if (cacheScope.density * borderWidth >= 0.0f && minDimension(cacheScope.cacheParams.size) > 0.0f) {
                // A zero-dp width still yields a 1 px hairline. Any other width is scaled by
                // density and rounded up, so 1.5 dp at density 2.0 gives ceil(3.0) = 3 px.
                val strokeWidthPx = if (dpEquals(node.width, 0.0f)) {
                    1.0f
                } else {
                    val width = node.width
                    ceil(cacheScope.density * width)
                }
                val minSide = minDimension(cacheScope.cacheParams.size)
                val two = 2f
                // Caps the stroke at half the shorter side, rounded up. For a 10 x 4 px size,
                // minSide is 4, so a 5 px stroke becomes ceil(2.0) = 2 px.
                val strokeWidth = min(strokeWidthPx, ceil(minSide / two))
                val halfStroke = strokeWidth / two
                // Packs halfStroke into both 32-bit halves of a Long, giving an offset of
                // (halfStroke, halfStroke).
                val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                // Width is read from the high 32 bits and height from the low 32 bits of the
                // packed size. Each is reduced by the full stroke, so topLeft plus insetSize is
                // the rectangle the stroke is centred on. For example, 100 x 40 with a 4 px stroke
                // gives topLeft (2, 2) and size 96 x 36.
                val insetWidth = Float.fromBits((cacheScope.cacheParams.size shr 32).toInt()) - strokeWidth
                val insetHeight = Float.fromBits((cacheScope.cacheParams.size and 0xffffffffL).toInt()) - strokeWidth
                val insetSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xffffffffL)
                // Twice the stroke is compared with the shorter side just below. The
                // generic-outline route also uses it as the stroke width when rendering into the
                // bitmap.
                val doubleStroke = strokeWidth * two
                // A stroke this wide covers the whole shape, so the area is filled instead
                val fillArea = doubleStroke > minDimension(cacheScope.cacheParams.size)
                // The shape builds its outline from the cache size and layout direction, with the
                // scope itself passed as the density.
                val outline = node.shape.createOutline(cacheScope.cacheParams.size, cacheScope.cacheParams.layoutDirection, cacheScope)
                // For an arbitrary path, a filled area is drawn straight from the outline.
                // Otherwise the border is rendered into an offscreen bitmap sized to the path
                // bounds, and that bitmap is drawn with the content.
                if (outline is GenericOutline) {
                    val brush = node.brush
                    val outlinePath = outline.path
                    if (fillArea) {
                        result = cacheScope.onDrawWithContent(OutlineDrawLambda(24, outline, brush))
                    } else {
                        val colorFilter: TintColorFilter?
                        val config: Int
                        // A solid brush is rendered as an opaque colour and recoloured through a
                        // tint filter, with bitmap config 1. Any other brush gets config 0 and no
                        // filter.
                        if (brush is SolidBrush) {
                            val opaqueColor = Colors.withAlpha(brush.color, 1.0f)
                            colorFilter = TintColorFilter(opaqueColor, 5)
                            config = 1
                        } else {
                            config = 0
                            colorFilter = null
                        }
                        val bounds = outlinePath.getBounds()
                        // The BorderCache is created lazily on the node. It keeps the path,
                        // bitmap, canvas and drawer across cache passes, so later redraws can
                        // reuse them instead of reallocating.
                        if (node.borderCache == null) {
                            node.borderCache = BorderCache()
                        }
                        val pathCache = node.borderCache!!
                        var borderPath = pathCache.borderPath
                        if (borderPath == null) {
                            borderPath = androidx.compose.ui.graphics.c_2.a()
                            pathCache.borderPath = borderPath
                        }
                        // The reused path is reset before being rebuilt from the outline bounds
                        // and the outline path.
                        borderPath.reset()
                        Path.q(borderPath, bounds)
                        borderPath.v(borderPath, outlinePath, 0)
                        val bitmapRef = Ref.ObjectRef<BitmapImage>()
                        val right = bounds.right
                        val top = bounds.top
                        val left = bounds.left
                        // The bitmap size is the bounds rounded up on each axis and packed
                        // width-high, height-low. Bounds from 0.5 to 10.2 wide give ceil(9.7) = 10
                        // px.
                        val bitmapSize = (ceil(right - left).toInt().toLong() shl 32) or
                            (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL)
                        val bitmapCache = node.borderCache!!
                        val cachedBitmap = bitmapCache.imageBitmap
                        val cachedCanvas = bitmapCache.canvas
                        val currentConfig = if (cachedBitmap != null) BitmapConfig(cachedBitmap.config()) else null
                        // With no cached bitmap this is false. A cached bitmap whose config value
                        // is 0 always counts as matching. Any other cached config must equal the
                        // config chosen above.
                        val sameConfig = if (currentConfig == null || currentConfig.value != 0) {
                            val bitmapConfig = if (cachedBitmap != null) BitmapConfig(cachedBitmap.config()) else null
                            bitmapConfig != null && config == bitmapConfig.value
                        } else {
                            true
                        }
                        val imageBitmap: BitmapImage
                        val canvas: BitmapCanvas
                        // The cached bitmap is reused while it is large enough and has a matching config
                        if (cachedBitmap != null && cachedCanvas != null &&
                            !(Float.fromBits((cacheScope.cacheParams.size shr 32).toInt()) > cachedBitmap.bitmap.width) &&
                            !(Float.fromBits((cacheScope.cacheParams.size and 0xffffffffL).toInt()) > cachedBitmap.bitmap.height) &&
                            sameConfig
                        ) {
                            imageBitmap = cachedBitmap
                            canvas = cachedCanvas
                        } else {
                            // A new bitmap is sized from the path bounds rather than the cache
                            // size. It replaces both the cached bitmap and its canvas.
                            imageBitmap = ShapeOutline.createImageBitmap(
                                (bitmapSize shr 32).toInt(),
                                (bitmapSize and 0xffffffffL).toInt(),
                                config,
                                24,
                            )
                            bitmapCache.imageBitmap = imageBitmap
                            canvas = ShapeOutline.createCanvas(imageBitmap)
                            bitmapCache.canvas = canvas
                        }
                        // The drawer is created once per cache. Its density, direction, canvas and
                        // size are swapped for the offscreen pass and restored afterwards, so the
                        // shared drawer is left as it was found.
                        var drawer = bitmapCache.drawer
                        if (drawer == null) {
                            drawer = CanvasDrawer()
                            bitmapCache.drawer = drawer
                        }
                        val drawContext = drawer.drawContext
                        val drawParams = drawer.drawParams
                        val targetSize = intSizeToSize(bitmapSize)
                        val layoutDirection = cacheScope.cacheParams.layoutDirection
                        val prevDensity = drawParams.density
                        val prevLayoutDirection = drawParams.layoutDirection
                        val drawScope: DrawScope = drawer
                        val prevCanvas = drawParams.canvas
                        val prevSize = drawParams.size
                        drawParams.density = cacheScope
                        drawParams.layoutDirection = layoutDirection
                        drawParams.canvas = canvas
                        drawParams.size = targetSize
                        // This canvas save pairs with the restore after drawing. The translation
                        // by minus the bounds' top-left makes the path's bounds start at the
                        // bitmap origin.
                        canvas.save()
                        DrawScope.D(drawScope, Colors.BLACK, 0L, targetSize, 0.0f, null, 58)
                        val translateX = -left
                        val translateY = -top
                        (drawContext.transform as TransformOps).translate(translateX, translateY)
                        // The outline is stroked at doubleStroke with the brush. The border path
                        // is then drawn under a scale of (w + 1) / w per axis, which is 1.01 for w
                        // = 100. Each try/finally undoes its own transform even if drawing throws.
                        try {
                            DrawScope.K(drawScope, outline.path, brush, 0.0f, StrokeStyle(doubleStroke), 52)
                            val sizeWidth = Float.fromBits((drawScope.b() shr 32).toInt())
                            val one = 1f
                            val scaleX = (sizeWidth + one) / Float.fromBits((drawScope.b() shr 32).toInt())
                            val scaleY = (Float.fromBits((drawScope.b() and 0xffffffffL).toInt()) + one) /
                                Float.fromBits((drawScope.b() and 0xffffffffL).toInt())
                            val pivot = drawScope.s0()
                            val savedSize = drawContext.getSize()
                            drawContext.getCanvas().save()
                            try {
                                (drawContext.transform as TransformOps).scale(scaleX, scaleY, pivot)
                                DrawScope.K(drawScope, borderPath, brush, 0.0f, null, 28)
                            } finally {
                                drawContext.getCanvas().restore()
                                drawContext.setSize(savedSize)
                            }
                        } finally {
                            (drawContext.transform as TransformOps).translate(-translateX, -translateY)
                        }
                        // Restores the canvas and then the drawer's saved parameters, undoing the
                        // setup above.
                        canvas.restore()
                        drawParams.density = prevDensity
                        drawParams.layoutDirection = prevLayoutDirection
                        drawParams.canvas = prevCanvas
                        drawParams.size = prevSize
                        // The finished bitmap goes through an ObjectRef to BitmapBorderDraw,
                        // together with the bounds, bitmap size and optional tint filter.
                        imageBitmap.prepareToDraw()
                        bitmapRef.element = imageBitmap
                        result = cacheScope.onDrawWithContent(BitmapBorderDraw(bounds, bitmapRef, bitmapSize, colorFilter, 1))
                    }
                } else if (outline is androidx.compose.ui.graphics.d_2) {
                    val brush = node.brush
                    val roundRect = outline.c
                    // When the rounded rectangle's corners are simple, it is drawn directly from
                    // its top-left radius, inset offset, size and stroke, so no path is built.
                    if (isSimple(roundRect)) {
                        val cornerRadius = roundRect.topLeftRadius
                        val stroke = StrokeStyle(strokeWidth)
                        result = cacheScope.onDrawWithContent(
                            RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, insetSize, stroke)
                        )
                    } else {
                        // Uneven corners need a path. It starts as the outer rounded rect and,
                        // unless the area is filled, is combined with an inner rounded rect inset
                        // by the stroke on every side.
                        if (node.borderCache == null) {
                            node.borderCache = BorderCache()
                        }
                        val pathCache = node.borderCache!!
                        var borderPath = pathCache.borderPath
                        if (borderPath == null) {
                            borderPath = androidx.compose.ui.graphics.c_2.a()
                            pathCache.borderPath = borderPath
                        }
                        borderPath.reset()
                        Path.g(borderPath, roundRect)
                        if (!fillArea) {
                            val innerPath = androidx.compose.ui.graphics.c_2.a()
                            // For a rect at the origin, the inner edges sit strokeWidth in from
                            // each side, so 100 x 40 with a 4 px stroke gives 4,4 to 96,36. Each
                            // corner radius is shrunk by the stroke, and the radii are passed in
                            // the order top-left, top-right, bottom-right, bottom-left.
                            val innerRight = roundRect.width() - strokeWidth
                            val innerBottom = roundRect.height() - strokeWidth
                            val topLeftRadius = shrinkCorner(roundRect.topLeftRadius, strokeWidth)
                            val topRightRadius = shrinkCorner(roundRect.topRightRadius, strokeWidth)
                            val bottomLeftRadius = shrinkCorner(roundRect.bottomLeftRadius, strokeWidth)
                            val bottomRightRadius = shrinkCorner(roundRect.bottomRightRadius, strokeWidth)
                            Path.g(
                                innerPath,
                                RoundedRect(
                                    strokeWidth,
                                    strokeWidth,
                                    innerRight,
                                    innerBottom,
                                    topLeftRadius,
                                    topRightRadius,
                                    bottomRightRadius,
                                    bottomLeftRadius,
                                ),
                            )
                            borderPath.v(borderPath, innerPath, 0)
                        }
                        result = cacheScope.onDrawWithContent(OutlineDrawLambda(23, borderPath, brush))
                    }
                } else {
                    // The remaining outline must be a rectangle. Any other outline type throws
                    // NoWhenBranchMatchedException.
                    if (outline !is RectangleOutline) {
                        throw NoWhenBranchMatchedException()
                    }
                    val brush = node.brush
                    // A filled rectangle spans the whole cache size from the origin. A stroked one
                    // uses the inset topLeft and insetSize so the stroke stays within the bounds.
                    val rectTopLeft = if (fillArea) 0L else topLeft
                    val rectSize = if (fillArea) cacheScope.cacheParams.size else insetSize
                    val style: DrawStyle = if (fillArea) FillStyle else StrokeStyle(strokeWidth)
                    result = cacheScope.onDrawWithContent(RectBorderDraw(brush, rectTopLeft, rectSize, style, 1))
                }
            } else {
                // With a negative scaled width or an empty size, no border draw is built. The
                // result comes from MixedFunction1 with switch 21.
                result = cacheScope.onDrawWithContent(MixedFunction1(21))
            }
            result
        }
        // Draws only the layer's content. The DrawScope argument is cast only to check its type.
        7  -> {
            val l = captured as LayerScope
            value as DrawScope
            l.drawContent()
            Unit
        }
        // Ignores the Float argument and returns the state's current value merged with
        // FlingDefault.
        8  -> {
            val s = captured as FlingScrollState
            value as Float
            s.current().merge(FlingDefault)
        }
        // Returns true when the fade item's key equals the captured snackbar data.
        9  -> {
            val s = captured as SnackbarData
            val it = value as FadeInFadeOutItem<*>
            it.key == s
        }
        // Rounds the holder's offset to whole pixels as x, with y fixed at 0, so 12.6 becomes
        // PixelOffset(13, 0).
        10 -> {
            val holder: OffsetHolder = captured as OffsetHolderImpl
            value as Density
            val x = holder.offset.value.roundToInt()
            PixelOffset((x.toLong() shl 32) or (0L and 0xffffffffL))
        }
        // Branches 11 to 14 each build a transaction-history view model for their captured config
        // subtype. The extras argument is only type-checked.
        11 -> {
            val loan = captured as TransactionListConfig.Loan
            value as InterfaceExtras
            TransactionHistoryHolder.transactionHistoryComponent().createViewModel(loan)
        }
        12 -> {
            val account = captured as TransactionListConfig.Account
            value as InterfaceExtras
            TransactionHistoryHolder.transactionHistoryComponent().createViewModel(account)
        }
        13 -> {
            val debit = captured as TransactionListConfig.Card.Debit
            value as InterfaceExtras
            TransactionHistoryHolder.transactionHistoryComponent().createViewModel(debit)
        }
        14 -> {
            val account = captured as TransactionListConfig.SalaryAccount
            value as InterfaceExtras
            TransactionHistoryHolder.transactionHistoryComponent().createViewModel(account)
        }
        // Attaches the captured initial params to the intent under the given extra key and returns
        // Unit.
        15 -> {
            val d = captured as FeatureInitialParamsEntity
            val v = value as Intent
            v.putExtraPairs("EXTRA_C2C_FEATURE_INITIAL_PARAMS" to d)
            Unit
        }
        // Refreshes the form from the view model's stored form data: INN tips, the INN, the
        // organization name, and the full address of the first CURRENT address. The address falls
        // back to an empty string when there is no match or no address list.
        16 -> {
            val m = captured as IndividualInfoViewModel
            val v = value as IndividualFormModel
            val form = m.formData
            v.copy(
                m.tipsForInn(form.organization.inn),
                toValidatableField(form.organization.inn),
                toValidatableField(form.organization.organizationName),
                toValidatableField(
                    form.person.address?.find { it.type == FullFormEntity.Person.Address.AddressTypeEnum.CURRENT }?.fullAddress.orEmpty()
                ),
            )
        }
        // On any RmException, replaces the state with an error screen whose button runs
        // loadInitialData through a bound reference. The exception itself is not inspected.
        17 -> {
            val v6 = captured as AccrualPaymentViewModel
            val error = value as RmException
            val res = v6.resourceManager
            v6.updateState(
                TaldaZaState.ErrorState(
                    ViennaIconIds.vienna_icon_heart_broken,
                    res.getString(StringResourceIds.taldaza_common_error_status_description),
                    res.getString(StringResourceIds.taldaza_common_error_button_text),
                    ViennaStyles.TorleViaOutline,
                    v6::loadInitialData,
                )
            )
            Unit
        }
        // Builds a pixel offset with x 0 and y set to the captured float rounded, so 7.5 gives (0,
        // 8).
        18 -> {
            val v7 = captured as Float
            value as Density
            PixelOffset((0L shl 32) or (v7.roundToInt().toLong() and 0xffffffffL))
        }
        // Moves the state into loading with fresh delivery data. Both previous selections are kept
        // only when shouldKeepSelection returns true and are cleared to null otherwise. It is
        // called once for each field.
        19 -> {
            val v9 = captured as PointSelectionViewModel
            val f = value as PointSelectionViewState
            f.copy(
                isLoading = true,
                deliveryStateKit = v9.deliveryStateProvider.current(),
                isDeliveryPointLoading = true,
                selectedPointOfIssueModel = if (v9.shouldKeepSelection()) f.selectedPointOfIssueModel else null,
                selectedOldPointOfIssueModel = if (v9.shouldKeepSelection()) f.selectedOldPointOfIssueModel else null,
            )
        }
        // Runs the captured cancel action on any RmException and returns Unit.
        20 -> {
            val v10 = captured as CancelAction
            val error = value as RmException
            v10.invoke()
            Unit
        }
        // Maps a biometric outcome to a decryption result. A password holder with a null payload
        // becomes AuthFailedResult, and otherwise its value is passed on. The five cancel-like
        // outcomes become CancelledResult with their string form, and any other unmatched outcome
        // becomes UnknownErrorResult with its name.
        21 -> {
            val d = captured as BiometricAuthCallbacks
            val v = value as NamedValue
            Objects.toString(v)
            LogBroadcaster.Forest.debug()
            val result: Animations2 = when (v) {
                is SecretPasswordHolder -> {
                    val gmsEntity = v.payload as SecretPasswordEntity?
                    if (gmsEntity == null) {
                        AuthFailedResult("GMS refreshToken == null")
                    } else {
                        DecryptPasswordSuccessResult(gmsEntity.value)
                    }
                }
                is CryptoKeyError -> CryptoKeyErrorResult(v.exception)
                is UnspecifiedError -> UnspecifiedErrorResult
                is BiometricNoResult -> NoResult
                else -> {
                    if (v is UserCancelled || v is NegativeButtonClicked || v is BiometricsDisabled || v is NoDeviceCredentials || v is SecurityUpdateRequired) {
                        CancelledResult(v.toString())
                    } else {
                        UnknownErrorResult(v.name)
                    }
                }
            }
            // Delivers the mapped result to the captured callbacks and returns Unit.
            d.invoke(result)
            Unit
        }
        // Uses the same mapping as branch 21, but for encryption. Any password holder yields
        // EncryptSuccess without its payload being read.
        22 -> {
            val d = captured as LambdaDispatcher
            val v = value as NamedValue
            Objects.toString(v)
            LogBroadcaster.Forest.debug()
            val result: Animations2 = when (v) {
                is SecretPasswordHolder -> EncryptSuccess
                is CryptoKeyError -> CryptoKeyErrorResult(v.exception)
                is UnspecifiedError -> UnspecifiedErrorResult
                is BiometricNoResult -> NoResult
                else -> {
                    if (v is UserCancelled || v is NegativeButtonClicked || v is BiometricsDisabled || v is NoDeviceCredentials || v is SecurityUpdateRequired) {
                        CancelledResult(v.toString())
                    } else {
                        UnknownErrorResult(v.name)
                    }
                }
            }
            d.invoke(result)
            Unit
        }
        // Invokes the captured function on any RmException and returns Unit.
        23 -> {
            val v11 = captured as SwitchingFunction0
            val error = value as RmException
            v11.invoke()
            Unit
        }
        // Runs StoreChecks.verify before the value is pushed onto the store's intents stream, so
        // every intent passes that check first.
        24 -> {
            val d = captured as StoreImpl
            val v = value as Any
            StoreChecks.verify()
            d.intents.onNext(v)
            Unit
        }
        // Sets the semantics icon property from the card style's icon.
        25 -> {
            val d = captured as CardComponentStyleModel
            val semantics = value as SemanticsPropertyReceiver
            semantics.icon(d.icon)
            Unit
        }
        // Obtains the balance widget view model by invoking the provider and casting its result.
        26 -> {
            val b12 = captured as BalanceApiImpl
            value as InterfaceExtras
            (b12.viewModelProvider as androidx.room.n0_2).invoke() as BalanceWidgetViewModel2
        }
        // Both flags come from the status. ERROR marks the budget unavailable, LOADING marks it
        // not loaded, and any other status sets both to true.
        27 -> {
            val d = captured as BudgetWidgetStatusEntity
            val v = value as JaldaBexState
            v.copy(
                isBudgetAvailable = d != BudgetWidgetStatusEntity.ERROR,
                isBudgetLoaded = d != BudgetWidgetStatusEntity.LOADING,
            )
        }
        // Ignores the current state and returns the captured content state.
        28 -> {
            val d = captured as GoalCardState.Content
            val v = value as GoalCardState
            d
        }
        else -> {
            // Every switchId not matched above lands here and passes the list to products.accept.
            val d = captured as SetProductsViewModel
            val v = value as List<Any?>
            d.products.accept(v)
            Unit
        }
    }
}
