/*
 * Builds one value per call, picked by the integer index given at construction: serializers for
 * chart, entry point and DTO types, a Compose state, validators, holders, placeholders, stub
 * providers, a mapper and a network client. Indices 4 and 11 both return Unit, and any index
 * outside 0 to 28 falls through to NavResultHandler. The secondary constructor fixes the index at
 * 23, so an instance made from a module returns SecureClientFactory.create().
 */
package factory3

import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat
import app.common.holder.StateHolder
import app.bravitro.switchmap.EmptyHolder
import app.bravitro.switchmap.EmptyPlaceholder
import app.emoji.EmojiCompatHolder
import app.emoji.EmojiTextProcessor
import app.network.SecureClientFactory
import bravitro.di.BraviTroModule
import app.resources9.PhoneFormatter
import syvitor.mapper.OrderListMapper
import bravitro.navigation.NavResultHandler
import bravitro.repo.DefaultStubProvider
import bravitro.repo.EmptyStubProvider
import bravitro.repo.StubProvider
import bravitro.screen.ScreenHolderPlaceholder
import bravitro.validation.TrimmingInputValidator
import bravitro.validation.AmountInputValidator
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.businessmodel.talmevel.TordeFenFaqType
import ru.telvoro.c2cv2.data.network.dto.InitialDataDto
import ru.telvoro.c2cv2.data.network.dto.TemplateV3Dto
import ru.telvoro.torravan.domain.entity.chart.ChartEntity
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalsEntity

class ProviderFactory(val type: Int) : () -> Any {

    // The module instance is captured but not used.
    constructor(module: BraviTroModule) : this(23)

    /**
     * The return type is Any, so the caller must cast to whatever its chosen index produces; a
     * cast to the wrong type fails at the caller, not here.
     */
    override fun invoke(): Any =
        when(type) {
            0 -> ChartEntity.createSerializer()
            1 -> ChartEntity.createChildSerializer()
            2 -> ChartEntity.ChartItem.createSerializer()
            3 -> ChartIntervalsEntity.createSerializer()
            4 -> Unit
            // Every call makes a separate state object that starts at false, so two calls never
            // share it.
            5 -> mutableStateOf(false)
            6 -> TalmeVelEntryPoint.createSerializer()
            7 -> TalmeVelEntryPoint.CashbackFaqScreen.createSerializer()
            8 -> TalmeVelEntryPoint.CashbackFaqScreen.createChildSerializer()
            9 -> TordeFenFaqType.createSerializer()
            10 -> StateHolder()
            11 -> Unit
            12 -> InitialDataDto.createSerializer()
            13 -> InitialDataDto.createChildSerializer()
            14 -> InitialDataDto.createListSerializer()
            15 -> TemplateV3Dto.createSerializer()
            16 -> EmojiTextProcessor()
            // EmojiCompat.get() runs on each invoke and throws IllegalStateException if
            // EmojiCompat has not been initialized yet.
            17 -> EmojiCompatHolder(EmojiCompat.get())
            18 -> AmountInputValidator()
            19 -> TrimmingInputValidator()
            20 -> EmptyHolder()
            21 -> EmptyPlaceholder()
            22 -> ScreenHolderPlaceholder()
            // This index is the one used by the module constructor.
            23 -> SecureClientFactory.create()
            24 -> PhoneFormatter()
            25 -> StubProvider()
            26 -> EmptyStubProvider()
            27 -> DefaultStubProvider()
            28 -> OrderListMapper()
            else -> NavResultHandler()
        }
}
