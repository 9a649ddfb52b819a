/*
 * Renders the product details screen from a view model's state stream. showScreen reads the
 * current StateUpdate and passes it, with config flags and the product id, to showDetails.
 * showDetails shows an error placeholder on failure; otherwise it builds a navigation bar with a
 * large product illustration and fills its body through showDetailsContent. The bottom slot goes
 * to showNextButton, which picks a skeleton, nothing or a continue button from the same state.
 * Back and next taps, and events from the sections, all reach the view model through one onEvent
 * callback.
 */
package app.storefront.ui2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import illustrationnavbar.navBarWithLargeIllustration
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.businessmodel.vienna.infrastructure.getColorOrDefault
import ru.telvoro.calvaro.ConfigActions
import ru.telvoro.calvaro.domain.entity.ProductType
import ru.telvoro.calvaro.presentation.model.StateData
import ru.telvoro.calvaro.presentation.model.JalmeRenEvent
import ru.telvoro.calvaro.presentation.ui.CalvaNorContent
import ru.telvoro.calvaro.presentation.ui.JalmeRenContent
import app.service.ServiceHolder
import skeleton.SkeletonBox
import stateutil.StateHolder
import dordelia.StorefrontDrawableIds
import dordelia.StorefrontStringIds
import app.outline.DynamicsFaqSection
import storefrontsections.FeesContent
import app.outline.CalvaNorWidget
import storefrontsections.IconRow
import storefrontsections.IconRowEnd
import storefrontsections.LegalInfoContent
import storefrontsections.Outline
import app.outline.PropertyList
import app.outline.RiskFeaturesSection
import renrenia.JalmeRenViewModel
import systemui.newScroll
import app.ui.compose11.AnnotatedText
import text.ViennaText
import textui.stringRes
import app.ixtario.content.TypographyStyle
import viennabuttons.TextTalvaTra
import talvatra.TorleViaModel
import theme.ColorTokens
import app.icons.IconImages
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.resources8.ViennaIconIds

/**Экран деталей продукта
 * [chartContent] контент графика фонда
 * [configActions] конфигурация действий
 * [productId] id продукта
 */
@Composable
fun showScreen(
    viewModel: JalmeRenViewModel,
    chartContent: CalvaNorContent,
    content: JalmeRenContent,
    configActions: ConfigActions,
    productId: String,
    secondaryText: String?,
) {
    // Starts from a successful result with null data, so the screen has a state before the view
    // model emits; the current value is read on each composition.
    val stateUpdate = StateHolder.stateUpdate(
        states = viewModel.state(),
        initialState = StateUpdate(ResultHolder(Result.success(null)))
    ).value

    // ServiceHolder.token goes in as title and becomes the image request's Bearer header, while
    // productId goes in as title2 and reaches the details section.
    showDetails(
        stateUpdate = stateUpdate,
        title = ServiceHolder.token,
        calvaNor = chartContent,
        detailsContent = content,
        withDetails = configActions.isDetailsVisible(),
        withHeader = configActions.isHeaderVisible(),
        onEvent = viewModel::perform,
        secondaryText = secondaryText,
        title2 = productId
    )
}

