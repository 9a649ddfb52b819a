/*
 * Holds shared constants for card-info content and one mapper between card entities. Each key
 * field wraps a block object, a false flag and a fixed integer in a ComposableLambda, and all of
 * them are created once when the companion is initialised.
 */
package app.bridge3

import app.cache.state.ComposableLambda
import contentblocks.ContentBlocks
import layoutblocks.LayoutBlocks
import ru.telvoro.accountclose.domain.entity.ValidatedCardInfoToBlockEntity
import ru.telvoro.sydetia.domain.entity.CardInfoEntity
import sectionblocks.SectionBlocks

abstract class CardInfoMapping {
    companion object {

        /**
         * The mapper is a CardInfoLambdas constructed with 22.
         */
        @JvmField
        val DEFAULT_MAPPER = CardInfoLambdas(22)

        /**
         * The content keys use ContentBlocks 10 to 13, the section keys use SectionBlocks 1 to 5,
         * and the layout keys use LayoutBlocks 14 to 17. No block index repeats across the keys.
         */
        @JvmField
        val CARD_BLOCK_KEY = ComposableLambda(ContentBlocks(10), false, -1004631912)

        @JvmField
        val CARD_INFO_KEY = ComposableLambda(ContentBlocks(11), false, 821003865)

        @JvmField
        val ACCOUNT_KEY = ComposableLambda(SectionBlocks(1), false, -695608398)

        @JvmField
        val LIMIT_KEY = ComposableLambda(SectionBlocks(2), false, 467972787)

        @JvmField
        val TRANSACTION_KEY = ComposableLambda(SectionBlocks(3), false, 1631553972)

        @JvmField
        val STATUS_KEY = ComposableLambda(SectionBlocks(4), false, -1499832139)

        @JvmField
        val REASON_KEY = ComposableLambda(SectionBlocks(5), false, -336250954)

        @JvmField
        val HISTORY_KEY = ComposableLambda(LayoutBlocks(14), false, 425538766)

        @JvmField
        val OWNER_KEY = ComposableLambda(LayoutBlocks(15), false, 1589119951)

        @JvmField
        val CURRENCY_KEY = ComposableLambda(LayoutBlocks(16), false, -1542266160)

        @JvmField
        val BRANCH_KEY = ComposableLambda(LayoutBlocks(17), false, -378684975)

        @JvmField
        val CONTRACT_KEY = ComposableLambda(ContentBlocks(12), false, -495209599)

        @JvmField
        val PRODUCT_KEY = ComposableLambda(ContentBlocks(13), false, 1330426178)

        /** Maps a validated card to block to the card info entity. */
        @JvmStatic
        fun toCardInfoEntity(from: ValidatedCardInfoToBlockEntity): CardInfoEntity {
            // Only the input's card and cardBlockEntity are passed on, in that order, to the new
            // entity's constructor.
            return CardInfoEntity(from.card, from.cardBlockEntity)
        }
    }
}
