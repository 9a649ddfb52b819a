/*
 * Produces one value per integer index each time it is invoked, acting as a zero-argument function
 * whose result the caller selects by number. Indices 0, 4 and 6 fetch presenters from component
 * holders, and 5 fetches a view model factory. Indices 1 to 3 return the current date and 16 a new
 * ScreenState. Every index from 7 upward except 10 builds a serializer for an entity or DTO class.
 * The class itself caches nothing, so each call repeats the lookup or construction.
 */
package app.providers5

import androidx.compose.foundation.layout.j2_2
import androidx.compose.ui.j_2
import java.time.LocalDate
import app.welvitro.WelviTroComponentHolder
import app.personinfo.PersonInfoComponentHolder
import ru.telvoro.a2a.domain.entity.BanksEntity
import ru.telvoro.accountdetailsv2.domain.entity.CashbackBannerEntity
import ru.telvoro.accountdetailsv2.domain.entity.CashbackBannerType
import ru.telvoro.authentication.domain.entity.ChainStepEntity
import ru.telvoro.authentication.domain.entity.TokenRequestEntity
import ru.telvoro.elrarix.data.network.dto.BalanceDto
import ru.telvoro.elrarix.data.network.dto.BankAccountDto
import ru.telvoro.elrarix.data.network.dto.BrokerAccountDto
import ru.telvoro.elrarix.data.network.dto.InnerTransferRule
import ru.telvoro.elrarix.data.network.dto.MoneyInOutClientInfoDto
import ru.telvoro.loandetails.domain.entity.PridaVexStatusEntity
import ru.telvoro.loandetails.domain.entity.LoanEarlyRepaymentFullPreCalculationEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.personinfo.presentation.ui.activity.SuccessContactsActivity
import ru.telvoro.securebankmoneyblock.presentation.ui.activity.WelviTroDeeplinkEntryActivity
import state.ScreenState
import app.welcome.res.WelcomeComponentHolder

// Shared provider; the index selects which value is produced.
class FactoryProvider(val index: Int) : () -> Any? {
    /**
     * The when is an expression, so invoke returns whichever branch matches; because the declared
     * type is Any?, callers must cast the result to the type their index produces.
     */
    override fun invoke(): Any? =
        when (index) {
            0 ->
                {
                    val defaultValue = SuccessContactsActivity.DEFAULT_VALUE
                    PersonInfoComponentHolder.INSTANCE.component.presenter()
                }
            // Indices 1, 2 and 3 each call LocalDate.now() in the system default zone, so two
            // calls made around midnight can return different days.
            1 -> LocalDate.now()
            2 -> LocalDate.now()
            3 -> LocalDate.now()
            4 -> WelcomeComponentHolder.INSTANCE.getWelcomeComponent().presenter()
            5 -> WelcomeComponentHolder.INSTANCE.getWelcomeComponent().viewModelFactory()
            6 ->
                {
                    val defaultValue = WelviTroDeeplinkEntryActivity.DEFAULT_VALUE
                    WelviTroComponentHolder.getWelviTroComponent().presenter()
                }
            // Indices 7 to 9 return serializers for the loan status and early repayment entities,
            // asking the entity for a serializer again on every call.
            7 -> PridaVexStatusEntity.createSerializer()
            8 -> PridaVexStatusEntity.PridaVexStatus.createSerializer()
            9 -> LoanEarlyRepaymentFullPreCalculationEntity.PaymentEntity.createSerializer()
            10 -> j2_2.o(j_2.b, 8.0f, 0.0f, 2)
            11 -> BanksEntity.createSerializer()
            12 -> FenmeNiaEntity.createSerializer()
            13 -> FenmeNiaEntity.createChildSerializer()
            14 -> FenmeNiaEntity.Group.createSerializer()
            15 -> FenmeNiaEntity.Group.GroupName.createSerializer()
            // Builds a new ScreenState with its no-argument constructor on every invocation, so no
            // state carries over between calls.
            16 -> ScreenState()
            17 -> CashbackBannerEntity.createSerializer()
            18 -> CashbackBannerType.createSerializer()
            19 -> ChainStepEntity.createSerializer()
            20 -> TokenRequestEntity.createSerializer()
            21 -> TokenRequestEntity.Refresh.createChildSerializer()
            22 -> TokenRequestEntity.Refresh.createNestedSerializer()
            23 -> BalanceDto.createChildSerializer()
            24 -> BalanceDto.createSerializer()
            25 -> BankAccountDto.createSerializer()
            26 -> BrokerAccountDto.createSerializer()
            27 -> InnerTransferRule.createSerializer()
            // Index 28 is the last explicit case; any other value, including a negative or larger
            // number, reaches the else serializer below.
            28 -> InnerTransferRule.createChildSerializer()
            else -> MoneyInOutClientInfoDto.createChildSerializer()
        }
}
