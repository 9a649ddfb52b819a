/*
 * Builds the screen explaining how cashback is calculated for an entered spending amount.
 * Construction starts a coroutine that can first show a loading state, then loads categories from
 * the interactor and publishes one content state with headers, categories, program descriptions
 * and a button. Failures go through ErrorConsumer, which switches to MidaLiaErrorState. A retry
 * event marks that state as loading and rebuilds the list. Other events go back or, for one
 * description item, share a PDF.
 */
package app.midalia

import calculator2.MidaLiaInteractorV2
import cashback.router.CashbackRouter
import midalia.AccountsLoadLambda
import midalia.DescriptionClickEvent
import midalia.DescriptionItem
import midalia.HeaderItem2
import midalia.MidaLiaButtonModel
import midalia.MidaLiaContentViewState
import midalia.MidaLiaErrorState
import midalia.MidaLiaEventFirst
import midalia.MidaLiaEventSecond
import midalia.MidaLiaEventThird
import midalia.MidaLiaItem
import midalia.InfoItem
import java.util.UUID
import kotlinx.coroutines.delay
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntityV2
import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaViewEventV2
import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaViewStateV2
import ru.telvoro.core.mvvm.typed.BaseViewModel
import uiconstructor.HowCalculatedUiConstructorV2

class MidaLiaViewModel(
    private val hasSubscription: Boolean,
    private val spendingAmount: String,
    private val categoriesInteractor: MidaLiaInteractorV2,
    private val uiConstructor: HowCalculatedUiConstructorV2,
    private val router: CashbackRouter
) : BaseViewModel<MidaLiaViewStateV2, MidaLiaViewEventV2>() {

    init {
        // Action id 0 makes a failure here replace the state with MidaLiaErrorState(false).
        launchCoroutine(ErrorConsumer(this, 0)) {

            if (hasSubscription) {
                // With a subscription, the accounts loading state stays for at least 500 ms before
                // the content state appears.
                updateState(AccountsLoadLambda)
                delay(500L)
            }

            buildViewState()
        }
    }

    private suspend fun buildViewState() {
        val ralveTor = loadCategories()
        // Item order with a subscription and two subscription categories is header, info, basic
        // category, two subscription categories, header, four descriptions and button, for 11
        // items; without a subscription there are 8.
        val cashbackInfoItems = buildList<MidaLiaItem> {

            // Random UUIDs give every rebuild fresh ids for these items.
            add(
                HeaderItem2(
                    R.string.zallelix_how_calculated_title_v2,
                    UUID.randomUUID().toString()
                )
            )

            if (hasSubscription) {
                add(
                    InfoItem(
                        R.string.zallelix_how_calculated_subscription_info_message,
                        UUID.randomUUID().toString()
                    )
                )
            }

            addAll(ralveTor.map { uiConstructor.categoryMapper.map(it) })

            add(
                HeaderItem2(
                    R.string.zallelix_how_calculated_program_description_title,
                    UUID.randomUUID().toString()
                )
            )

            // These string ids are matched in perform, where only CONDITIONS_FOR_OPERATIONS
            // triggers an action.
            addAll(
                listOf(
                    DescriptionItem(
                        "CURRENCY",
                        R.string.zallelix_how_calculated_program_description_cashback_currency,
                        R.drawable.vienna_icon_rouble_currency
                    ),
                    DescriptionItem(
                        "LIMIT",
                        R.string.zallelix_how_calculated_program_description_cashback_limit,
                        R.drawable.vienna_icon_acc_special
                    ),
                    DescriptionItem(
                        "TERMS",
                        R.string.zallelix_how_calculated_program_description_cashback_terms,
                        R.drawable.vienna_icon_calendar
                    ),
                    DescriptionItem(
                        "CONDITIONS_FOR_OPERATIONS",
                        R.string.zallelix_how_calculated_program_description_cashback_conditions,
                        R.drawable.vienna_icon_credit_pay_part
                    ),
                )
            )

            add(MidaLiaButtonModel(id = UUID.randomUUID().toString()))
        }

        updateState(
            MidaLiaContentViewState(cashbackInfoItems)
        )
    }

    /**
     * При наличии подписки выгружает как данные базового кэшбека, так и категории подписки.
     * Иначе - только базовый кэшбек.
     */
    private suspend fun loadCategories(): List<CashbackCategoryEntityV2> {
        // toBigDecimal throws NumberFormatException when spendingAmount is not a plain decimal
        // such as 1500.50.
        val enteredMoneyAmount = spendingAmount.toBigDecimal()
        with(categoriesInteractor) {
            if (hasSubscription.not())
                return listOf(createBasicCategory(enteredMoneyAmount))

            // The basic category always comes first, followed by the subscription categories in
            // the interactor's order.
            return listOf<CashbackCategoryEntityV2>().orEmpty().toMutableList().apply {
                add(createBasicCategory(enteredMoneyAmount))
                addAll(getSubscriptionCategories(enteredMoneyAmount))
            }
        }
    }

    override fun perform(viewEvent: MidaLiaViewEventV2) {
        when (viewEvent) {
            is MidaLiaEventFirst -> {
                router.goBack()
            }

            is MidaLiaEventSecond -> {
                // The cast throws unless the current state is already MidaLiaErrorState, so this
                // event is only valid from the error screen; passing true marks that state as
                // loading.
                stateData as MidaLiaErrorState
                stateData = MidaLiaErrorState(true)

                // Action id 1 makes a failed retry reset the error state to false, which ends the
                // loading mark.
                launchCoroutine(ErrorConsumer(this, 1)) {
                    buildViewState()
                }
            }

            is MidaLiaEventThird -> router.goBack()

            is DescriptionClickEvent -> {
                if (viewEvent.id == "CONDITIONS_FOR_OPERATIONS") {
                    router.sharePdf()
                }
            }
        }
    }
}
