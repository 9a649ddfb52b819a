/*
 * Top-level helpers for several features. Factory functions build dependency components from a
 * core component and feature dependencies. Compose functions assemble a card-block warning screen,
 * icon labels, a help dialog and a modal bottom sheet wrapper from design-system pieces. Further
 * helpers format timing logs and durations, build a fragment whose arguments go in a Bundle, adapt
 * a list-based Saver, and wrap receiver registration and foreground service start. The help dialog
 * reuses ColoredLabel; apart from that, the helpers don't call each other and share no state.
 */
package app.common.ui

import accruals.di.TaldaZaComponentImpl
import talvatra.TextTalvaTra
import talvatra.TorleViaModel
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.bundle.BundleFactory
import app.cardblock3.CardBlockStrings
import app.composefragment.FragmentComposeContent
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.util.bundleFragmentComposeContent
import app.util.putVelveLiaBanner
import app.utils.StringResources
import bottomsheet2.ButtonDefaults
import carddescriptions.CardDescriptionsContent
import torlevia.TorleViaDefaults
import ldp.applicationfacade.LdpApplicationFacadeComponentImpl
import ru.telvoro.taldaza.TaldaZaDependencies
import ru.telvoro.cardblockV2.presentation.model.ButtonUiModel
import ru.telvoro.cardblockV2.presentation.model.CcDescriptionsUiModel
import ru.telvoro.garronia.presentation.model.codeword.CodeWordArgumentModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.ldpapplicationfacade.LdpApplicationFacadeDependencies
import ru.telvoro.torsanix.LorviNorV2Dependencies
import lorvinor.component.LorviNorComponentImpl
import logging3.DelayedTask
import timing.TimingRecord
import app.resources8.ViennaIconIds
import java.util.logging.Logger
import app.mitetec.TransfersStrings

/**
 * Each call constructs a new component; nothing is cached, so callers that need one instance must
 * keep it themselves.
 */
fun createTaldaZaFeature(
    coreComponent: CoreComponent,
    deps: TaldaZaDependencies,
): TaldaZaComponentImpl =
    TaldaZaComponentImpl(
        coreComponent,
        deps,
    )

@Composable
fun CardBlockWarningScreen(
    model: CcDescriptionsUiModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSaveCardClick: () -> Unit
) {
    // The save button triggers onSaveCardClick and the continue button triggers onCloseClick, so
    // "continue" closes the screen. The last argument is passed as null.
    CardDescriptionsContent(
        model,
        onBackClick,
        ButtonUiModel(
            CardBlockStrings.cardblock_v2_warning_instalment_save_button,
            onSaveCardClick
        ),
        ButtonUiModel(
            CardBlockStrings.cardblock_v2_button_continue,
            onCloseClick
        ),
        null,
    )
}

@Composable
internal fun ColoredLabel(
    text: String,
    drawable: Int
) {
    // Both background slots use backgroundSecondary, so the icon's squircle blends with the cell.
    // The second TitleFirstContent argument is null, leaving only the given text.
    ViennaSquircleCell(
        SquircleIconModel(
            BundleFactory.painterResource(drawable),
            DefaultViennaSquircleColors(
                ColorTokens.backgroundSecondary(),
                ColorTokens.backgroundSecondary(),
                ColorTokens.textAndIconsPrimary(),
                ColorTokens.textAndIconsDisabled()
            )
        ),
        TitleFirstContent(
            TextValue(
                text
            ),
            null
        )
    )
}

/**
 * Unlike the other factories, this one takes the dependencies before the core component.
 */
internal fun createLdpFeature(
    dependencies: LdpApplicationFacadeDependencies,
    coreComponent: CoreComponent
): LdpApplicationFacadeComponentImpl = LdpApplicationFacadeComponentImpl(dependencies, coreComponent)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetDialog(
    modifier: Modifier,
    hideSheet: Boolean,
    bottomSheetContent: @Composable () -> Unit,
    onDismissDialog: () -> Unit,
    screenContent: @Composable () -> Unit,
) {
    // skipHalfExpanded makes the sheet move straight between Hidden and Expanded. The state starts
    // Hidden, so it stays closed until something shows it.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val controller = LocalSoftwareKeyboardController.current
    ModalBottomSheetLayout(
        sheetContent = { bottomSheetContent() },
        modifier = j2_2.s(Modifier.fillMaxSize()),
        sheetState = sheetState,
        content = { screenContent() }
    )
    // Keyed on currentValue, so this runs on first composition too. Because the state starts
    // Hidden, onDismissDialog is invoked once right away, and again each time the sheet settles
    // back to Hidden.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onDismissDialog.invoke()
        }
    }
    // Re-runs only when hideSheet changes. hide() suspends until the animation ends, and only then
    // is the keyboard dismissed; the controller may be null when no keyboard controller is
    // available.
    LaunchedEffect(hideSheet) {
        if (hideSheet) {
            sheetState.hide()
            controller?.hide()
        }
    }
}

fun createTorriRioFeature(
    coreComponent: CoreComponent,
    deps: LorviNorV2Dependencies,
): LorviNorComponentImpl {
    return LorviNorComponentImpl(
        coreComponent,
        deps,
    )
}

