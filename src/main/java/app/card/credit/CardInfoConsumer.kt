/*
 * Routes one callback per caseId from RxJava streams into either the card details view or its
 * presenter. Each instance is bound to one ViewBinder and one caseId. accept casts the incoming
 * value to the type that case expects, so a value of another type throws ClassCastException. View
 * cases toggle visibility and text on CardDetailsInfoView. Presenter cases send analytics, open
 * router screens, copy text to the clipboard or push into the presenter's subjects, and many of
 * them ignore the value and act only on the presenter's current card.
 */
package app.card.credit

import android.content.ClipData
import android.view.View
import melvolio.personalinfo.DispatchingLambda
import app.accountclose.events.DispatchLambda
import app.capture.toLocalDate
import app.common.daterange.DialogConfig
import app.legacy.StringResources
import app.statements.CardActionHandler
import app.statements.CardDetailsPresenter
import app.statements.DialogClickHandler
import app.ui.binding7.UiHelpers
import app.view.choicepay.ViewBinder
import io.reactivex.functions.Consumer
import java.util.Arrays
import java.util.HashMap
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.BelbeTia
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.businessmodel.creditcard.CcLegacyStatement
import ru.telvoro.rmobile.pojo.obj.statement.Statement
import ru.telvoro.rmobile.view.card.CardDetailsInfoView
import scheduler.Schedulers

// Handles the card details view and presenter events, selected by caseId.
class CardInfoConsumer(target: ViewBinder, caseId: Int) : Consumer<Any> {
    /**
     * Selects which branch of accept runs; any value outside 0 to 26 falls to the else branch,
     * which shows cardBlockLayout.
     */
    @JvmField
    val caseId: Int = caseId

    /**
     * Supplies both view and viewModel; each case casts one of them to CardDetailsInfoView or
     * CardDetailsPresenter, so the binder must hold those types for the cases used.
     */
    @JvmField
    val target: ViewBinder = target

