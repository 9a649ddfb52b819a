package app.budget.viewmodel

import app.util.y1_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.webkit.WebView
import sybeza.resources.SybeZaComponentHolder
import java.util.Locale
import app.navigation.routes5.MapHolderFunction
import app.referral.resources.ReferralComponentHolder
import app.fennoro.QualificationDi
import ru.telvoro.budget.presentation.model.categoryamount.CategoryAmountState
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppCoolingPeriodEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductParams
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState
import app.navigation16.DefaultStyleHolder
import app.navigation16.NavGraphLambda
import app.navigation.routes6.ScreenRegistry
import routes2.Application2
import routes2.CoolingPeriod
import ui.beltatix.OpenSavingsProductNavigationLambda
import app.cache.state.ComposableLambda
import app.navigation17.ConstantMapFunction
import app.navigation17.InfoRoute
import app.navigation17.NavigationConstants
import app.navigation17.RouteContent
import app.navigation17.SignRoute
import app.navigation17.StartRoute
import app.navigation17.SurveyRoute
import app.navigation17.ToStringFunction
import app.navigation.res.g_2
import app.strategy.contract.StateData2
import app.savings.route.BeltaTixRoute
import app.navigation21.BottomSheetProperties
import app.navigation21.DefaultNavMetadataKey
import app.navigation21.NavGraphEntry
import app.registry.ClassEntryRegistry

/**
 * One function type serves many unrelated mappings, chosen by idx at construction. Each branch
 * casts item to the type it expects, so a mismatched item throws ClassCastException. Branches that
 * ignore item accept anything, null included.
 */
class StateMapperFunction(private val idx: Int) : Function1<Any?, Any?> {