@Composable
fun showDetails(
    stateUpdate: StateUpdate<*>,
    title: String?,
    calvaNor: CalvaNorContent,
    detailsContent: JalmeRenContent,
    onEvent: (JalmeRenEvent) -> Unit,
    withDetails: Boolean,
    withHeader: Boolean,
    title2: String,
    secondaryText: String?
) {
    when {
        // An error takes priority over any data, so no navigation bar, image or next button is
        // shown in that case.
        stateUpdate.stateLce.isError() -> {
            //Отображаем плейсхолдер на случай неудачи
            ErrorStatePlaceholders(null, onEvent)
        }

        else -> {
            // Data may be null here, for example while loading, so every read below uses safe
            // calls or falls back to empty text.
            val stateData = stateUpdate.stateLce.data()

            val productData = stateData?.productDetails

            newScroll(ColorTokens.dark(), !isSystemInDarkTheme())

            // The address is baseUrl followed by imageUrl, with an empty suffix when imageUrl is
            // absent; the image is requested at 375 by 270 dp and is not cached on disk.
            val productImageState = IconImages.rememberImage(
                //Адрес картинок
                address = stateData?.baseUrl + productData?.imageUrl.orEmpty(),
                widthDp = 375.dp,
                heightDp = 270.dp,
                //Дефолтная картинка
                placeholder = productData?.productType?.let { type ->
                    when (type) {
                        // The default image is chosen by product type, so a fund and the two
                        // strategy types each get their own picture; with no product type there is
                        // no default image.
                        ProductType.FUND -> StorefrontDrawableIds.rcstorefrontdetails_img_product_fund_default
                        ProductType.IIA -> StorefrontDrawableIds.rcstorefrontdetails_img_product_strategy_iia_default
                        ProductType.TM -> StorefrontDrawableIds.rcstorefrontdetails_img_product_strategy_tm_default
                    }
                },
                null,
                cacheOnDisk = false,
                headers = title?.let { mapOf("Authorization" to "Bearer $it") }.orEmpty()
            )

            // Shadows the title parameter from here on, which is why the Authorization header
            // above is built before this line.
            val title = NavBarCollapsableText(
                collapsed = AnnotatedText(productData?.title.orEmpty()),
                expanded = AnnotatedText(productData?.title.orEmpty())
            )

            // The subtitle row exists only when the product has a subtitle, and then it shows the
            // same text whether collapsed or expanded.
            val subtitle = productData?.subtitle?.let { subtitle ->
                NavBarCollapsableText(
                    collapsed = AnnotatedText(subtitle),
                    expanded = AnnotatedText(subtitle),
                )
            }

            val titleContainer = TitleFirstTextContainer(title, null, subtitle)

            // Without colors or a background color, the dynamic lower token is used; with a
            // background color that getColorOrDefault cannot resolve, grey is used instead.
            val illustrationStyle = ViennaDefaults.illustrationStyle(
                backgroundColor = productData?.colors?.backgroundColor
                    ?.let { it.getColorOrDefault(ColorTokens.backgroundColorGrey()) }
                    ?: ColorTokens.dynamicColorLowerN0(),
            )

            val navStyle =
                ViennaDefaults.navBarStyle(
                    collapsedTitleColor = ColorTokens.mainColor(),
                    expandedTitleColor = ColorTokens.mainColor(),
                )

            val containerStyle =
                ViennaDefaults.containerStyle(
                    backgroundColor = ColorTokens.dark(),
                )

            val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
            // The back icon sends OnBackClick instead of navigating here, so the view model
            // decides what going back does.
            val leftIconModel = ViennaDefaultClickableIconModel(null, null, onClick = {
                onEvent(JalmeRenEvent.OnBackClick)
            }, painter = backIcon)

            // The loading flag and the bottom button both come from the same stateUpdate, so they
            // stay in step with the content shown.
            navBarWithLargeIllustration(
                illustration = productImageState,
                navBarText = titleContainer,
                containerModifier = Modifier.testTag("details_root_tag"),
                leftNavBarIconModel = leftIconModel,
                illustrationStyle = illustrationStyle,
                navbarStyle = navStyle,
                containerStyle = containerStyle,
                navBarSecondTint = ColorTokens.dark(),
                navBarTestTag = "details_navbar_tag",
                isLoading = stateUpdate.stateLce.isLoading(),
                bottomContent = {
                    showNextButton(
                        stateUpdate = stateUpdate,
                        onEvent = onEvent
                    )
                }
            ) { paddings ->
                stateUpdate.stateLce.data()?.let { data ->
                    showDetailsContent(
                        stateData = data,
                        detailsContent = detailsContent,
                        calvaNor = calvaNor,
                        onEvent = onEvent,
                        withDetails = withDetails,
                        withHeader = withHeader,
                        title = title2,
                        secondaryText = secondaryText,
                        modifier = Modifier.padding(paddings)
                    )
                }
            }
        }
    }
}

/**
 * The button appears only once data is present; the check order matters because loading takes
 * priority over the data check.
 */
