/*
 * Supplies a value chosen by an integer kind each time it is invoked. The values are generated
 * serializers for mortgage, delivery, bank and program entities, object serializers for route
 * singletons, new mapper and repository instances, or side effects such as navigation. The
 * file-level suppression lets the code build ObjectSerializer, which kotlinx.serialization marks
 * internal. Kinds with nothing to produce return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package routeprovider

import app.bridge.ServiceLocator
import app.finpicker.navigation.FinPickerRoute
import app.flow3.GoalSource
import app.quanotor.ForgotPasswordSheet
import app.quanotor.PassInputScreen
import ru.telvoro.appeals.domain.repo.AppealsRepository
import belbevo.BraviTroPasswordComponentHolder
import kotlinx.serialization.internal.ObjectSerializer
import app.brokerage.CompositionLocals
import prideno.mapper.AmountMapper
import prideno.mapper.TemplateMapper
import ru.telvoro.carddeliveryv2.domain.entity.PointEntity
import ru.telvoro.digitalrublepassword.presentation.navigation.Route
import ru.telvoro.sybeza.domain.entity.borrower.MortgageBorrowerEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerCreateRequestEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity
import ru.telvoro.mimemex.domain.entity.ProgramProductEntity
import ru.telvoro.mimemex.domain.entity.TermsEntity
import ru.telvoro.bralelor.domain.entity.BanksEntity

class RouteFactory(private val kind: Int) : () -> Any? {

    /**
     * Nothing is cached here, so each invocation runs the branch again. Kinds 16, 23 and 24 return
     * a new instance every time, and any kind outside 0 to 28 falls to the empty else branch and
     * yields Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> MortgageBorrowerEntity.employmentTypeSerializer()
        1 -> MortgageCoBorrowerCreateRequestEntity.getFamilyRelationshipTypeSerializer()
        2 -> MortgageCoBorrowerCreateRequestEntity.getIncomesInvolvedValueSerializer()
        3 -> MortgageCoBorrowerEntity.phoneNumberSerializer()
        4 -> MortgageCoBorrowerEntity.familyRelationshipTypeSerializer()
        5 -> MortgageCoBorrowerEntity.incomesInvolvedValueSerializer()
        6 -> Unit
        7 -> Unit
        8 -> PointEntity.TypeEntity.pointTypeSerializer()
        9 -> {
            // Pops the current screen and then opens password recovery; the block's value is
            // whatever navigateTo returns.
            val router = BraviTroPasswordComponentHolder
                .getBraviTroPasswordComponent()
                .router()
            router.navigateBack()
            router.navigateTo(Route.PasswordRecoveryScreen)
        }

        // Each ObjectSerializer pairs a fixed serial name with the object instance and an empty
        // annotation array, so decoding returns that same singleton.
        10 -> ObjectSerializer(
            "ru.telvoro.digitalrublepassword.presentation.navigation.PassInputRoute.ForgotPasswordSheet",
            ForgotPasswordSheet,
            arrayOf(),
        )

        11 -> ObjectSerializer(
            "ru.telvoro.digitalrublepassword.presentation.navigation.PassInputRoute.PassInputScreen",
            PassInputScreen,
            arrayOf(),
        )

        12 -> ObjectSerializer(
            "ru.telvoro.digitalrublepassword.presentation.navigation.Route.AccountRecoveryScreen",
            Route.AccountRecoveryScreen,
            arrayOf(),
        )

        13 -> ObjectSerializer(
            "ru.telvoro.digitalrublepassword.presentation.navigation.Route.CertRevokedScreen",
            Route.CertRevokedScreen,
            arrayOf(),
        )

        14 -> ObjectSerializer(
            "ru.telvoro.digitalrublepassword.presentation.navigation.Route.EsiaRequestBottomSheet",
            Route.EsiaRequestBottomSheet,
            arrayOf(),
        )

        15 -> ObjectSerializer(
            "ru.telvoro.digitalrublepassword.presentation.navigation.Route.PasswordRecoveryScreen",
            Route.PasswordRecoveryScreen,
            arrayOf(),
        )

        16 -> AppealsRepository()
        17 -> Unit
        18 -> {
            // Never returns normally.
            ServiceLocator.fail()
        }

        19 -> BanksEntity.bankEntitySerializer()
        20 -> ProgramProductEntity.DetailedInfo.createStepListSerializer()
        21 -> ProgramProductEntity.InviteConditions.createStepListSerializer()
        22 -> TermsEntity.questionListSerializer()
        23 -> TemplateMapper()
        24 -> AmountMapper()
        25 -> {
            // Reading the local initializes its holder.
            CompositionLocals.isRcStorefrontFromMortgageFlow
            // This kind yields false whatever value the local holds.
            false
        }
        // The serial name is a fixed string, so it stays the same if FinPickerRoute is renamed or
        // moved.
        26 -> ObjectSerializer(
            "ru.telvoro.finpicker.presentation.navigation.Route.FinPicker",
            FinPickerRoute,
            arrayOf(),
        )
        27 -> GoalSource.createSerializer()
        28 -> Unit
        else -> {}
    }
}
