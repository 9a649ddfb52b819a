/*
 * Shows a Compose screen where the user picks one of two ways to update passport data, with the
 * view model's state deciding what appears. onCreateView collects the state flow into a
 * ComposeView, and Content routes each state. The content state goes to Screen, and the singleton
 * object state shows an ActionButton. Screen keeps the chosen card index in its own remembered
 * state and passes it down to TableCards. TableCards builds a two-item GalteMexList whose cards
 * are drawn by MethodCard. Only the back click reaches the view model as an event, so the
 * selection never leaves the composable.
 */
package ru.telvoro.ixberix.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import appbar.AppBarContainer
import button.TextButton
import button.TextButtonStyle
import composeview.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources8.ViennaIconIds
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.ixberix.presentation.event.UpdateMethodsPassportViewEvent
import ru.telvoro.ixberix.presentation.model.UpdateMethodsPassportModel
import ru.telvoro.ixberix.presentation.state.UpdateMethodsPassportState
import states.UpdateMethodsPassportContent
import states.UpdateMethodsPassportObject
import galtemex.GalteMexList
import galtemex.GalteMexModel
import text.Text
import theme.LocalViennaTypography
import theme.ViennaColors
import uikit.ActionButton
import app.coroutine4.UpdateMethodsViewModel

internal class UpdateMethodsPassportFragment(
    updateMethodsPassportModel: UpdateMethodsPassportModel = UpdateMethodsPassportModel(
        "Как вам удобно обновить данные?",
        UpdateMethodsPassportModel.TableCardModel(
            "Включить автообновление через Госуслуги",
            "Нужна только подтвержденная учетная запись на Госуслугах",
            "Данные будут всегда актуальны"
        ),
        UpdateMethodsPassportModel.TableCardModel(
            "Отсканировать паспорт",
            "Нужны развороты с фото и регистрацией",
            ""
        ),
        "Выбрать"
    )
) : CoreMvvmFragment<UpdateMethodsPassportState, UpdateMethodsPassportViewEvent, UpdateMethodsViewModel>() {

    /**
     * The base class reads this override, and it returns the same instance as the delegated
     * property below, so the fragment and its base always share one view model.
     */
    override val viewModel: UpdateMethodsViewModel get() = updateMethodsViewModel

    /**
     * Koin's viewModel() delegate resolves lazily on first access and ties the instance to this
     * fragment's ViewModelStore, so it survives configuration changes.
     */
    private val updateMethodsViewModel: UpdateMethodsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // collectAsState with no initial value needs a StateFlow, so state() supplies one. Each
        // value it emits recomposes Content.
        val state by updateMethodsViewModel.state().collectAsState()
        Content(state = state)
    }

    @Composable
    fun Content(state: UpdateMethodsPassportState) {
        // Any state that is neither the content type nor the singleton object matches no branch
        // and draws nothing.
        when (state) {
            is UpdateMethodsPassportContent -> Screen(state = state)
            UpdateMethodsPassportObject.INSTANCE -> ActionButton(null, null)
        }
    }

    @Composable
    fun Screen(state: UpdateMethodsPassportContent) {

        // The value starts at 0, so the first card is active on entry. Because this uses remember
        // and not rememberSaveable, the choice resets to 0 after a configuration change or when
        // Screen leaves composition.
        var activeContent: Int by remember { mutableIntStateOf(0) }
        val model = state.model

        AppBarContainer(
            modifier = Modifier.fillMaxSize(),
            title = AnnotatedString(model.title),
            bottomContent = {
                TextButton(
                    text = model.buttonText,
                    modifier = Modifier.fillMaxWidth(),
                    style = TextButtonStyle.PRIMARY,
                    isEnabled = true,
                    onClick = {  }
                )
            },
            onBackClick = { updateMethodsViewModel.perform(UpdateMethodsPassportViewEvent.OnBackButtonClicked) }
        ) {
            // Selection makes a loop: a click in the list calls onSelected, that writes
            // activeContent, and the recomposition passes the new value back in as index. For
            // example, tapping the second card stores 1.
            TableCards(
                index = activeContent,
                cardModel1 = model.cardModel1,
                cardModel2 = model.cardModel2,
                onSelected = { activeContent = it }
            )
        }

    }

    @Composable
    fun MethodCard(
        title: AnnotatedString,
        subtitle: AnnotatedString?,
        modifier: Modifier = Modifier,
        selected: Boolean
    ) {
        // The caller's modifier is applied only to the title text, not to the Column or to the
        // label.
        Column {
            Text(
                text = title,
                modifier = modifier,
                style = LocalViennaTypography.current.b2Regular
            )
            // Both colours come from the same flag, so the label changes background and text
            // colour together. The active card gets accent colours and the others get the primary
            // background with secondary text.
            val labelBackground = if (selected) ViennaColors.backgroundAccent else ViennaColors.backgroundPrimary
            val labelColor = if (selected) ViennaColors.textOnAccent else ViennaColors.textSecondary
            // When subtitle is null, both the 16dp spacer and the label are skipped, so the card
            // shows only its title text.
            subtitle?.let {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .background(
                            color = labelBackground,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    style = LocalViennaTypography.current.b3Regular,
                    color = labelColor
                )
            }
        }
    }

    @Composable
    fun TableCards(
        index: Int,
        cardModel1: UpdateMethodsPassportModel.TableCardModel,
        cardModel2: UpdateMethodsPassportModel.TableCardModel,
        onSelected: (Int) -> Unit
    ) {
        Column(
            modifier = Modifier
                .background(color = ViennaColors.backgroundPrimary)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // List order sets the indices: position 0 is cardModel1 and position 1 is cardModel2.
            // The Int reported through onItemClicked is stored as activeContent and comes back as
            // initialActivePosition, so both use one numbering. Each item's content lambda
            // receives its own active flag, and that flag drives MethodCard's label colours.
            GalteMexList(
                items = listOf(
                    GalteMexModel(
                        title = AnnotatedString(cardModel1.title),
                        icon = ViennaIconIds.vienna_icon_ixberix_2,
                        content = { isActive ->
                            MethodCard(
                                title = AnnotatedString(cardModel1.text),
                                subtitle = cardModel1.label?.let { AnnotatedString(it) },
                                selected = isActive
                            )
                        }
                    ),
                    GalteMexModel(
                        title = AnnotatedString(cardModel2.title),
                        icon = ViennaIconIds.vienna_icon_camera_photo,
                        content = { isActive ->
                            MethodCard(
                                title = AnnotatedString(cardModel2.text),
                                subtitle = null,
                                selected = isActive
                            )
                        }
                    ),
                ),
                initialActivePosition = index,
                onItemClicked = onSelected
            )
        }
    }
}
