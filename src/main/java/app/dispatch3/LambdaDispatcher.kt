/*
 * Binds one target object to an integer kind and exposes the pair as a no-argument function, whose
 * invoke casts the target to the type that kind expects and runs one fixed action. Most kinds
 * forward a UI event or a navigation call to a view model and return Unit, while others return a
 * built dependency, a filtered list, a map or a flag. Kind 23 decodes a bitmap from a
 * DecodeRequest in two passes: a bounds-only pass, then a full decode with power-of-two sampling,
 * density scaling and an EXIF flip or rotation. Kind 28 either opens a local PDF file or starts a
 * download for it. A caller must pair each kind with a target of the matching type, or the cast
 * throws ClassCastException, and any kind outside 0 to 28 is read as a
 * SalaryAccountState.ConfirmationCode.
 */
package app.dispatch3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.j_2
import app.a3payment.A3RouterImpl
import app.activity.Disposable2
import app.analytics9.AmplitudeHolder
import app.buffering.SourceBuffering
import app.callbacks3.ViewModelErrorCallback
import melvolio.personalinfo.ContactsViewModel
import melvolio.personalinfo.ProcurationCardCheckViewModel
import melvolio.personalinfo.ShowMainScreenViewModel
import c2c.transfer.ChecksViewModel
import prirelix.viewmodel.CommissionDescriptionLoader
import prirelix.viewmodel.CommissionDescriptionViewModel
import app.coroutines5.BranchingSuspendLambda
import datasearch.DataSearchAction
import quasaTia.presentation.viewmodel.ExitEventHandler
import restructuring.ErrorConsumer
import app.events6.TaggedDispatcher
import app.exif.ExifReader
import app.exifinput.ExifSourceAdapter
import app.image.ImageOptionKeys
import app.image.SizeKeys
import app.imageutil.ImageOptionsUtil
import app.invocation.FunctionCallBlock
import app.json2.SourceInputStream
import app.lambdas2.MultiLambda
import app.lambdas2.PdfViewerViewModel
import app.launching.CoroutineLauncher
import app.layout.PaddingValues2
import ownerinfo.OwnerInfoViewModel
import app.owners.CallbackOwner
import pdf.error.PdfError
import app.pdfviewer.PdfViewerStringIds
import app.presenter.TordeFenViewModel
import profile.viewmodel.MainCustomBarWidgetViewModel
import profile.viewmodel.NightModeViewModel
import profile.viewmodel.ProfileViewModel
import receipt.c2c.viewmodel.C2CReceiptSelectionViewModel
import app.scopes.ApplicationScope
import app.sizing.DimensionSize
import app.sizing.Precision
import app.sizing.Scale
import renraria.viewmodel.RenraRiaViewModel
import app.support2.CloseAwareSource
import app.support2.CrossfadeOptions
import app.support2.DecodeRequest
import app.support2.DecodedImage
import app.support2.DefaultPaints
import app.support2.SharedFactories
import template.TemplateComponentImpl
import app.templates.presenter.TemplateLoadingViewModel
import transactionhistory.ui.TransactionItemDelegate2
import app.ui.helpers3.AppHelpers
import prisanix.presentation.PrisaNixViewModel
import graphics.modifiers.AlphaModifiers
import java.io.File
import kotlin.math.roundToInt
import ru.telvoro.belbevik.presentation.model.authntb.ProcurationCardCheckEvent
import ru.telvoro.syridor.NetworkActions
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.c2cv2.presentation.model.checks.ChecksEvent
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.lanroria.presentation.ui.datasearch.DataSearchFragment
import ru.telvoro.prirelix.presentation.model.CommissionDescriptionState
import ru.telvoro.pdfviewer.presentation.model.FileInfoModel
import ru.telvoro.pdfviewer.presentation.ui.fragment.PdfViewerFragment
import ru.telvoro.plmarketplace.MarketplaceDependencies
import ru.telvoro.renraria.presentation.model.RenraRiaEvent
import ru.telvoro.renraria.presentation.ui.fragment.RenraRiaFragment
import ru.telvoro.profile.presentation.model.NightModeViewEvent
import ru.telvoro.profile.presentation.model.ProfileViewEvent
import ru.telvoro.receipt.presentation.model.C2CReceiptSelectionEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountState
import ru.telvoro.tordefen.presentation.model.TordeFenEvent
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState
import ru.telvoro.solmelin.presentation.model.prisanix.PrisaNixEvent

