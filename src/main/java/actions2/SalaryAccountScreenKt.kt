/*
 * Renders a salary account screen in Jetpack Compose from the view model's state. `screen`
 * collects the state and picks a sub-screen for each state variant. For account data,
 * accountDataScreen stacks accountDetails (balance, masked number, rate badge, transfer button,
 * optional update card, expandable reference card) over accountContent (external widgets and
 * action cells), with a back icon drawn on top. Almost every tap becomes a SalaryAccountEvent
 * passed to the view model's perform; the reference card's expand flag is the only local state. A
 * shared flow created in accountDataScreen is handed to the external widgets as their command
 * stream.
 */
package actions2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import alrazo.badge.BadgeState
import alrazo.badge.ViennaBadge
import ui.button.actions.ViennaLabelButton
import card.size.DefaultHorizontalCardStyle
import card.size.ViennaHorizontalCard
import garrovo.ViennaSimpleCell
import cell.ViennaSimpleCellDefaults
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import celltext.TitleText
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import command.CommandsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.salaryaccount.R
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountState
import ru.telvoro.salaryaccount.presentation.ui.compose.widgets.ExternalWidgets
import ru.telvoro.alrazo.R as ViennaR
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import stateflow.collectAsUiState
import surface.clickableSurface
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ixtario.content.TypographyStyle
import salaryaccount.presentation.viewmodel.SalaryAccountViewModel

/**
 * Cell dimensions shared by both action cells in accountContent: B2 regular for titles and B3
 * regular for subtitles. Declaring them at top level builds the object once, so recomposition does
 * not rebuild it.
 */
private val actionTextStyle = ViennaSimpleCellDefaults.dimensions(
    titleTextStyle = TypographyStyle.B2_REGULAR,
    subtitleTextStyle = TypographyStyle.B3_REGULAR
)

/**
 * Emits two sibling Columns with no layout around them, so the caller decides how they are placed;
 * in accountDataScreen they stack inside the scrolling column. The first card is rounded on all
 * corners and holds the external widgets. The second is rounded only at the top and holds the
 * actions title and two action cells.
 */
@Composable
fun accountContent(
    data: SalaryAccountState.SalaryAccountData,
    widgets: ExternalWidgets,
    commands: Flow<Any>,
    onCopy: () -> Unit,
    onDetails: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .padding(top = 8.dp)
            .background(color = ColorTokens.getSurfaceMain(), shape = RoundedCornerShape(20.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The external widgets get the account id and the commands flow; what they draw is decided
        // entirely inside ExternalWidgets.
        widgets.AccountWidgets(data.accountId, commands)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .padding(top = 8.dp)
            .background(
                color = ColorTokens.getSurfaceMain(),
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CellTitle(
            TitleAndSubtitleContent(
                TitleText(stringResource(id = R.string.salaryaccount_screen_title_actions))
            ),
            sizes = CellTitleSizeDefaults.dimensions(
                PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp)
            )
        )

        Spacer(modifier = Modifier.height(4.dp))

        // The order statement cell calls onDetails, which accountDataScreen binds to
        // SalaryAccountEvent.Details.
        ViennaSimpleCell(
            TitleFirstContent(
                TextValue(stringResource(id = R.string.salaryaccount_screen_action_order_statement)),
                null
            ),
            IconContent(null, painterResource(id = ViennaR.drawable.vienna_icon_seal_stamp)),
            Modifier.clickable { onDetails() },
            dimensions = actionTextStyle
        )

        // The terms cell calls onCopy, which accountDataScreen binds to SalaryAccountEvent.Terms.
        ViennaSimpleCell(
            TitleFirstContent(
                TextValue(stringResource(id = R.string.salaryaccount_screen_action_terms)),
                null
            ),
            IconContent(null, painterResource(id = ViennaR.drawable.vienna_icon_percent)),
            Modifier.clickable { onCopy() },
            dimensions = actionTextStyle
        )
    }
}

/**
 * Draws an optional name card above a tappable account number row. When name is null, only the
 * number row appears. Tapping the row calls onCopy.
 */
@Composable
fun referenceField(
    name: String?,
    number: String,
    onCopy: () -> Unit
) {
    if (name != null) {
        // The bottom padding comes before the background, so it leaves an 8 dp gap below the card.
        // The inner padding is 12 dp plus another 4 dp at the end, which gives 16 dp on the end
        // side.
        Column(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth(1f)
                .background(color = ColorTokens.getSurfaceMain(), shape = RoundedCornerShape(12.dp))
                .padding(12.dp)
                .padding(end = 4.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            ViennaText(
                text = stringResource(id = R.string.salaryaccount_screen_title_reference_field),
                color = ColorTokens.getFgPrimary(),
                style = LocalViennaTypography.current.caption
            )
            ViennaText(
                text = name,
                color = ColorTokens.getFgSecondary(),
                style = LocalViennaTypography.current.body
            )
        }
    }
    // clickableSurface sits after the background and before the padding, so the whole card,
    // padding included, is the touch target. The interaction source is remembered so it keeps the
    // same instance across recompositions.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(color = ColorTokens.getSurfaceMain(), shape = RoundedCornerShape(12.dp))
            .clickableSurface(
                color = ColorTokens.getSurfaceMain(),
                interactionSource = remember { MutableInteractionSource() },
                shape = RoundedCornerShape(12.dp),
                onClick = onCopy
            )
            .padding(12.dp)
            .padding(end = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the icon does not use, which pushes the
        // copy icon to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            ViennaText(
                text = stringResource(id = R.string.salaryaccount_screen_title_account_number),
                color = ColorTokens.getFgPrimary(),
                style = LocalViennaTypography.current.caption
            )
            ViennaText(
                text = number,
                color = ColorTokens.getFgSecondary(),
                style = LocalViennaTypography.current.body
            )
        }
        // The icon has a null content description because it is decorative; the row's click is the
        // action.
        Icon(
            painterResource(id = ViennaR.drawable.vienna_icon_copy),
            null,
            tint = ColorTokens.getFgAccent()
        )
    }
}