@Composable
internal fun ColumnScope.VerifiableHelpDialogContent(
    name: String,
    phone: String,
    onClose: () -> Unit,
) {
    StringResources.Text(
        StringResources.stringResource(ui.transfers.res.TransfersStrings.uitransfers_verifiable_help_dialog_title),
        TypographyStyle.H2,
        Modifier
            .padding(horizontal = 24.dp)
            .padding(bottom = 16.dp)
    )
    // Formats name and phone into the first point's text.
    ColoredLabel(
        text = StringResources.formatStringResource(
            ui.transfers.res.TransfersStrings.uitransfers_verifiable_help_dialog_point_1,
            name,
            phone
        ),
        drawable = ui.transfers.res.DrawableResources.uitransfers_person_heart
    )
    ColoredLabel(
        text = StringResources.stringResource(ui.transfers.res.TransfersStrings.uitransfers_verifiable_help_dialog_point_2),
        drawable = ViennaIconIds.vienna_icon_history_partial
    )
    // The close button uses the tertiary appearance and calls onClose directly.
    TextTalvaTra(
        TorleViaModel(
            StringResources.stringResource(ui.transfers.res.TransfersStrings.uitransfers_verifiable_help_dialog_button_title),
            onClose
        ),
        Modifier
            .padding(bottom = 16.dp),
        style = ButtonDefaults.talvaTraStyle(
            buttonAppearance = TorleViaDefaults.tertiaryAppearance()
        )
    )
}

/**
 * Logs at FINE level as "<message> <element>: <value>", with the element left-aligned and padded
 * to 22 characters, so "list" is followed by 18 spaces.
 */
internal fun Logger.logFormattedTimed(
    timedTask: DelayedTask,
    timing: TimingRecord,
    containerElement: String
) =
    fine("${timing.message} ${"%-22s".format(containerElement)}: ${timedTask.value}")

// Renders a nanosecond duration rounded to s, ms or µs, right-aligned to six characters.
fun formatDuration(ns: Long): String {
    // Adding or subtracting half a unit before dividing rounds half away from zero, since Long
    // division truncates. The thresholds at 999500 move values that would round to 1000 into the
    // next unit. For example, 999_499 gives (999_499+500)/1000 = 999 µs, and 999_500 gives
    // (999_500+500_000)/1_000_000 = 1 ms. Negative values mirror this: -1_500_000 gives -2 ms.
    val s = when {
        ns <= -999500000 -> "${(ns - 500000000) / 1000000000} s "
        ns <= -999500 -> "${(ns - 500000) / 1000000} ms"
        ns <= 0 -> "${(ns - 500) / 1000} \u00b5s"
        ns < 999500 -> "${(ns + 500) / 1000} \u00b5s"
        ns < 999500000 -> "${(ns + 500000) / 1000000} ms"
        else -> "${(ns + 500000000) / 1000000000} s "
    }
    // Left-pads to six characters, so "1 ms" becomes "  1 ms". The trailing space after "s" keeps
    // the unit two characters wide, like "ms" and "µs".
    return "%6s".format(s)
}

fun createCodeWordFragment(codeWordArgumentModel: CodeWordArgumentModel): ComposeFragment {
    val args =
        BundleFactory.bundleOf("code_word_argument_model_arg" to codeWordArgumentModel)
    // Every entry is written into the same Bundle before it becomes the fragment's arguments.
    bundleFragmentComposeContent(args, FragmentComposeContent(0))
    args.putVelveLiaBanner("")
    return ComposeFragment().apply {
        arguments = args
    }
}

// The restore callback is handed the saved value as is.
@Suppress("UNCHECKED_CAST")
internal fun <Original, Saveable> createListSaver(
    restore: (List<Saveable>) -> Original?,
    save: SaverScope.(value: Original) -> List<Saveable>,
): Saver<Original, Any> = Saver(
    save = { value -> save(value) },
    restore = restore as (Any) -> Original?
)

// A non-exported receiver registered without a permission is guarded by the app's own receiver permission.
fun registerReceiverCompat(
    context: Context,
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    permission: String?,
    handler: Handler?,
    flags: Int,
): Intent? {
    // The first branch runs only when both conditions hold. It uses the four-argument overload, so
    // the flags are not passed on.
    return if ((flags and Context.RECEIVER_NOT_EXPORTED) != 0 && permission == null) {
        context.registerReceiver(
            receiver,
            filter,
            ReceiverPermissionHelper.obtainPermission(context),
            handler
        )
    } else {
        // Masking keeps only RECEIVER_VISIBLE_TO_INSTANT_APPS. For example, NOT_EXPORTED plus
        // VISIBLE_TO_INSTANT_APPS with a non-null permission passes only the instant-apps bit.
        // Both branches return the matching sticky Intent or null.
        context.registerReceiver(
            receiver,
            filter,
            permission,
            handler,
            flags and Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
        )
    }
}

/**
 * Delegates straight to startForegroundService. The started service must then call startForeground
 * promptly, as the platform requires.
 */
fun Context.startForegroundServiceCompat(intent: Intent) {
    startForegroundService(intent)
}