/**
 * Both target and kind are fixed at construction, so an instance performs the same branch on every
 * call to invoke.
 */
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    /**
     * Stores function as the target with kind 15, so invoke launches it as a coroutine on the
     * application scope.
     */
    constructor(owner: CallbackOwner, function: Function1<*, *>) : this(function, 15)

    /**
     * Branches wrapped in Unit.also run their side effect and return Unit; the rest return the
     * value they build, so a caller must know which result type its kind yields.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> Unit.also { (target as DataSearchFragment).run { viewModel.onViewEvent(DataSearchAction.secondary) } }
        1 -> Unit.also { (target as ChecksViewModel).handleEvent(ChecksEvent.BackClick) }
        2 -> Unit.also { (target as TransactionItemDelegate2).stateFlow.value = null }
        3 -> (target as TaggedDispatcher).openConnection(":memory:")
        4 -> Unit.also { (target as ExitEventHandler).run { router.exit() } }
        5 -> (target as PaddingValues2).let { AlphaModifiers.alpha(j_2.b, it) }
        // Returns the target itself, only checked to be a CompositeAdapter.
        6 -> target as CompositeAdapter
        // A missing file_info key and a value of another type both end in
        // IllegalArgumentException; this branch never returns null.
        7 -> (target as PdfViewerFragment).requireArguments().let { args ->
            args.get("file_info") as? FileInfoModel
                ?: throw IllegalArgumentException("No value found by key: file_info. Check argument KEY and value type")
        }
        8 -> (target as MarketplaceDependencies).resourceProvider.let(::AmplitudeHolder)
        9 -> Unit.also { (target as TordeFenViewModel).handleEvent(TordeFenEvent.OnResumeEvent) }
        // The fragment's viewModel holder is read through value and cast to RenraRiaViewModel
        // before RetryClick is sent.
        10 -> Unit.also { (target as RenraRiaFragment).viewModel.value.let { it as RenraRiaViewModel }.onViewEvent(RenraRiaEvent.RetryClick) }
        11 -> Unit.also { (target as MainCustomBarWidgetViewModel).run { router.navigateBack() } }
        12 -> Unit.also { (target as NightModeViewModel).perform(NightModeViewEvent.BackClick) }
        13 -> Unit.also { (target as ProfileViewModel).perform(ProfileViewEvent.OnResume) }
        14 -> (target as TemplateComponentImpl).let { c -> A3RouterImpl(c.coreComponent.globalNavigator, c.coreComponent.context, c.a3Dependencies.appActions) }
        15 -> Unit.also {
            try {
                // Any Throwable raised while launching is caught and only its message is read, so
                // this branch still returns Unit.
                CoroutineLauncher.launch(ApplicationScope.get(), null, null, FunctionCallBlock(target as Function1<*, *>, null), 3)
            } catch (e: Throwable) {
                e.message
            }
        }
        16 -> Unit.also { (target as TemplateLoadingViewModel).run { router.goBack() } }
        // The filter function comes from the same state object as the list, so the result always
        // matches the state's current filter.
        17 -> (target as TemplatesState).let { s -> s.list.filter(s.filterState.filterFn) }
        // With two addresses of the same type, associateBy keeps the later one; a null address
        // list gives an empty mutable map.
        18 -> (target as OwnerInfoViewModel).openingFormData.person.address?.associateBy { it.type }?.toMutableMap()
            ?: mutableMapOf()
        19 -> Unit.also { (target as ProcurationCardCheckViewModel).onEvent(ProcurationCardCheckEvent.BackClicked) }
        // The target may be null here, in which case nothing is disposed.
        20 -> Unit.also { (target as Disposable2?)?.dispose() }
        21 -> Unit.also { (target as ContactsViewModel).run { router.goBack() } }
        22 -> Unit.also { (target as ShowMainScreenViewModel).run { router.openMainScreen() } }
        23 -> (target as DecodeRequest).let { req ->
            val opts = BitmapFactory.Options()
            val imageOptions = req.options
            // The wrapper exposes exception, which is checked and rethrown after each read pass,
            // so a read error is raised even when BitmapFactory only returns incomplete results.
            val closeAwareSource = CloseAwareSource(req.sourceHolder.source())
            val source = SourceBuffering.buffer(closeAwareSource)

            // Decode the image bounds to optimize the loaded image size
            opts.inJustDecodeBounds = true
            // Reading through source.peek() leaves source itself unread, so the EXIF pass and the
            // final decode both start from the first byte.
            BitmapFactory.decodeStream(SourceInputStream(source.peek(), 2), null, opts)
            closeAwareSource.exception?.let { throw it }
            opts.inJustDecodeBounds = false
            val paint = DefaultPaints.paint

            val mimeType = opts.outMimeType

            // Only read the EXIF data for formats the checker accepts.
            val crossfade =
                if (req.formatChecker.isSupported(mimeType)) {
                    // EXIF is read from a second peek of the same buffer, again without consuming
                    // it.
                    val exifInterface = ExifReader(ExifSourceAdapter(SourceInputStream(source.peek(), 2)))

                    // Check for a flipped image.
                    val orientation = exifInterface.getAttributeInt(1, "Orientation")
                    // EXIF orientations 2, 4, 5 and 7 are mirrored; for example 7 gives a flip
                    // plus 90 degrees, and 4 gives a flip plus 180.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5

                    // Check for a rotated image.
                    val degrees = when (exifInterface.getAttributeInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }

                    // The flip flag is stored in enabled and the rotation degrees in
                    // durationMillis; rotateDegrees below reads the degrees back from there.
                    CrossfadeOptions(
                        enabled = isFlipped,
                        durationMillis = degrees
                    )
                } else {
                    CrossfadeOptions.DEFAULT
                }
            val rotateDegrees = crossfade.durationMillis

            closeAwareSource.exception?.let { throw it }

            // Configure the image for being hardware compatible.
            opts.inMutable = false
            val colorSpace = ImageOptionKeys.colorSpaceOf(imageOptions)

            val context = imageOptions.context
            // The preferred color space is applied only when colorSpaceOf finds one, and its value
            // is taken from the image option extras.
            if (colorSpace != null) {
                opts.inPreferredColorSpace = ImageOptionsUtil.getExtra(
                    imageOptions,
                    ImageOptionKeys.colorSpaceKey
                ) as ColorSpace?
            }
            opts.inPremultiplied = ImageOptionsUtil.getExtra(imageOptions, ImageOptionKeys.premultipliedKey) as Boolean
            var config = ImageOptionsUtil.getExtra(imageOptions, ImageOptionKeys.configKey) as Bitmap.Config?

            // Flipped or rotated images are drawn into an ARGB_8888 bitmap.
            if ((crossfade.enabled || rotateDegrees > 0) &&
                (config == null || AppHelpers.isHardwareConfig(config))
            ) {
                config = Bitmap.Config.ARGB_8888
            }

            // RGB_565 is only used for JPEG images.
            if (ImageOptionsUtil.getExtra(imageOptions, ImageOptionKeys.jpegRgbKey) as Boolean &&
                config == Bitmap.Config.ARGB_8888 &&
                opts.outMimeType == "image/jpeg"
            ) {
                config = Bitmap.Config.RGB_565
            }

            // Keep RGBA_F16 sources in RGBA_F16 unless a hardware bitmap was requested.
            opts.inPreferredConfig =
                if (opts.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

            // Calculate the image's sampled size.
            var srcWidth = opts.outWidth
            var srcHeight = opts.outHeight
            // When the bounds pass reports no size, no sampling or scaling is applied and the
            // image decodes at full size.
            if (srcWidth <= 0 || srcHeight <= 0) {
                opts.inSampleSize = 1
                opts.inScaled = false
            } else {
                // Swap the dimensions of rotated images.
                if (rotateDegrees == 90 || rotateDegrees == 270) {
                    val tmp = srcHeight
                    srcHeight = srcWidth
                    srcWidth = tmp
                }

                // Calculate the target width/height, packed into one long.
                val dstSize = imageOptions.size
                val dstScale = imageOptions.scale
                val packedSize = SharedFactories.measureConstraintsPacked(
                    srcWidth,
                    srcHeight,
                    dstSize,
                    dstScale,
                    ImageOptionsUtil.getExtra(imageOptions, SizeKeys.sizeKey) as DimensionSize
                )
                // The packed result holds the width in the high 32 bits and the height in the low
                // 32 bits.
                val dstWidth = (packedSize shr 32).toInt()
                val dstHeight = (packedSize and 0xffffffffL).toInt()

                // The sample size is a power of 2.
                val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                opts.inSampleSize = when (dstScale) {
                    Scale.FILL -> Math.min(widthSample, heightSample)
                    Scale.FIT -> Math.max(widthSample, heightSample)
                }.coerceAtLeast(1)

                // The remaining difference is applied through the bitmap density.
                val sampleSize = opts.inSampleSize.toDouble()
                val widthPercent = dstWidth / (srcWidth / sampleSize)
                val heightPercent = dstHeight / (srcHeight / sampleSize)
                var scale = when (dstScale) {
                    Scale.FILL -> Math.max(widthPercent, heightPercent)
                    Scale.FIT -> Math.min(widthPercent, heightPercent)
                }

                // Inexact precision never scales the image up.
                if (imageOptions.precision == Precision.INEXACT) {
                    scale = scale.coerceAtMost(1.0)
                }
                val isUnscaled = scale == 1.0
                opts.inScaled = !isUnscaled
                // The decoder scales by inTargetDensity divided by inDensity; holding one side at
                // Int.MAX_VALUE keeps that ratio as close to scale as integer rounding allows.
                if (!isUnscaled) {
                    if (scale > 1.0) {
                        opts.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                        opts.inTargetDensity = Int.MAX_VALUE
                    } else {
                        opts.inDensity = Int.MAX_VALUE
                        opts.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                    }
                }
            }

            // use closes the buffered source once the final decode has read it; bitmap stays a var
            // because the transformation below may replace it.
            var bitmap: Bitmap? = source.use { buffered ->
                BitmapFactory.decodeStream(SourceInputStream(buffered, 2), null, opts)
            }

            closeAwareSource.exception?.let { throw it }

            if (bitmap == null) {
                throw IllegalStateException(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from " +
                            "the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                )
            }
            // The density values used for scaling are replaced with the screen density, so the
            // bitmap does not report that scaling ratio when drawn.
            bitmap.density = context.resources.displayMetrics.densityDpi

            // Apply any necessary transformations.
            if (crossfade.enabled || rotateDegrees > 0) {
                // Flip and rotation pivot on the bitmap's centre.
                val matrix = Matrix()
                val widthPx = bitmap.width / 2f
                val heightPx = bitmap.height / 2f

                // Flip the image to match the EXIF data.
                if (crossfade.enabled) {
                    // The flip is added before the rotation, and since both are post operations it
                    // is applied first; orientations 5 and 7 depend on that order.
                    matrix.postScale(-1f, 1f, widthPx, heightPx)
                }

                // Rotate the image to match the EXIF data.
                if (rotateDegrees > 0) {
                    matrix.postRotate(rotateDegrees.toFloat(), widthPx, heightPx)
                }

                // Compute the required bounds after applying the matrix.
                val mappedBounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                // Example: a 400x300 bitmap rotated 90 degrees about (200, 150) maps to left 50,
                // top -50, right 350, bottom 350.
                matrix.mapRect(mappedBounds)

                // Normalize the matrix to deal with negative top/left values.
                val translateX = if (mappedBounds.left == 0f) { 0f } else { -mappedBounds.left }
                val translateY = if (mappedBounds.top == 0f) { 0f } else { -mappedBounds.top }
                if (translateX != 0f || translateY != 0f) {
                    matrix.postTranslate(translateX, translateY)
                }

                // Create the output bitmap and draw the transformed source into it.
                val outWidth = if (rotateDegrees == 90 || rotateDegrees == 270) {
                    bitmap.height
                } else {
                    bitmap.width
                }

                val outHeight = if (rotateDegrees == 90 || rotateDegrees == 270) {
                    bitmap.width
                } else {
                    bitmap.height
                }
                // A bitmap with no reported config is drawn into an ARGB_8888 output.
                val outConfig = bitmap.config ?: Bitmap.Config.ARGB_8888

                val transformed = Bitmap.createBitmap(outWidth, outHeight, outConfig)
                Canvas(transformed).drawBitmap(bitmap, matrix, paint)
                // The source bitmap is recycled once it has been drawn, and only the transformed
                // copy is kept.
                bitmap.recycle()
                bitmap = transformed
            }

            val image = ImageOptionsUtil.asImage(BitmapDrawable(context.resources, bitmap))
            // The flag is true when the decode either sampled the source down or scaled it through
            // density.
            DecodedImage(image, opts.inSampleSize > 1 || opts.inScaled)
        }
        24 -> (target as NetworkActions).ldpApi
        // The state is set to Loading before the loader coroutine starts, so the loading state is
        // in place before the loader runs.
        25 -> Unit.also { (target as CommissionDescriptionViewModel).run { updateState(CommissionDescriptionState.Loading); launchCoroutine(ViewModelErrorCallback(this, 8), CommissionDescriptionLoader(this, null)) } }
        26 -> Unit.also { (target as C2CReceiptSelectionViewModel).onViewEvent(C2CReceiptSelectionEvent.OnResume) }
        27 -> Unit.also { (target as PrisaNixViewModel).handleViewEvent(PrisaNixEvent.BackClick) }
        28 -> Unit.also {
            (target as PdfViewerViewModel).run {
                val rm = resourceManager
                val fi = fileInfo
                val path = fi.path
                // A local path takes precedence over a url; the url is used only when path is
                // null.
                if (path != null) {
                    val file = File(path)
                    // A missing file shows the not-found message and logs the error, with an empty
                    // string standing in for a null url.
                    if (!file.exists()) {
                        showError(rm.getFormattedString(PdfViewerStringIds.pdfviewer_error_file_not_found, path))
                        val error = PdfError.FILE_NOT_FOUND_ERROR
                        amplitudeEventHandler.logPdfError(fi.name, fi.displayName, fi.url ?: "", error)
                    } else {
                        updateState(MultiLambda(1, file, this))
                    }
                } else {
                    // This check sits outside the try, so a file info with neither path nor url
                    // throws out of invoke.
                    if (fi.url == null) {
                        throw IllegalStateException("File info must have a file path or url on checking file loaded")
                    }
                    // Inside this block a missing url or missing headers is caught and shown as
                    // the data-submission error instead of propagating.
                    try {
                        val url = fi.url
                        if (url == null) {
                            throw IllegalStateException("File info must have url on loading file")
                        }
                        val headers = fi.headers
                        if (headers == null) {
                            throw IllegalStateException("File info must have header on loading file")
                        }
                        val options = FileDownloadOptions(
                            url = url,
                            fileName = fi.name,
                            headers = headers,
                            isNeedCachingFile = fi.isNeedCachingFile
                        )
                        // The download runs as a coroutine, with ErrorConsumer given any error it
                        // raises.
                        launchCoroutine(ErrorConsumer(this, 26), BranchingSuspendLambda(this, options, null, 8))
                    } catch (e: IllegalStateException) {
                        showError(rm.getString(PdfViewerStringIds.pdfviewer_error_data_submission))
                    }
                }
            }
        }
        else -> (target as SalaryAccountState.ConfirmationCode).run { remainingTime != null && !isLoading }
    }
}
