/*
 * Builds the card order flow entity from the server's flow description. Each screen becomes a step
 * whose class depends on its type, and the transitions between screens are also collected into an
 * adjacency map. map delegates to the companion toEntity, which uses the other companion helpers
 * to convert options, transitions and accounts; those helpers can also be called on their own.
 * Lists inside steps are wrapped in StableList, while the top-level steps and accounts lists and
 * the option items' actions stay plain lists.
 */
package cardorder.mapper

import collections.StableList
import ru.telvoro.cardorder.data.network.dto.CardOrderFlowDTO
import ru.telvoro.cardorder.data.network.dto.ShortAccountDTO
import ru.telvoro.cardorder.domain.entity.CardOrderFlowEntity
import ru.telvoro.cardorder.domain.entity.CardOrderFlowStep
import ru.telvoro.cardorder.domain.entity.ShortAccount
import ru.telvoro.core.mapper.CoreMapper

class CardOrderFlowMapper:CoreMapper<CardOrderFlowDTO, CardOrderFlowEntity> {
    override fun map(from: CardOrderFlowDTO): CardOrderFlowEntity {
        return toEntity(from as CardOrderFlowDTO)
    }
    companion object{
        /**
         * The label title is filled from the label's description, and isActive from
         * hasInvertColor. The option's transitions go into a plain list, not a StableList.
         */
        fun toOptionItem(from: CardOrderFlowDTO.Screen.Option)= CardOrderFlowEntity.OptionItem(
                title = from.title,
                description = from.description,
                labels = from.labels.map { label ->
                    CardOrderFlowEntity.OptionItem.Label(
                            title = label.description,
                            isActive = label.hasInvertColor
                    )
                },
                payload = from.payload,
                screenAction = from.screenGoTo.map {
                    toScreenAction(it)
                }
        )
        /**
         * Copies the target screen id and its condition unchanged; the condition is not evaluated
         * here.
         */
        fun toScreenAction(from: CardOrderFlowDTO.Screen.ScreenGoTo)= CardOrderFlowEntity.ScreenAction(
                screenId = from.screenId,
                condition = from.condition
        )
        /**
         * initialScreenId is taken from startScreenGoTo and initialPayload from the flow's
         * payload, and steps keep the order of the screens list.
         */
        fun toEntity(from:CardOrderFlowDTO)= CardOrderFlowEntity(
                initialScreenId = from.startScreenGoTo,
                initialPayload = from.payload,
                steps = from.screens.map {
                    // The when is used as a value without an else, so every screen type needs a
                    // branch. External types keep only the id, except Map, which also keeps its
                    // transitions.
                    when(it.type){
                        CardOrderFlowDTO.ScreenType.Map -> CardOrderFlowStep.External.Map(
                                id = it.id,
                                screenActions = StableList(it.screenGoTo.map {
                                    toScreenAction(it)
                                })
                        )
                        CardOrderFlowDTO.ScreenType.Order ->CardOrderFlowStep.External.Order(it.id)
                        CardOrderFlowDTO.ScreenType.ThirdPerson ->CardOrderFlowStep.External.ThirdPerson(it.id)
                        CardOrderFlowDTO.ScreenType.HomeScreen ->CardOrderFlowStep.External.HomeScreen(it.id)
                        CardOrderFlowDTO.ScreenType.Account -> CardOrderFlowStep.Internal.Account(
                                id = it.id,
                                title = it.title,
                                screenActions = StableList(it.screenGoTo.map {
                                    toScreenAction(it)
                                }),
                                infoboxes = StableList(it.infoboxes.map {
                                    CardOrderFlowEntity.InfoboxItem(
                                            description = it.description,
                                            condition = it.condition
                                    )
                                }),
                                options = StableList(it.options.map {
                                    toOptionItem(it)
                                }),
                                accounts = StableList(from.accounts.map {
                                    toShortAccount(it)
                                }),
                                payload = it.payload
                        )
                        CardOrderFlowDTO.ScreenType.Status -> CardOrderFlowStep.Internal.Status(
                                id = it.id,
                                title= it.title,
                                screenActions = StableList(it.screenGoTo.map {
                                    toScreenAction(it)
                                }),
                                iconImg= it.iconImg,
                                description= it.description,
                                buttons= StableList(it.options.map {
                                    // On a Status screen the options become buttons that carry
                                    // only title, payload and transitions; option descriptions and
                                    // labels are not carried over.
                                    CardOrderFlowEntity.ButtonItem(
                                            title = it.title,
                                            payload = it.payload,
                                            screenAction = StableList(it.screenGoTo.map {
                                                toScreenAction(it)
                                            })
                                    )
                                })
                        )
                        CardOrderFlowDTO.ScreenType.Address -> CardOrderFlowStep.Internal.Address(
                                id = it.id,
                                title = it.title,
                                screenActions = StableList(it.screenGoTo.map{
                                    toScreenAction(it)
                                })
                        )
                        CardOrderFlowDTO.ScreenType.Option -> CardOrderFlowStep.Internal.Option(
                                id = it.id,
                                title = it.title,
                                screenActions = StableList(it.screenGoTo.map{
                                    toScreenAction(it)
                                }),
                                options = StableList(it.options.map {
                                    toOptionItem(it)
                                })
                        )
                    }

                },
                accounts = from.accounts.map {
                    toShortAccount(it)
                },
                // screen id -> ids of the screens reachable from the screen itself and from its options
                graph = from.screens.associate {
                    // Targets of the screen's own transitions come first, then those of each
                    // option in order, and duplicates are kept. For example, screen 1 going to 2,
                    // whose options go to 3 and 2, maps to 1 -> [2, 3, 2]. If two screens share an
                    // id, associate keeps the later one.
                    it.id to (it.screenGoTo.map { it.screenId } + it.options.flatMap { it.screenGoTo.map { it.screenId } }).toIntArray()
                }

        )
        /**
         * Copies an account field by field; nothing is filtered or converted.
         */
        fun toShortAccount(from: ShortAccountDTO)=ShortAccount(
                id = from.id,
                cba = from.cba,
                balance = from.balance,
                cbaMasked = from.cbaMasked,
                currency = from.currency,
                hasCards = from.hasCards,
                issueTypes = from.issueTypes,
                name = from.name
        )
    }
}
