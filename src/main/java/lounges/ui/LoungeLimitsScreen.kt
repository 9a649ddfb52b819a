/*
 * Shows the lounge limits screen inside a screen card with fixed background and foreground colors.
 * The route observes the limits view model's LiveData, starting from the loading state, and passes
 * reload as the retry action. LimitsContent picks exactly one body for the state: a skeleton while
 * loading, a load-failure message with retry on error, or the rules once they arrive. limitRules
 * shows the entity's subtitle in an info section, then one title-and-body cell per description
 * entry.
 */
package lounges.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.layout.TextValue as CellText
import ui.cell.TitleAndSubtitleContent
import celltitle.ViennaCellTitleSize
import celltitle.defaultCellTitleStyle
import infosection.FirstInfoSection
import infosection.defaultInfoSectionColors
import infotext.InfoSectionContent
import app.ui.layout.TextValue
import app.lounge.LoungesLimitsViewModel
import app.premiumcommon.PremiumCommonStrings
import premiumui.ErrorRetryContent
import premium.ui.PremiumBadge
import ru.telvoro.telbetec.domain.entity.LoungesLimitRulesEntity
import ru.telvoro.telbetec.presentation.model.LoungesLimitsState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import screencard.ScreenCard
import theme.ColorTokens

@Composable
internal fun limitRules(
    entity: LoungesLimitRulesEntity
) {
    // The subtitle is wrapped as plain text, and the info section's other content slots are left
    // null.
    FirstInfoSection(
        InfoSectionContent(TextValue.Plain(entity.subtitle), null),
        null,
        colors = defaultInfoSectionColors(ColorTokens.paletteF0)
    )
    // One cell is shown per description entry, in order. An empty description list leaves only the
    // subtitle section on screen.
    entity.description.forEach { data ->
        CellTitle(
            title = TitleAndSubtitleContent(
                CellText(data.title),
                CellText(data.body)
            ),
            rightContentView = null,
            sizes = ViennaCellTitleSize(
                contentPadding = PaddingValues(
                    top = 20.dp,
                    bottom = 12.dp,
                    start = 24.dp,
                    end = 24.dp
                )
            ),
            style = defaultCellTitleStyle(
                titleColor = ColorTokens.paletteF0,
                backgroundColor = ColorTokens.dynamicColorLowerI
            )
        )
    }
}

@Composable
fun LoadFailError(onRetry: () -> Unit) {
    // The 66dp vertical padding sets this error view's height inside the card.
    ErrorRetryContent(
        modifier = Modifier.padding(vertical = 66.dp),
        title = stringResource(PremiumCommonStrings.premiumcommon_load_fail),
        buttonTitle = stringResource(PremiumCommonStrings.premiumcommon_retry_again),
        retryCallback = onRetry
    )
}

// Placeholder lines shown while the limits are loading
@Composable
fun SkeletonLoader() {
    // The skeleton holds nine bars, each 20dp tall. The first group has two full-width bars and
    // one bar at 64% width. Three more groups follow, each with a full-width bar and a 64% bar.
    Column(
        modifier = Modifier
            .padding(start = 24.dp, top = 12.dp, end = 24.dp)
    ) {
        PremiumBadge(Modifier
            .fillMaxWidth()
            .height(20.dp))
        Spacer(Modifier.height(8.dp))
        PremiumBadge(Modifier
            .fillMaxWidth()
            .height(20.dp))
        Spacer(Modifier.height(8.dp))
        PremiumBadge(Modifier
            .fillMaxWidth(0.64f)
            .height(20.dp))
        // Each of the three groups starts with a 24dp gap. Inside a group the bars are 8dp apart,
        // matching the spacing of the first group.
        repeat(3) {
            Spacer(Modifier.height(24.dp))
            PremiumBadge(Modifier
                .fillMaxWidth()
                .height(20.dp))
            Spacer(Modifier.height(8.dp))
            PremiumBadge(Modifier
                .fillMaxWidth(0.64f)
                .height(20.dp))
        }
        // The trailing 16dp gives the last bar bottom space inside the card.
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun LimitsRoute(viewModel: LoungesLimitsViewModel) {
    // Starting in LimitsLoading makes the skeleton show until the view model's first emission.
    val state by viewModel.state().observeAsState(LoungesLimitsState.LimitsLoading)
    // Retry goes to reload, which feeds new states back through the same LiveData observed above.
    LimitsContent(state = state, onRetry = { viewModel.reload() })
}

@Composable
internal fun LimitsContent(
    state: LoungesLimitsState,
    onRetry: () -> Unit
) {
    ScreenCard(
        backgroundColor = ColorTokens.paletteB,
        foregroundColor = ColorTokens.paletteF,
        content = {
            when (state) {
                // LimitsLoading is matched by equality, while error and content are matched by
                // type, because content carries the entity it renders.
                LoungesLimitsState.LimitsLoading -> SkeletonLoader()
                is LoungesLimitsState.LimitsError -> LoadFailError(onRetry)
                is LoungesLimitsState.LimitsContent -> limitRules(state.entity)
            }
        }
    )
}
