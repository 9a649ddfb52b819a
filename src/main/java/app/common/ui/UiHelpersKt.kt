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

/**
 * Each call builds a new component and nothing is cached, so a caller that needs a single instance
 * must keep it.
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
    // The buttons are positional. The first is labelled as the save action and calls
    // onSaveCardClick. The "continue" label is wired to onCloseClick, so continuing leaves through
    // the close callback.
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

/**
 * Both points of the help dialog use this label, so they share one color set and differ only in
 * text and icon.
 */
@Composable
internal fun ColoredLabel(
    text: String,
    drawable: Int
) {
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
 * Unlike the other two factories, dependencies comes before coreComponent here, matching the
 * constructor's order. Each call builds a new component and nothing is cached, so a caller that
 * needs a single instance must keep it.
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
    // skipHalfExpanded lets the sheet move only between Hidden and Expanded, so the effects below
    // never see a half-expanded value.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // This is read during composition because the effect block is not composable and cannot read a
    // composition local. It is null where no keyboard controller is provided, and then only the
    // sheet is hidden.
    val controller = LocalSoftwareKeyboardController.current
    ModalBottomSheetLayout(
        sheetContent = { bottomSheetContent() },
        modifier = j2_2.s(Modifier.fillMaxSize()),
        sheetState = sheetState,
        content = { screenContent() }
    )
    // A keyed LaunchedEffect also runs on first composition. The state starts Hidden, so
    // onDismissDialog is called once right away, before the sheet has been shown. It is called
    // again each time the sheet settles back at Hidden, whether that comes from a user gesture or
    // from the hide below.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onDismissDialog.invoke()
        }
    }
    // Keyed on hideSheet, this reruns only when the flag changes. Keeping it true does not hide a
    // sheet that is opened again later, and switching it back to false does nothing.
    LaunchedEffect(hideSheet) {
        if (hideSheet) {
            // hide() suspends until the animation ends, so the keyboard is hidden only afterwards.
            // If hideSheet changes mid-animation, the coroutine is cancelled and the keyboard call
            // is skipped. Settling at Hidden then triggers the dismiss effect above.
            sheetState.hide()
            controller?.hide()
        }
    }
}

/**
 * Each call builds a new component and nothing is cached, so a caller that needs a single instance
 * must keep it.
 */
fun createTorriRioFeature(
    coreComponent: CoreComponent,
    deps: LorviNorV2Dependencies,
): LorviNorComponentImpl {
    return LorviNorComponentImpl(
        coreComponent,
        deps,
    )
}

/**
 * The ColumnScope receiver means this must be called inside a Column, which stacks the title, the
 * two labels and the button in this order.
 */
@Composable
internal fun ColumnScope.VerifiableHelpDialogContent(
    name: String,
    phone: String,
    onClose: () -> Unit,
) {
    // The two paddings add up: 24dp left and right, 16dp below, none above.
    StringResources.Text(
        StringResources.stringResource(ui.transfers.res.TransfersStrings.uitransfers_verifiable_help_dialog_title),
        TypographyStyle.H2,
        Modifier
            .padding(horizontal = 24.dp)
            .padding(bottom = 16.dp)
    )
    // name and phone are passed to the format string in this order, so its placeholders must
    // expect them in the same order.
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
    // Only bottom padding is applied here; the button does not get the 24dp horizontal inset the
    // title has.
    TextTalvaTra(
        TorleViaModel(
            StringResources.stringResource(ui.transfers.res.TransfersStrings.uitransfers_verifiable_help_dialog_button_title),
            onClose
        ),
        Modifier
            .padding(bottom = 16.dp),
        style = ButtonDefaults.style(
            appearance = TorleViaDefaults.tertiaryAppearance()
        )
    )
}

/**
 * The container name is left-aligned and padded to 22 characters so the values line up; a longer
 * name is not cut and shifts the rest of that line. The message is logged at FINE, so it appears
 * only if the logger and its handlers accept FINE. The string is built before the level check,
 * even when it is then discarded.
 */
internal fun Logger.logFormattedTimed(
    timedTask: DelayedTask,
    timing: TimingRecord,
    containerElement: String
) =
    fine("${timing.message} ${"%-22s".format(containerElement)}: ${timedTask.value}")

