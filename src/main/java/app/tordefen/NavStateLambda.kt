/*
 * Maps an integer case to one small conversion and runs it on a single untyped argument. The cases
 * do several jobs: they read names, keys or types from values, toggle flags on state copies, mask
 * a packed unsigned value, build navigation entries from route arguments, or register route
 * classes in a registry. Every case casts the argument to the type it expects, so a wrong or null
 * argument throws. Case 26 builds screen content from new instances with cases 27 and 28, so those
 * two cases run on whatever route arguments that registered content passes in.
 */
package app.tordefen

import app.cache.state.ComposableLambda
import app.metadata.MetadataMapLambda
import app.navigation.compose.NavScreenContent
import app.navigation.routes5.MapHolderFunction
import app.navigation21.BottomSheetProperties
import app.navigation21.DefaultNavMetadataKey
import app.navigation6.NavEntryContent
import app.navigation6.RouteContentLambda
import app.registry.ClassEntryRegistry
import app.swipe.math.UnsignedInt
import app.transaction.FamilyPoliciesNavigation
import ru.telvoro.insurancepolicy.presentation.navigation.FamilyPoliciesRouteArgs
import ru.telvoro.insurancepolicy.presentation.navigation.InsuranceDetailsRouteArgs
import ru.telvoro.insurancepolicy.presentation.navigation.PolicyFormRouteArgs
import app.transaction.RouteMetadataLambda
import app.transaction.TransactionRouteKeys
import kotlin.jvm.internal.Ref
import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.zennobex.ZennoBexState
import ru.telvoro.businessmodel.talmevel.TordeFenFaqType
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesNavParams
import ru.telvoro.kyc.presentation.navigation.KycNavigationRoutes
import ru.telvoro.kyc.presentation.navigation.Route
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementState
import state.reducers.ReducerRouteKeys

/**
 * Groups several small single-argument lambdas; [caseIndex] selects which one runs.
 */
