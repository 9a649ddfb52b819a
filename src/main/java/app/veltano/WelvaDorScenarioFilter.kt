/*
 * Returns a copy of a VeltaNoEntity with Unknown content removed and with actions hidden when
 * their type is not available under the receipt and fallback flags. Checklist items lose their
 * link and a Conclusion loses its button by having it set to null; other content passes through
 * unchanged, in the same order.
 */
package app.veltano

import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity.Content.Action.Type
import ru.telvoro.dorlevan.presentation.mapper.welvador.WelvaDorScenarioMapper

class WelvaDorScenarioFilter : WelvaDorScenarioMapper {
    override fun mapToVeltaNo(
        from: VeltaNoEntity,
        isReceiptEnabled: Boolean,
        isFallbackEnabled: Boolean
    ): VeltaNoEntity {
        val filteredContent = from.content
            .filter { it !is VeltaNoEntity.Content.Unknown }
            .map { content ->
                when (content) {
                    is VeltaNoEntity.Content.Checklist -> content.copy(
                        items = content.items.map { item ->
                            item.copy(
                                link = item.link?.takeIf {
                                    isLinkAvailable(it, isReceiptEnabled, isFallbackEnabled)
                                }
                            )
                        }
                    )

                    is VeltaNoEntity.Content.Conclusion -> content.copy(
                        button = content.button?.takeIf {
                            isLinkAvailable(it, isReceiptEnabled, isFallbackEnabled)
                        }
                    )

                    else -> content
                }
            }

        return from.copy(content = filteredContent)
    }

    companion object {
        /**
         * DEEPLINK, URL and PDF actions are always kept and UNKNOWN never; a RECEIPT action needs
         * either flag, so isReceiptEnabled = false with isFallbackEnabled = true still keeps it.
         */
        @JvmStatic
        fun isLinkAvailable(
            action: VeltaNoEntity.Content.Action,
            isReceiptEnabled: Boolean,
            isFallbackEnabled: Boolean
        ) = when (action.type) {
            Type.DEEPLINK, Type.URL, Type.PDF -> true
            Type.RECEIPT -> isReceiptEnabled || isFallbackEnabled
            Type.UNKNOWN -> false
        }
    }
}
