/*
 * Draws the family policies screen in Compose. FamilyPoliciesScreen collects the view model's
 * state and passes it to FamilyPoliciesContent. That function puts a collapsible nav bar over a
 * body chosen by the state: a policy list, an error block with retry, or skeleton rows. An
 * issue-policy button sits over the bottom of the same Box, and a delete snackbar is added only
 * while the state is Content. Every user action goes back as a FamilyPoliciesViewEvent through one
 * onEvent callback, which the screen binds to viewModel.perform.
 */
package insurance.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import skeleton.SkeletonCell
import insurance.resources.InsurancePolicyStringIds
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.switchui.cellColors
import app.ui.compose11.TitleText
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.compose12.TorleVia
import app.util2.ListFormatter
import app.resources8.ViennaIconIds
import app.insurance.retail.FamilyPoliciesViewModel
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesViewEvent
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesViewState
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors
import app.clickableicon.ViennaDefaultClickableIconModel
import app.vienna.TorleViaModel
import app.common.ui.BrideRenPresentation
import systembar.ui.SystemBarsEffect
import app.screen2.ViennaCollapsibleNavBarLayout
import brideren.IconSquircle
import brideren.BrideRen
import app.snackbar2.SnackBarHost
import app.snackbar2.SnackBarHostState

/**
 * Extends BoxScope because it aligns itself to the bottom of the enclosing Box, drawing over
 * whatever content lies there.
 */
@Composable
fun BoxScope.IssuePolicyButton(
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.align(Alignment.BottomCenter),
    ) {
        // Fades the content above into the button background
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, backgroundColor))),
        )
        // The background is set before the paddings, so the solid colour also fills the 24dp
        // sides, the 8dp bottom and the navigation bar inset.
        Box(
            modifier = Modifier
                .background(backgroundColor)
                .padding(horizontal = 24.dp)
                .padding(bottom = 8.dp)
                .navigationBarsPadding(),
        ) {
            TorleVia(
                text = stringResource(InsurancePolicyStringIds.insurancepolicy_family_policies_button),
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("family_policy_issue_policy_button_tag"),
            )
        }
    }
}

/**
 * Emits one clickable cell per policy, in list order, and then a fixed spacer; an empty list gives
 * only the spacer.
 */
@Composable
fun PoliciesList(
    policies: ListFormatter,
    colors: InsuranceColors,
    onEvent: (FamilyPoliciesViewEvent) -> Unit,
) {
    // The lambdas below capture this policy, so each cell's click and reissue events carry its own
    // policy object.
    policies.items.forEach { policy ->
        val modifier = Modifier
            .clickable(
                onClick = { onEvent(FamilyPoliciesViewEvent.PolicyClick(policy)) },
            )
            .testTag("family_policy_cell_tag")
        val leadingIcon = SquircleIconModel(
            painterResource(policy.icon),
            colors.iconBackground,
            null,
            false,
            policy.squircleEnable,
        )
        val content = TitleFirstContent(
            TextValue(policy.title),
            TextValue(policy.subtitle),
        )
        // Built for every policy but shown only where the policy's needReissue flag is true;
        // otherwise the cell gets no trailing action.
        val reissueAction = IconContent(
            null,
            painterResource(ViennaIconIds.vienna_icon_retry_1progressloading),
            { onEvent(FamilyPoliciesViewEvent.ReissueClick(policy)) },
        )
        SquircleCell(
            leadingIcon,
            content,
            if (policy.needReissue) reissueAction else null,
            modifier,
            colors = cellColors(
                titleColor = colors.textPrimary,
                subtitleColor = colors.textSecondary,
            ),
        )
    }

    // Leaves 80dp below the last cell, the area where the bottom-aligned issue-policy button is
    // drawn over the list.
    Spacer(modifier = Modifier.height(80.dp))
}

/**
 * Needs a ColumnScope so that weight(1f) can make the error block take the height left in the
 * parent column, with its icon, text and button centred there.
 */
@Composable
fun ColumnScope.ErrorContent(
    colors: InsuranceColors,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Reuses the shared error description and button strings; pressing the button only calls
        // onRetry and does not change the state itself.
        BrideRen(
            image = IconSquircle(
                painter = painterResource(ViennaIconIds.vienna_icon_heart_broken),
                backgroundColor = colors.statusColors.iconColor(),
            ),
            title = stringResource(InsurancePolicyStringIds.insurancepolicy_common_error_description),
            button = TorleViaModel(
                text = stringResource(InsurancePolicyStringIds.insurancepolicy_common_error_button),
                onClick = onRetry,
            ),
            presentation = BrideRenPresentation(
                titleStyle = colors.statusColors.titleColor(),
                descriptionStyle = colors.statusColors.descriptionColor(),
            ),
        )
    }
}

/**
 * Stateless: it draws whatever state it is given and reports actions only through onEvent, so it
 * can be shown with a fixed state.
 */
