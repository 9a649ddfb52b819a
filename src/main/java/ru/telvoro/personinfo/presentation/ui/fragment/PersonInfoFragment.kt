/*
 * Renders the personal-info screen with Jetpack Compose inside a Fragment and sends user actions
 * to PersonInfoViewModel. onCreateView collects the view model's state flow and passes each state
 * to renderState. renderState shows the full screen for a PersonInfoContentState and a shimmer
 * skeleton for any other state. The full screen stacks these pieces in one column: the auto-update
 * banner, the passport block, the change-passport cell, the contact rows and the text links. The
 * banner state and the model's isVisibleUpdatePassportButton flag together decide which banner and
 * button pieces appear. Click handlers send their action objects through viewModel.perform.
 */
package ru.telvoro.personinfo.presentation.ui.fragment

import action.BackClick
import action.ChangePassportClick
import action.DisableAccountClick
import action.EmailClick
import action.GosuslugiClick
import action.PassportClick
import action.PhoneClick
import action.PrivacyClick
import action.RecommendationTechnologiesClick
import action.RegionClick
import actioncell.ActionCell
import actioncell.ActionCellIcon
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import buttons.ActionButton
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import cell.CellTrailing
import cellcolors.cellColors
import cellcolors.iconColors
import cellstyle.actionCellStyle
import components.PersonInfoImage
import components.PersonInfoScaffold
import components.ShimmerItem
import composeview.createComposeView
import extensions.isNotNullOrEmpty
import links.clickableLinks
import links.rememberLinkText
import listitem.InfoListItem
import listitem.infoListItemColors
import listitem.infoListItemStyle
import loader.FullScreenLoader
import modifiers.rippleClickable
import personinfo.R
import ru.telvoro.businessmodel.personinfo.EmailStatusType
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.personinfo.presentation.event.PersonInfoViewEvent
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.model.PersonInfoModel
import ru.telvoro.personinfo.presentation.state.AutoUpdateBannerState
import ru.telvoro.personinfo.presentation.state.PersonInfoState
import screenstate.GosuslugiBannerState
import screenstate.LoadingBannerState
import app.personinfo.state.PersonInfoContentState
import screenstate.WarningBannerState
import snackbar.rememberSnackbarController
import text.LinkTextLabel
import text.TextLabel
import text.resourceString
import theme.AppColors
import theme.LocalAppTypography
import toolbar.BackToolbar
import app.ixtario.content.TypographyStyle
import viewmodel.PersonInfoViewModel
import vienna.R as ViennaR

/**
 * Binds the base MVVM fragment to this screen's state, event and view model types. All UI is built
 * in Compose from the state that the view model publishes.
 */
class PersonInfoFragment : CoreMvvmFragment<PersonInfoState, PersonInfoViewEvent, PersonInfoViewModel>() {

