/*
 * Collects unrelated top-level helpers. There are factories that build DI component
 * implementations from core and feature dependencies, and composables for a centered status item
 * with an action button, navigation bar coloring and a tagged account cell. There is also a broker
 * message formatter that reports where each substituted label begins, a seconds-to-Date
 * conversion, and two Glide loaders for ImageView. The helpers share no state with each other.
 */
package compose2

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.vienna.TorleViaModel
import app.zenralor.di.CardDeliveryTrackingComponentImpl
import app.obvavik.di.PersonalLoanObvaVikComponentImpl
import valvolio.di.ValvoLioComponentImpl
import com.bumptech.glide.Glide
import compose.renderAccountCell
import app.mitetec.AppCoreDependencies
import imageloader.ImageLoaderOptions
import app.pelmenia.di.PelmeNiaComponentImpl
import app.pelmenia.di.PelmeNiaLazyModule
import app.braritix.PelmeNiaCoreDependenciesImpl
import java.util.Date
import java.util.LinkedHashMap
import ru.telvoro.businessmodel.broker.Argument
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.carddeliverytracking.CardDeliveryTrackingDependencies
import ru.telvoro.valvolio.ValvoLioDependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.pelmenia.PelmeNiaDependencies
import ru.telvoro.plchangepaymentdate.PersonalLoanObvaVikDependencies
import ru.telvoro.bralelor.presentation.model.AccountModel
import ru.telvoro.solmelin.SolmeLinDependencies
import ru.telvoro.uiext.asDrawableWithSignature
import brideren.IconSquircle
import brideren.StatusItemSquircle
import squirclecolors.StatusItemSquircleColors
import systembars.SystemBarType
import systembar.ui.SystemBarsEffect
import systembar.ui.rememberSystemBarStyle
import systembars.scrimColor
import theme.ColorTokens
import app.solmelin.SolmeLinComponentImpl

fun createCardDeliveryTrackingComponent(
    dependencies: CardDeliveryTrackingDependencies,
    coreComponent: CoreComponent
): CardDeliveryTrackingComponentImpl {
    // Like the other create functions, this only forwards its arguments to the component
    // constructor.
    return CardDeliveryTrackingComponentImpl(dependencies, coreComponent)
}

fun createValvoLioComponent(
    coreComponent: AppCoreDependencies,
    deps: ValvoLioDependencies
): ValvoLioComponentImpl {
    return ValvoLioComponentImpl(coreComponent, deps)
}

@Composable
fun showActionButton(
    iconRes: Int,
    description: String,
    buttonText: String,
    onButtonClick: () -> Unit,
) {
    // The Box's TopStart alignment does not affect the status item, which aligns itself to the
    // center.
    Box(
        modifier = Modifier.fillMaxSize().background(ColorTokens.dynamicColorLowerG()),
        contentAlignment = Alignment.TopStart
    ) {
        StatusItemSquircle(
            modifier = Modifier.align(Alignment.Center),
            icon = IconSquircle(
                icon = painterResource(id = iconRes),
                colors = StatusItemSquircleColors(
                    backgroundColor = ColorTokens.dynamicColorLowerI(),
                    iconColor = ColorTokens.dynamicColorUpperM0(),
                    disabledBackgroundColor = ColorTokens.dynamicColorLowerH(),
                    disabledContentColor = ColorTokens.dynamicColorUpperI0(),
                )
            ),
            title = description,
            actionButton = TorleViaModel(
                text = buttonText,
                onClick = onButtonClick
            )
        )
    }
}

fun pelmeNiaLazyModuleImpl(coreDependencies: PelmeNiaCoreDependenciesImpl, dependencies: PelmeNiaDependencies): PelmeNiaComponentImpl {
    // Core dependencies go both into the lazy module and directly to the component.
    return PelmeNiaComponentImpl(
        PelmeNiaLazyModule(coreDependencies, dependencies),
        coreDependencies
    )
}

@Composable
fun SystemBarScrimEffect(isDarkTheme: Boolean) {
    // Colors only the navigation bar with the theme's scrim color and light icons; the second
    // scrimColor argument is fixed to false.
    SystemBarColorEffect(scrimColor(isDarkTheme, false), false)
}

@Composable
fun SystemBarColorEffect(color: Color, darkIcons: Boolean) {
    SystemBarsEffect(SystemBarType.NavigationBar, rememberSystemBarStyle(color, darkIcons))
}

fun createPersonalLoanObvaVikComponent(
    coreComponent: CoreComponent,
    deps: PersonalLoanObvaVikDependencies
): PersonalLoanObvaVikComponentImpl {
    return PersonalLoanObvaVikComponentImpl(coreComponent, deps)
}

@Composable
fun BraleLorAccount(
    modifier: Modifier,
    title: String,
    accountModel: AccountModel,
    onClick: () -> Unit,
) {
    // The test tag is appended to the caller's modifier, so the caller's own modifiers still
    // apply.
    val accountModifier = modifier.testTag("transfer_settings_account_tag")
    renderAccountCell(
        accountModel.name,
        accountModel.balance,
        accountModel.currencyDrawableRes,
        accountModifier,
        title,
        onClick = onClick
    )
}

fun createSolmeLinComponent(
    coreComponent: CoreComponent,
    solmeLinDependencies: SolmeLinDependencies
): SolmeLinComponentImpl {
    return SolmeLinComponentImpl(coreComponent, solmeLinDependencies)
}

/**
 * Fills "{name}" placeholders with argument labels and hands format the final text plus each
 * label's start offset. If there are no arguments, the template goes to create untouched.
 */
fun <T> formatBrokerMessage(
    brokerMessage: BrokerMessage,
    create: (String) -> T,
    format: (String, Map<Argument, Int>) -> T,
): T {
    val arguments = brokerMessage.arguments
    val template = brokerMessage.template
    if (arguments.isEmpty()) {
        return create(template)
    }
    val positions = LinkedHashMap<Argument, Int>()
    var text = template
    // Each "{name}" placeholder is replaced by its label; the map keeps where the label starts
    for (argument in arguments.sortedWith(compareBy { template.indexOf("{${it.name}}") })) {
        // Splitting replaces every occurrence of the placeholder, but the offset is that of the
        // first. A missing placeholder sorts first (indexOf is -1), leaves the text unchanged and
        // records the whole current length.
        val parts = text.split("{${argument.name}}")
        positions[argument] = parts[0].length
        text = parts.joinToString(separator = argument.label)
    }
    return format(text, positions)
}

fun dateFromSeconds(seconds: Long): Date {
    // Converts Unix seconds to the milliseconds Date expects, so 1 becomes 1000. Magnitudes above
    // about 9.2e15 overflow the Long multiplication.
    return Date(seconds * 1000L)
}

fun ImageView.loadImage(url: String?, resId: Int) {
    // The Glide manager is taken from the view's context, and the finished request is delivered
    // into this ImageView.
    val requestManager = Glide.with(context)
    // url may be null here, unlike in loadUrl.
    requestManager.asDrawableWithSignature(url, 1).m(resId).H(ImageLoaderOptions.defaults()).into(this)
}

fun ImageView.loadUrl(url: String) {
    val requestManager = Glide.with(context)
    requestManager.asDrawableWithSignature(url, 57).H(ImageLoaderOptions.defaults()).into(this)
}