@Composable
fun FamilyPoliciesContent(
    state: FamilyPoliciesViewState,
    colors: InsuranceColors,
    onEvent: (FamilyPoliciesViewEvent) -> Unit,
) {
    val fullTitle = TitleText(stringResource(InsurancePolicyStringIds.insurancepolicy_family_policies_title))

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .statusBarsPadding(),
    ) {
        // The same title text is passed for both the expanded and the collapsed nav bar, so
        // collapsing changes only the layout, not the wording.
        val navBarTitle = TitleFirstTextContainer(NavBarCollapsableText(fullTitle, fullTitle), null, null)
        val backIcon = painterResource(ViennaIconIds.vienna_icon_back)

        ViennaCollapsibleNavBarLayout(
            title = navBarTitle,
            leadingAction = ViennaDefaultClickableIconModel(
                null,
                null,
                { onEvent(FamilyPoliciesViewEvent.BackClick) },
                backIcon,
            ),
            colors = ViennaDefaults.navBarColors(
                backgroundColor = colors.background,
                iconColor = colors.textPrimary,
                titleColor = colors.textPrimary,
            ),
            collapsingColors = ViennaDefaults.collapsingColors(
                backgroundColor = colors.background,
                titleColor = colors.textPrimary,
            ),
        ) {
            // Loading is matched by equality because it is an object. Any state not listed falls
            // to the else branch and leaves the body empty.
            when (state) {
                is FamilyPoliciesViewState.Content -> PoliciesList(
                    policies = state.policies,
                    colors = colors,
                    onEvent = onEvent,
                )

                is FamilyPoliciesViewState.Error -> ErrorContent(
                    colors = colors,
                    onRetry = { onEvent(FamilyPoliciesViewEvent.RetryClick) },
                )

                FamilyPoliciesViewState.Loading -> LoadingContent(
                    colors = colors,
                )

                else -> Unit
            }
        }

        // Added after the nav bar layout, so it is drawn on top of the list in every state,
        // including Error and Loading.
        IssuePolicyButton(
            backgroundColor = colors.background,
            onClick = { onEvent(FamilyPoliciesViewEvent.IssuePolicyClick) },
        )

        // The snackbar exists only in the Content state. Leaving that state removes it, and
        // returning creates it again with new host state.
        if (state is FamilyPoliciesViewState.Content) {
            DeletePolicySnackbar(
                policyId = state.policyIdToRemove,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Entry point: binds the view model to the stateless content and picks colours and system bar
 * handling from the theme flag.
 */
@Composable
fun FamilyPoliciesScreen(
    useDarkTheme: Boolean,
    viewModel: FamilyPoliciesViewModel,
) {
    // Starts as Loading, so skeletons show until the first emission. Collection runs only while
    // the lifecycle is at least started.
    val state by viewModel.state().collectAsStateWithLifecycle(initialValue = FamilyPoliciesViewState.Loading)
    val colors = createInsuranceColors(useDarkTheme)

    // The system bars effect is installed only for the dark theme; with the light theme this
    // function adds no system bar effect.
    if (useDarkTheme) {
        SystemBarsEffect(false)
    }

    // Actual screen content
    FamilyPoliciesContent(
        state = state,
        onEvent = viewModel::perform,
        colors = colors,
    )
}

/**
 * Shows two skeleton rows with 24dp horizontal and 12dp vertical padding as a placeholder while
 * the state is Loading.
 */
@Composable
fun LoadingContent(
    colors: InsuranceColors,
) {
    val contentPaddings = PaddingValues(horizontal = 24.dp, vertical = 12.dp)
    repeat(2) {
        SkeletonCell(
            null,
            contentPaddings,
            colors.skeleton.getSkeletonStyle(),
        )
    }
}

/**
 * Shows the delete-policy snackbar for the given policy id and passes its action to onEvent.
 */
@Composable
fun BoxScope.DeletePolicySnackbar(
    policyId: Long?,
    onEvent: (FamilyPoliciesViewEvent) -> Unit,
) {
    // Remembered so that the same host keeps its current snackbar across recompositions instead of
    // losing it on each redraw.
    val snackbarHostState = remember { SnackBarHostState() }
    // The strings are read here because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine below.
    val subtitle = stringResource(InsurancePolicyStringIds.insurancepolicy_delete_policy_snackbar_subtitle)
    val buttonText = stringResource(InsurancePolicyStringIds.insurancepolicy_delete_policy_snackbar_button)

    // Keyed on policyId: a new id cancels the running call and starts a new one, while recomposing
    // with the same id does not show the snackbar again.
    LaunchedEffect(policyId) {
        snackbarHostState.showSnackBar(
            policyId = policyId,
            subtitle = subtitle,
            buttonText = buttonText,
            onAction = onEvent,
        )
    }

    SnackBarHost(
        hostState = snackbarHostState,
        modifier = Modifier.align(Alignment.BottomCenter),
        style = defaultSnackBarStyle,
    )
}
