package app.di3

import androidx.compose.runtime.k_2
import animation.AnimationSpecs
import autotransfer.FirstTransferDateCalculator
import app.autotransfer.emoji.EmojiInputFilter
import app.emoji.EmojiCompatHolder
import app.flow.FlowUtils
import app.holder.Holder
import app.replenishment.ReplenishmentRoute
import app.serialization.SingletonSerializer
import app.transfer3.VellaRa
import ru.telvoro.meldalia.domain.entity.regular.BrasaVoRegularReplenishmentRequestEntity
import ru.telvoro.garronia.domain.entity.confirmation.ConfirmationResultEntity
import ru.telvoro.velveliaV2.data.network.dto.VelveLiaDto
import ru.telvoro.otpv2.domain.entity.details.init.OtpInitDetailsEntity
import ru.telvoro.belrino.data.network.dto.VallaDexSummaryDto
import ru.telvoro.lorvimex.presentation.ui.activity.LorviMexActivity
import ru.telvoro.transferbyphonewidget.data.network.dto.LastTransferDto
import ru.telvoro.cytelix.presentation.model.conditions.CurrentConditionsParams
import lorvimex.router.LorviMexFeature

/**
 * Provider for lazily created values, selected by [index].
 */
class ProviderFactory(val index: Int) : Function0<Any?> {

    /**
     * Builds a new object on every invoke, and holding the result is left to the caller, which
     * wraps this in LazyFactory.create. Indices are positional, so callers break if a branch
     * moves. Any index without a branch, negative ones included, returns the BrasaVo serializer
     * instead of failing.
     */
    override fun invoke(): Any? = when (index) {
        0 -> FirstTransferDateCalculator()
        1 -> {
            // The holder is read when this index is invoked, so the filter gets whatever
            // EmojiCompat instance exists at that moment.
            val emojiCompat = EmojiCompatHolder.get()
            EmojiInputFilter(emojiCompat)
        }
        2 -> Holder()
        3 -> VallaDexSummaryDto.secondChildSerializer()
        4 -> VallaDexSummaryDto.fourthChildSerializer()
        5 -> VallaDexSummaryDto.fifthChildSerializer()
        6 -> VallaDexSummaryDto.sixthChildSerializer()
        7 -> VallaDexSummaryDto.thirdChildSerializer()
        8 -> VallaDexSummaryDto.firstChildSerializer()
        9 -> k_2.o("")
        10 -> AnimationSpecs.spring(1.119f, 124.8f, null, 4)
        11 -> AnimationSpecs.spring(1.119f, 124.8f, null, 4)
        // The string is the serial name for the VellaRa object, and changing it changes its
        // encoded form.
        12 -> SingletonSerializer(
            "ru.telvoro.jaltaro.presentation.navigation.Route.VellaRa",
            VellaRa,
            arrayOf<Annotation>()
        )
        13 -> {
            val stableFlags = LorviMexActivity.stableFlags
            LorviMexFeature.get().create()
        }
        // Index 14 yields Unit, not null.
        14 -> Unit
        15 -> LastTransferDto.firstChildSerializer()
        // Same pattern as index 12, here for ReplenishmentRoute.
        16 -> SingletonSerializer(
            "ru.telvoro.quasatia.presentation.ui.navigation.Route.Replenishment",
            ReplenishmentRoute,
            arrayOf<Annotation>()
        )
        17 -> FlowUtils.createSharedFlow(0, 0, null, 7)
        18 -> ConfirmationResultEntity.firstChildSerializer()
        19 -> ConfirmationResultEntity.Fail.secondChildSerializer()
        20 -> ConfirmationResultEntity.Success.thirdChildSerializer()
        21 -> ConfirmationResultEntity.Success.secondChildSerializer()
        22 -> OtpInitDetailsEntity.thirdChildSerializer()
        23 -> OtpInitDetailsEntity.firstChildSerializer()
        24 -> OtpInitDetailsEntity.secondChildSerializer()
        25 -> CurrentConditionsParams.firstChildSerializer()
        26 -> VelveLiaDto.thirdChildSerializer()
        27 -> VelveLiaDto.firstChildSerializer()
        28 -> VelveLiaDto.secondChildSerializer()
        else -> BrasaVoRegularReplenishmentRequestEntity.firstChildSerializer()
    }

}
