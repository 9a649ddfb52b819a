/*
 * Holds the full card details screen state as one immutable CoreViewState: load status, the card,
 * the selected tab, the cashback and credentials sub-states, block info and display flags. Since
 * it is a data class with only vals, a changed state is a new instance, for example via copy().
 */
package app.screens

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardBlockedInfoState
import ru.telvoro.core.mvvm.CoreViewState

data class CardDetailsState(
    val lceState: LoadState,
    val card: Card,
    val shouldSetPin: Boolean,
    val selectedTab: HomeTab,
    val isCashbackOffersVisible: Boolean = false,
    val cashbackState: CardCashbackState,
    val cardBlockedState: CardBlockedInfoState?,
    val infoItems: List<*>,
    val credentialsState: CardCredentialsState,
    val unblockValidateModel: UnblockValidateModel?,
    val isReissueBlockedCardAvailable: Boolean,
    val lastShownTooltipNumber: Int,
    val shouldShowTooltip: Boolean,
    val rbmTopUpEnabled: Boolean,
    val cashbackBannerType: ZalleLixStep,
    val isTxCard: Boolean,
    val hasSecureContent: Boolean,
    val isWelviTroActive: Boolean
) : CoreViewState
