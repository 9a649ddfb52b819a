/*
 * Renders one entry of a lazy list by taking the element at a position in `items`, casting it to
 * the model that `type` calls for and handing it to a matching composable. `render` dispatches on
 * the integer type code. Each private renderer then reads `items[index]`, casts it, and builds a
 * cell, banner or row, sending taps back through `onItemClick`, usually with the model it drew.
 * The renderer keeps no state beyond its three constructor values, so the caller must keep `items`
 * and `type` in agreement: an element of another class makes the cast throw ClassCastException.
 */
package app.garronia.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import taldaza.ui.AccrualComponents
import taldaza.ui.SolsaLorScreens
import taldaza.ui.SolsaLorViewModelInitializer
import solsalor.SolsaLorViewModel
import app.accruals.ui.AccrualCategoryItem
import accruals.ui.AccrualProviderComposables
import app.broker.tariffs.ui.TariffElement
import app.budget.ui.SelectableCategoryItem
import app.carddelivery.ui2.DeliveryPointComposables
import app.cardsettings.CardSettingsItem
import app.cardsettings.state.CardSettingsScreenState
import app.compose.screens5.ScreenComposables
import app.dadata.ui.DadataAddressItem
import app.designsystem.R
import app.bravitro.ui.RestrictionItem
import app.talbenia.ui.HistoryItem
import lansaria.ui.LansaRiaContent
import app.search.ui.ContactItem
import app.specialoffers.R as SpecialOffersR
import app.ui2.AdvantagesBannerOfferState
import app.ui2.AdvantagesPoint
import app.ui2.Badge
import app.specialoffers.banner.BannerOffer
import app.ui2.SubtitleBannerOfferState
import app.specialoffers.list.eridBadge
import app.alledex.ui.AddressItem
import app.valnodex.ui.ErrorState
import app.valnodex.ui.PaymentMethodButton
import app.valnodex.ui.SectionTitle
import app.valnodex.ui.TransferForbiddenDialog
import app.valnodex.ui.components.BankItemCellWithIcon
import app.valnodex.ui.components.SingleMessageText
import transfer.settings.ui.BankCell
import app.ui.animation.springSpec
import app.ui.cell.ListCell
import app.ui.cell.ListCellDefaults
import collections.StableList
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.image.rememberUrlPainter
import app.ui.imagestate.ImageErrorState
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.modifier.clickableArea
import app.ui.res.iconPainter
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.squircle.defaults.SquircleCellDefaults
import theme.ColorTokens
import app.ui.theme.palette.colorsByName
import app.util.resolveString
import app.viewmodel.extras.EmptyCreationExtras
import app.viewmodel.factory.viewModelFactoryOf
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.compose9.ViewModelStoreOwners
import app.viewmodel.provider.obtainViewModel
import com.bumptech.glide.K
import ru.telvoro.accruals.presentation.model.AccrualProviderDetailModel
import ru.telvoro.accruals.presentation.model.AddAccrualItems
import ru.telvoro.taldaza.presentation.model.details.AccrualDetailsModel
import ru.telvoro.jalnorix.domain.entity.SearchResultEntity
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.budget.presentation.model.addcategory.AddCategoryState
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.businessmodel.certificate.FileType
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModel
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.talbenia.presentation.model.TransactionHistoryItem
import ru.telvoro.lansaria.presentation.model.FormFieldContentModel
import ru.telvoro.eldalin.presentation.model.PromotionPointModel
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel
import ru.telvoro.specialoffers.presentation.model.UiSpecialOfferCardState
import ru.telvoro.specialoffers.presentation.ui.compose.bannerOffer.BannerOfferState
import ru.telvoro.alledex.domain.entity.FormAddressEntity
import ru.telvoro.valnodexV2.presentation.model.BankModel
import ru.telvoro.valnodexV2.presentation.model.ErrorNotificationModel
import ru.telvoro.valnodexV2.presentation.model.SectionTitleModel
import ru.telvoro.valnodexV2.presentation.model.SingleMessageModel
import ru.telvoro.valnodexV2.presentation.model.TransferNowAllowedNotificationModel
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.banks.AnotherBankModel
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.AllowedBanksModel

/**
 * One instance serves a whole list: every element of `items` is drawn with the single layout
 * picked by `type`, and `onItemClick` receives whatever value the chosen renderer reports for a
 * tap. That value is the cast model in most branches, but some renderers pass the callback
 * straight to a composable, which then decides the argument.
 */
