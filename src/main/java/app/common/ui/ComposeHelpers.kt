/*
 * Gathers shared UI helpers: factories that build dependency components, composables for a
 * navigation bar, a centred state widget and an info icon, and presets for button, skeleton and
 * snack bar styles. checkAppPermission checks a runtime permission first and then its matching app
 * op, turning both into one integer code. rememberLocationState keeps a view model for as long as
 * the current state holder stays the same. MapPoint.toLocation converts a map point into an
 * Android Location. The helpers share no state, and none of them needs to be called in a set
 * order.
 */
package app.common.ui

import app.privivo.wiring.PriviVoComponentImpl
import app.core.ui.ActionLambda
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.Process
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import appops.AppOpsPackageHelper
import app.providers9.BrineNorComponentImpl
import app.providers9.BrineNorModuleHolder
import compose.components.HugType
import ui.vienna.button.ViennaCircleButtonDefaultStyle
import app.clickableicon.ViennaDefaultClickableIconModel
import app.cache.state.ComposableLambda
import iconstyle.IconStyle
import icons.ViennaIcon
import insets.insetsPaddingValues
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaNavBar
import navbar.ViennaSimpleNavBar
import navtext.NavBarText
import personinfo.component.PersonInfoComponentImpl
import ru.telvoro.privivo.PriviVoDependencies
import ru.telvoro.brinenor.BrineNorDependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.personinfo.PersonInfoDependencies
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import skeleton.LocalSkeletonStyleHolder
import app.snackbar2.DefaultSnackBarStyle
import app.snackbar2.SnackBarDefaults
import statewidgets.StateWidget
import strings.stringFromRes
import testtags.withTestTag
import theme.ColorTokens
import ralbelio.AccountTransfersViewModel
import transfers.StateContentLambda
import app.ixtario.content.TypographyStyle
import uiresources.drawablePainter
import app.resources8.ViennaIconIds
import widgetstyles.WidgetStyles
import androidx.compose.foundation.layout.CurrentWindowInsets

fun createPriviVoComponent(coreComponent: CoreComponent, deps: PriviVoDependencies): PriviVoComponentImpl =
    PriviVoComponentImpl(coreComponent, deps)

/**
 * The default icon can use onBackClick because that parameter is declared before icon, so a custom
 * icon replaces the back action as well.
 */
@Composable
fun RalneTroNavBar(
    text: String?,
    textResId: Int? = null,
    isLoading: Boolean = false,
    scrollBehavior: ViennaNavBarScrollBehavior? = null,
    contentPadding: PaddingValues = insetsPaddingValues(
        CurrentWindowInsets.statusBars(currentComposer),
        16f,
    ),
    onBackClick: () -> Unit,
    icon: ViennaClickableIconModel = ViennaDefaultClickableIconModel(
        null,
        null,
        onBackClick,
        drawablePainter(ViennaIconIds.vienna_icon_back),
    ),
) {
    // The same test tag is set in both branches, so UI tests find the bar whether or not it has a
    // title.
    val navModifier = Modifier.withTestTag("asset_settings_navbar_tag")

    // Loading with a null text still shows the full bar. Its title is then an empty string, which
    // leaves room for the loading state.
    if (text != null || isLoading) {
        // Both collapsable slots get the same text, so the title reads the same expanded or
        // collapsed. The third slot shows textResId's string only when an id is given, and is null
        // otherwise.
        val navTitle = TitleFirstTextContainer(
            NavBarCollapsableText(NavBarText(text ?: ""), NavBarText(text ?: "")),
            null,
            textResId?.let { NavBarCollapsableText(NavBarText(stringFromRes(it)), null) },
        )
        ViennaNavBar(
            title = navTitle,
            scrollBehavior = scrollBehavior,
            modifier = navModifier,
            navigationIcon = icon,
            contentPadding = contentPadding,
            isLoading = isLoading,
        )
    } else {
        // The simple bar has no contentPadding parameter, so the insets are applied through the
        // modifier instead.
        ViennaSimpleNavBar(
            modifier = Modifier.padding(contentPadding).withTestTag("asset_settings_navbar_tag"),
            title = null,
            navigationIcon = icon,
        )
    }
}

/**
 * The module holder takes the core component, and the implementation takes the holder, so the
 * holder must be built first; dependencies are passed to both.
 */
fun createBrineNorComponent(
    coreComponent: CoreComponent,
    dependencies: BrineNorDependencies,
): BrineNorComponentImpl {
    val moduleHolder = BrineNorModuleHolder(coreComponent, dependencies)
    return BrineNorComponentImpl(moduleHolder, dependencies)
}

@Composable
fun BoxContainer(modifier: Modifier) {
    Box(
        modifier = modifier.then(androidx.compose.foundation.layout.b3_2.c),
        contentAlignment = androidx.compose.ui.b.a
    ) {
        // The widget gets its own alignment inside the Box, which overrides the Box's content
        // alignment for this child only.
        StateWidget(
            modifier = Modifier.align(androidx.compose.ui.b.e),
            style = WidgetStyles.Default
        )
    }
}

fun createPersonInfoComponent(dependencies: PersonInfoDependencies, coreComponent: CoreComponent): PersonInfoComponentImpl {
    return PersonInfoComponentImpl(dependencies, coreComponent)
}

@Composable
fun InfoIcon() {
    ViennaIcon(
        drawablePainter(ViennaIconIds.vienna_icon_info_ring),
        null,
        IconStyle(null),
    )
}

/**
 * Returns 0 when the permission is granted, -1 when it is denied
 * and -2 when the matching app op is not allowed.
 */
