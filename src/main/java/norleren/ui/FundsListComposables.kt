/*
 * Builds the funds list screen in Compose. FundsListScreen collects the view model's state and,
 * once a non-null state arrives, passes it to FundsListContent with the view model's perform as
 * the event sink. FundsListContent puts the description text and one card per fund inside the top
 * bar's content, and draws a bottom button over the same Box. User actions go back only as
 * FundsListEvent values: Back, FundClick with the tapped entity, and Button. LoadingPlaceholder
 * draws shimmer bars and card-sized shapes that all share one shimmer instance.
 */
package norleren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.ui.helpers.ErrorStub
import app.ui.icon.ViennaIconDefaults
import app.ui.image.rememberImageBitmap
import app.ui.modifier.pressableBackground
import app.ui.shimmer.drawShimmer
import app.ui.shimmer.rememberShimmer
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ui.vienna.icons.R as IconsR
import app.ui.vienna.navbar.BottomButtonPanel
import app.ui.vienna.navbar.navBarWithPadding
import com.bumptech.glide.r
import com.bumptech.glide.s
import ru.telvoro.norleren.R
import ru.telvoro.norleren.domain.entity.FundEntity
import ru.telvoro.norleren.presentation.model.FundsListEvent
import ru.telvoro.norleren.presentation.model.FundsListState
import norleren.transfer.viewmodel.FundsListViewModel

@Composable
fun BoxScope.AssetsListButton(text: String, onClick: () -> Unit) {
    BottomButtonPanel(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth(),
    ) {
        Button(onClick = onClick) {
            Text(text = text)
        }
    }
}

@Composable
fun AssetsList(
    state: FundsListState,
    onAssetsEvent: (FundsListEvent) -> Unit,
) {
    Text(
        text = stringResource(R.string.norleren_funds_list_description),
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        color = ColorTokens.contentPrimary,
        style = LocalViennaTypography.current.bodyLarge,
    )

    Spacer(modifier = Modifier.height(12.dp))

    // A null fundsList draws no cards, and neither does an empty one, so only the description and
    // spacers appear; each card's click becomes FundClick carrying that card's entity.
    state.fundsList?.forEach { FundItem(it) { fund -> onAssetsEvent(FundsListEvent.FundClick(fund)) } }

    // This 100dp tail adds room below the last card; in FundsListContent, AssetsListButton is
    // drawn over the bottom of the same Box.
    Spacer(modifier = Modifier.height(100.dp))
}

@Composable
fun ColumnScope.ErrorContent(onReloadClick: () -> Unit) {
    ErrorStub(
        modifier = Modifier.weight(1f, true),
        error = stringResource(R.string.error_text),
        reload = stringResource(R.string.reload_text),
        onReload = onReloadClick,
    )
}

@Composable
fun FundItem(entity: FundEntity, onClick: (FundEntity) -> Unit) {
    // One remembered interaction source is shared by clickable and pressableBackground, so the
    // press state seen by the background comes from this row's clicks; indication = null turns off
    // the default click indication.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
            ) { onClick(entity) }
            .pressableBackground(
                interactionSource = interactionSource,
                color = ColorTokens.backgroundSecondary,
                pressedColor = ColorTokens.backgroundSecondary,
                shape = RoundedCornerShape(16.dp),
            )
            .background(ColorTokens.backgroundSecondary, RoundedCornerShape(16.dp))
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(16.dp)
        ) {
            Text(text = entity.title, style = LocalViennaTypography.current.headline)
            Text(
                text = entity.body,
                modifier = Modifier.padding(top = 12.dp),
                style = LocalViennaTypography.current.bodyMedium,
            )
            Text(
                text = entity.formattedUrl,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(ColorTokens.backgroundTertiary, RoundedCornerShape(8.dp))
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                style = LocalViennaTypography.current.caption,
            )
        }

        // The value is read during composition, and a null value selects the icon branch below.
        val image = rememberImageBitmap(entity.image).value
        // Shows a placeholder icon until the fund image is available
        image?.let {
            // A non-null bitmap is wrapped in a BitmapPainter for s; otherwise r gets the
            // vienna_icon_people_2 drawable with tertiary container and primary content colours;
            // both calls use the default style and 16dp padding.
            s(BitmapPainter(it), ViennaIconDefaults.defaultStyle(), Modifier.padding(16.dp))
        } ?: r(
            painterResource(IconsR.drawable.vienna_icon_people_2),
            ViennaIconDefaults.defaultStyle(),
            Modifier.padding(16.dp),
            colors = ViennaIconDefaults.colors(
                containerColor = ColorTokens.backgroundTertiary,
                contentColor = ColorTokens.contentPrimary,
            ),
        )
    }
}

