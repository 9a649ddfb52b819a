/*
 * Shows the recognised main passport page and saves the fields the user confirms. Creating the
 * ViewModel subscribes to the repository's photo flow and turns each emission into a state holding
 * series, number, issue date, department code and issuer. On accept, the form is validated, the
 * model is read from the given view, saved and the page type switched to REGISTRATION before
 * navigating on. Errors in either stream send the screen-closed analytics event and close the
 * logger components. Both the photo-flow and save subscriptions are tied to the ViewModel through
 * the bound delegate.
 */
package sylerix

import app.logging2.LoggerHolder
import closing.RxDisposableHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import passport.mapper.MainPageEntityToModelMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.zenmetra.mvvm.RxViewModelDelegate
import ru.telvoro.eltavo.TorreTecActions
import ru.telvoro.eltavo.domain.entity.PageType
import ru.telvoro.eltavo.domain.repo.EltaVoRepository
import ru.telvoro.eltavo.infrastructure.analytics.PassportAnalyticsEventHandler
import ru.telvoro.eltavo.presentation.model.MainPageEvent
import ru.telvoro.eltavo.presentation.model.MainPageModel
import ru.telvoro.eltavo.presentation.model.ShowingMainPageState
import ru.telvoro.eltavo.presentation.navigation.Router
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm
import rxextensions.handleErrors
import rxextensions.handleSingleErrors

class MainPageViewModel(
    private val router: Router,
    private val repository: EltaVoRepository,
    private val mapper: MainPageEntityToModelMapper,
    private val validationForm: UiValidationForm,
    private val torreTecActions: TorreTecActions,
    private val passportAnalyticsEventHandler: PassportAnalyticsEventHandler,
    private val rxViewModelDelegate: RxDisposableHolder = RxDisposableHolder(),
) : BaseViewModel<ru.telvoro.core.mvvm.CoreViewState, MainPageEvent>(), RxViewModelDelegate by rxViewModelDelegate {

    init {
        // Must precede the subscription below so that addDisposable ties it to this ViewModel.
        rxViewModelDelegate.bindToViewModel(this)

        repository.getPhotoFlow()
            .observeOn(
                AndroidSchedulers.mainThread()
            ).handleErrors { error ->
                passportAnalyticsEventHandler.onScreenClosed()
                LoggerHolder.closeAllComponents()
                true
            }.subscribe {
                // Each photo emission replaces the state. Only five fields are copied into the
                // displayed model.
                updateState(
                    ShowingMainPageState(
                        MainPageModel(
                            it.series,
                            it.number,
                            it.issueDate,
                            it.departmentCode,
                            it.issuedBy
                        )
                    )
                )
            }
            .also {
                it.addDisposable()
            }
    }

    override fun perform(event: MainPageEvent) {
        when (event) {
            MainPageEvent.OnDestroyViewEvent -> {
                // Clears the validation form when the view is destroyed.
                validationForm.reset()
            }
            is MainPageEvent.AcceptMainPageClickEvent -> {
                val view = event.view
                // Nothing is read or saved unless validation with the true argument passes.
                if (validationForm.validate(true)) {
                    // The model comes from the fields under the given root view, not from the last
                    // displayed state.
                    torreTecActions.readMainPageModel(
                        root = view
                    ).let {
                        repository.saveMainPageModel(
                            model = it
                        )
                    }.observeOn(
                        AndroidSchedulers.mainThread()
                    ).handleSingleErrors { error ->
                        passportAnalyticsEventHandler.onScreenClosed()
                        LoggerHolder.closeAllComponents()
                        true
                    }.subscribe {
                        // The page type is set only after the save succeeds. CameraScreenViewModel
                        // reads it through getPageType to choose its state and recognition type.
                        repository.setPageType(PageType.REGISTRATION)

                        // Detailed registration is opened first and the start screen second.
                        router.navigateToDetailedRegistration()
                        router.showStartScreen()
                    }
                        .also {
                            it.addDisposable()
                        }
                }
            }
        }
    }
}