fun checkAppPermission(
    context: android.content.Context,
    permission: String,
): Int {
    // Checks the calling process itself, so pid and uid always belong to this app.
    val pid = Process.myPid()
    val uid = Process.myUid()
    val packageName = context.packageName

    if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
        return -1
    }

    // A permission with no matching app op counts as granted once the runtime check has passed.
    val op = AppOpsManager.permissionToOp(permission) ?: return PackageManager.PERMISSION_GRANTED

    // When the context has no package name, the first package listed for the uid is used. A null
    // or empty list returns -1.
    val pkg = packageName ?: run {
        val pkgs = context.packageManager.getPackagesForUid(uid) ?: return -1
        if (pkgs.isEmpty()) return -1
        pkgs[0]
    }

    // The uid was read from Process.myUid(), so this condition only depends on whether pkg matches
    // the context's package name.
    val appOpMode = if (Process.myUid() == uid && context.packageName == pkg) {
        if (Build.VERSION.SDK_INT >= 29) {
            val appOpsService = context.getSystemService(AppOpsManager::class.java)
            // If the service is null the mode becomes MODE_IGNORED, which ends as -2. The second
            // check runs only after the first one returns MODE_ALLOWED. For example, first ALLOWED
            // then second IGNORED gives -2; both ALLOWED gives 0.
            var mode = appOpsService?.checkOpNoThrow(op, Binder.getCallingUid(), pkg) ?: AppOpsManager.MODE_IGNORED
            if (mode == AppOpsManager.MODE_ALLOWED) {
                val opPackageName = AppOpsPackageHelper.getOpPackageName(context)
                mode = appOpsService?.checkOpNoThrow(op, uid, opPackageName) ?: AppOpsManager.MODE_IGNORED
            }
            mode
        } else {
            // Below API 29, or when pkg came from the uid lookup, the op is noted as a proxy op
            // instead of just checked.
            context.getSystemService(AppOpsManager::class.java)!!
                .noteProxyOpNoThrow(op, pkg)
        }
    } else {
        context.getSystemService(AppOpsManager::class.java)!!
            .noteProxyOpNoThrow(op, pkg)
    }

    // Any mode other than MODE_ALLOWED, including MODE_DEFAULT, gives -2.
    return if (appOpMode != AppOpsManager.MODE_ALLOWED) -2 else PackageManager.PERMISSION_GRANTED
}

/**
 * Only the background and content colours can be overridden. The border, hover and pressed colours
 * always come from the tokens.
 */
@Composable
fun defaultColors(
    backgroundColor: Long = ColorTokens.background(),
    contentColor: Long = ColorTokens.content(),
) = ViennaCircleButtonDefaultStyle(
    backgroundColor = backgroundColor,
    contentColor = contentColor,
    borderColor = ColorTokens.border(),
    hoverColor = ColorTokens.hover(),
    pressedColor = ColorTokens.pressed()
)

/**
 * The skeleton style default reads a composition local, so it resolves from wherever this is
 * called in the tree.
 */
@Composable
fun defaultSkeletonConfig(
    width: Float = 48f,
    height: Float = 100f,
    startColor: Long = com.bumptech.glide.c_2.h(24f, 24f),
    endColor: Long = com.bumptech.glide.c_2.h(40f, 20f),
    contentPadding: PaddingValues = PaddingValues(4.dp, 14.dp, 4.dp, 14.dp),
    iconPadding: PaddingValues = PaddingValues(12.dp, 12.dp, 12.dp, 12.dp),
    imagePadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    skeletonStyle: ViennaSkeletonStyle = LocalSkeletonStyleHolder.current.getSkeletonStyle(),
) = HugType(
    textStyle = TypographyStyle.B2_MEDIUM,
    containerWidthDp = width,
    containerHeightDp = height,
    startColor = startColor,
    endColor = endColor,
    contentPadding = contentPadding,
    iconPadding = iconPadding,
    imagePadding = imagePadding,
    skeletonStyle = skeletonStyle
)

@Composable
fun rememberLocationState(): AccountTransfersViewModel {
    val startedKitStyle = currentStateHolder()
    // Keyed on the state holder, so a new view model is built only when that holder changes
    // between recompositions.
    val configModel: AccountTransfersViewModel = androidx.compose.runtime.remember(startedKitStyle) {
        AccountTransfersViewModel(
            onSaveActionOrNull = ActionLambda(startedKitStyle, 23),
            labelComposable = ComposableLambda(StateContentLambda(startedKitStyle, 0), true, -1320822745),
        )
    }
    return configModel
}

/**
 * Fixed values: a 40 by 100 container with B3 text, against the 48 by 100 default with B2 text in
 * defaultSkeletonConfig.
 */
@Composable
fun skeletonPreset() = HugType(
    textStyle = TypographyStyle.B3_MEDIUM,
    containerWidthDp = 40f,
    containerHeightDp = 100f,
    startColor = com.bumptech.glide.c_2.h(20f, 20f),
    endColor = com.bumptech.glide.c_2.h(32f, 16f),
    contentPadding = PaddingValues(4.dp, 12.dp, 4.dp, 12.dp),
    iconPadding = PaddingValues(10.dp, 10.dp, 10.dp, 10.dp),
    imagePadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    skeletonStyle = LocalSkeletonStyleHolder.current.getSkeletonStyle(),
)

@Composable
fun defaultChipStyle(): DefaultSnackBarStyle {
    // Zero padding on every side, so the content sits flush with the snack bar's edges.
    return SnackBarDefaults.style(
        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
        textColor = ColorTokens.textPrimary,
    )
}

fun MapPoint.toLocation(): Location {
    // Only latitude and longitude are copied. Altitude, accuracy and time are not set here, and
    // "MAP_POINT" becomes the provider name.
    return Location("MAP_POINT").apply {
        latitude = this@toLocation.latitude
        longitude = this@toLocation.longitude
    }
}