    /**
     * Created on first access with no synchronization. ViewModelProvider(this) scopes the instance
     * to this fragment's ViewModelStore, so the same view model survives configuration changes
     * while the fragment's store lives.
     */
    val viewModelDelegate: Lazy<PersonInfoViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PersonInfoViewModel::class.java]
    }

    init {
        // Sample screen data; the built state is not kept
        val model = PersonInfoModel(
            region = "\u041c\u043e\u0441\u043a\u0432\u0430",
            email = "user@mail.example",
            warningEmail = "",
            phone = "+7 (000) 000-00-00",
            passportContent = "\u0441\u0435\u0440\u0438\u044f \u0438 \u043d\u043e\u043c\u0435\u0440: 0000 000000, \n\u0432\u044b\u0434\u0430\u043d: 01.01.2000,\n\n\n\u0414\u043e\u043f \u0441\u0442\u0440\u043e\u043a\u0438 \u0434\u043b\u044f \u043f\u0440\u0435\u0432\u044c\u044e",
            isVisibleUpdatePassportButton = true,
            changePersonalDataModels = emptyList(),
        )
        PersonInfoContentState(model, WarningBannerState("test"), false, false)
    }

    /**
     * Reads the lazy delegate, so the first read of viewModel creates or fetches the instance.
     */
    override val viewModel: PersonInfoViewModel
        get() = viewModelDelegate.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // collectAsState turns the state flow into Compose state, so every new state value
        // recomposes renderState with it.
        return createComposeView {
            val state by viewModel.state.collectAsState()
            // Every action the composables pass to handlerEvent goes straight to
            // viewModel.perform.
            renderState(state) { action -> viewModel.perform(action) }
        }
    }

    /**
     * Skeleton shown while no content state exists. The shimmer heights roughly follow the real
     * layout: 100 dp matches the banner shimmer, 230 dp stands for the passport area, and three 56
     * dp rows match region, e-mail and phone. The real headers and links are drawn between them so
     * the page keeps its shape.
     */
    @Composable
    fun renderContent(modifier: Modifier) {
        Column(modifier = modifier) {
            ShimmerItem(Modifier.height(100.dp))
            renderDocumentsHeader()
            ShimmerItem(Modifier.height(230.dp))
            renderContactsHeader()
            ShimmerItem(Modifier.height(56.dp))
            // The middle contact placeholder gets 16 dp of vertical padding, which spaces the
            // three row placeholders apart.
            ShimmerItem(
                Modifier
                    .padding(vertical = 16.dp)
                    .height(56.dp)
            )
            ShimmerItem(Modifier.height(56.dp))
            renderPrivacyLink()
            renderRecommendationTechLink()
        }
    }

    @Composable
    fun renderRecommendationTechLink() {
        // rememberLinkText builds the annotated string and the click callback for the link part.
        // The callback sends RecommendationTechnologiesClick.
        val linkText = rememberLinkText(
            resourceString(R.string.personinfo_recommendation_technologies),
            onClick = { viewModel.perform(RecommendationTechnologiesClick) },
        )
        // Holds the last text layout. clickableLinks needs it to map a tap position to a character
        // offset. Until the first layout arrives it is null.
        val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        LinkTextLabel(
            text = linkText.annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
                .clickableLinks(linkText, layoutResult)
                .testTag("recommended_tech_link_tag"),
            color = AppColors.textSecondary,
            maxLines = 3,
            onTextLayout = { layoutResult.value = it },
            style = LocalAppTypography.current.body,
        )
    }

    @Composable
    fun renderPrivacyLink() {
        // Same link pattern as the recommendation link, but it sends PrivacyClick and has 24 dp of
        // top padding.
        val linkText = rememberLinkText(
            resourceString(R.string.personinfo_privacy),
            onClick = { viewModel.perform(PrivacyClick) },
        )
        val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        LinkTextLabel(
            text = linkText.annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .clickableLinks(linkText, layoutResult)
                .testTag("privacy_link_tag"),
            color = AppColors.textSecondary,
            maxLines = 3,
            onTextLayout = { layoutResult.value = it },
            style = LocalAppTypography.current.body,
        )
    }

    /**
     * Link that sends DisableAccountClick. Only renderScreen draws it, so it is absent from the
     * loading skeleton.
     */
    @Composable
    fun renderDisableAccount() {
        val linkText = rememberLinkText(
            resourceString(R.string.personinfo_disable_account_label),
            onClick = { viewModel.perform(DisableAccountClick) },
        )
        val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        LinkTextLabel(
            text = linkText.annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp, bottom = 40.dp)
                .clickableLinks(linkText, layoutResult),
            color = AppColors.textSecondary,
            maxLines = 3,
            onTextLayout = { layoutResult.value = it },
            style = LocalAppTypography.current.body,
        )
    }

    /**
     * Chooses between the full screen and the skeleton. Both the scaffold's own back handling and
     * the toolbar's back arrow send BackClick through handlerEvent.
     */
    @Composable
    fun renderState(
        state: PersonInfoState,
        handlerEvent: (Any) -> Unit,
    ) {
        val snackbarHostState = rememberSnackbarController()

        PersonInfoScaffold(
            isLoading = state.isLoading,
            onBackClick = { handlerEvent(BackClick) },
            toolbar = { BackToolbar(onBackClick = { handlerEvent(BackClick) }) },
            content = {
                if (state is PersonInfoContentState) {
                    renderScreen(state, Modifier)
                } else {
                    renderContent(Modifier)
                }
            },
        )
    }

    /**
     * Sends BackClick to the view model and reports true to the base fragment.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(BackClick)
        return true
    }

    /**
     * Contact section: a header followed by the region, e-mail and phone rows, each built by
     * renderInfoField.
     */
    @Composable
    fun renderContacts(model: PersonInfoModel) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .testTag("contacts_fragment")
        ) {
            renderContactsHeader()
            renderInfoField(
                labelResId = R.string.personinfo_region_label,
                value = model.region,
                modifier = Modifier.testTag("home_region_tag"),
                onClick = { viewModel.perform(RegionClick(model)) }
            )

            // The warning is not shown while the e-mail has no status
            val warningEmail = if (model.emailStatusType == EmailStatusType.NONE) null else model.warningEmail
            renderInfoField(
                labelResId = R.string.personinfo_email_label,
                value = model.email,
                modifier = Modifier.testTag("email_block_tag"),
                warningText = warningEmail,
                onClick = { viewModel.perform(EmailClick) }
            )

            renderInfoField(
                labelResId = R.string.personinfo_phone_label,
                value = model.phone,
                modifier = Modifier.testTag("phone_block_tag"),
                onClick = { viewModel.perform(PhoneClick) }
            )
        }
    }

    /**
     * Builds one tappable info row. The label goes on top. A value or, failing that, a warning
     * goes underneath. A warning that coexists with a value goes on an extra path line. Worked
     * cases: value "a@b", warning "Check" gives subtitle "a@b" in textPrimary B1 and path "Check"
     * in textNegative. Value empty, warning "Check" gives subtitle "Check" in textNegative B2 with
     * no path. Both empty gives no subtitle and no path.
     */
    @Composable
    fun renderInfoField(
        labelResId: Int,
        value: String?,
        modifier: Modifier,
        warningText: String? = null,
        onClick: () -> Unit,
    ) {
        val warningExist = warningText.isNotNullOrEmpty()
        val valueExist = value.isNotNullOrEmpty()

        val labelText = CellText(resourceString(labelResId))
        // The value wins over the warning. The warning becomes the subtitle only when there is no
        // value.
        val valueText = when {
            valueExist -> {
                CellText(
                    AnnotatedString(value.toString()),
                    Int.MAX_VALUE
                )
            }
            warningExist -> {
                CellText(
                    AnnotatedString(warningText.toString()),
                    Int.MAX_VALUE
                )
            }

            else -> null
        }

        // With a value present the warning goes to the extra line below it
        val path = if (warningExist && valueExist) AnnotatedString(warningText.toString()) else null

        // Every info row ends in a chevron icon and has no trailing text.
        val trailingContent = CellTrailing(
            text = null,
            icon = painterResource(ViennaR.drawable.vienna_icon_chevron)
        )

        val labelPadding = PaddingValues(
            start = 16.dp,
            top = 12.dp,
            end = 16.dp,
            bottom = 12.dp
        )

        val title = CellTitle(
            labelText,
            valueText
        )
        // A lone warning subtitle uses the smaller B2 style; a real value uses B1.
        val style = infoListItemStyle(
            contentPadding = labelPadding,
            titleTextStyle = TypographyStyle.B2_REGULAR,
            subtitleTextStyle = if (!valueExist && warningExist) TypographyStyle.B2_REGULAR else TypographyStyle.B1_REGULAR
        )

        // pathColor is always textNegative, because the path only ever carries a warning.
        val colors = infoListItemColors(
            titleColor = AppColors.textSecondary,
            subtitleColor = if (!valueExist && warningExist) {
                AppColors.textNegative
            } else {
                AppColors.textPrimary
            },
            pathColor = AppColors.textNegative
        )

        InfoListItem(
            title = title,
            trailingContent = trailingContent,
            modifier = modifier
                .rippleClickable(onClick = { onClick() })
                .composed { semantics(mergeDescendants = true) {} },
            lightDivider = true,
            path = path,
            style = style,
            colors = colors
        )
    }

    /**
     * Shared by the skeleton and by renderPassportBlock, so the documents header looks the same in
     * the loading and content states.
     */
    @Composable
    fun renderDocumentsHeader() {
        TextLabel(
            text = resourceString(R.string.personinfo_documents_title),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 16.dp)
                .testTag("documents_header_tag"),
            style = LocalAppTypography.current.headline
        )
    }

    /**
     * Contacts header, shared in the same way by the skeleton and renderContacts.
     */
    @Composable
    fun renderContactsHeader() {
        TextLabel(
            text = resourceString(R.string.personinfo_contacts_title),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 16.dp)
                .testTag("contacts_header_tag"),
            style = LocalAppTypography.current.headline
        )
    }

    /**
     * Order inside the column: banner, passport block, change-passport cell, contacts, privacy
     * link, recommendation link, disable-account link. The loader is emitted after the column, so
     * it is drawn later than the content in the same parent.
     */
    @Composable
    fun renderScreen(state: PersonInfoContentState, modifier: Modifier) {
        Column(modifier = modifier) {
            val contentState = state.personInfo
            // The same flag controls whether the banner is drawn in full and whether the
            // change-passport cell appears.
            val isShowChangePassportSeria = contentState.isVisibleUpdatePassportButton
            renderAutoUpdateBanner(
                state = state.autoUpdateBannerState,
                renderFullContent = isShowChangePassportSeria,
            )

            renderPassportBlock(
                passportInfo = contentState.passportContent,
                isVisibleUpdatePassportButton = contentState.isVisibleUpdatePassportButton,
            )

            renderPassportUpdate(
                state = state.autoUpdateBannerState,
                isShowChangePassportSeria = contentState.isVisibleUpdatePassportButton,
            )

            renderContacts(contentState)

            renderPrivacyLink()

            renderRecommendationTechLink()

            renderDisableAccount()
        }
        // Visibility follows isLoaderVisible, which is separate from the scaffold's isLoading.
        FullScreenLoader(state.isLoaderVisible)
    }

    /**
     * The header appears if there is passport text or the update button will appear. Example:
     * passportInfo null with the button flag true shows the header with no passport row, and the
     * button from renderPassportUpdate then follows under it.
     */
    @Composable
    fun renderPassportBlock(passportInfo: String?, isVisibleUpdatePassportButton: Boolean) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            if (passportInfo.isNotNullOrEmpty() || isVisibleUpdatePassportButton) {
                renderDocumentsHeader()
            }
            if (passportInfo.isNotNullOrEmpty()) {
                val labelText = CellText(resourceString(R.string.personinfo_passport_label))

                // passportInfo is passed in as given. This line runs only after isNotNullOrEmpty
                // succeeded.
                val valueText = CellText(passportInfo)

                val labelPadding = PaddingValues(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 12.dp
                )

                val title = CellTitle(
                    labelText,
                    valueText
                )
                // The variant styles and colors are set to the same values as the main ones, so
                // every variant of the passport row looks the same.
                val style = infoListItemStyle(
                    contentPadding = labelPadding,
                    titleTextStyle = TypographyStyle.B2_REGULAR,
                    titleVariantTextStyle = TypographyStyle.B2_REGULAR,
                    subtitleTextStyle = TypographyStyle.B1_REGULAR,
                    subtitleVariantTextStyle = TypographyStyle.B1_REGULAR
                )

                val colors = infoListItemColors(
                    titleColor = AppColors.textSecondary,
                    titleVariantColor = AppColors.textSecondary,
                    subtitleColor = AppColors.textPrimary,
                    subtitleVariantColor = AppColors.textPrimary
                )

                val onClick = { viewModel.perform(PassportClick) }
                // The row has no trailing content and no light divider, unlike the contact rows.
                InfoListItem(
                    title = title,
                    trailingContent = null,
                    modifier = Modifier
                        .composed {
                            clickable(
                                enabled = false,
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onClick,
                            )
                        }
                        .testTag("documents_block_tag"),
                    lightDivider = false,
                    style = style,
                    colors = colors
                )
            }
        }
    }

    /**
     * Decides what follows the passport block: a shimmer while the banner is loading, or otherwise
     * the change-passport cell. The cell still shows only when isShowChangePassportSeria is true.
     */
    @Composable
    fun renderPassportUpdate(
        state: AutoUpdateBannerState,
        isShowChangePassportSeria: Boolean,
    ) {
        when (state) {
            // The loading shimmer shows no matter what isShowChangePassportSeria is. A warning
            // banner always passes true as the connection flag. A Ixberix banner passes on its
            // own isConnected.
            LoadingBannerState -> ShimmerItem(Modifier.height(80.dp))
            is GosuslugiBannerState -> renderChangePassportButton(
                isShowChangeSeria = isShowChangePassportSeria,
                model = ChangePersonalDataModel.ChangePassportDataModel(state.isConnected)
            )
            is WarningBannerState -> renderChangePassportButton(
                isShowChangeSeria = isShowChangePassportSeria,
                model = ChangePersonalDataModel.ChangePassportDataModel(true)
            )
        }
    }

    /**
     * The loading shimmer is always shown. The other two banners are drawn only when
     * renderFullContent is true, which is the passport button flag.
     */
    @Composable
    fun renderAutoUpdateBanner(state: AutoUpdateBannerState, renderFullContent: Boolean) {
        when (state) {
            LoadingBannerState -> ShimmerItem(Modifier.height(100.dp))

            is GosuslugiBannerState -> renderIxberixBanner(state, renderFullContent)

            is WarningBannerState -> renderWarningBanner(state, renderFullContent)
        }
    }

    /**
     * Banner for the connection service, drawn only when renderFullContent is true. Once
     * isConnected is true, the clickable modifier is disabled and the open button is left out. A
     * tap then sends nothing.
     */
    @Composable
    fun renderIxberixBanner(ixberixBannerState: GosuslugiBannerState, renderFullContent: Boolean) {
        if (renderFullContent) {
            // The banner reacts to clicks only until the service is connected
            val isClickable = !ixberixBannerState.isConnected
            // The action carries the banner state, so the view model sees the connection status
            // that was on screen at the time of the tap.
            val onClick = { viewModel.perform(GosuslugiClick(ixberixBannerState)) }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(AppColors.surfaceSecondary)
                    .composed {
                        // indication = null removes the press ripple. remember keeps a single
                        // interaction source across recompositions.
                        clickable(
                            enabled = isClickable,
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClick,
                        )
                    }
                    .testTag("ixberix_content_tag"),
            ) {
                PersonInfoImage(R.drawable.personinfo_img_ixberix)
                // weight(1f) lets the text column take the width left after the image and the
                // optional button.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            end = 16.dp,
                            bottom = 16.dp,
                        ),
                ) {
                    TextLabel(
                        text = resourceString(R.string.personinfo_auto_update_ixberix_title),
                        modifier = Modifier.padding(top = 16.dp),
                        style = LocalAppTypography.current.body,
                    )
                    TextLabel(
                        text = ixberixBannerState.description,
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppColors.textSecondary,
                        style = LocalAppTypography.current.caption,
                    )
                }
                if (!ixberixBannerState.isConnected) {
                    ActionButton(
                        onClick = {},
                        modifier = Modifier.padding(top = 20.dp),
                    ) {
                        TextLabel(text = resourceString(R.string.personinfo_open))
                    }
                }
            }
        }
    }

    @Composable
    fun renderWarningBanner(warningBannerState: WarningBannerState, renderFullContent: Boolean) {
        if (renderFullContent) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .border(BorderStroke(2.dp, AppColors.surfaceSecondary), RoundedCornerShape(16.dp))
                    .background(AppColors.surfaceWarning)
            ) {
                Image(
                    painter = painterResource(ViennaR.drawable.vienna_icon_warning_tr),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp)
                        .size(24.dp),
                )

                TextLabel(
                    text = warningBannerState.message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    style = LocalAppTypography.current.body,
                )
            }
        }
    }

    /**
     * Draws the change-passport action cell only when isShowChangeSeria is true. Otherwise it
     * emits nothing.
     */
    @Composable
    fun renderChangePassportButton(
        isShowChangeSeria: Boolean,
        model: ChangePersonalDataModel.ChangePassportDataModel
    ) {
        if (isShowChangeSeria) {
            val style = actionCellStyle(
                colors = cellColors(),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
                titleTextStyle = TypographyStyle.B1_REGULAR,
                subtitleTextStyle = TypographyStyle.B1_REGULAR
            )

            val trailingContent = ActionCellIcon(
                icon = painterResource(ViennaR.drawable.vienna_icon_edit),
                colors = iconColors(AppColors.surfaceSecondary, AppColors.textPrimary),
                contentDescription = null,
            )

            val title = CellTitle(
                CellText(resourceString(R.string.personinfo_change_passport_data_title)),
                null
            )

            // ChangePassportClick carries the model, and the model holds the connection flag
            // chosen in renderPassportUpdate: the Ixberix banner's isConnected, or true for a
            // warning banner.
            val onClick = { viewModel.perform(ChangePassportClick(model)) }
            ActionCell(
                icon = trailingContent,
                title = title,
                subtitle = null,
                modifier = Modifier
                    .rippleClickable(onClick = onClick)
                    .composed { semantics(mergeDescendants = true) {} }
                    .testTag("change_passport_button_tag"),
                lightDivider = true,
                style = style,
            )
        }
    }
}
