/*
 * Maps a fixed integer key to a result each time it is invoked, so one class can stand in as many
 * different no-argument factories. The key is set at construction and never changes, so every call
 * on an instance takes the same branch. Most branches return Unit, null, a serializer from a
 * companion provider, or a newly built object. Any key without a branch ends at the shared final
 * return.
 */
package app.navigation7

import app.banner.BannerImageLocalDataSourceImpl
import app.brandnew.mapper.BrandNewMapper
import app.brandnew.repository.BrandNewRepositoryImpl
import app.calculator3.TorreTecComponentHolder
import app.bridge3.AppMediator6
import app.bravitro.provider.BraviTroProvider
import app.items.ItemsHolder
import com.bumptech.glide.load.resource.bitmap.TransactionDetailsFactory
import banner.mapper.BannerDtoMapper
import banner.mapper.BannersDtoMapper
import deeplink.handler.DeeplinkSourceHandler
import ru.telvoro.zallelix.data.network.dto.RalveTorResponseDto
import ru.telvoro.zallelix.data.network.dto.SubscriptionCategoriesResponseDto
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ZalreRaStatusEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ZalreRaSurveyEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ProfilingSurveyInfoEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ProfilingSurveyScreenType
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.SurveyQuestionEntity
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputParamsModel

/**
 * Factory whose result is chosen by [switch].
 */
class SwitchProvider(
    private val switch: Int
) : () -> Any?{

    // The provider is not kept; this variant always runs case 8.
    constructor(
        provider: BraviTroProvider
    ) : this(8)

    /**
     * The constructor cases (7, 20 to 22, 27 and 28) build a new object on every call, so callers
     * that need a single shared instance must keep the first result themselves.
     */
    override fun invoke(): Any? {
        when(switch){
            0 -> {
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                // Key 3 is the only branch that returns null rather than Unit or an object.
                return null
            }
            4 -> {
                return Unit
            }
            5 -> {
                return Unit
            }
            6 -> {
                return Unit
            }
            7 -> {
                // A new holder is built on each call, with its items set to an empty list. For
                // example, switch = 7 yields a fresh ItemsHolder whose items is emptyList().
                val holder = ItemsHolder()
                holder.items = emptyList()
                return holder
            }
            // This branch sits in a when statement, so its result is discarded. If
            // throwBraviTroUnavailable returns normally, execution reaches the final return.
            8 -> AppMediator6.throwBraviTroUnavailable()
            9 -> {
                return Unit
            }
            10 -> {
                // Keys 10 to 18, 25 and 26 return whatever the named static provider gives back.
                // This class adds no wrapping or caching of its own.
                return ZalreRaStatusEntity.provideStrategyTypeSerializer()
            }
            11 -> {
                return ZalreRaSurveyEntity.provideSurveySurveysPropertiesSerializer()
            }
            12 -> {
                return ZalreRaSurveyEntity.provideTextListSerializer()
            }
            13 -> {
                return ZalreRaSurveyEntity.Question.provideQuestionsAnswersSerializer()
            }
            14 -> {
                return ProfilingSurveyInfoEntity.provideProfilingSurveyInfoQuestionsSerializer()
            }
            15 -> {
                return ProfilingSurveyScreenType.provideProfilingSurveyScreenTypeSerializer()
            }
            16 -> {
                return SurveyQuestionEntity.provideSurveyQuestionAnswersSerializer()
            }
            17 -> {
                return AmountInputParamsModel.provideOperationLimitTypeSerializer()
            }
            18 -> {
                return AmountInputParamsModel.providePeriodLimitTypeSerializer()
            }
            19 -> {
                return TorreTecComponentHolder.provideCommentComponent()
            }
            20 -> {
                return BrandNewMapper()
            }
            21 -> {
                return BrandNewRepositoryImpl()
            }
            22 -> {
                return TransactionDetailsFactory()
            }
            23 -> {
                return Unit
            }
            24 -> {
                return Unit
            }
            25 -> {
                return RalveTorResponseDto.provideCategoriesSerializer()
            }
            26 -> {
                return SubscriptionCategoriesResponseDto.provideChildSerializers()
            }
            27 -> {
                return BannerImageLocalDataSourceImpl()
            }
            28 -> {
                BannerDtoMapper()
                return BannersDtoMapper()
            }
        }
        // Reached for any key outside 0 to 28, such as -1 or 29. It is also reached for key 8 if
        // that call returns. Each time it produces a new DeeplinkSourceHandler.
        return DeeplinkSourceHandler()
    }

}