    override fun accept(obj: Any) {
        when (this.caseId) {
            0 -> {
                val bool = obj as Boolean
                val view = target.view as CardDetailsInfoView
                // True hides the label and shows the spinner, though the label text is set to the
                // hide string first; false also collapses requisitesGroup, restores the show label
                // and hides the spinner.
                if (bool) {
                    view.requisitesShowText.setText(StringResources.card_requisites_hide)
                    view.requisitesShowText.visibility = View.GONE
                    view.requisitesSpinner.visibility = View.VISIBLE
                } else {
                    view.requisitesGroup.visibility = View.GONE
                    view.requisitesShowText.setText(StringResources.card_requisites_show)
                    view.requisitesShowText.visibility = View.VISIBLE
                    view.requisitesSpinner.visibility = View.GONE
                }
            }
            1 -> {
                val requisites = obj as BelbeTia
                CardDetailsInfoView.showBelbeTia(target.view as CardDetailsInfoView, requisites)
            }
            2 -> {
                val integer = obj as Int
                val view2 = target.view as CardDetailsInfoView
                // The Int value and the view are handed to the bottom sheet through
                // DispatchingLambda with selector 9.
                UiHelpers.showBottomSheet(view2.context, DispatchingLambda(9, view2, integer))
            }
            3 -> {
                val z = obj as Boolean
                (target.viewModel as CardDetailsPresenter).onRequisitesToggled(z)
            }
            4 -> {
                val presenter2 = target.viewModel as CardDetailsPresenter
                // Only credit cards react; for any other type the click is ignored and no
                // analytics event is sent.
                if (presenter2.card.typeId == CardType.CREDIT) {
                    presenter2.analytics.sendEvent("Click_CC_Account_Requisites", HashMap<String, Any?>())
                    val router = presenter2.router
                    val account = presenter2.card.account
                    router.creditCardActions.openAlraLixWithoutBalance(account)
                }
            }
            5 -> {
                val presenter3 = target.viewModel as CardDetailsPresenter
                presenter3.trackCardScreenEvent("Info_Card_Notification_Clicked")
                presenter3.router.openCardNotifications(presenter3.card)
            }
            6 -> {
                val presenter4 = target.viewModel as CardDetailsPresenter
                presenter4.trackCardScreenEvent("Info_Card_Rename_Clicked")
                val landeNexActions = presenter4.landeNexActions
                val cardIdV2 = presenter4.card.cardIdV2
                val accountId = presenter4.card.accountId
                val card3 = presenter4.card
                val resources = presenter4.resources
                // The new name is generated from the card using the presenter's resources; the
                // result is observed on the main scheduler and handled by CardActionHandler, and
                // the subscription is registered with the presenter through addDisposable.
                presenter4.addDisposable(
                    landeNexActions.renameProduct(cardIdV2, accountId, card3.generateName(DispatchLambda(resources, 20)))
                        .observeOn(Schedulers.getMainScheduler())
                        .subscribe(CardActionHandler(presenter4, 4))
                )
            }
            // Cases 7 and 8 both call onCardClicked and ignore the value.
            7 -> (target.viewModel as CardDetailsPresenter).onCardClicked()
            8 -> (target.viewModel as CardDetailsPresenter).onCardClicked()
            9 -> {
                val presenter5 = target.viewModel as CardDetailsPresenter
                val card4 = presenter5.card
                // Cases 9, 10, 16, 18 and 19 skip all work when the presenter's card is null; the
                // other presenter cases read the card without a check.
                if (card4 != null) {
                    val params3 = HashMap<String, Any?>()
                    params3["gpc"] = card4.gpc
                    params3["lpc"] = card4.lpc
                    // The type is derived from the digital flag: true sends "digital", false sends
                    // "plastic".
                    params3["main_card_type"] = if (card4.digital) "digital" else "plastic"
                    presenter5.analytics.sendEvent("Info_Card_Tariffs_Click", params3)
                    presenter5.router.dalraRixActions.showTariffs(card4)
                }
            }
            10 -> {
                val presenter6 = target.viewModel as CardDetailsPresenter
                val card5 = presenter6.card
                if (card5 != null) {
                    presenter6.trackCardEvent("Click_CC_Insurance")
                    presenter6.router.ralraTorActions.showInsurance(card5)
                }
            }
            11 -> {
                // The value must be a Pair whose first is a Card and whose second is a Statement
                // or null.
                val pair = obj as Pair<*, *>
                val presenter7 = target.viewModel as CardDetailsPresenter
                val digital = (pair.first as Card).digital
                val icdbId = (pair.first as Card).icdbId
                val card6 = pair.first as Card
                val statement = pair.second as Statement?
                presenter7.trackCardScreenEvent("Info_Card_Block_Card_Clicked")
                // A present Statement is copied field by field into CcLegacyStatement, with date
                // fields converted by toLocalDate; dueDate is the only nullable date, so it alone
                // uses a safe call.
                val legacyStatement = if (statement != null) {
                    CcLegacyStatement(
                        statement.id, statement.partitionKey, statement.accountId,
                        statement.startDate.toLocalDate(), statement.endDate.toLocalDate(), statement.cba,
                        statement.dueDate?.toLocalDate(), statement.totalDebt,
                        statement.creditLimit, statement.overdueAmount, statement.totalCredit,
                        statement.totalDebit, statement.openingOwnFunds, statement.openingBalance,
                        statement.penalties, statement.minAmount, statement.mainDebt,
                        statement.unpaidGracePeriodDue, statement.interest, statement.paymentIndicator,
                        statement.ownFunds, statement.longGraceDueDate.toLocalDate(), statement.phActivated,
                        statement.isCurrent, statement.isPrime, statement.totalInterests, statement.graceStatus
                    )
                } else {
                    // Without a statement the block screen still opens and receives null.
                    null
                }
                presenter7.router.blockCardActions.openBlockCard(icdbId, digital, card6, legacyStatement)
            }
            12 -> {
                val presenter8 = target.viewModel as CardDetailsPresenter
                val pendingChange = DialogConfig()
                pendingChange.title = StringResources.open_card_dialog_unblock_title
                pendingChange.message = StringResources.open_card_dialog_unblock_message
                pendingChange.positiveButton = StringResources.open_card_dialog_unblock_positive_button
                pendingChange.negativeButton = StringResources.open_card_dialog_unblock_negative_button
                // Dialog button clicks go to DialogClickHandler with selector 0 on this presenter.
                pendingChange.clickListener = DialogClickHandler(presenter8, 0)
                presenter8.router.showDialog(pendingChange)
            }
            13 -> {
                val presenter = target.viewModel as CardDetailsPresenter
                // Cases 13 and 14 differ only in the boolean passed to openStatusChange.
                presenter.cardStatusActions.openStatusChange(presenter.card, false)
            }
            14 -> {
                val presenter = target.viewModel as CardDetailsPresenter
                presenter.cardStatusActions.openStatusChange(presenter.card, true)
            }
            15 -> {
                val presenter9 = target.viewModel as CardDetailsPresenter
                presenter9.detailsNavigator.openDetails(presenter9.card)
            }
            16 -> {
                val presenter10 = target.viewModel as CardDetailsPresenter
                val card7 = presenter10.card
                if (card7 != null) {
                    presenter10.trackCardScreenEvent("Info_Card_Documents_Clicked")
                    val router = presenter10.router
                    val type = CertificateTypeEnum.CREDIT_CARD.type
                    // The card id is passed as a string as the product to select on the
                    // certificates screen.
                    val productToSelectId = card7.id.toString()
                    router.certificateActions.openCertificates(type, productToSelectId)
                }
            }
            17 -> {
                // Unlike most cases, this one acts on the Card carried in the value, not on the
                // presenter's card.
                val card8 = obj as Card
                val presenter11 = target.viewModel as CardDetailsPresenter
                val router3 = presenter11.router
                presenter11.trackCardScreenEvent("Info_Card_Change_Pin_Clicked")
                // Corporate debit cards go to a web page whose address comes from a string
                // resource; every other type opens the PIN screen with the CARD entry point.
                if (card8.typeId == CardType.CORPORATE_DEBIT) {
                    val string = presenter11.resources.getString(StringResources.legacy_corporate_card_activation)
                    router3.webViewActions.openUrl(string)
                } else {
                    val entryPoint = CardPinEntryPoint.CARD
                    router3.cardPinActions.openCardPin(card8, entryPoint)
                }
            }
            18 -> {
                val presenter12 = target.viewModel as CardDetailsPresenter
                val card9 = presenter12.card
                if (card9 != null) {
                    // Stores, keyed by card id, that the in-app activation hint was dismissed.
                    presenter12.preferences.setCardActivatedInAppHintDismissed(card9.id)
                }
            }
            // Credit cards open the EvlaRen flow with their account. Other cards push their account
            // id to accountIdSubject instead.
            19 -> {
                val presenter13 = target.viewModel as CardDetailsPresenter
                val targetData = presenter13.card
                if (targetData != null) {
                    if (targetData.typeId == CardType.CREDIT) {
                        val card10 = presenter13.card
                        val account = card10.account
                        // This mutates the account object held by the presenter's card: its
                        // balance and name are overwritten before it is passed on.
                        account.setBalance(card10.balance)
                        account.setName(presenter13.resources.getString(StringResources.evlaren_credit_account_name))
                        // The account's card list is replaced by a single new Card carrying only
                        // the type, pan and name of the current card.
                        val card11 = Card()
                        val cards = arrayOf(card11)
                        card11.setTypeId(presenter13.card.typeId)
                        card11.setPan(presenter13.card.pan)
                        card11.setName(presenter13.card.name)
                        account.setCards(Arrays.asList(*cards))
                        presenter13.router.dalviNiaActions.openEvlaren(account)
                    } else {
                        val accountId = presenter13.card.accountId
                        presenter13.accountIdSubject.onNext(accountId)
                    }
                }
            }
            20 -> {
                val str = obj as String
                val presenter14 = target.viewModel as CardDetailsPresenter
                // Cases 20, 22 and 23 differ only in the message resource sent to deliverySubject
                // after the string is copied with an empty clip label.
                presenter14.clipboardManager.setPrimaryClip(ClipData.newPlainText("", str))
                presenter14.deliverySubject.onNext(StringResources.card_requisites_number_copied)
            }
            21 -> {
                // The cast makes a non-List value throw ClassCastException; the list contents are
                // not used.
                obj as List<*>
                val view3 = target.view as CardDetailsInfoView
                view3.insuranceList.visibility = View.GONE
            }
            22 -> {
                val str2 = obj as String
                val presenter15 = target.viewModel as CardDetailsPresenter
                presenter15.clipboardManager.setPrimaryClip(ClipData.newPlainText("", str2))
                presenter15.deliverySubject.onNext(StringResources.card_requisites_term_copied)
            }
            23 -> {
                val str3 = obj as String
                val presenter16 = target.viewModel as CardDetailsPresenter
                presenter16.clipboardManager.setPrimaryClip(ClipData.newPlainText("", str3))
                presenter16.deliverySubject.onNext(StringResources.card_requisites_cvv_copied)
            }
            24 -> {
                val view4 = target.view as CardDetailsInfoView
                // Shows the close and block buttons and hides cardBlockLayout, the reverse of what
                // the else branch does with that layout.
                view4.closeButton.visibility = View.VISIBLE
                view4.blockButton.visibility = View.VISIBLE
                view4.cardBlockLayout.visibility = View.GONE
            }
            25 -> (target.view as CardDetailsInfoView).reissueActiveCardButton.visibility = View.VISIBLE
            26 -> {
                val view5 = target.view as CardDetailsInfoView
                // Shows the blocked-card reissue button together with its divider and the close
                // button.
                view5.reissueBlockedCardButton.visibility = View.VISIBLE
                view5.blockDivider.visibility = View.VISIBLE
                view5.closeButton.visibility = View.VISIBLE
            }
            else -> (target.view as CardDetailsInfoView).cardBlockLayout.visibility = View.VISIBLE
        }
    }
}