@Composable
fun showNextButton(
    stateUpdate: StateUpdate<*>,
    onEvent: (JalmeRenEvent) -> Unit
) {
    // During loading a skeleton placeholder keeps the slot filled, and the early return stops the
    // button from also being drawn.
    if (stateUpdate.stateLce.isLoading()) {
        //Показываем скелетон-загрузку вместо кнопки
        SkeletonBox(
            modifier = Modifier.k()
        )

        return
    }

    // Covers any state that is neither loading nor data, such as an error, by leaving the slot
    // empty.
    if (stateUpdate.stateLce.isData().not()) return

    //Кнопка продолжения
    TextTalvaTra(
        TorleViaModel(
            text = stringRes(StorefrontStringIds.rcstorefrontdetails_product_details_next_button),
            onClick = {
                onEvent(JalmeRenEvent.OnNextClick)
            }
        ),
        modifier = Modifier
            .fillMaxWidth(1f)
            .k()
            .testTag("primary_button_tag")
    )
}

/**
 * Lays out the product sections top to bottom in a fixed order; the groups sit between each
 * IconRow and the IconRowEnd that follows it.
 */
@Composable
fun showDetailsContent(
    stateData: StateData,
    detailsContent: JalmeRenContent,
    calvaNor: CalvaNorContent,
    onEvent: (JalmeRenEvent) -> Unit,
    withDetails: Boolean,
    withHeader: Boolean,
    title: String,
    secondaryText: String?,
    modifier: Modifier
) {
    val product = stateData.productDetails

    // These two colors are resolved once and shared by the property list, the FAQ card and the
    // risk section so they match.
    val backgroundColor = product.colors.backgroundColor.getColorOrDefault(ColorTokens.backgroundColorGrey())
    val mainColor = product.colors.mainColor.getColorOrDefault(ColorTokens.mainColor())

    Column(modifier.testTag("details_content_tag")) {
        //Список свойств
        PropertyList(
            properties = product.properties,//Список свойств
            background = backgroundColor,
            mainColor = mainColor,
            onEvent = onEvent
        )
        IconRow()

        // The details and header blocks are each switched on by their own config flag; when both
        // are on, the details block comes first.
        if (withDetails)
            // Gets the type and id passed down as title2 from showScreen, together with the
            // optional secondary text.
            detailsContent.showDetails(product.productType, title, secondaryText)

        if (withHeader)
            detailsContent.showHeader(product.productType)

        IconRowEnd()

        Outline(
            outline = product.outline
        )

        IconRow()

        //Пояснение к динамике и FAQ
        DynamicsFaqSection.DynamicsFaqCard(
            dynamicsExplanation = product.dynamicsExplanation,
            faq = product.faq,
            backgroundColor = backgroundColor,
            mainColor = mainColor,
            onEvent = onEvent
        )

        //Виджет с графиком показываем только для фондов
        if (product.productType == ProductType.FUND) {
            // The chart widget gets the whole product entity together with the chart content
            // passed from showScreen.
            CalvaNorWidget.ChartWidget(
                state = calvaNor,
                entity = product,
                onEvent = onEvent
            )
        }

        // Closes the group that holds the FAQ card and, for funds, the chart.
        IconRowEnd()

        //Секция по рискам и фишкам
        RiskFeaturesSection.RiskFeatures(
            risk = product.risk,
            features = product.features,
            backgroundColor = backgroundColor,
            mainColor = mainColor,
            onEvent = onEvent
        )

        // This pair encloses no section, so it sits directly between the risk section and the
        // fees.
        IconRow()

        // Fees and legal info follow, both given onEvent so their actions reach the view model.
        IconRowEnd()

        //Секция с комиссиями
        FeesContent(fees = product.fees, onEvent = onEvent)

        //Секция с юридической информацией
        LegalInfoContent(legal = product.legal, onEvent = onEvent)

        //Нижний текст
        product.bottomText?.let { bottomText ->
            ViennaText(
                text = bottomText,
                textStyle = TypographyStyle.B1_REGULAR,
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 12.dp)
                    .testTag("content_footer_text_tag")
            )
        }
    }
}