// Renders a nanosecond duration rounded to s, ms or µs, right-aligned to six characters.
fun formatDuration(ns: Long): String {
    // Each branch adds or subtracts half a unit before dividing because Long division truncates
    // toward zero. This rounds half away from zero for both signs: 1500 ns gives (1500 + 500) /
    // 1000 = 2 µs, and -1500 ns gives (-1500 - 500) / 1000 = -2 µs.
    val s = when {
        // The negative bounds mirror the positive ones. -999500000 ns is the first value that
        // would round to -1000 ms, so it is shown as -1 s instead.
        ns <= -999500000 -> "${(ns - 500000000) / 1000000000} s "
        ns <= -999500 -> "${(ns - 500000) / 1000000} ms"
        // Zero lands here and prints "0 µs", since (0 - 500) / 1000 truncates to 0.
        ns <= 0 -> "${(ns - 500) / 1000} \u00b5s"
        // The bound is 999500 rather than 1000000 so a value never rounds up to "1000 µs". 999499
        // ns gives 999 µs, while 999500 ns falls through to the ms branch and gives (999500 +
        // 500000) / 1000000 = 1 ms.
        ns < 999500 -> "${(ns + 500) / 1000} \u00b5s"
        // The same rule one unit up: 999499999 ns gives 999 ms, and 999500000 ns gives 1 s.
        ns < 999500000 -> "${(ns + 500000) / 1000000} ms"
        else -> "${(ns + 500000000) / 1000000000} s "
    }
    // The seconds strings carry a trailing space so every unit is two characters wide and the
    // numbers line up. %6s pads on the left only and never cuts a longer string, so "-999 ms"
    // comes out at seven characters.
    return "%6s".format(s)
}

fun createCodeWordFragment(codeWordArgumentModel: CodeWordArgumentModel): ComposeFragment {
    // The key is a plain string literal; whatever reads these arguments has to use the same
    // string.
    val args =
        BundleFactory.bundleOf("code_word_argument_model_arg" to codeWordArgumentModel)
    // The same bundle instance goes through both calls below and only then becomes the fragment's
    // arguments, so everything they put into it is present when the fragment reads them.
    bundleFragmentComposeContent(args, FragmentComposeContent(0))
    args.putVelveLiaBanner("")
    // The fragment is built with its no-argument constructor and gets all of its input through
    // arguments, which the platform keeps when it recreates the fragment.
    return ComposeFragment().apply {
        arguments = args
    }
}

