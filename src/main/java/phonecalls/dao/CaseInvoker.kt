/*
 * Maps one integer branch index to one fixed action on an untyped target, so a single Function0
 * class can serve as many small callbacks for screens, routers, DI components and the call
 * database. The index is fixed when the object is built and read again on every invoke. The target
 * is cast to the type its branch expects, so a mismatched target and index fail at that cast.
 * Branches either send a fixed event to a view model, call a router or navigator, read a required
 * fragment argument, or build a new object. Any index outside 0–28 falls through to the branch
 * that builds a TransferRouter.
 */
package phonecalls.dao

import app.accountfragment.AccountFragmentComponentImpl
import app.a2a.transfer.AccountFragmentApiImpl
import garsaro.ProductionSaleOption
import torravan.impl.BottomSheetNavigatorImpl
import app.zalsavan.router.ZalsaVanRouter
import c2c.feature.di.C2CFeatureModuleImpl
import app.c2c.presentation.TransferRouter
import app.carddetails.presentation.CardDetailsViewModel
import certificatecreate.StringIds
import app.certificate6.CsvDownloadViewModel
import app.certificate6.CsvSuccessStateUpdater
import app.certificate6.StatementCreateViewModel
import dalrarel.items.DescriptionErrorDelegate
import app.ixberix.events.ErrorUpdatePassportEvent
import app.ixberix.events.SuccessfulConsentDismissEvent
import app.ixberix.events.UpdateMethodsPassportEvent
import app.ixberix.events.UpdatingBottomSheetEvent
import app.kyc.status.ResultViewModel
import onboardingprogress.BrokerOnboardingInProgressViewEvent
import app.dradevex.PrideNoRouter
import app.insurance.retail.PolicyFormViewModel
import ru.telvoro.dalberel.presentation.model.errorscreen.StartErrorEvent
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelDocumentsFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelInProgressFragment
import ru.telvoro.dalberel.presentation.ui.fragment.StartErrorFragment
import ru.telvoro.ixtario.presentation.ui.fragment.common.BrokerSurveyQuestionsFragment
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.event.StatementCreateEvent
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateInfoFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateListProductsFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateDateRangeFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CsvDownloadFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCCPeriodsFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCalendarFragment
import ru.telvoro.ixberix.presentation.ui.fragment.ErrorUpdatePassportFragment
import ru.telvoro.ixberix.presentation.ui.fragment.SuccessfulConsentFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UpdateMethodsPassportFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UpdatingPassportBottomFragment
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewEvent
import ru.telvoro.insurancepolicy.presentation.ui.fragment.InsurerContactsBottomSheetFragment
import ru.telvoro.kyc.presentation.model.result.ResultEvent
import ru.telvoro.sylefen.NetworkActions
import ru.telvoro.me2me.presentation.ui.activity.Me2MeActivity
import ru.telvoro.lanroria.presentation.ui.garsaro.GarsaRoFragment
import ru.telvoro.phonecallsdetector.data.database.api.CallsDatabase_Impl
import app.survey.event.RetryClickEvent
import template2.TemplateComponentImpl
import java.io.File

/**
 * Runs the action selected by the branch index against the given target.
 */