@Composable
fun screen(viewModel: SalaryAccountViewModel, externalWidgets: ExternalWidgets) {
    // The state is read through a delegated property. A delegated property cannot be smart-cast,
    // which is why the `when` below binds it to `result`.
    val state by viewModel.state().collectAsUiState()
    // A null state renders nothing. Every other branch gets the view model's perform so that its
    // taps become events.
    when (val result = state) {
        is SalaryAccountState.SalaryAccountData -> {
            accountDataScreen(result, viewModel::perform, externalWidgets)
        }
        SalaryAccountState.RestoreAccess -> {
            RestoreAccessScreen(viewModel::perform)
        }
        is SalaryAccountState.ConfirmationCode -> ConfirmationCode(
            result,
            viewModel::perform,
            CommandsFlow(viewModel.commands)
        )
        SalaryAccountState.AccessGranted -> ConfirmAccess(viewModel::perform)
        null -> Unit
    }
}

@Composable
fun accountDataScreen(
    data: SalaryAccountState.SalaryAccountData,
    perform: (SalaryAccountEvent) -> Unit,
    widgets: ExternalWidgets
) {
    // remember keeps the same MutableSharedFlow for the life of this composition, so the external
    // widgets keep getting one stable flow. Its value is never reassigned here.
    val commands = remember { mutableStateOf(MutableSharedFlow<Any>()) }

    // Keyed on Unit, this effect sends Resume every time the lifecycle reaches ON_RESUME, not just
    // on first composition. For example, it fires again when the user returns from another screen.
    // The onPauseOrDispose block is required by the API and is empty because nothing needs
    // undoing.
    LifecycleResumeEffect(Unit) {
        perform(SalaryAccountEvent.Resume)
        onPauseOrDispose { }
    }

    // Box stacks its children, so the back icon, declared after the column, is drawn over the
    // scrolling content. navigationBarsPadding keeps everything above the navigation bar.
    Box(modifier = Modifier.navigationBarsPadding()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = ColorTokens.getBgScreen())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Maps the state fields onto the header's parameters; the last-four-digits field is
            // passed as the masked number.
            accountDetails(
                balance = data.balance,
                accountReference = data.accountReference,
                accountNumber = data.accountNumber,
                accountNumberMasked = data.accountNumberLast4,
                rate = data.rate,
                isNeedDataUpdate = data.needDataUpdate,
                perform = perform
            )

            accountContent(
                data = data,
                widgets = widgets,
                commands = commands.value,
                onCopy = { perform(SalaryAccountEvent.Terms) },
                onDetails = { perform(SalaryAccountEvent.Details) }
            )
        }

        // The back icon uses no ripple but keeps Role.Button for accessibility. Padding applied
        // after clickable lies inside the click area, which enlarges the touch target by 16 dp
        // horizontally and 10 dp vertically. statusBarsPadding before the click keeps the icon
        // below the status bar.
        Icon(
            painterResource(id = ViennaR.drawable.vienna_icon_back),
            null,
            Modifier
                .statusBarsPadding()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button
                ) { perform(SalaryAccountEvent.Back) }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            tint = ColorTokens.getFgSecondary()
        )
    }
}