// Maps every design token name, in both its dotted and its flat spelling, to the color of the current theme.
@ReadOnlyComposable
@Composable
internal fun ColorTokens.buildColorTokenMap(): Map<String, Color> {
    // isLight is read once, and each literal color below picks its light or dark value from it. As
    // a ReadOnlyComposable this body may only read composition state; remember or an effect cannot
    // be added here. A new map is built on every call.
    val isLight = MaterialTheme.colors.isLight
    // Every dotted key has a flat twin with the same value, so a literal color changed under one
    // spelling has to be changed under the other. For example, "Background.error" and
    // "backgroundError" both give 0xFFCD5A50 in light and 0xFFFF7364 in dark. Lookups are exact
    // and case-sensitive, and the flat keys differ in first-letter case ("backgroundBrand" but
    // "BackgroundConstantBlack"), so get returns null for an unknown or mis-cased name.
    // "skeletonShimer" and "skeletonShimmer" are separate keys, each mapped to its own call. The
    // literals are ARGB with alpha in the top byte, so the dark 0x38F0CDAF has alpha 0x38 =
    // 56/255, about 22% opaque.
    return mapOf(
        "Background.altPrimary" to backgroundAltPrimary(),
        "Background.altSecondary" to backgroundAltSecondary(),
        "Background.altTertiary" to backgroundAltTertiary(),
        "Background.brand" to backgroundBrand(),
        "Background.constantBlack" to backgroundConstantBlack,
        "Background.constantWhite" to backgroundConstantWhite,
        "Background.error" to (if (isLight) Color(0xFFCD5A50) else Color(0xFFFF7364)),
        "Background.opposite" to backgroundOpposite(),
        "Background.popup" to backgroundPopup(),
        "Background.premiumPrimary" to backgroundPremiumPrimary,
        "Background.primary" to backgroundPrimary(),
        "Background.secondary" to backgroundSecondary(),
        "Background.success" to (if (isLight) Color(0xFF479A78) else Color(0xFF5FCDA0)),
        "Background.tertiary" to backgroundTertiary(),
        "Background.whiteOverlay" to backgroundWhiteOverlay,
        "Button.disabledAndSkeleton" to buttonDisabledAndSkeleton(),
        "Button.oppositeDisabled" to buttonOppositeDisabled(),
        "Button.oppositeSecondary" to buttonOppositeSecondary(),
        "Button.primary" to buttonPrimary(),
        "Button.secondary" to buttonSecondary(),
        "Button.whiteOverlay" to buttonWhiteOverlay,
        "ConstantPastel.bern1" to constantPastelBern1,
        "ConstantPastel.bern2" to constantPastelBern2,
        "ConstantPastel.bern3" to constantPastelBern3,
        "ConstantPastel.dubai1" to constantPastelDubai1,
        "ConstantPastel.dubai2" to constantPastelDubai2,
        "ConstantPastel.dubai3" to constantPastelDubai3,
        "ConstantPastel.dublin1" to constantPastelDublin1,
        "ConstantPastel.dublin2" to constantPastelDublin2,
        "ConstantPastel.dublin3" to constantPastelDublin3,
        "ConstantPastel.havana1" to constantPastelHavana1,
        "ConstantPastel.havana2" to constantPastelHavana2,
        "ConstantPastel.havana3" to constantPastelHavana3,
        "ConstantPastel.male1" to constantPastelMale1,
        "ConstantPastel.male2" to constantPastelMale2,
        "ConstantPastel.male3" to constantPastelMale3,
        "ConstantPastel.manila1" to constantPastelManila1,
        "ConstantPastel.manila2" to constantPastelManila2,
        "ConstantPastel.manila3" to constantPastelManila3,
        "ConstantPastel.miami1" to constantPastelMiami1,
        "ConstantPastel.miami2" to constantPastelMiami2,
        "ConstantPastel.miami3" to constantPastelMiami3,
        "ConstantPastel.nice1" to constantPastelNice1,
        "ConstantPastel.nice2" to constantPastelNice2,
        "ConstantPastel.nice3" to constantPastelNice3,
        "ConstantPastel.osaka1" to constantPastelOsaka1,
        "ConstantPastel.osaka2" to constantPastelOsaka2,
        "ConstantPastel.osaka3" to constantPastelOsaka3,
        "ConstantPastel.oslo1" to constantPastelOslo1,
        "ConstantPastel.oslo2" to constantPastelOslo2,
        "ConstantPastel.oslo3" to constantPastelOslo3,
        "ConstantPastel.paris1" to constantPastelParis1,
        "ConstantPastel.paris2" to constantPastelParis2,
        "ConstantPastel.paris3" to constantPastelParis3,
        "ConstantPastel.porto1" to constantPastelPorto1,
        "ConstantPastel.porto2" to constantPastelPorto2,
        "ConstantPastel.porto3" to constantPastelPorto3,
        "ConstantPastel.premium1" to constantPastelPremium1,
        "ConstantPastel.premium2" to constantPastelPremium2,
        "ConstantPastel.premium3" to constantPastelPremium3,
        "ConstantPastel.riga1" to constantPastelRiga1,
        "ConstantPastel.riga2" to constantPastelRiga2,
        "ConstantPastel.riga3" to constantPastelRiga3,
        "ConstantPastel.rio1" to constantPastelRio1,
        "ConstantPastel.rio2" to constantPastelRio2,
        "ConstantPastel.rio3" to constantPastelRio3,
        "ConstantPastel.seattle1" to constantPastelSeattle1,
        "ConstantPastel.seattle2" to constantPastelSeattle2,
        "ConstantPastel.seattle3" to constantPastelSeattle3,
        "ConstantPastel.seoul1" to constantPastelSeoul1,
        "ConstantPastel.seoul2" to constantPastelSeoul2,
        "ConstantPastel.seoul3" to constantPastelSeoul3,
        "ConstantPastel.sochi1" to constantPastelSochi1,
        "ConstantPastel.sochi2" to constantPastelSochi2,
        "ConstantPastel.sochi3" to constantPastelSochi3,
        "ConstantPastel.tallin1" to constantPastelTallin1,
        "ConstantPastel.tallin2" to constantPastelTallin2,
        "ConstantPastel.tallin3" to constantPastelTallin3,
        "ConstantPastel.tokyo1" to constantPastelTokyo1,
        "ConstantPastel.tokyo2" to constantPastelTokyo2,
        "ConstantPastel.tokyo3" to constantPastelTokyo3,
        "PastelAccent.bern1" to pastelAccentBern1(),
        "PastelAccent.bern2" to pastelAccentBern2(),
        "PastelAccent.dubai1" to pastelAccentDubai1(),
        "PastelAccent.dubai2" to Color(if (isLight) 0xFF50321E else 0xFFF0CDAF),
        "PastelAccent.dublin1" to pastelAccentDublin1(),
        "PastelAccent.dublin2" to (if (isLight) Color(0xFF3C5814) else Color(0xFFD8EBBA)),
        "PastelAccent.havana1" to pastelAccentHavana1(),
        "PastelAccent.havana2" to (if (isLight) Color(0xFF782D5F) else Color(0xFFF0D5E6)),
        "PastelAccent.male1" to pastelAccentMale1(),
        "PastelAccent.male2" to (if (isLight) Color(0xFF0F5582) else Color(0xFFC3E6FF)),
        "PastelAccent.manila1" to pastelAccentManila1(),
        "PastelAccent.manila2" to pastelAccentManila2(),
        "PastelAccent.miami1" to pastelAccentMiami1(),
        "PastelAccent.miami2" to pastelAccentMiami2(),
        "PastelAccent.nice1" to pastelAccentNice1(),
        "PastelAccent.nice2" to pastelAccentNice2(),
        "PastelAccent.osaka1" to pastelAccentOsaka1(),
        "PastelAccent.osaka2" to pastelAccentOsaka2(),
        "PastelAccent.oslo1" to pastelAccentOslo1(),
        "PastelAccent.oslo2" to pastelAccentOslo2(),
        "PastelAccent.paris1" to pastelAccentParis1(),
        "PastelAccent.paris2" to (if (isLight) Color(0xFF3C2F6E) else Color(0xFFD7CDF5)),
        "PastelAccent.porto1" to pastelAccentPorto1(),
        "PastelAccent.porto2" to pastelAccentPorto2(),
        "PastelAccent.premium1" to pastelAccentPremium1,
        "PastelAccent.premium2" to pastelAccentPremium2,
        "PastelAccent.seoul1" to pastelAccentSeoul1(),
        "PastelAccent.seoul2" to (if (isLight) Color(0xFF503473) else Color(0xFFE1C8FF)),
        "PastelAccent.sochi1" to pastelAccentSochi1(),
        "PastelAccent.sochi2" to (if (isLight) Color(0xFF3C5073) else Color(0xFFADC5ED)),
        "PastelAccent.tallin1" to pastelAccentTallin1(),
        "PastelAccent.tallin2" to pastelAccentTallin2(),
        "PastelAccent.tokyo1" to pastelAccentTokyo1(),
        "PastelAccent.tokyo2" to (if (isLight) Color(0xFF693769) else Color(0xFFF5DFF5)),
        "PastelSurface.bern1" to pastelSurfaceBern1(),
        "PastelSurface.bern2" to pastelSurfaceBern2(),
        "PastelSurface.bern3" to pastelSurfaceBern3(),
        "PastelSurface.dubai1" to pastelSurfaceDubai1(),
        "PastelSurface.dubai2" to (if (isLight) Color(0xFFF5E1CD) else Color(0x38F0CDAF)),
        "PastelSurface.dubai3" to pastelSurfaceDubai3(),
        "PastelSurface.dublin1" to pastelSurfaceDublin1(),
        "PastelSurface.dublin2" to pastelSurfaceDublin2(),
        "PastelSurface.dublin3" to (if (isLight) Color(0xFFC9E39F) else Color(0x5CB7D97F)),
        "PastelSurface.havana1" to pastelSurfaceHavana1(),
        "PastelSurface.havana2" to (if (isLight) Color(0xFFF0D5E6) else Color(0x38EBBEDC)),
        "PastelSurface.havana3" to (if (isLight) Color(0xFFEBBEDC) else Color(0x52DC94C3)),
        "PastelSurface.male1" to pastelSurfaceMale1(),
        "PastelSurface.male2" to (if (isLight) Color(0xFFC3E6FF) else Color(0x52A0D7FF)),
        "PastelSurface.male3" to (if (isLight) Color(0xFFA0D7FF) else Color(0x5C64B9F5)),
        "PastelSurface.manila1" to pastelSurfaceManila1(),
        "PastelSurface.manila2" to pastelSurfaceManila2(),
        "PastelSurface.manila3" to pastelSurfaceManila3(),
        "PastelSurface.miami1" to pastelSurfaceMiami1(),
        "PastelSurface.miami2" to pastelSurfaceMiami2(),
        "PastelSurface.miami3" to pastelSurfaceMiami3(),
        "PastelSurface.nice1" to pastelSurfaceNice1(),
        "PastelSurface.nice2" to pastelSurfaceNice2(),
        "PastelSurface.nice3" to pastelSurfaceNice3(),
        "PastelSurface.osaka1" to pastelSurfaceOsaka1(),
        "PastelSurface.osaka2" to pastelSurfaceOsaka2(),
        "PastelSurface.osaka3" to pastelSurfaceOsaka3(),
        "PastelSurface.oslo1" to pastelSurfaceOslo1(),
        "PastelSurface.oslo2" to pastelSurfaceOslo2(),
        "PastelSurface.oslo3" to pastelSurfaceOslo3(),
        "PastelSurface.paris1" to pastelSurfaceParis1(),
        "PastelSurface.paris2" to (if (isLight) Color(0xFFD7CDF5) else Color(0x52BEB4F5)),
        "PastelSurface.paris3" to (if (isLight) Color(0xFFBEB4F5) else Color(0x5C9682EB)),
        "PastelSurface.porto1" to pastelSurfacePorto1(),
        "PastelSurface.porto2" to pastelSurfacePorto2(),
        "PastelSurface.porto3" to (if (isLight) Color(0xFFFABEA0) else Color(0x5CFAA882)),
        "PastelSurface.seattle1" to pastelSurfaceSeattle1(),
        "PastelSurface.seattle2" to (if (isLight) Color(0xFFD7D2D2) else Color(0x38AFAAAA)),
        "PastelSurface.seattle3" to pastelSurfaceSeattle3(),
        "PastelSurface.seoul1" to pastelSurfaceSeoul1(),
        "PastelSurface.seoul2" to pastelSurfaceSeoul2(),
        "PastelSurface.seoul3" to pastelSurfaceSeoul3(),
        "PastelSurface.sochi1" to pastelSurfaceSochi1(),
        "PastelSurface.sochi2" to (if (isLight) Color(0xFFCBDAF5) else Color(0x3DADC5ED)),
        "PastelSurface.sochi3" to (if (isLight) Color(0xFFADC5ED) else Color(0x5C93AFE1)),
        "PastelSurface.tallin1" to pastelSurfaceTallin1(),
        "PastelSurface.tallin2" to pastelSurfaceTallin2(),
        "PastelSurface.tallin3" to pastelSurfaceTallin3(),
        "PastelSurface.tokyo1" to pastelSurfaceTokyo1(),
        "PastelSurface.tokyo2" to (if (isLight) Color(0xFFF5DFF5) else Color(0x38E9BAE9)),
        "PastelSurface.tokyo3" to (if (isLight) Color(0xFFE9BAE9) else Color(0x57E4AAE4)),
        "Premium.premium1" to premiumPremium1,
        "Premium.premium2" to premiumPremium2,
        "Premium.premium3" to premiumPremium3,
        "Premium.primary" to premiumPrimary,
        "Premium.secondary" to premiumSecondary,
        "StatusBG.error" to statusBgError,
        "StatusBG.inform" to statusBgInform,
        "StatusBG.neutral" to statusBgNeutral(),
        "StatusBG.success" to statusBgSuccess(),
        "StatusBG.warning" to statusBgWarning,
        "Stroke.active" to strokeActive(),
        "Stroke.brand" to strokeBrand(),
        "Stroke.default" to strokeDefault(),
        "Stroke.error" to strokeError,
        "Stroke.oppositeActive" to (if (isLight) Color(0xFF827F7F) else Color(0x752B2A2C)),
        "Stroke.oppositeDefault" to strokeOppositeDefault(),
        "Technical.buttonOverlayPressed" to technicalButtonOverlayPressed,
        "Technical.buttonPrimaryPressed" to technicalButtonPrimaryPressed,
        "Technical.oppositeSecondaryPressed" to technicalOppositeSecondaryPressed(),
        "Technical.secondaryPressed" to technicalSecondaryPressed(),
        "Technical.skeletonShimer" to technicalSkeletonShimer(),
        "Technical.skeletonShimmer" to technicalSkeletonShimmer(),
        "Technical.skeletonShimmerOpposite" to Color(if (isLight) 0x08FFFFFF else 0x08434242),
        "Technical.transparent" to technicalTransparent,
        "Technical.transparentWhiteDisabled" to technicalTransparentWhiteDisabled,
        "TextAndIcons.accent" to textAndIconsAccent,
        "TextAndIcons.brand" to textAndIconsBrand(),
        "TextAndIcons.constantBlack" to textAndIconsConstantBlack,
        "TextAndIcons.constantWhite" to textAndIconsConstantWhite,
        "TextAndIcons.disabled" to textAndIconsDisabled(),
        "TextAndIcons.error" to textAndIconsError,
        "TextAndIcons.oppositeDisabled" to textAndIconsOppositeDisabled(),
        "TextAndIcons.oppositePrimary" to textAndIconsOppositePrimary(),
        "TextAndIcons.oppositeSecondary" to textAndIconsOppositeSecondary(),
        "TextAndIcons.primary" to textAndIconsPrimary(),
        "TextAndIcons.secondary" to textAndIconsSecondary(),
        "TextAndIcons.success" to textAndIconsSuccess(),
        "TextAndIcons.tertiary" to textAndIconsTertiary(),
        "TextAndIcons.transparentBlack" to textAndIconsTransparentBlack,
        "TextAndIcons.transparentWhite" to textAndIconsTransparentWhite,
        "TextAndIcons.warning" to textAndIconsWarning,
        "backgroundAltPrimary" to backgroundAltPrimary(),
        "backgroundAltSecondary" to backgroundAltSecondary(),
        "backgroundAltTertiary" to backgroundAltTertiary(),
        "backgroundBrand" to backgroundBrand(),
        "BackgroundConstantBlack" to backgroundConstantBlack,
        "BackgroundConstantWhite" to backgroundConstantWhite,
        "backgroundError" to (if (isLight) Color(0xFFCD5A50) else Color(0xFFFF7364)),
        "backgroundOpposite" to backgroundOpposite(),
        "backgroundPopup" to backgroundPopup(),
        "BackgroundPremiumPrimary" to backgroundPremiumPrimary,
        "backgroundPrimary" to backgroundPrimary(),
        "backgroundSecondary" to backgroundSecondary(),
        "backgroundSuccess" to (if (isLight) Color(0xFF479A78) else Color(0xFF5FCDA0)),
        "backgroundTertiary" to backgroundTertiary(),
        "BackgroundWhiteOverlay" to backgroundWhiteOverlay,
        "buttonDisabledAndSkeleton" to buttonDisabledAndSkeleton(),
        "buttonOppositeDisabled" to buttonOppositeDisabled(),
        "buttonOppositeSecondary" to buttonOppositeSecondary(),
        "buttonPrimary" to buttonPrimary(),
        "buttonSecondary" to buttonSecondary(),
        "ButtonWhiteOverlay" to buttonWhiteOverlay,
        "ConstantPastelBern1" to constantPastelBern1,
        "ConstantPastelBern2" to constantPastelBern2,
        "ConstantPastelBern3" to constantPastelBern3,
        "ConstantPastelDubai1" to constantPastelDubai1,
        "ConstantPastelDubai2" to constantPastelDubai2,
        "ConstantPastelDubai3" to constantPastelDubai3,
        "ConstantPastelDublin1" to constantPastelDublin1,
        "ConstantPastelDublin2" to constantPastelDublin2,
        "ConstantPastelDublin3" to constantPastelDublin3,
        "ConstantPastelHavana1" to constantPastelHavana1,
        "ConstantPastelHavana2" to constantPastelHavana2,
        "ConstantPastelHavana3" to constantPastelHavana3,
        "ConstantPastelMale1" to constantPastelMale1,
        "ConstantPastelMale2" to constantPastelMale2,
        "ConstantPastelMale3" to constantPastelMale3,
        "ConstantPastelManila1" to constantPastelManila1,
        "ConstantPastelManila2" to constantPastelManila2,
        "ConstantPastelManila3" to constantPastelManila3,
        "ConstantPastelMiami1" to constantPastelMiami1,
        "ConstantPastelMiami2" to constantPastelMiami2,
        "ConstantPastelMiami3" to constantPastelMiami3,
        "ConstantPastelNice1" to constantPastelNice1,
        "ConstantPastelNice2" to constantPastelNice2,
        "ConstantPastelNice3" to constantPastelNice3,
        "ConstantPastelOsaka1" to constantPastelOsaka1,
        "ConstantPastelOsaka2" to constantPastelOsaka2,
        "ConstantPastelOsaka3" to constantPastelOsaka3,
        "ConstantPastelOslo1" to constantPastelOslo1,
        "ConstantPastelOslo2" to constantPastelOslo2,
        "ConstantPastelOslo3" to constantPastelOslo3,
        "ConstantPastelParis1" to constantPastelParis1,
        "ConstantPastelParis2" to constantPastelParis2,
        "ConstantPastelParis3" to constantPastelParis3,
        "ConstantPastelPorto1" to constantPastelPorto1,
        "ConstantPastelPorto2" to constantPastelPorto2,
        "ConstantPastelPorto3" to constantPastelPorto3,
        "ConstantPastelPremium1" to constantPastelPremium1,
        "ConstantPastelPremium2" to constantPastelPremium2,
        "ConstantPastelPremium3" to constantPastelPremium3,
        "ConstantPastelRiga1" to constantPastelRiga1,
        "ConstantPastelRiga2" to constantPastelRiga2,
        "ConstantPastelRiga3" to constantPastelRiga3,
        "ConstantPastelRio1" to constantPastelRio1,
        "ConstantPastelRio2" to constantPastelRio2,
        "ConstantPastelRio3" to constantPastelRio3,
        "ConstantPastelSeattle1" to constantPastelSeattle1,
        "ConstantPastelSeattle2" to constantPastelSeattle2,
        "ConstantPastelSeattle3" to constantPastelSeattle3,
        "ConstantPastelSeoul1" to constantPastelSeoul1,
        "ConstantPastelSeoul2" to constantPastelSeoul2,
        "ConstantPastelSeoul3" to constantPastelSeoul3,
        "ConstantPastelSochi1" to constantPastelSochi1,
        "ConstantPastelSochi2" to constantPastelSochi2,
        "ConstantPastelSochi3" to constantPastelSochi3,
        "ConstantPastelTallin1" to constantPastelTallin1,
        "ConstantPastelTallin2" to constantPastelTallin2,
        "ConstantPastelTallin3" to constantPastelTallin3,
        "ConstantPastelTokyo1" to constantPastelTokyo1,
        "ConstantPastelTokyo2" to constantPastelTokyo2,
        "ConstantPastelTokyo3" to constantPastelTokyo3,
        "pastelAccentBern1" to pastelAccentBern1(),
        "pastelAccentBern2" to pastelAccentBern2(),
        "pastelAccentDubai1" to pastelAccentDubai1(),
        "pastelAccentDubai2" to Color(if (isLight) 0xFF50321E else 0xFFF0CDAF),
        "pastelAccentDublin1" to pastelAccentDublin1(),
        "pastelAccentDublin2" to (if (isLight) Color(0xFF3C5814) else Color(0xFFD8EBBA)),
        "pastelAccentHavana1" to pastelAccentHavana1(),
        "pastelAccentHavana2" to (if (isLight) Color(0xFF782D5F) else Color(0xFFF0D5E6)),
        "pastelAccentMale1" to pastelAccentMale1(),
        "pastelAccentMale2" to (if (isLight) Color(0xFF0F5582) else Color(0xFFC3E6FF)),
        "pastelAccentManila1" to pastelAccentManila1(),
        "pastelAccentManila2" to pastelAccentManila2(),
        "pastelAccentMiami1" to pastelAccentMiami1(),
        "pastelAccentMiami2" to pastelAccentMiami2(),
        "pastelAccentNice1" to pastelAccentNice1(),
        "pastelAccentNice2" to pastelAccentNice2(),
        "pastelAccentOsaka1" to pastelAccentOsaka1(),
        "pastelAccentOsaka2" to pastelAccentOsaka2(),
        "pastelAccentOslo1" to pastelAccentOslo1(),
        "pastelAccentOslo2" to pastelAccentOslo2(),
        "pastelAccentParis1" to pastelAccentParis1(),
        "pastelAccentParis2" to (if (isLight) Color(0xFF3C2F6E) else Color(0xFFD7CDF5)),
        "pastelAccentPorto1" to pastelAccentPorto1(),
        "pastelAccentPorto2" to pastelAccentPorto2(),
        "PastelAccentPremium1" to pastelAccentPremium1,
        "PastelAccentPremium2" to pastelAccentPremium2,
        "pastelAccentSeoul1" to pastelAccentSeoul1(),
        "pastelAccentSeoul2" to (if (isLight) Color(0xFF503473) else Color(0xFFE1C8FF)),
        "pastelAccentSochi1" to pastelAccentSochi1(),
        "pastelAccentSochi2" to (if (isLight) Color(0xFF3C5073) else Color(0xFFADC5ED)),
        "pastelAccentTallin1" to pastelAccentTallin1(),
        "pastelAccentTallin2" to pastelAccentTallin2(),
        "pastelAccentTokyo1" to pastelAccentTokyo1(),
        "pastelAccentTokyo2" to (if (isLight) Color(0xFF693769) else Color(0xFFF5DFF5)),
        "pastelSurfaceBern1" to pastelSurfaceBern1(),
        "pastelSurfaceBern2" to pastelSurfaceBern2(),
        "pastelSurfaceBern3" to pastelSurfaceBern3(),
        "pastelSurfaceDubai1" to pastelSurfaceDubai1(),
        "pastelSurfaceDubai2" to (if (isLight) Color(0xFFF5E1CD) else Color(0x38F0CDAF)),
        "pastelSurfaceDubai3" to pastelSurfaceDubai3(),
        "pastelSurfaceDublin1" to pastelSurfaceDublin1(),
        "pastelSurfaceDublin2" to pastelSurfaceDublin2(),
        "pastelSurfaceDublin3" to (if (isLight) Color(0xFFC9E39F) else Color(0x5CB7D97F)),
        "pastelSurfaceHavana1" to pastelSurfaceHavana1(),
        "pastelSurfaceHavana2" to (if (isLight) Color(0xFFF0D5E6) else Color(0x38EBBEDC)),
        "pastelSurfaceHavana3" to (if (isLight) Color(0xFFEBBEDC) else Color(0x52DC94C3)),
        "pastelSurfaceMale1" to pastelSurfaceMale1(),
        "pastelSurfaceMale2" to (if (isLight) Color(0xFFC3E6FF) else Color(0x52A0D7FF)),
        "pastelSurfaceMale3" to (if (isLight) Color(0xFFA0D7FF) else Color(0x5C64B9F5)),
        "pastelSurfaceManila1" to pastelSurfaceManila1(),
        "pastelSurfaceManila2" to pastelSurfaceManila2(),
        "pastelSurfaceManila3" to pastelSurfaceManila3(),
        "pastelSurfaceMiami1" to pastelSurfaceMiami1(),
        "pastelSurfaceMiami2" to pastelSurfaceMiami2(),
        "pastelSurfaceMiami3" to pastelSurfaceMiami3(),
        "pastelSurfaceNice1" to pastelSurfaceNice1(),
        "pastelSurfaceNice2" to pastelSurfaceNice2(),
        "pastelSurfaceNice3" to pastelSurfaceNice3(),
        "pastelSurfaceOsaka1" to pastelSurfaceOsaka1(),
        "pastelSurfaceOsaka2" to pastelSurfaceOsaka2(),
        "pastelSurfaceOsaka3" to pastelSurfaceOsaka3(),
        "pastelSurfaceOslo1" to pastelSurfaceOslo1(),
        "pastelSurfaceOslo2" to pastelSurfaceOslo2(),
        "pastelSurfaceOslo3" to pastelSurfaceOslo3(),
        "pastelSurfaceParis1" to pastelSurfaceParis1(),
        "pastelSurfaceParis2" to (if (isLight) Color(0xFFD7CDF5) else Color(0x52BEB4F5)),
        "pastelSurfaceParis3" to (if (isLight) Color(0xFFBEB4F5) else Color(0x5C9682EB)),
        "pastelSurfacePorto1" to pastelSurfacePorto1(),
        "pastelSurfacePorto2" to pastelSurfacePorto2(),
        "pastelSurfacePorto3" to (if (isLight) Color(0xFFFABEA0) else Color(0x5CFAA882)),
        "pastelSurfaceSeattle1" to pastelSurfaceSeattle1(),
        "pastelSurfaceSeattle2" to (if (isLight) Color(0xFFD7D2D2) else Color(0x38AFAAAA)),
        "pastelSurfaceSeattle3" to pastelSurfaceSeattle3(),
        "pastelSurfaceSeoul1" to pastelSurfaceSeoul1(),
        "pastelSurfaceSeoul2" to pastelSurfaceSeoul2(),
        "pastelSurfaceSeoul3" to pastelSurfaceSeoul3(),
        "pastelSurfaceSochi1" to pastelSurfaceSochi1(),
        "pastelSurfaceSochi2" to (if (isLight) Color(0xFFCBDAF5) else Color(0x3DADC5ED)),
        "pastelSurfaceSochi3" to (if (isLight) Color(0xFFADC5ED) else Color(0x5C93AFE1)),
        "pastelSurfaceTallin1" to pastelSurfaceTallin1(),
        "pastelSurfaceTallin2" to pastelSurfaceTallin2(),
        "pastelSurfaceTallin3" to pastelSurfaceTallin3(),
        "pastelSurfaceTokyo1" to pastelSurfaceTokyo1(),
        "pastelSurfaceTokyo2" to (if (isLight) Color(0xFFF5DFF5) else Color(0x38E9BAE9)),
        "pastelSurfaceTokyo3" to (if (isLight) Color(0xFFE9BAE9) else Color(0x57E4AAE4)),
        "PremiumPremium1" to premiumPremium1,
        "PremiumPremium2" to premiumPremium2,
        "PremiumPremium3" to premiumPremium3,
        "PremiumPrimary" to premiumPrimary,
        "PremiumSecondary" to premiumSecondary,
        "StatusBGError" to statusBgError,
        "StatusBGInform" to statusBgInform,
        "statusBGNeutral" to statusBgNeutral(),
        "statusBGSuccess" to statusBgSuccess(),
        "StatusBGWarning" to statusBgWarning,
        "strokeActive" to strokeActive(),
        "strokeBrand" to strokeBrand(),
        "strokeDefault" to strokeDefault(),
        "StrokeError" to strokeError,
        "strokeOppositeActive" to (if (isLight) Color(0xFF827F7F) else Color(0x752B2A2C)),
        "strokeOppositeDefault" to strokeOppositeDefault(),
        "TechnicalButtonOverlayPressed" to technicalButtonOverlayPressed,
        "TechnicalButtonPrimaryPressed" to technicalButtonPrimaryPressed,
        "technicalOppositeSecondaryPressed" to technicalOppositeSecondaryPressed(),
        "technicalSecondaryPressed" to technicalSecondaryPressed(),
        "technicalSkeletonShimer" to technicalSkeletonShimer(),
        "technicalSkeletonShimmer" to technicalSkeletonShimmer(),
        "technicalSkeletonShimmerOpposite" to Color(if (isLight) 0x08FFFFFF else 0x08434242),
        "TechnicalTransparent" to technicalTransparent,
        "TechnicalTransparentWhiteDisabled" to technicalTransparentWhiteDisabled,
        "TextAndIconsAccent" to textAndIconsAccent,
        "textAndIconsBrand" to textAndIconsBrand(),
        "TextAndIconsConstantBlack" to textAndIconsConstantBlack,
        "TextAndIconsConstantWhite" to textAndIconsConstantWhite,
        "textAndIconsDisabled" to textAndIconsDisabled(),
        "TextAndIconsError" to textAndIconsError,
        "textAndIconsOppositeDisabled" to textAndIconsOppositeDisabled(),
        "textAndIconsOppositePrimary" to textAndIconsOppositePrimary(),
        "textAndIconsOppositeSecondary" to textAndIconsOppositeSecondary(),
        "textAndIconsPrimary" to textAndIconsPrimary(),
        "textAndIconsSecondary" to textAndIconsSecondary(),
        "textAndIconsSuccess" to textAndIconsSuccess(),
        "textAndIconsTertiary" to textAndIconsTertiary(),
        "TextAndIconsTransparentBlack" to textAndIconsTransparentBlack,
        "TextAndIconsTransparentWhite" to textAndIconsTransparentWhite,
        "TextAndIconsWarning" to textAndIconsWarning
    )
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
    // This is a bitwise test: any flags value with the RECEIVER_NOT_EXPORTED bit set takes this
    // branch whatever other bits it carries, but only when no permission was given.
    return if ((flags and Context.RECEIVER_NOT_EXPORTED) != 0 && permission == null) {
        // This overload takes no flags, so every bit of flags is dropped on this path,
        // RECEIVER_VISIBLE_TO_INSTANT_APPS included. Like the other branch, it returns the current
        // sticky broadcast matching filter, or null.
        context.registerReceiver(
            receiver,
            filter,
            ReceiverPermissionHelper.obtainPermission(context),
            handler
        )
    } else {
        // The mask keeps only RECEIVER_VISIBLE_TO_INSTANT_APPS, so RECEIVER_EXPORTED and
        // RECEIVER_NOT_EXPORTED never reach the platform from here. For example,
        // RECEIVER_NOT_EXPORTED with a non-null permission is passed on as 0.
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
 * This starts the service directly. The service still has to call startForeground within the
 * platform's time limit afterwards, or the system stops it with an error.
 */
fun Context.startForegroundServiceCompat(intent: Intent) {
    startForegroundService(intent)
}
