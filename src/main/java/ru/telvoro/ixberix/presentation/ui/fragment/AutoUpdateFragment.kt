/*
 * Shows the auto-update screen in Compose. While the view model's state is
 * AutoUpdateState.INSTANCE it draws a progress indicator. For AutoUpdateContent it draws an info
 * template with the model's title, a passport image, the list of steps and one action button. The
 * view model is built lazily from ModuleLocator in SCOPE and is read both by the base class and by
 * onCreateView. The navigation icon and the action button send the same Back event.
 */
package ru.telvoro.ixberix.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import app.vienna.TorleViaModel
import app.ui.progress.IxberixInfoTemplateState
import components.InfoTemplateStateful
import components.UpdatePassportStep
import composeview.createComposeView
import app.ui.util.UiUtils
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.ixberix.R
import ru.telvoro.ixberix.presentation.event.AutoUpdateViewEvent
import ru.telvoro.ixberix.presentation.model.AutoUpdateModel
import ru.telvoro.ixberix.presentation.state.AutoUpdateViewState
import states.AutoUpdateContent
import states.AutoUpdateState
import app.coroutine4.AutoUpdateViewModel

class AutoUpdateFragment(
    autoUpdateModel: AutoUpdateModel = AutoUpdateModel(
        "Обновление документов через Госуслуги",
        listOf(
            AutoUpdateModel.StepModel(
                R.drawable.vienna_icon_doc_verified,
                "Понадобится только подтвержденная учетная запись на Госуслугах"
            ),
            AutoUpdateModel.StepModel(
                R.drawable.vienna_icon_entertainment_1,
                "В будущем ваши данные будут обновляться автоматически - без визита в отделение банка"
            ),
        ),
        "Подключить",
    ),
) : CoreMvvmFragment<AutoUpdateViewState, AutoUpdateViewEvent, AutoUpdateViewModel>() {

    /**
     * Unsynchronized lazy: the first read creates the ViewModelProvider, and the provider's
     * factory asks ModuleLocator for the instance. ViewModelProvider then keeps returning that
     * instance for this fragment's store.
     */
    private val screenViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                addInitializer(AutoUpdateViewModel::class) {
                    ModuleLocator.inject(owner = SCOPE)
                }
            }
        )[AutoUpdateViewModel::class.java]
    }

    /**
     * The base class reads viewModel, which forwards to the lazy instance, so the first read from
     * either side creates it.
     */
    override val viewModel: AutoUpdateViewModel get() = screenViewModel

    @Composable
    fun Content(
        state: AutoUpdateViewState,
        onButtonClick: () -> Unit,
        onNavigationClick: () -> Unit,
    ) {
        when (state) {
            // The singleton is matched by equality and a content state by type. A state that is
            // neither draws nothing.
            AutoUpdateState.INSTANCE -> UiUtils.CircularProgressIndicator(null, null)
            is AutoUpdateContent -> showContent(
                content = state,
                onButtonClick = onButtonClick,
                onNavigationClick = onNavigationClick
            )
        }
    }

    @Composable
    fun showContent(
        content: AutoUpdateContent,
        onButtonClick: () -> Unit,
        onNavigationClick: () -> Unit,
    ) {

        // Title and steps come from the state's model, not from the constructor default. The
        // trailing lambda supplies one button labelled with the model's doneButton that is always
        // enabled.
        InfoTemplateStateful(
            infoTemplateState = IxberixInfoTemplateState(
                title = content.autoUpdateModel.title,
                navigationClick = onNavigationClick,
                imageResId = R.drawable.ixberix_img_passport,
            ),
            infoTemplateContent = { showSteps(content.autoUpdateModel.steps) },
        ) {
            PrimaryActionButton(
                TorleViaModel(
                    text = content.autoUpdateModel.doneButton,
                    onClick = onButtonClick,
                    enabled = true
                )
            )
        }
    }

    @Composable
    private fun showSteps(steps: List<AutoUpdateModel.StepModel>) {
        // Draws one UpdatePassportStep per step in list order, passing null as the middle
        // argument. An empty list draws no steps.
        steps.forEach { step ->
            UpdatePassportStep(step.text, null, step.iconRes)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // partially1 binds Back as the argument, turning sendEvent into the no-argument callbacks
        // Content expects, so navigation and the main button behave the same.
        Content(
            state = screenViewModel.state(),
            onNavigationClick = screenViewModel::sendEvent.partially1(Back),
            onButtonClick = screenViewModel::sendEvent.partially1(Back)
        )
    }
}