/**
 * Header card, rounded only at the bottom, holding the balance, account and rate line, transfer
 * button, optional update card and the reference card.
 */
@Composable
fun accountDetails(
    balance: String,
    accountReference: String,
    accountNumber: String,
    accountNumberMasked: String,
    rate: String?,
    isNeedDataUpdate: Boolean,
    perform: (SalaryAccountEvent) -> Unit
) {
    // The background is set before statusBarsPadding, so the header colour runs under the status
    // bar. The extra 52 dp at the top leaves space for the back icon that accountDataScreen draws
    // over this area.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(
                color = ColorTokens.getSurfaceMain(),
                shape = RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
            )
            .statusBarsPadding()
            .padding(top = 52.dp)
            .padding(8.dp)
    ) {
        ViennaText(
            text = balance,
            modifier = Modifier.fillMaxWidth(1f),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.headline
        )

        // Both children use alignByBaseline, which overrides the Row's Top alignment for them, so
        // the account text and the badge line up on their text baselines.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 12.dp)
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {
            ViennaText(
                text = stringResource(R.string.salaryaccount_screen_title_account, accountNumberMasked),
                modifier = Modifier.alignByBaseline(),
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.body
            )

            // The rate badge appears only when a rate is present. Tapping it sends Rate, with no
            // ripple.
            if (rate != null) {
                val interactionSource = remember { MutableInteractionSource() }
                ViennaBadge(
                    Modifier
                        .alignByBaseline()
                        .padding(start = 4.dp)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            perform(SalaryAccountEvent.Rate)
                        },
                    rate,
                    state = BadgeState(
                        ColorTokens.getFgSecondary(),
                        ColorTokens.getBgBadge(),
                        ColorTokens.getFgSecondary()
                    )
                )
            }
        }

        ViennaLabelButton(
            { perform(SalaryAccountEvent.Transfer) },
            painterResource(id = ViennaR.drawable.vienna_icon_forwardarrowright),
            stringResource(id = R.string.salaryaccount_screen_action_transfer),
            Modifier
                .padding(top = 24.dp)
                .align(Alignment.CenterHorizontally),
            false
        )

        // The personal data update card appears only when the state asks for it. Its content
        // lambda is empty, and its click sends Update.
        if (isNeedDataUpdate) {
            ViennaHorizontalCard(
                stringResource(id = R.string.salaryaccount_screen_title_personal_data_update),
                ViennaR.drawable.vienna_icon_info_ring,
                {},
                Modifier.padding(top = 32.dp),
                { perform(SalaryAccountEvent.Update) },
                style = DefaultHorizontalCardStyle(
                    ColorTokens.getBgInfo(),
                    ColorTokens.getFgSecondary(),
                    ColorTokens.getFgSecondary()
                )
            )
        }

        // Toggles the visibility of the account reference and number
        val expanded = remember { mutableStateOf(false) }

        // The expand flag picks the icon: the closed eye while expanded, the open eye while
        // collapsed. The click lambda flips the flag, and the flag is passed to the card along
        // with the reference field content. The flag uses plain remember, so it starts false again
        // when this composable leaves the composition.
        ViennaHorizontalCard(
            stringResource(id = R.string.salaryaccount_screen_title_reference),
            if (expanded.value) ViennaR.drawable.vienna_icon_eye_closed else ViennaR.drawable.vienna_icon_eye_opened,
            {
                // accountReference is a non-null String, so referenceField always shows its name
                // block here. Tapping the number sends CopyAccountNumber.
                referenceField(accountReference, accountNumber) { perform(SalaryAccountEvent.CopyAccountNumber) }
            },
            Modifier.padding(top = 8.dp),
            { expanded.value = expanded.value.not() },
            expanded.value,
            style = DefaultHorizontalCardStyle(
                ColorTokens.getBgCard(),
                ColorTokens.getFgSecondary(),
                ColorTokens.getFgSecondary()
            )
        )
    }
}