    override operator fun invoke(item: Any?): Any? {
        return when (idx) {
            0 -> {
                // Steps back one category without clamping, so index 0 yields -1.
                val value = item as CategoryAmountState
                value.copy(
                    categoryIndex = value.categoryIndex - 1
                )
            }
            1 -> {
                val context = item as Context
                // Finds every activity that accepts ACTION_PROCESS_TEXT for plain text.
                val action = Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                val resolveInfo = context.packageManager.queryIntentActivities(action, 0)
                return resolveInfo.filter {
                    // Keeps this app's own activities, plus exported ones that need no permission
                    // or one this app already holds. Starting any other activity from here would
                    // throw SecurityException.
                    context.packageName == it.activityInfo.packageName || (it.activityInfo.exported && (it.activityInfo.permission == null || context.checkSelfPermission(it.activityInfo.permission) == PackageManager.PERMISSION_GRANTED))
                }
            }
            2 -> {
                val str = item as String
                // first() throws NoSuchElementException on an empty string. Locale.ROOT keeps the
                // result the same on every device, so "i" gives "I" even under a Turkish locale.
                str.first()
                    .toString()
                    .uppercase(Locale.ROOT)
            }
            3 -> {
                DefaultStyleHolder
            }
            4 -> {
                QualificationDi.getComponent()
                    .qualificationViewModel()
            }
            5 -> {
                QualificationDi.getComponent()
                    .qualificationResultViewModel()
            }
            6 -> {
                // Registers four routes. Start and info carry bottom-sheet metadata under
                // DefaultNavMetadataKey; survey and sign get empty maps.
                val navGraphEntryRegister = item as ClassEntryRegistry

                navGraphEntryRegister.register(
                    StartRoute::class,
                    ToStringFunction.IDENTITY_A,
                    MapHolderFunction(
                        linkedMapOf<String, Any>(
                            DefaultNavMetadataKey.toString() to BottomSheetProperties(7)
                        ),
                        17
                    ),
                    ComposableLambda(RouteContent(0), true, 915514850)
                )

                navGraphEntryRegister.register(
                    InfoRoute::class,
                    ToStringFunction.IDENTITY_B,
                    MapHolderFunction(
                        linkedMapOf<String, Any>(
                            DefaultNavMetadataKey.toString() to BottomSheetProperties(7)
                        ),
                        18
                    ),
                    ComposableLambda(RouteContent(1), true, 915514850)
                )

                navGraphEntryRegister.register(
                    SurveyRoute::class,
                    ToStringFunction.IDENTITY_C,
                    ConstantMapFunction(0, emptyMap<String, Any>()),
                    NavigationConstants.ROUTE_PREVIOUS
                )

                navGraphEntryRegister.register(
                    SignRoute::class,
                    ToStringFunction.IDENTITY_D,
                    ConstantMapFunction(1, emptyMap<String, Any>()),
                    NavigationConstants.ROUTE_FINAL
                )
                // The registrations are the only effect; callers receive Unit.
                Unit
            }
            7 -> {
                // Returns the first element, which may be null.
                val screen = item as Pair<String?, String>
                screen.first
            }
            8 -> {
                g_2.a_2()
            }
            9 -> {
                ScreenRegistry
            }
            10 -> {
                SybeZaComponentHolder.INSTANCE.component
                    .mortgageViewModel()
            }
            11 -> {
                // Branches 11 and 17 set onPaused to true, and 12 to 16 set it to false. All other
                // fields of the state are kept.
                val data = item as StateData2<WebView?>
                data.copy(
                    onPaused = true
                )
            }
            12 -> {
                val data = item as StateData2<WebView?>
                data.copy(
                    onPaused = false
                )
            }
            13 -> {
                val data = item as StateData2<WebView?>
                data.copy(
                    onPaused = false
                )
            }
            14 -> {
                val data = item as StateData2<WebView?>
                data.copy(
                    onPaused = false
                )
            }
            15 -> {
                val data = item as StateData2<WebView?>
                data.copy(
                    onPaused = false
                )
            }
            16 -> {
                val data = item as StateData2<WebView?>
                data.copy(
                    onPaused = false
                )
            }
            17 -> {
                val data = item as StateData2<WebView?>
                data.copy(
                    onPaused = true
                )
            }
            18 -> {
                val bundle = item as Bundle
                val loanAppEntity = y1_2.k(
                    bundle,
                    "extra_loan_entity",
                    LoanAppEntity::class.java
                ) as LoanAppEntity?

                val coolingPeriod = y1_2.k(
                    bundle,
                    "cooling_period_entity_extra",
                    LoanAppCoolingPeriodEntity::class.java
                ) as LoanAppCoolingPeriodEntity?

                val entryPoint = requireNotNull(
                    y1_2.k(
                        bundle,
                        "extra_loan_entry_point",
                        PersonalLoanEntryPoint::class.java
                    )
                ) as PersonalLoanEntryPoint

                // When both entities are present, the loan entity wins; when neither is, the
                // mapping throws. The entry point is always required, and requireNotNull throws
                // without it.
                val permission = if (loanAppEntity != null) {
                    Application2(loanAppEntity, entryPoint)
                } else if (coolingPeriod != null) {
                    CoolingPeriod(coolingPeriod, entryPoint)
                } else {
                    throw IllegalStateException("loanAppEntity or loanAppCoolingPeriodEntity should not be null")
                }
                NavGraphEntry(permission, NavGraphLambda(27))
            }
            19 -> {
                val bundle = item as Bundle
                // Missing params fall back to a default OpenSavingsProductParams instead of
                // failing.
                val params = (y1_2.g(bundle, "params_key", OpenSavingsProductParams::class.java) as OpenSavingsProductParams?
                    ?: OpenSavingsProductParams())
                NavGraphEntry(BeltaTixRoute, OpenSavingsProductNavigationLambda(params, 0))
            }
            20 -> {
                // Negates and doubles, so 3 gives -6 and -4 gives 8. Int overflow wraps, so
                // Int.MIN_VALUE gives 0.
                return -(item as Int) * 2
            }
            21 -> {
                // Gives the same result as branch 20.
                val item2 = item as Int
                -item2 * 2
            }
            22 -> {
                ReferralComponentHolder.getMimeMexComponent()
                    .inviteFriendsViewModel()
            }
            23 -> {
                ReferralComponentHolder.getMimeMexComponent()
                    .referralInfoViewModel()
            }
            // Ignores item and returns Unit.
            24 -> Unit
            25 -> {
                val value = item as BankCardFormState.Error
                // Keeps the error but marks the form as needing a reload.
                value.copy(
                    reloadRequired = true
                )
            }
            26 -> {
                val value = item as BankCardFormState.Content
                // Turns clearable mode off and resets the IME action state to None.
                value.copy(
                    isClearableModeEnabled = false,
                    imeEditorEvenImeActionState = FormEditorStateModel.None
                )
            }
            27 -> {
                val value = item as BankCardFormState.Content
                value.copy(
                    isLoading = false
                )
            }
            28 -> {
                val value = item as BankCardFormState.Content
                value.copy(
                    isLoading = false
                )
            }
            else -> {
                // Any idx not listed above lands here and must receive a
                // BankCardFormState.Content.
                val value = item as BankCardFormState.Content
                value.copy(
                    isClearableModeEnabled = false
                )
            }
        }
    }
}
