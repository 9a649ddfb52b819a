/*
 * Shows the cards already ordered for a person and lets the user pick one to continue with.
 * TelneVexRoute reads TelneVexState from the view model and passes it to TelneVexScreen, which
 * shows one of five branches: loading, error, empty, a single card, or a selectable list. User
 * actions never change the screen state here directly. They go back out as TelneVexEvent values
 * (Back, Reload, Next) to the view model's perform. The only local state is the selected index
 * inside CardsList, and both card branches build the holder's name with fullName.
 */
package belbevik.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import belbevik.R
import app.ui.compose12.UiHelpers
import torlevia.TorleViaDefaults
import app.resources8.ViennaIconIds
import navigation.Button
import progress.ProgressBar
import ru.telvoro.belbevik.domain.entity.OrderedCardEntity
import ru.telvoro.belbevik.presentation.model.TelneVexEvent
import ru.telvoro.belbevik.presentation.model.TelneVexState
import app.squircle.compose.SquircleDimensions
import app.common.util.CommonFactories
import galtemex.GalteMexComposables
import galtemex.GalteMexModel
import text.StringResources
import text.Text
import app.ui.compose11.AnnotatedText
import theme.LocalViennaTypography
import theme.ColorTokens as ViennaTheme
import melvolio.personalinfo.TelneVexViewModel

//region ПРИМЕРЫ КАРТ
internal val sampleCards = listOf(
    OrderedCardEntity(
        orderUuid = "ffwueq1281928hqhweh2e29hdw",
        firstName = "Иван",
        lastName = "Иванов",
        middleName = "Иванович",
        gender = "M",
        cardName = "Caschback Card МИР",
        cardId = "CS0200-CB88-VISA-RUB",
        accountNumber = null,
        refillAccountNumber =null,
        deliverTo = true,
    ),
    OrderedCardEntity(
        orderUuid = "ffwueq1281928hqhweh2e29h432",
        firstName = "Елена",
        lastName = "Андреевна",
        middleName = "Петровна",
        gender = "F",
        cardName = "RUR Mastercard Buy\u0026Fly",
        cardId = "CS0200-CB88-VISA-RUB",
        accountNumber = null,
        refillAccountNumber =null,
        deliverTo = true,
    )
)
//endregion

//region ЭКРАН
@Composable
fun TelneVexScreen(
    state: TelneVexState,
    onEvent: (TelneVexEvent) -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .t()
            .background(ViennaTheme.lowerBackgroundColor())
        ,
    ) {

        // Back is sent on every click of this button, whichever branch below is showing.
        Button(onClick = {
            onEvent(TelneVexEvent.Back)
        }) {}


        when {
            // The order of the branches matters. isLoading is tested first, so a loading flag
            // hides any cards already in state. Only after the null test can the later branches
            // read cards without a null check.
            state.isLoading -> {
                LoadingIndicator()
            }

            // A null list counts as a failed load, which is kept apart from an empty list. Only
            // this branch offers a retry, and that retry sends Reload.
            state.cards == null -> {
                ErrorContent { onEvent(TelneVexEvent.Reload) }
            }

            // An empty list shows a message only and has no retry or next button.
            state.cards.isEmpty() -> {
                TelneVexEmpty()
            }

            // With exactly one card there is no choice to make, so Next carries that card
            // directly.
            state.cards.size == 1 -> {
                SingleCardContent(
                    entity = state.cards.first(),
                    deliveryLoading = state.isDeliveryLoading,
                    onClick = {onEvent(TelneVexEvent.Next(state.cards.first()))}
                )
            }

            else -> {
                // With two or more cards, CardsList keeps the selection itself and emits Next with
                // whichever card is selected when the button is pressed.
                CardsList(
                    cards = state.cards,
                    deliveryLoading = state.isDeliveryLoading,
                    onSelected = { entity -> onEvent(TelneVexEvent.Next(entity)) }
                )
            }
        }
    }
}
//endregion

//region СПИСОК КАРТ (2+)
@Composable
fun CardsList(
    cards: List<OrderedCardEntity>,
    deliveryLoading: Boolean,
    onSelected: (OrderedCardEntity) -> Unit,
) {
    // This index into cards starts at 0, so pressing the button without touching the list sends
    // the first card. remember keeps it across recompositions.
    var localSelectedIndex by remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {

        Text(
            text = StringResources.getString(R.string.additional_card_registration_ordered_cards_title),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            color = ViennaTheme.textColor(),
            style = LocalViennaTypography.current.title,
        )

        // Each entity maps to one model in the same order, so the index reported by the list is
        // also a position in cards. The title is the card name and the content is the short name
        // from fullName.
        val galteMexModels = cards.map { entity ->
            GalteMexModel(
                title = AnnotatedText(entity.cardName),
                icon = ViennaIconIds.vienna_icon_card,
                content = {
                    Text(
                        text = fullName(entity),
                    )
                }
            )
        }

        // onSelect only updates the local index. No event leaves the screen until the button below
        // is pressed.
        GalteMexComposables.GalteMexList(
            items = galteMexModels,
            index = localSelectedIndex,
            onSelect = {index ->
                localSelectedIndex = index
            })


        Spacer(modifier = Modifier.weight(1f))

        // The button shows its loading look while deliveryLoading is true. onClick reads
        // localSelectedIndex at click time, so selecting item 1 and pressing sends cards[1].
        UiHelpers.TorleVia(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            text = StringResources.getString(R.string.additional_card_registration_ordered_cards_next_button_text),
            isLoading = deliveryLoading,
            onClick = { onSelected(cards[localSelectedIndex]) },
        )
    }

}
//endregion

