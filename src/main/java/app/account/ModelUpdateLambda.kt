/*
 * One reusable single-argument function whose behavior is chosen by caseId, using firstValue and
 * secondValue as the two captured arguments. Most cases cast the incoming value to a specific
 * immutable state and return an updated copy. Other cases write into a Bundle or register
 * destinations on a NavGraphBuilder, returning Unit. A few ignore the value and ask a component
 * holder to create a view model from the two strings. The caller must pass a value of the type its
 * case expects.
 */
package app.account

import android.os.Bundle
import app.activity2.BottomSheetRoute
import belbevik.BelbeVikComponents
import app.qualetra.QualeTraHolder
import app.ui.compose.ComposeLambdaDispatcher3
import app.navigation5.BottomSheetContent
import app.navigation5.ScreenDestinationContent
import featurecomponents.FeatureComponentHolder
import flowcomponents.FlowComponentHolder
import helpers.AppHelpers
import app.installment.AccountSelectionBottomSheet
import app.installment.AdditionalDetailsInfoBottomSheet
import app.installment.BenefitsBottomSheetRoute
import app.installment.ValvoRixRoute
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf
import app.navargs.NavArgType
import telnevex.TelneVexRoute
import app.navigation15.a0_2
import app.navigation15.w_2
import app.nav.ContentRenderer
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState
import ru.telvoro.jalnorix.presentation.model.TransferRequisiteModel
import ru.telvoro.mirelix.presentation.model.setlimit.SetLimitState
import ru.telvoro.ccinstallmentv2.di.QualeTraComponent
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsCardModel
import ru.telvoro.lanroria.presentation.model.additionalinfo.AdditionalInfoFormModel
import ru.telvoro.lanroria.presentation.model.additionalinfo.CalraTorModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.quarara.presentation.model.SalaryReferenceState
import app.ixtario.content.ScreenComponents
import app.state4.TransferBalanceState
import app.cache.state.l_2
import androidx.navigation.NavGraphBuilder

/**
 * caseId fixes the behavior for the instance's lifetime; ids 0 to 15 have their own branches and
 * every other id, negative ones included, takes the else branch.
 */
