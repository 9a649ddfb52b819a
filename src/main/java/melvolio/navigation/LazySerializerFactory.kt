/*
 * Turns an integer id into a value on demand: serializers for routes and DTO fields, a disk cache,
 * and ordered lists of image fetcher and decoder factories. Each call creates or fetches the value
 * again, and nothing is cached here. The file-level suppression lets the code use the internal
 * ObjectSerializer and the Coil ServiceLoader target types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package melvolio.navigation

import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import components.ServiceLoaderTargets
import kotlinx.serialization.internal.ObjectSerializer
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.cardblockv3.data.network.dto.CardsBlockRequestDto
import ru.telvoro.galvelix.data.network.dto.CustomerDCSellingPossibilityResponseDto
import ru.telvoro.galvelix.data.network.dto.BraviTroSrcAccountDto
import ru.telvoro.openloan.data.network.dto.LoanAmountRangeDto
import ru.telvoro.openloan.data.network.dto.OpenLoanCalculatorAmountDto
import ru.telvoro.openloan.data.network.dto.OpenLoanDetailDto
import ru.telvoro.openloan.data.network.dto.OptionPacksDto
import ru.telvoro.openloan.data.network.dto.PreapprovedLoanDto
import ru.telvoro.openloan.data.network.dto.PropositionDto
import ru.telvoro.openloan.data.network.dto.RequiredDocDto
import app.storage.DiskCacheHolder

// Lazy initializer; id selects which value is created.
internal class LazySerializerFactory(private val id: Int) : () -> Any {
  override fun invoke(): Any {
    return when(id) {
      // Each ObjectSerializer pairs a serial name with its singleton route object and has no
      // annotations, so an object route is encoded by its name alone.
      0 -> ObjectSerializer("ru.telvoro.belbevik.presentation.navigation.Route.NeedUpdatePassport", NeedUpdatePassportRoute, emptyArray())
      1 -> ObjectSerializer("ru.telvoro.belbevik.presentation.navigation.Route.GarriTroCard", GarriTroCardRoute, emptyArray())
      2 -> PhoneNumber.serializer()
      3 -> CardsBlockRequestDto.createBlockRequestsSerializer()
      4 -> LoanAmountRangeDto.createBigDecimalSerializer()
      5 -> LoanAmountRangeDto.createMinSerializer()
      6 -> LoanAmountRangeDto.createMaxSerializer()
      7 -> LoanAmountRangeDto.createStepSerializer()
      8 -> LoanAmountRangeDto.createDefaultSerializer()
      9 -> OpenLoanCalculatorAmountDto.createMaxSerializer()
      10 -> OpenLoanCalculatorAmountDto.createMinSerializer()
      11 -> OpenLoanDetailDto.createAdvantagesSerializer()
      12 -> OpenLoanDetailDto.createCreditingTermsSerializer()
      13 -> OpenLoanDetailDto.createFeaturesSerializer()
      14 -> OpenLoanDetailDto.createLoanerRequirementsSerializer()
      15 -> OpenLoanDetailDto.createRequiredDocsSerializer()
      16 -> OpenLoanDetailDto.createCalculationInfoSerializer()
      17 -> OpenLoanDetailDto.createOptionPacksSerializer()
      18 -> OptionPacksDto.createAdvantagesSerializer()
      19 -> OptionPacksDto.createOptionPackDeltaSerializer()
      20 -> PreapprovedLoanDto.createLoanRateSerializer()
      21 -> PreapprovedLoanDto.createMaxAmountSerializer()
      22 -> PreapprovedLoanDto.createMinAmountSerializer()
      23 -> PropositionDto.createCalculationInfoSerializer()
      24 -> RequiredDocDto.createListSerializer()
      // Returns the holder's current diskCache value and does not build a new one.
      25 -> { DiskCacheHolder.diskCache.value }
      // Sorts targets by ascending priority, casts each to an Any-typed fetcher target and pairs
      // its factory with its type. sortedBy is stable, so targets with priorities 2, 0, 0 end up
      // as the two zeros in their source order, then the 2.
      26 -> { ServiceLoaderTargets.fetcherServiceLoaderTargets.value
        .sortedBy { it.priority() }
        .mapNotNull { target ->
          @Suppress("UNCHECKED_CAST")
          target as FetcherServiceLoaderTarget<Any>
          val factory = target.factory()
          val type = target.type()
          // A target whose type() is null is dropped, so the list can be shorter than the set of
          // targets.
          if (type == null) null else factory to type
        }
      }
      // Uses the same priority order as the fetchers, but keeps every target and maps each one
      // only to its factory.
      27 -> { ServiceLoaderTargets.decoderServiceLoaderTargets.value
        .sortedBy { it.priority() }
        .map { (it as DecoderServiceLoaderTarget).factory() }
      }
      // Every id not matched above falls to the else branch, including negative ids and ids above
      // 28.
      28 -> CustomerDCSellingPossibilityResponseDto.createCodeSerializer()
      else -> BraviTroSrcAccountDto.createBigDecimalSerializer()
    }
  }
}
