/*
 * Converts several unrelated domain and network objects into UI models, display strings or domain
 * entities through one CoreMapper whose map() switches on a mode number chosen by the constructor.
 * Each constructor stores its collaborators in the untyped dependency and resourceManager fields,
 * and map() casts them back for its branch. A mapper built by one constructor therefore only
 * accepts the input type of that branch, and any other input fails with a ClassCastException. The
 * cashback branch also relies on the companion mapToAdvantageModel to turn each advantage into a
 * link item.
 */
package app.mapping4

import app.producthistory.StringIds
import app.connection.StringUtils
import app.cashback.state.AdvantageLinkItem
import app.cashback.state.AdvantageTitle
import app.cashback.state.CashbackAdvantagesBottomSheet
import app.cashback.state.CashbackAdvantagesEmptyState
import ru.telvoro.melrinex.presentation.state.AdvantageItem
import app.logging.DomainMapper
import app.proposition.mapping2.ProductType2
import app.proposition.mapping2.ProductTypeResolver
import app.proposition.mapping2.PropositionStateMapping
import app.component.StringRes2
import app.elneto.IconMapRegistry
import app.delivery2.EntityMapper
import app.insurance.resources.VelbeZoStrings
import loandetails.impl.LoanDetailsStrings
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.melrinex.domain.entity.Advantage
import ru.telvoro.melrinex.domain.entity.CardId
import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesResponseEntity
import ru.telvoro.melrinex.presentation.model.CardData
import ru.telvoro.velbezo.data.network.InsuranceUrlBuilder
import ru.telvoro.velbezo.data.network.dto.InsuranceDto
import ru.telvoro.velbezo.domain.entity.ProductCodeEntity
import ru.telvoro.velbezo.domain.entity.ProductFeatureEntity
import ru.telvoro.velbezo.domain.entity.ProductPropositionEntity
import ru.telvoro.loandetails.ConfigActions
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentModel
import ru.telvoro.tellarex.NetworkActions
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.presentation.model.PropositionModel
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.ui.view.openproduct.ProductCodeModel
import ru.telvoro.ui.view.openproduct.ProductFeatureModel
import ru.telvoro.ui.view.openproduct.ProductPropositionModel
import melrinex.ui.StringIds as DiscountsStringIds
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Clock
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class CoreMapperImpl : CoreMapper<Any?, Any?> {
  // Selects which mapping map() performs; fixed by the constructor that was used.
  val mode: Int
  /**
   * Holds, per mode, the Clock (4), the InsuranceUrlBuilder (5), the feature DomainMapper (0), the
   * network name string used as a URL base (2), the ConfigActions (3) or the card list (1).
   * resourceManager holds a ResourceManager in every mode except 5, where it holds the feature
   * EntityMapper.
   */
  val dependency: Any?
  val resourceManager: Any?

  constructor(resourceManager: ResourceManager, clock: Clock) {
    mode = 4
    this.resourceManager = resourceManager
    dependency = clock
  }

  constructor(insuranceUrlBuilder: InsuranceUrlBuilder, productFeatureDtoEntityMapper: EntityMapper) {
    mode = 5
    dependency = insuranceUrlBuilder
    this.resourceManager = productFeatureDtoEntityMapper
  }

  constructor(featureMapper: DomainMapper, resourceManager: ResourceManager) {
    mode = 0
    dependency = featureMapper
    this.resourceManager = resourceManager
  }

  constructor(resourceManager: ResourceManager, networkActions: NetworkActions) {
    mode = 2
    this.resourceManager = resourceManager
    // The network name is read once here and kept as a string, so the mapper keeps using the value
    // it had at construction.
    dependency = networkActions.getNetworkName()
  }

  constructor(resourceManager: ResourceManager, configActions: ConfigActions) {
    mode = 3
    dependency = configActions
    this.resourceManager = resourceManager
  }

  constructor(cards: List<CardData>, resourceManager: ResourceManager) {
    mode = 1
    dependency = cards
    this.resourceManager = resourceManager
  }

  override fun map(from: Any?): Any? {
    return when (mode) {
      0 -> {
        val entity = from as ProductPropositionEntity
        val featureMapper = dependency as DomainMapper
        // A missing product code becomes two empty strings instead of null.
        val productCode = ProductCodeModel(entity.code?.gpc ?: "", entity.code?.lpc ?: "")
        // The open-button label is resolved to text here, but the special-offer mark is passed as
        // a string resource id, and it is null when the entity has no mark.
        ProductPropositionModel(
          productCode,
          entity.title,
          entity.description,
          featureMapper.map(entity.feature1) as ProductFeatureModel,
          featureMapper.map(entity.feature2) as ProductFeatureModel,
          featureMapper.map(entity.feature3) as ProductFeatureModel,
          entity.imageUrl,
          entity.tariffPdfUrl,
          (resourceManager as ResourceManager).getString(VelbeZoStrings.velbezo_open_insurance_item_open),
          if (entity.hasMark) VelbeZoStrings.velbezo_special_offer else null
        )
      }

      1 -> {
        // A null response yields CashbackAdvantagesEmptyState rather than an empty sheet.
        val entity = from as CashbackAdvantagesResponseEntity?
        if (entity != null) {
          val manager = resourceManager as ResourceManager
          @Suppress("UNCHECKED_CAST")
          val cards = dependency as List<CardData>
          // Advantages bound to the same set of cards are grouped under one title.
          val itemsByCards = LinkedHashMap<Collection<CardId>, MutableList<AdvantageLinkItem>>()
          for (advantage in entity.advantages) {
            val advantageCards = advantage.cards
            val item = mapToAdvantageModel(advantage)
            // Advantages with null or empty cards are not grouped; the second pass emits them in
            // their own position.
            if (advantageCards != null && !advantageCards.isEmpty()) {
              val items = itemsByCards[advantageCards]
              if (items == null) {
                itemsByCards[advantageCards] = mutableListOf(item)
              } else {
                items.add(item)
              }
            }
          }
          val result = ArrayList<AdvantageItem>()
          // The first advantage of each card group emits the title and then the whole group, and
          // the group is removed so later members hit the continue. Example: A(cards [1]), B(no
          // cards), C(cards [1]) give the title for card 1, then A, C, then B.
          for (advantage in entity.advantages) {
            val advantageCards = advantage.cards
            if (advantageCards != null && !advantageCards.isEmpty()) {
              val items = itemsByCards[advantageCards] ?: continue
              // A single card gets a title with its name and masked number joined by a space,
              // while several cards get their masked numbers joined with ", ".
              if (advantageCards.size == 1) {
                val code = advantageCards.first().cardId
                // first throws NoSuchElementException when no card in the list has this id, and
                // the same holds in the multi-card branch.
                val card = cards.first { pan -> pan.icdbId == code }
                result.add(
                  AdvantageTitle(
                    manager.getFormattedString(
                      DiscountsStringIds.melrinex_cashback_advantages_for_card,
                      card.cardName + " " + card.maskedPan
                    )
                  )
                )
              } else {
                result.add(
                  AdvantageTitle(
                    manager.getFormattedString(
                      DiscountsStringIds.melrinex_cashback_advantages_for_cards,
                      advantageCards.map { id ->
                        cards.first { pan -> id.cardId == pan.icdbId }.maskedPan
                      }
                        .joinToString()
                    )
                  )
                )
              }
              result.addAll(items)
              itemsByCards.remove(advantageCards)
            } else {
              result.add(mapToAdvantageModel(advantage))
            }
          }
          CashbackAdvantagesBottomSheet(entity.cashbackTitle, entity.hasSubscription, result)
        } else {
          CashbackAdvantagesEmptyState
        }
      }

      2 -> {
        val entity = from as TellaRexEntity
        val manager = resourceManager as ResourceManager
        val productType = entity.productType
        val gpc = entity.gpc
        val lpc = entity.lpc
        var image: String? = entity.picture
        // The network name stored by the constructor serves as the base of every image URL built
        // below.
        val resUrl = dependency as String
        // Insurance products with both codes get a URL built from gpc and lpc, and any picture is
        // ignored. Otherwise a missing or empty picture gets the default offer image, and a
        // picture not starting with "http" is treated as a path under the offers folder. An
        // absolute picture URL is kept unchanged.
        if (productType != null && ProductTypeResolver.findProductType(productType) == ProductType2.INSURANCE
          && StringUtils.isNotNullOrEmpty(lpc)
          && StringUtils.isNotNullOrEmpty(gpc)
        ) {
          image = resUrl + "/import/product/insurance/insurance." + gpc + "." + lpc + ".jpg"
        } else if (image == null || image.isEmpty()) {
          image = resUrl + "/import/offers/offer.default.jpg"
        } else if (!image.startsWith("http")) {
          image = resUrl + "/import/offers/" + image
        }
        var statusLabel: String? = null
        val stateId: PropositionState = entity.stateId
        // Only a state whose mapping value is 1 gets the "new" label, and every other state leaves
        // statusLabel null.
        when (PropositionStateMapping.`$EnumSwitchMapping$0`[stateId.ordinal]) {
          1 -> statusLabel = manager.getString(StringRes2.tellarex_state_new)
          else -> {}
        }
        var limit: String? = null
        // Mapping values 1, 3 and 4 show the proposition limit, and 2 shows the accepted text. Any
        // other value throws NoWhenBranchMatchedException.
        when (PropositionStateMapping.`$EnumSwitchMapping$0`[entity.stateId.ordinal]) {
          1, 3, 4 -> limit = entity.propositionLimit
          2 -> limit = manager.getString(StringRes2.tellarex_offer_accepted)
          else -> throw NoWhenBranchMatchedException()
        }
        val shortDescription = entity.shortDescription
        val title = entity.title
        val firstName = entity.firstName
        val middleName = entity.middleName
        // Whatever its name suggests, amount is the title followed by the first name and, when
        // present, the middle name, separated by spaces.
        val amount = if (middleName == null) {
          String.format(
            Locale.getDefault(), "%s %s", title, firstName
          )
        } else {
          String.format(
            Locale.getDefault(), "%s %s %s", title, firstName, middleName
          )
        }
        // Header, commentary and footer fall back to empty strings, while the body and link are
        // passed on even when null.
        var header = entity.header
        header = if (header != null) header else ""
        val descriptionObject = entity.body
        val descriptionLink = entity.link
        var explanation = entity.commentary
        explanation = if (explanation != null) explanation else ""
        var footer = entity.footer
        footer = if (footer != null) footer else ""
        PropositionModel(
          image,
          statusLabel,
          limit,
          shortDescription,
          amount,
          header,
          descriptionObject,
          footer,
          descriptionLink,
          explanation
        )
      }

      3 -> {
        val loan = from as Loan
        // A null isCsp counts as false.
        val isCsp: Boolean = loan.isCsp == true
        // CSP loans measure progress as paid against totalAmount, and other loans as paidDebt
        // against start. A missing amount becomes zero.
        var amount: BigDecimal? = if (isCsp) loan.totalAmount else loan.start
        amount = if (amount != null) amount else BigDecimal.ZERO
        val totalPaid = if (isCsp) loan.paid else loan.paidDebt
        var progress = BigDecimal.ZERO
        // The positive-amount check keeps divide from throwing ArithmeticException, and progress
        // then stays zero. divide with FLOOR keeps totalPaid's scale, so 50.00 paid of 100.00
        // gives 0.50, which makes isHalf true.
        if (amount!!.compareTo(progress) > 0) {
          progress = totalPaid.divide(amount, RoundingMode.FLOOR)
        }
        val isHalf = progress.compareTo(BigDecimal.valueOf(0.5)) >= 0
        var remainingPayment = ""
        val amountLeft: BigDecimal?
        if (isCsp) {
          amountLeft = loan.leftAmount
          if (amountLeft != null) {
            remainingPayment =
              NumberFormats.formatAmountNoSuffix(loan.currency.symbol, amountLeft, 2)
          }
        } else {
          amountLeft = loan.leftDebt
          remainingPayment =
            NumberFormats.formatAmountNoSuffix(
              loan.currency.symbol, amountLeft, 2
            )
        }
        val totalPaidStr = NumberFormats.formatAmountNoSuffix(
          loan.currency.symbol, totalPaid, 2
        )
        val progressFloat = progress.toFloat()
        // The start amount text uses the same value as the progress denominator, so a missing
        // amount is shown as zero.
        val totalAmount = (resourceManager as ResourceManager).getFormattedString(
          LoanDetailsStrings.loandetails_remaining_payment_details_start_amount_of,
          NumberFormats.formatAmountNoSuffix(
            loan.currency.symbol, amount, 2
          )
        )
        // The demo flag is set only for PL loans, in test mode, once at least half has been paid.
        val showDemo = (loan.typeId === LoanType.PL) && (dependency as ConfigActions).isTestMode() && isHalf
        LoanRemainingPaymentModel(
          remainingPayment, totalPaidStr, progressFloat,
          totalAmount, showDemo
        )
      }

      4 -> {
        val entity = from as PeriodEntity
        val manager = resourceManager as ResourceManager
        val startDate = entity.startDate
        val endDate = entity.endDate
        // Only the start date's year is compared with the clock's current year, and the chosen
        // pattern is applied to both dates.
        val currentYear: Boolean =
          startDate != null && startDate.year == LocalDate.now(dependency as Clock).year
        val formatter: DateTimeFormatter =
          DateTimeFormatter.ofPattern(if (currentYear) "dd.MM" else "dd.MM.yy")
        var result = ""
        // When either date is missing the result stays an empty string. Equal dates use the
        // one-day title with a single formatted date.
        if (startDate != null && endDate != null) {
          if (startDate.isEqual(endDate)) {
            result = manager.getFormattedString(
              StringIds.choose_period_selected_period_one_day_format_title,
              startDate.format(formatter)
            )
          } else {
            result = manager.getFormattedString(
              StringIds.choose_period_selected_period_format_title,
              startDate.format(formatter),
              endDate.format(formatter)
            )
          }
        }
        result
      }

      else -> {
        val dto = from as InsuranceDto
        val featureMapper = resourceManager as EntityMapper
        // Fewer than three features yields null, and any features after the third are ignored.
        if (dto.features.size >= 3) {
          // The same product code goes into the entity and into the product URL.
          val productCode = ProductCodeEntity(dto.gpc, dto.lpc)
          ProductPropositionEntity(
            productCode,
            dto.name,
            dto.shortDescription,
            featureMapper.map(dto.features.get(0)) as ProductFeatureEntity,
            featureMapper.map(dto.features.get(1)) as ProductFeatureEntity,
            featureMapper.map(dto.features.get(2)) as ProductFeatureEntity,
            (dependency as InsuranceUrlBuilder).buildProductUrl(productCode)
          )
        } else {
          null
        }
      }
    }
  }

  companion object {
    @JvmStatic
    fun mapToAdvantageModel(advantage: Advantage): AdvantageLinkItem {
      // The icon id is looked up by the advantage's image key in the shared icon map, falling back
      // to the logo icon when the key is absent. The stored Number is then converted to Int.
      return AdvantageLinkItem(
        (IconMapRegistry.getIconMap()
          .getOrDefault(advantage.image, ViennaIconIds.vienna_icon_logo) as Number
          ).toInt(), advantage.description, advantage.advantageUrl
      )
    }
  }
}