@Composable
fun FundsListContent(
    state: FundsListState,
    onEvent: (FundsListEvent) -> Unit,
) {
    // navigationBarsPadding applies to the whole Box, so both the list and the overlaid button are
    // kept clear of the system navigation bar.
    Box(
        modifier = Modifier
            .navigationBarsPadding(),
    ) {
        FundsListTopBar(
            title = state.title,
            illustrationRes = state.illustrationRes,
            onBack = { onEvent(FundsListEvent.Back) },
        ) {
            AssetsList(state, onEvent)
        }

        // The button depends only on fundsList being non-null, so an empty list still shows it.
        if (state.fundsList != null)
            AssetsListButton(stringResource(R.string.funds_list_button)) {
                onEvent(FundsListEvent.Button)
            }
    }
}

@Composable
fun FundsListScreen(viewModel: FundsListViewModel) {
    // The collected state can be null, and while it is null the screen composes nothing.
    val state by viewModel.state().collectAsState()

    // viewModel::perform is a bound reference, so every event from the content goes straight to
    // this view model.
    state?.let { FundsListContent(it, viewModel::perform) }
}

@Composable
fun LoadingPlaceholder() {
    // A single remembered shimmer is passed to every drawShimmer call below, so all bars draw from
    // the same instance.
    val shimmer = rememberShimmer()
    Spacer(modifier = Modifier.height(12.dp))
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .height(20.dp)
            .clip(RoundedCornerShape(4.dp))
            .drawBehind { drawShimmer(shimmer) }
    )
    Spacer(modifier = Modifier.height(8.dp))
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .height(20.dp)
            .clip(RoundedCornerShape(4.dp))
            .drawBehind { drawShimmer(shimmer) }
    )
    Spacer(modifier = Modifier.height(8.dp))
    // Padding is applied before fillMaxWidth, so the fraction is taken of the width left after
    // padding: on a 360dp screen that is 0.59 × (360 − 48) ≈ 184dp.
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(0.59f)
            .height(20.dp)
            .clip(RoundedCornerShape(4.dp))
            .drawBehind { drawShimmer(shimmer) }
    )
    Spacer(modifier = Modifier.height(20.dp))
    // Each of the three card shapes is an 8dp gap plus a 116dp box, which adds 3 × 124 = 372dp of
    // height.
    repeat(3) {
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .height(116.dp)
                .clip(RoundedCornerShape(16.dp))
                .drawBehind { drawShimmer(shimmer) }
        )
    }
}

@Composable
fun FundsListTopBar(
    title: String,
    illustrationRes: Int,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The same AnnotatedString is passed as both arguments of NavBarCollapsableText.
    val titleText = AnnotatedString(title)
    navBarWithPadding(
        illustration = painterResource(illustrationRes),
        title = TitleFirstTextContainer(NavBarCollapsableText(titleText, titleText), null, null),
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            onBack,
            painterResource(IconsR.drawable.vienna_icon_back),
        ),
        background = ViennaDefaults.background(gradient = listOf(Color.Transparent, Color.Transparent)),
        colors = ViennaDefaults.colors(
            contentColor = ColorTokens.contentPrimary,
            containerColor = ColorTokens.staticBackground,
        ),
        textColors = ViennaDefaults.textColors(titleColor = ColorTokens.contentPrimary),
    ) {
        content()
    }
}