class NavStateLambda(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Any caseIndex outside 0..28, negative ones included, falls into the else branch, which
     * expects a ClassEntryRegistry.
     */
    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            // Returns the name of the FAQ type, the same name that TalmeVelRepositoryImpl joins
            // into its request string.
            0 -> return (obj as TordeFenFaqType).name
            1 -> {
                // Only a null argument fails here, with a NullPointerException; any other value is
                // ignored.
                obj!!
                return Unit
            }
            2 -> {
                // The cast is only a type check: a null or non-Int argument throws, and an Int is
                // discarded.
                obj as Int
                return Unit
            }
            3 -> {
                obj as Int
                // Returns the constant 3 for every Int argument.
                return 3
            }
            4 -> {
                // Example: data 0x0000000500000007 shifts down to 5 and back up to
                // 0x0000000500000000, and the or with zero adds nothing; with the top bit set, the
                // sign-extending toInt/toLong keeps 0xFFFFFFFF00000001 as 0xFFFFFFFF00000000.
                val value = obj as UnsignedInt
                // Keeps the high 32 bits and clears the low half.
                return UnsignedInt(((value.data shr 32).toInt().toLong() shl 32) or (0L and 0xffffffffL))
            }
            5 -> {
                // Gives the same result as case 4 for every input.
                val value = obj as UnsignedInt
                // Keeps the high 32 bits and clears the low half.
                return UnsignedInt(((value.data shr 32).toInt().toLong() shl 32) or (0L and 0xffffffffL))
            }
            6 -> {
                // Case 6 sets the loading flag, and cases 7 and 8 both clear it, so those two give
                // the same result.
                val state = obj as SalaryAccountStatementState
                return state.copy(isLoading = true)
            }
            7 -> {
                val state2 = obj as SalaryAccountStatementState
                return state2.copy(isLoading = false)
            }
            8 -> {
                val state3 = obj as SalaryAccountStatementState
                return state3.copy(isLoading = false)
            }
            9 -> {
                // Case 9 sets the sharing flag, and cases 10 and 11 both clear it.
                val state4 = obj as SalaryAccountStatementState
                return state4.copy(isSharing = true)
            }
            10 -> {
                val state5 = obj as SalaryAccountStatementState
                return state5.copy(isSharing = false)
            }
            11 -> {
                val state6 = obj as SalaryAccountStatementState
                return state6.copy(isSharing = false)
            }
            12 -> {
                // Cases 12 to 15 do the same thing: check that the argument is a String and return
                // Unit.
                obj as String
                return Unit
            }
            13 -> {
                obj as String
                return Unit
            }
            14 -> {
                obj as String
                return Unit
            }
            15 -> {
                obj as String
                return Unit
            }
            16 -> {
                val formField = obj as FormField
                // Reads the field's current state value, which must be a FieldState or the cast
                // throws; case 17 reads the type from it the same way.
                return (formField.state.value as FieldState).uiKey
            }
            17 -> {
                val formField2 = obj as FormField
                return (formField2.state.value as FieldState).type
            }
            18 -> {
                // copy(false) sets the first constructor parameter by position. Cases 18, 19, 21,
                // 22 and 24 pass false, and cases 20 and 23 pass true.
                val zennoBexState = obj as ZennoBexState
                return zennoBexState.copy(false)
            }
            19 -> {
                val zennoBexState3 = obj as ZennoBexState
                return zennoBexState3.copy(false)
            }
            20 -> {
                val zennoBexState5 = obj as ZennoBexState
                return zennoBexState5.copy(true)
            }
            21 -> {
                val zennoBexState7 = obj as ZennoBexState
                return zennoBexState7.copy(false)
            }
            22 -> {
                val zennoBexState9 = obj as ZennoBexState
                return zennoBexState9.copy(false)
            }
            23 -> {
                val zennoBexState11 = obj as ZennoBexState
                return zennoBexState11.copy(true)
            }
            24 -> return (obj as ZennoBexState).copy(false)
            25 -> {
                // Each register call links a route class to a key, a metadata lambda and a content
                // value.
                val classEntryRegistry = obj as ClassEntryRegistry
                classEntryRegistry.register(PolicyFormRouteArgs::class, TransactionRouteKeys.navTypeFamilyPolicies, MapHolderFunction(26, emptyMap()), FamilyPoliciesNavigation.policyFormContent)
                classEntryRegistry.register(FamilyPoliciesRouteArgs::class, TransactionRouteKeys.navTypePolicyForm, MapHolderFunction(27, emptyMap()), FamilyPoliciesNavigation.familyPoliciesContent)
                return Unit
            }
            26 -> {
                // The two later registrations wrap NavStateLambda(27) and NavStateLambda(28) as
                // screen content, so their route arguments pass through those cases.
                val classEntryRegistry2 = obj as ClassEntryRegistry
                classEntryRegistry2.register(InsuranceDetailsRouteArgs::class, TransactionRouteKeys.navTypeRoute, MapHolderFunction(28, emptyMap()), FamilyPoliciesNavigation.insuranceDetailsContent)
                classEntryRegistry2.register(FamilyPoliciesRouteArgs::class, TransactionRouteKeys.navTypeFamilyPoliciesNested, MapHolderFunction(29, emptyMap()), ComposableLambda(NavScreenContent(NavStateLambda(27), 6), true, 1639295053))
                classEntryRegistry2.register(PolicyFormRouteArgs::class, TransactionRouteKeys.navTypePolicyFormNested, RouteMetadataLambda(0, emptyMap()), ComposableLambda(NavScreenContent(NavStateLambda(28), 7), true, 1639295053))
                return Unit
            }
            27 -> {
                // Copies entryPoint, isPremium and policyId, in that order, into the
                // FamilyPolicies parameters.
                val familyPoliciesRouteArgs = obj as FamilyPoliciesRouteArgs
                return FamilyPoliciesNavigation.createNavEntry(FamilyPoliciesNavParams.FamilyPolicies(familyPoliciesRouteArgs.entryPoint, familyPoliciesRouteArgs.isPremium, familyPoliciesRouteArgs.policyId))
            }
            28 -> {
                // Passes the same three values plus hasFamilyPolicies into the PolicyForm
                // parameters.
                val policyFormRouteArgs = obj as PolicyFormRouteArgs
                return FamilyPoliciesNavigation.createNavEntry(FamilyPoliciesNavParams.PolicyForm(policyFormRouteArgs.entryPoint, policyFormRouteArgs.isPremium, policyFormRouteArgs.policyId, policyFormRouteArgs.hasFamilyPolicies))
            }
            else -> {
                val classEntryRegistry3 = obj as ClassEntryRegistry
                // A new holder is made on each call and shared by both RouteContentLambda
                // instances, so the personal-info screen and its close-confirm sheet read and
                // write the same reference.
                val objectRef = Ref.ObjectRef<Any?>()
                classEntryRegistry3.register(Route.PersonalInfo::class, ReducerRouteKeys.personalInfoKey, RouteMetadataLambda(1, emptyMap()), ComposableLambda(RouteContentLambda(objectRef, 5), true, 415745625))
                // The sheet content is wrapped again in NavEntryContent before it is registered.
                val sheetContent = ComposableLambda(RouteContentLambda(objectRef, 6), true, 1741157206)
                val bottomSheetProperties = BottomSheetProperties(7)
                // The metadata map stores the bottom sheet properties under the string form of the
                // default navigation metadata key.
                val metadata = LinkedHashMap<String, Any>()
                metadata[DefaultNavMetadataKey.key.toString()] = bottomSheetProperties
                classEntryRegistry3.register(Route.PersonalInfoCloseConfirmBottom::class, ReducerRouteKeys.closeConfirmBottomKey, MetadataMapLambda(metadata, 8), ComposableLambda(NavEntryContent(sheetContent, 6), true, 915514850))
                // The result screen uses prebuilt content from KycNavigationRoutes instead of a
                // new lambda.
                classEntryRegistry3.register(Route.ResultScreen::class, ReducerRouteKeys.resultScreenKey, RouteMetadataLambda(2, emptyMap()), KycNavigationRoutes.resultScreenContent)
                return Unit
            }
        }
    }
}