class CaseInvoker(
  val target: Any?,
  val `$branchIndex`: Int,
) : Function0<Any?> {
  /**
   * Nothing is cached between calls, so the branches that construct objects (0, 17, 26 and the
   * fallback) return a new instance on every invoke.
   */
  override fun `invoke`(): Any? {
    when (`$branchIndex`) {
      0 -> {
        // Branch 0 wraps the database in a new CallDaoImpl on each call.
        val database: CallsDatabase_Impl = target as CallsDatabase_Impl
        return CallDaoImpl(database)
      }
      1 -> {
        val viewModel: PolicyFormViewModel = target as PolicyFormViewModel
        // The result is whatever handleViewEvent returns for the fixed BackClick event.
        return viewModel.handleViewEvent(PolicyFormViewEvent.BackClick)
      }
      2 -> {
        val fragment: CertificateCreateInfoFragment = target as
            CertificateCreateInfoFragment
        // The router is unwrapped through value on each call before going back.
        return (fragment.router).value.goBack()
      }
      3 -> {
        val fragment: CertificateCreateListProductsFragment = target as
            CertificateCreateListProductsFragment
        // Branches 3, 4, 5, 7 and 8 all send the same CloseBottomFragment kind of event, but to
        // different view models and event types.
        return (fragment.setupViewModel).value.handleEvent(CertificateCreateEvent.CloseBottomFragment)
      }
      4 -> {
        val fragment: CertificateDateRangeFragment = target as CertificateDateRangeFragment
        // Unlike branches 3, 7 and 8, viewModelCertificate is used directly here, without value.
        return (fragment.viewModelCertificate).handleEvent(CertificateCreateEvent.CloseBottomFragment)
      }
      5 -> {
        val viewModel: StatementCreateViewModel = target as StatementCreateViewModel
        return viewModel.handleEvent(StatementCreateEvent.CloseBottomFragment)
      }
      6 -> {
        val fragment: CsvDownloadFragment = target as CsvDownloadFragment
        // requireArguments throws if the fragment has no arguments bundle. A missing key and a
        // value that is not a FileModel both end in the IllegalArgumentException below.
        val value = fragment.requireArguments().get("file_model")
        return value as? FileModel
            ?: throw IllegalArgumentException("No value found by key: file_model. Check argument KEY and value type")
      }
      7 -> {
        val fragment: StatementCCPeriodsFragment = target as StatementCCPeriodsFragment
        return (fragment.viewModelCertificate).value.handleEvent(StatementCreateEvent.CloseBottomFragment)
      }
      8 -> {
        val fragment: StatementCalendarFragment = target as StatementCalendarFragment
        return (fragment.viewModelCertificate).value.handleEvent(StatementCreateEvent.CloseBottomFragment)
      }
      9 -> {
        val fragment: DalbeRelDocumentsFragment = target as
            DalbeRelDocumentsFragment
        // The router here is called directly, with no value unwrap.
        return (fragment.router).close()
      }
      10 -> {
        val fragment: DalbeRelInProgressFragment = target as
            DalbeRelInProgressFragment
        // The event is referenced by name and not constructed, so the same value is sent on every
        // call.
        return (fragment.presenter).value.handleViewEvent(BrokerOnboardingInProgressViewEvent)
      }
      11 -> {
        val fragment: StartErrorFragment = target as StartErrorFragment
        return (fragment.viewModel).handleEvent(StartErrorEvent.BackClick)
      }
      12 -> {
        val delegate: DescriptionErrorDelegate = target as DescriptionErrorDelegate
        // The callback's own result is discarded, and Unit is returned explicitly.
        delegate.onRetryClick.invoke()
        return Unit
      }
      13 -> {
        val navigatorImpl: BottomSheetNavigatorImpl = target as BottomSheetNavigatorImpl
        return (navigatorImpl.navigator).hideAllBottomSheets()
      }
      14 -> {
        val zalsaVanRouter: ZalsaVanRouter = target as ZalsaVanRouter
        return zalsaVanRouter.openHistory()
      }
      15 -> {
        val fragment: GarsaRoFragment = target as GarsaRoFragment
        // The option sent is always OFF.
        return (fragment.viewModel).handleEvent(ProductionSaleOption.OFF)
      }
      16 -> {
        val viewModel: CardDetailsViewModel = target as CardDetailsViewModel
        // updateState gets a copy lambda that sets isLoading to true and keeps every other field
        // of the current state.
        return viewModel.updateState {
          copy(isLoading = true)
        }
      }
      17 -> {
        val component: TemplateComponentImpl = target as TemplateComponentImpl
        // A new PrideNoRouter is built on each invoke from the component's core and deps.
        return PrideNoRouter(
              component.core.globalNavigator,
              component.core.context,
              component.deps.featureRouter,
              component.deps.featureNavigator,
            )
      }
      18 -> {
        val fragment: ErrorUpdatePassportFragment = target as ErrorUpdatePassportFragment
        // Branches 18–21 share one shape: unwrap viewModel through value and send one fixed event.
        // Branch 18 uses handleEvent, while 19–21 use handleViewEvent.
        return
            (fragment.viewModel).value.handleEvent(ErrorUpdatePassportEvent)
      }
      19 -> {
        val fragment: SuccessfulConsentFragment = target as SuccessfulConsentFragment
        return
            (fragment.viewModel).value.handleViewEvent(SuccessfulConsentDismissEvent)
      }
      20 -> {
        val fragment: UpdateMethodsPassportFragment = target as UpdateMethodsPassportFragment
        return (fragment.viewModel).value.handleViewEvent(UpdateMethodsPassportEvent)
      }
      21 -> {
        val fragment: UpdatingPassportBottomFragment = target as UpdatingPassportBottomFragment
        return
            (fragment.viewModel).value.handleViewEvent(UpdatingBottomSheetEvent)
      }
      22 -> {
        val fragment: InsurerContactsBottomSheetFragment = target as
            InsurerContactsBottomSheetFragment
        // This follows the same rule as branch 6, so a stored false is a valid result. Only an
        // absent key or a non-Boolean value throws.
        val value = fragment.requireArguments().get("is_premium_key")
        return value as? Boolean
            ?: throw IllegalArgumentException("No value found by key: is_premium_key. Check argument KEY and value type")
      }
      23 -> {
        val viewModel: ResultViewModel = target as ResultViewModel
        val viewEvent: ResultEvent = ResultEvent.PrimaryButtonClick
        // viewEvent is fixed to PrimaryButtonClick, so the comparison holds and the result of
        // router.close() is returned.
        return if (viewEvent == ResultEvent.PrimaryButtonClick) viewModel.router.close() else
            Unit
      }
      24 -> {
        val actions: NetworkActions = target as NetworkActions
        // The result is returned as produced by getLdpApi.
        return actions.getLdpApi()
      }
      25 -> {
        val viewModel: CsvDownloadViewModel = target as CsvDownloadViewModel
        with(viewModel) {
          // A non-null path is checked on the local file system. A null path means the file must
          // be fetched from data.url instead.
          val filePath = data.path
          if (filePath != null) {
            val file = File(filePath)
            // For a missing file, openStatement gets an error text with the path filled in, and
            // then loading is cleared so the screen does not stay busy.
            if (!file.exists()) {
              val errorText = resourceManager.getFormattedString(StringIds.certificatecreatev2_error_file_not_found, filePath)
              router.openStatement(errorText)
              updateState {
                copy(isLoading = false)
              }
            } else {
              // For an existing file, the state change goes to CsvSuccessStateUpdater, built from
              // this view model and 0.
              updateState(CsvSuccessStateUpdater(this, 0))
            }
          } else {
            try {
              // Headers are required before a download. An empty headers value throws here, and
              // the catch below turns that into the data-submission error message with loading
              // cleared.
              if (data.headers.isEmpty()) {
                throw IllegalStateException("File info must have header on loading file")
              }
              // isNeedAddExtension is filled from isNeedCachingFile. The url, fileName and headers
              // are copied from data as they are.
              val options = FileDownloadOptions(
                url = data.url,
                fileName = data.fileName,
                headers = data.headers,
                isNeedAddExtension = data.isNeedCachingFile,
              )
              // isLoading is set to true inside the launched block, right before the download
              // callback runs with the prepared options.
              launchCoroutine({ }) {
                updateState { copy(isLoading = true) }
                fileDownloaderCallback.invoke(options)
              }
            } catch (e: IllegalStateException) {
              // Only IllegalStateException is caught here, so other exceptions from this block
              // still reach the caller.
              router.openStatement(resourceManager.getString(StringIds.certificatecreatev2_error_data_submission))
              updateState {
                copy(isLoading = false)
              }
            }
          }
        }
        // Branch 25 returns Unit whichever of its paths ran.
        return Unit
      }
      26 -> {
        val component: AccountFragmentComponentImpl = target as AccountFragmentComponentImpl
        // useCase is unwrapped through value, and a new AccountFragmentApiImpl is built around it
        // on each call.
        return AccountFragmentApiImpl((component.useCase).value)
      }
      27 -> {
        val activity: Me2MeActivity = target as Me2MeActivity
        // The result is whatever the router's onStart returns.
        return (activity.router).value.onStart()
      }
      28 -> {
        val fragment: BrokerSurveyQuestionsFragment = target as BrokerSurveyQuestionsFragment
        // RetryClickEvent is passed by name, and the view model is used without a value unwrap.
        return (fragment.viewModel).handleEvent(RetryClickEvent)
      }
      else -> {
        // Every index not matched above lands here, including negatives and values above 28. Such
        // an index fails at this cast unless the target happens to be a C2CFeatureModuleImpl.
        val module: C2CFeatureModuleImpl = target as C2CFeatureModuleImpl
        // The navigator and context come from the core holder, and the logger, dispatchers, error
        // handler and resource provider come from the module's c2c dependencies.
        return TransferRouter(
              module.coreHolder.core.globalNavigator,
              module.coreHolder.core.context,
              module.c2c.logger,
              module.c2c.dispatchers,
              module.c2c.errorHandler,
              module.c2c.resourceProvider,
            )
      }
    }
  }
}