class ItemContentRenderer(
    val items: List<Any>,
    val type: Int,
    val onItemClick: (Any) -> Unit
) {

    // The screen state is not needed to draw the items; this form always renders card settings entries.
    constructor(
        items: List<Any>,
        state: CardSettingsScreenState,
        onItemClick: (Any) -> Unit
    ) : this(items, 6, onItemClick)

    // Draws the item at [index] with the layout chosen by [type].
    @Composable
    fun LazyItemScope.render(index: Int) {
        // The codes 0 to 21 each select one renderer, and any other value falls to the accrual
        // item renderer. For example, type 6 (set by the secondary constructor) draws card
        // settings entries, while 22 or -1 both land in `else`.
        when (type) {
            0 -> renderOperation(index)
            1 -> renderSurveyAnswer(index)
            2 -> renderAddress(index)
            3 -> renderSpecialOffer(index)
            4 -> renderAccrualDetail(index)
            5 -> renderPointMarker(index)
            6 -> renderPromotionFallback(index)
            7 -> renderAttachFile(index)
            8 -> renderPromotionPoint(index)
            9 -> renderRestriction(index)
            10 -> renderTransactionHistory(index)
            11 -> renderTariff(index)
            12 -> renderFormAddress(index)
            13 -> renderFile(index)
            14 -> renderBankItem(index)
            15 -> renderDelegateItem(index)
            16 -> renderFormField(index)
            17 -> renderRecipient(index)
            18 -> renderSearchResult(index)
            19 -> renderCategory(index)
            20 -> renderAllowedBank(index)
            21 -> renderAccrualProvider(index)
            else -> renderAccrualItem(index)
        }
    }

    @Composable
    private fun LazyItemScope.renderOperation(index: Int) {
        // Only operation rows get a click handler, so date rows are headers that never call
        // `onItemClick`; the operation composable passes its own argument to the callback.
        when (val item = items[index] as OperationsCheckModel.OperationModel) {
            is OperationsCheckModel.DateItemModel -> DateItem(item)
            is OperationsCheckModel.OperationItemModel -> OperationItem(item) { onItemClick(it) }
        }
    }

    @Composable
    private fun LazyItemScope.renderSurveyAnswer(index: Int) {
        val item = items[index] as SurveyAnswerModel
        // The subtitle is omitted when the model has none and otherwise may wrap without a line
        // limit.
        ListCell(
            content = TitleFirstContent(
                title = TextValue(item.title),
                subtitle = item.subtitle?.let { TextValue(it, maxLines = Int.MAX_VALUE) }
            ),
            action = IconContent(
                contentDescription = null,
                image = iconPainter(R.drawable.vienna_icon_checkmark),
            ),
            onClick = { onItemClick(item) },
            colors = ListCellDefaults.colors(
                actionColor = ColorTokens.iconPrimary.withAlpha(if (item.isSelected) 1f else 0f)
            )
        )
    }

    @Composable
    private fun LazyItemScope.renderAddress(index: Int) {
        val item = items[index] as Dadata.Address
        // The callback is passed as is, so the address composable chooses what value a tap
        // reports.
        DadataAddressItem(item, onItemClick)
    }

    @Composable
    private fun LazyItemScope.renderSpecialOffer(index: Int) {
        val state = items[index] as UiSpecialOfferCardState

        // A bundled illustration is used only when there is no URL and a resource id exists. Every
        // other state goes down the URL branch, which unwraps `illustrationUrl` with `!!`, so a
        // state must carry at least one of the two.
        val (background, illustration) = if (state.illustrationUrl == null && state.illustrationRes != null) {
            val illustrationRes = state.illustrationRes!!
            val backgroundColor = state.backgroundColor
            // The background is looked up by its name in the palette. If the name is not found,
            // both the colour and the illustration are replaced by the defaults, so a given
            // resource is dropped together with an unknown colour.
            val color = ColorTokens.colorsByName[backgroundColor]
            if (color != null) {
                color to iconPainter(illustrationRes)
            } else {
                ColorTokens.bannerBackgroundDefault to iconPainter(SpecialOffersR.drawable.specialoffers_default)
            }
        } else {
            val illustrationUrl = state.illustrationUrl!!
            val backgroundColor = state.backgroundColor
            // The remote illustration is requested at 196 by 196 dp, with the default offer
            // drawable as placeholder and no crossfade. The returned image state is used below to
            // detect a failed load.
            val (painter, imageState) = rememberUrlPainter(
                illustrationUrl,
                196.dp,
                196.dp,
                SpecialOffersR.drawable.specialoffers_default,
                crossfade = false,
                crossfadeDurationMillis = 0
            )
            val color = ColorTokens.colorsByName[backgroundColor]
            // Falls back when either the image failed or the colour name is unknown. Background
            // and illustration are always swapped as a pair, so a failed image never sits on a
            // custom colour.
            if (imageState !is ImageErrorState && color != null) {
                color to painter
            } else {
                ColorTokens.bannerBackgroundDefault to iconPainter(SpecialOffersR.drawable.specialoffers_default)
            }
        }

        // Placement changes are animated through `animateItem`, which is reachable only because
        // the renderers are `LazyItemScope` extensions.
        val modifier = Modifier
            .animateItem(placementSpec = springSpec(0.8f, 350f))
            .b(Dp.Unspecified, 160.dp)
            .K(index)
        // The 8 dp bottom padding separates consecutive banners.
        val contentPadding = PaddingValues(bottom = 8.dp)

        // The feature list picks the banner layout: with no features the banner shows the
        // subtitle, and with features it shows one advantage point per feature, kept in list
        // order. The badge is built the same way in both branches, with its icon painter only when
        // the offer badge has an icon.
        val bannerState: BannerOfferState = if (state.features.isEmpty()) {
            val title = state.title
            val subtitle = state.subtitle
            val badge = state.badge?.let { offerBadge ->
                Badge(offerBadge.text, offerBadge.icon?.let { iconPainter(it) }, offerBadge.backgroundActive)
            }
            // The erid badge receives the already resolved background, so it matches the fallback
            // colour when a fallback was taken.
            SubtitleBannerOfferState(title, illustration, badge, background, subtitle, eridBadge(state, background))
        } else {
            val title = state.title
            val advantages = StableList(
                state.features.map { feature ->
                    AdvantagesPoint(feature.name, feature.description)
                }
            )
            val badge = state.badge?.let { offerBadge ->
                Badge(offerBadge.text, offerBadge.icon?.let { iconPainter(it) }, offerBadge.backgroundActive)
            }
            AdvantagesBannerOfferState(title, illustration, badge, background, advantages, eridBadge(state, background))
        }

        // The main tap and the "more" tap both report the same offer state, so the caller cannot
        // tell them apart.
        BannerOffer(
            state = bannerState,
            onClick = { onItemClick(state) },
            onMoreClick = { onItemClick(state) },
            modifier = modifier,
            contentPadding = contentPadding
        )
    }

    @Composable
    private fun LazyItemScope.renderAccrualDetail(index: Int) {
        // Each detail kind maps to its own row composable. Among these branches only the map card
        // reports taps.
        when (val item = items[index] as AccrualDetailsModel) {
            is AccrualDetailsModel.AccrualDetailModel -> AccrualComponents.LabeledValueRow(
                item.title,
                item.description
            )

            is AccrualDetailsModel.AccrualDiscountModel -> AccrualComponents.DetailRowWithCaption(
                item.title,
                item.afterDiscount,
                item.beforeDiscount,
                item.discountMessage
            )

            is AccrualDetailsModel.AccrualLogoModel -> AccrualComponents.IconTextRow(
                item.description,
                item.logoResId
            )

            is AccrualDetailsModel.SolsaLorModel -> {
                // This branch builds its own view model from the nearest ViewModelStoreOwner
                // instead of taking one from the item.
                val initializer = SolsaLorViewModelInitializer
                // Without a ViewModelStoreOwner in the composition, rendering this detail throws
                // IllegalStateException.
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                SolsaLorScreens.SolsaLorScreen(
                    obtainViewModel(
                        SolsaLorViewModel::class,
                        owner,
                        null,
                        viewModelFactoryOf(SolsaLorViewModel::class.java, ViewModelInitializer(2), initializer),
                        if (owner is HasDefaultViewModelProviderFactory) {
                            owner.defaultViewModelCreationExtras
                        } else {
                            EmptyCreationExtras
                        }
                    )
                )
            }

            is AccrualDetailsModel.AccrualMapModel -> AccrualComponents.LocationMapCard(
                location = item.location,
                onClick = { onItemClick(item) }
            )
        }
    }

    @Composable
    private fun LazyItemScope.renderPointMarker(index: Int) {
        // The marker composable supplies the click argument, which is forwarded unchanged.
        DeliveryPointComposables.PointMarkerItem(
            item = items[index] as PointMarkerModel,
            onClick = { onItemClick(it) }
        )
    }

    @Composable
    private fun LazyItemScope.renderPromotionFallback(index: Int) {
        // Despite its name, this renderer draws `CardSettingsItem` entries and is what the
        // secondary constructor's type 6 selects. On a tap it reads `items[index]` again rather
        // than reusing the cast value.
        ScreenComposables.renderListItem(items[index] as CardSettingsItem) {
            onItemClick(
                items[index]
            )
        }
    }

    @Composable
    private fun LazyItemScope.renderAttachFile(index: Int) {
        val item = items[index] as OrderedCertificateEntity.AttachFileEntity
        // The squircle icon takes the file's own icon, tinted with the primary and secondary
        // tokens. The cell has no trailing action (the null argument) and uses 12 dp vertical
        // padding.
        val icon = iconPainter(item.icon)
        val backgroundPrimary = ColorTokens.backgroundPrimary
        val iconPrimary = ColorTokens.iconPrimary
        val backgroundSecondary = ColorTokens.backgroundSecondary
        val iconSecondary = ColorTokens.iconSecondary
        val iconModel = SquircleIconModel(
            icon,
            DefaultViennaSquircleColors(backgroundPrimary, backgroundSecondary, iconPrimary, iconSecondary)
        )
        val content = TitleFirstContent(TextValue(item.fileName), null)
        val dimensions = SquircleCellDefaults.dimensions(contentPadding = PaddingValues(vertical = 12.dp))
        SquircleCell(iconModel, content, null, onClick = { onItemClick(item) }, dimensions = dimensions)
    }

    @Composable
    private fun LazyItemScope.renderPromotionPoint(index: Int) {
        val item = items[index] as PromotionPointModel
        // Here the tap is attached through the modifier, not an `onClick` parameter, and the
        // chevron is given the description "item arrow".
        val modifier = Modifier.clickableArea(onClick = { onItemClick(item) })
        ListCell(
            content = TitleFirstContent(TextValue(item.name), null),
            action = IconContent("item arrow", iconPainter(R.drawable.vienna_icon_chevron)),
            modifier = modifier
        )
    }

    @Composable
    private fun LazyItemScope.renderRestriction(index: Int) {
        RestrictionItem(
            restriction = items[index] as BraviTroRestriction, onItemClick = onItemClick
        )
    }

    @Composable
    private fun LazyItemScope.renderTransactionHistory(index: Int) {
        // No modifier is supplied, and the history composable passes its own argument to the
        // callback.
        HistoryItem(
            content = items[index] as TransactionHistoryItem, modifier = null, onClick = onItemClick
        )
    }

    @Composable
    private fun LazyItemScope.renderTariff(index: Int) {
        val item: SelectableTariffItem = items[index] as SelectableTariffItem
        // The key is the position as a string, so it follows the slot rather than the tariff. For
        // example, the tariff at index 2 gets key "2" even after the list is reordered.
        TariffElement(tariffItem = item, key = index.toString(), onClick = { onItemClick(item) })
    }

    @Composable
    private fun LazyItemScope.renderFormAddress(index: Int) {
        AddressItem(address = items[index] as FormAddressEntity, onItemClick = onItemClick)
    }

    @Composable
    private fun LazyItemScope.renderFile(index: Int) {
        val item = items[index] as FileModel
        val icon = iconPainter(
            if (item.fileType == FileType.PDF) {
                R.drawable.vienna_icon_pdf
            } else {
                R.drawable.vienna_icon_doc
            }
        )
        val backgroundPrimary = ColorTokens.backgroundPrimary
        val iconPrimary = ColorTokens.iconPrimary
        val backgroundSecondary = ColorTokens.backgroundSecondary
        val iconSecondary = ColorTokens.iconSecondary
        // The rest of the cell is built exactly as for attached certificate files: same colour
        // tokens, no action, 12 dp vertical padding.
        val iconModel = SquircleIconModel(
            icon,
            DefaultViennaSquircleColors(backgroundPrimary, backgroundSecondary, iconPrimary, iconSecondary)
        )
        val content = TitleFirstContent(TextValue(item.fileName), null)
        val dimensions = SquircleCellDefaults.dimensions(contentPadding = PaddingValues(vertical = 12.dp))
        SquircleCell(iconModel, content, null, onClick = { onItemClick(item) }, dimensions = dimensions)
    }

    @Composable
    private fun LazyItemScope.renderBankItem(index: Int) {
        val item = items[index] as BankModel
        // Banks drawn through this type never show a divider, unlike the mixed list below, where
        // the divider follows `isMainBank`.
        BankItemCellWithIcon(
            title = item.title,
            subtitle = item.subtitle,
            showDivider = false,
            iconUrl = item.bankLogo.url
        ) {
            onItemClick(item)
        }
    }

    @Composable
    private fun LazyItemScope.renderDelegateItem(index: Int) {
        // The element is matched against several model classes in one list. A subtype not listed
        // reaches `else -> Unit` and composes nothing, leaving an empty lazy item.
        val item = items[index] as DelegateAdapter.ItemType

        when (item) {
            is SingleMessageModel -> SingleMessageText(item, null)
            is SectionTitleModel -> SectionTitle(resolveString(item.title))
            is ErrorNotificationModel -> ErrorState(
                message = item.title, showButton = item.isButtonVisible
            ) { onItemClick(item) }

            is BankModel -> BankItemCellWithIcon(
                title = item.title,
                subtitle = item.subtitle,
                showDivider = item.isMainBank,
                iconUrl = item.bankLogo.url
            ) {
                onItemClick(item)
            }

            is AnotherBankModel -> PaymentMethodButton { onItemClick(item) }
            is TransferNowAllowedNotificationModel -> TransferForbiddenDialog { onItemClick(item) }
            else -> Unit
        }
    }

    @Composable
    private fun LazyItemScope.renderFormField(index: Int) {
        val item = items[index] as FormFieldContentModel
        // The form field composable gets the callback directly and chooses what to report.
        LansaRiaContent.FormFieldContent(
            content = item,
            onClick = onItemClick,
            modifier = Modifier.K(index)
        )
    }

    @Composable
    private fun LazyItemScope.renderRecipient(index: Int) {
        val item = items[index] as RecipientsTransfersModel.LoadContactsSuccess.ItemModel
        ContactItem(item = item, onClick = onItemClick)
    }

    @Composable
    private fun LazyItemScope.renderSearchResult(index: Int) {
        val item = items[index] as SearchResultEntity
        // The second line shows the BIC under the name.
        val content = TitleFirstContent(TextValue(item.name), TextValue(item.bic))
        // `fillMaxWidth` comes before `clickableArea`, so the whole row width responds to taps.
        ListCell(
            content = content,
            action = null,
            modifier = Modifier.fillMaxWidth().clickableArea(onClick = { onItemClick(item) })
        )
    }

    @Composable
    private fun LazyItemScope.renderCategory(index: Int) {
        val item = items[index] as AddCategoryState.Content.SelectableCategory
        SelectableCategoryItem(item, Modifier.clickableArea(onClick = { onItemClick(item) }))
    }

    @Composable
    private fun LazyItemScope.renderAllowedBank(index: Int) {
        // As in the card settings renderer, the tap reports the element read again from
        // `items[index]`.
        BankCell(item = items[index] as AllowedBanksModel,
            onClick = {
                onItemClick(items[index])
            }
        )
    }

    @Composable
    private fun LazyItemScope.renderAccrualProvider(index: Int) {
        // The provider detail model itself is reported on a tap. In the accrual items renderer
        // below, the same composable instead reports the wrapping provider item.
        AccrualProviderComposables.ProviderDetailContent(
            item = items[index] as AccrualProviderDetailModel,
            onClick = { onItemClick(items[index]) })
    }

    @Composable
    private fun LazyItemScope.renderAccrualItem(index: Int) {
        // Categories pass the callback straight to their composable. Providers draw their nested
        // `detail` but report the outer `AddAccrualItems.Provider` when tapped.
        when (val item = items[index] as AddAccrualItems) {
            is AddAccrualItems.Category -> AccrualCategoryItem(item, onItemClick)
            is AddAccrualItems.Provider -> AccrualProviderComposables.ProviderDetailContent(
                item = item.detail,
                onClick = { onItemClick(item) })
        }
    }
}