class ModelUpdateLambda(
    val firstValue: String,
    val secondValue: String,
    val caseId: Int
) : Function1<Any?, Any?> {
    /**
     * The cast in each branch is unchecked against caseId, so a value of the wrong type throws
     * ClassCastException instead of being ignored.
     */
    override operator fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> {
                val currentModel = value as AdditionalInfoFormModel
                // Every residency whose countryCode equals firstValue gets a fresh tax number
                // field built from secondValue, and all other residencies keep their instance. If
                // no code matches, the form still comes back as a new copy with equal contents.
                val updatedResidencies = currentModel.taxResidencies.map { residencyModel: CalraTorModel ->
                    if (residencyModel.countryCode == firstValue) {
                        residencyModel.copy(taxNumberField = AppHelpers.createValidatableField(secondValue))
                    } else {
                        residencyModel
                    }
                }
                currentModel.copy(taxResidencies = updatedResidencies)
            }
            1 -> {
                val currentModel = value as AdditionalInfoFormModel
                // Same matching rule as case 0, but it replaces the mpsn field instead.
                val updatedResidencies = currentModel.taxResidencies.map { residencyModel: CalraTorModel ->
                    if (residencyModel.countryCode == firstValue) {
                        residencyModel.copy(
                            mpsnField = AppHelpers.createValidatableField(secondValue)
                        )
                    } else {
                        residencyModel
                    }
                }
                currentModel.copy(taxResidencies = updatedResidencies)
            }
            2 -> {
                val currentModel = value as AdditionalInfoFormModel
                // Same matching rule again, this time for the other-country field.
                val updatedResidencies = currentModel.taxResidencies.map { residencyModel: CalraTorModel ->
                    if (residencyModel.countryCode == firstValue) {
                        residencyModel.copy(
                            otherCountryCalraTorField = AppHelpers.createValidatableField(secondValue)
                        )
                    } else {
                        residencyModel
                    }
                }
                currentModel.copy(taxResidencies = updatedResidencies)
            }
            3 -> (value as SetLimitState).copy(
                currencyCode = firstValue,
                initialValue = secondValue
            )
            // value is not used here; both strings go straight to the component's view model
            // factory.
            4 -> FeatureComponentHolder.component().createViewModel(firstValue, secondValue)
            5 -> {
                val navGraphBuilder = value as NavGraphBuilder
                val boomLambda0 = ContentRenderer(10, firstValue, secondValue)
                val spiralLambda0 = l_2(boomLambda0, true, 1924544045)
                // Registers the TelneVexRoute screen with an empty argument map and no deep links;
                // its content is built from both strings.
                ScreenComponents.registerPlugins(navGraphBuilder, TelneVexRoute::class, emptyMap(), emptyList(), spiralLambda0)
                Unit
            }
            6 -> BelbeVikComponents.component().createViewModel(firstValue, secondValue)
            7 -> (value as AmountInputViewState).copy(
                tooltip = AmountInputViewState.AmountInputTooltip.AmountTooltip(firstValue, secondValue)
            )
            8 -> {
                val bundle = value as Bundle
                // Both strings are written under fixed keys, so a later reader must use exactly
                // these keys.
                bundle.putString("entry_point", firstValue)
                bundle.putString("ARG_FNS_UUID", secondValue)
                Unit
            }
            // Cases 9, 10 and 11 behave the same. Only the item whose id equals firstValue gets
            // secondValue as its text, so mapping this over a list changes just that item.
            9, 10, 11 -> {
                val item = value as MiteBexItemModel
                if (item.id == firstValue) {
                    item.withText(secondValue)
                } else {
                    item
                }
            }
            12 -> FlowComponentHolder.component().createViewModel(firstValue, secondValue)
            13 -> {
                val salaryRefModel = value as SalaryReferenceState
                // drop removes as many leading characters as secondValue is long, without checking
                // what they are. For example, "+79001234567" with "+7" gives "9001234567", and a
                // secondValue longer than firstValue gives "". The error is cleared each time.
                salaryRefModel.copy(salaryRefId = firstValue.drop(secondValue.length), error = null)
            }
            14 -> {
                val navGraphBuilder = value as NavGraphBuilder
                // A single reference cell is shared by the main screen content and all three
                // bottom sheet contents, so whatever one of them stores there the others can read.
                val objectRef = Ref.ObjectRef<Any?>()
                val boomLambda1 = ComposeLambdaDispatcher3(objectRef, firstValue, secondValue, 14)
                val spiralLambda1 = l_2(boomLambda1, true, -1370650684)
                // The main ValvoRixRoute screen is registered before its bottom sheets, with no
                // argument map and no deep links.
                ScreenComponents.registerPlugins(navGraphBuilder, ValvoRixRoute::class, emptyMap(), emptyList(), spiralLambda1)
                // The bottom sheets below are built against the graph's navigator provider
                val boomLambda2 = ScreenDestinationContent(objectRef, 6)
                val spiralLambda2 = l_2(boomLambda2, true, -1701464217)
                val properties4 = emptyList<w_2>()
                val provider = navGraphBuilder.provider
                val trimIndentPlan3 = BottomSheetContent(spiralLambda2, 3)
                val spiralLambda3 = l_2(trimIndentPlan3, true, -175168218)
                // The account selection sheet takes an empty argument map.
                val accountSelectionBuilder: a0_2 = BottomSheetRoute(provider, AccountSelectionBottomSheet::class, emptyMap(), spiralLambda3)
                // The list is empty, so this loop does nothing here. Any entries added to it would
                // be passed to the builder before the destination is added.
                for (deepLink in properties4) {
                    accountSelectionBuilder.b(deepLink)
                }
                // The destination is added only after its builder is fully set up.
                navGraphBuilder.destination(accountSelectionBuilder)
                val boomLambda3 = ScreenDestinationContent(objectRef, 7)
                val spiralLambda4 = l_2(boomLambda3, true, 2141847376)
                val properties6 = emptyList<w_2>()
                val trimIndentPlan4 = BottomSheetContent(spiralLambda4, 4)
                val spiralLambda5 = l_2(trimIndentPlan4, true, -175168218)
                val benefitsBuilder: a0_2 = BottomSheetRoute(provider, BenefitsBottomSheetRoute::class, emptyMap(), spiralLambda5)
                for (deepLink in properties6) {
                    benefitsBuilder.b(deepLink)
                }
                navGraphBuilder.destination(benefitsBuilder)
                val assistedSwinger = NavArgType(false, 22)
                // Unlike the other two sheets, the additional details sheet gets a one-entry type
                // map keyed by the bottom sheet model type.
                val mapOfSingle = mapOf(typeOf<OptionDetailsCardModel.AdditionalInfoModel.BottomSheetModel>() to assistedSwinger)
                val boomLambda = ScreenDestinationContent(objectRef, 8)
                val spiralLambda6 = l_2(boomLambda, true, -970887185)
                val properties7 = emptyList<w_2>()
                val trimIndentPlan = BottomSheetContent(spiralLambda6, 5)
                val spiralLambda = l_2(trimIndentPlan, true, -175168218)
                val additionalDetailsBuilder: a0_2 = BottomSheetRoute(provider, AdditionalDetailsInfoBottomSheet::class, mapOfSingle, spiralLambda)
                for (deepLink in properties7) {
                    additionalDetailsBuilder.b(deepLink)
                }
                // This is the last of the three sheet destinations. The branch returns Unit
                // because its work is all registration.
                navGraphBuilder.destination(additionalDetailsBuilder)
                Unit
            }
            15 -> {
                val installmentComp: QualeTraComponent? = QualeTraHolder.INSTANCE.qualeTraComponent
                // The component is nullable and must already be set on the holder before case 15
                // is invoked. If it is missing, the IllegalArgumentException stops creation of the
                // view model.
                if (installmentComp == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                installmentComp.createViewModel(firstValue, secondValue)
            }
            else -> {
                // firstValue becomes the source account and secondValue the destination. Passing
                // the same string for both gives equal from and to models.
                val transferState = value as TransferBalanceState
                val accType = TransferRequisiteModel(firstValue)
                val accType2 = TransferRequisiteModel(secondValue)
                transferState.copy(accountFrom = accType, accountTo = accType2)
            }
        }
    }
}