//region ЗАГРУЗКА
@Composable
private fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The progress bar is centred inside a box that fills the whole area below the back
        // button.
        ProgressBar(modifier = Modifier.align(Alignment.Center))
    }
}
//endregion

//region ОШИБКА
@Composable
private fun ErrorContent(onReload: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaTheme.lowerBackgroundColor()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        c_2.r(
            painterResource(ViennaIconIds.vienna_icon_more_hor),
            SquircleDimensions.createLargeDimensions(),
        )

        // The error text and the reload button stack under the icon, and the whole column is
        // centred on both axes.
        Text(
            text = StringResources.getString(R.string.additional_card_registration_ordered_cards_error_text),
            modifier = Modifier.padding(top = 24.dp),
            color = ViennaTheme.textColor(),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.body,
        )
        // The reload button runs onReload, which the screen wires to TelneVexEvent.Reload.
        UiHelpers.TorleVia(
            text = StringResources.getString(R.string.additional_card_registration_ordered_cards_error_reload),
            onClick = onReload,
            colors = TorleViaDefaults.colors(),
            style = TorleViaDefaults.style(),
        )
    }
}
//endregion

//region ПУСТОЕ СОСТОЯНИЕ
@Composable
private fun TelneVexEmpty() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaTheme.lowerBackgroundColor()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        c_2.r(
            painterResource(ViennaIconIds.vienna_icon_more_hor),
            SquircleDimensions.createLargeDimensions(),
        )

        // This text is the only content of the empty state besides the icon.
        Text(
            text = StringResources.getString(R.string.additional_card_registration_ordered_cards_empty_text),
            modifier = Modifier.padding(top = 24.dp),
            color = ViennaTheme.textColor(),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.body,
        )
    }
}
//endregion

//region ОДНА КАРТКА
@Composable
private fun SingleCardContent(
    deliveryLoading: Boolean,
    entity: OrderedCardEntity,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
    ) {

        Text(
            text = StringResources.getString(R.string.additional_card_registration_ordered_card_title),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            color = ViennaTheme.textColor(),
            style = LocalViennaTypography.current.title,
        )
        Text(
            text = StringResources.format(
                value = R.string.additional_card_registration_ordered_card_description,
                args = arrayOf(genderLabel(entity.gender), fullName(entity)),
            ),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = ViennaTheme.textColor(),
            style = LocalViennaTypography.current.body,
        )

        Row(
            modifier = Modifier.padding(16.dp),
        ) {
            c_2.r(
                painterResource(ViennaIconIds.vienna_icon_card),
                SquircleDimensions.createStatusBadgeDimensions(),
                contentDescription = null,
            )

            // The card name is centred vertically against the icon and offset from it by 16dp.
            Text(
                text = entity.cardName,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp),
                color = ViennaTheme.textColor(),
                style = LocalViennaTypography.current.body,
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // This is the same next button as in the list, but its onClick comes straight from the
        // screen and already holds the only card.
        UiHelpers.TorleVia(
            text = StringResources.getString(R.string.additional_card_registration_ordered_cards_next_button_text),
            isLoading = deliveryLoading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            onClick = onClick,
        )

    }
}
//endregion

//region УТИЛИТЫ

@Composable
private fun genderLabel(gender: String): String = if (gender == "M") {
    // Only an exact "M" gives the male label. Any other value, including "m", "F" or an empty
    // string, gets the female text.
    StringResources.getString(R.string.additional_card_registration_order_male)
} else {
    StringResources.getString(R.string.additional_card_registration_order_female)
}

// Имя, отчество (если есть) и первая буква фамилии
private fun fullName(entity: OrderedCardEntity): String {
    val builder = StringBuilder()
    builder.append(entity.firstName).append("\u00A0")
    entity.middleName?.let { builder.append(it).append("\u00A0") }
    // first() needs a non-empty lastName. On an empty string it throws NoSuchElementException
    // instead of returning.
    builder.append(entity.lastName.first())
    return builder.toString()
}
//endregion


//region РОУТЕР
@Composable
fun TelneVexRoute(
    viewModel: TelneVexViewModel
) {
    // The view model's LiveData is turned into Compose state, with TelneVexState.Initial() given
    // as the starting value. Each new value recomposes the screen.
    val state = CommonFactories.rememberLiveDataStateOf(viewModel.state(), TelneVexState.Initial()).value

    // Every TelneVexEvent from the screen goes to viewModel.perform, which is the single way out
    // of this UI.
    TelneVexScreen(
        state = state,
        onEvent = viewModel::perform,
    )
}
//endregion
