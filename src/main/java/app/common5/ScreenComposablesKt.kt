/*
 * Gathers small screen building blocks: Compose pieces for progress, info tips, skeleton and
 * shimmer placeholders and a pressable badge, plus plain helpers for dependency components,
 * paging, View touch feedback and password rules. The composables hold no state of their own; each
 * takes its data and callbacks as parameters and wraps event lambdas in remember keyed on that
 * lambda, so children get the same callback instance until the caller passes a new one. The
 * component factories only forward their arguments to constructors. The paging helper turns a
 * suspend page loader into a Paging 3 flow. No function here depends on another being called
 * first.
 */
package app.common5

import android.view.View

import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import badge.Badge
import badge.BadgeColors

import mitetec.CoreDependencies

import calviria.R as CalviRiaR

import app.wellato.TalbeNiaComponentImpl

import app.clickableicon.ViennaDefaultClickableIconModel

import kotlinx.coroutines.flow.Flow

import lanroria.R as LanroRiaR

import pagingsource.LoadPagingSource

import theme.Palette

import press.scaleOnPress

import progressbar.ProgressBar

import progresscolors.ProgressBarColors

import ru.telvoro.authsettings.presentation.model.PasswordRuleModel
import ru.telvoro.businessmodel.authentication.password.PasswordRuleEntity
import ru.telvoro.businessmodel.authentication.password.PasswordRuleName
import ru.telvoro.businessmodel.card.CardBlockedInfoState
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talbenia.TalbeNiaDependencies
import ru.telvoro.valvorio.FeatureDependencies
import ru.telvoro.valvorio.di.FeatureComponent
import ru.telvoro.uiext.setOnSingleClickListener

import shimmer.drawShimmer
import shimmer.rememberShimmer

import skeleton.AccountAccountSkeletonContainer

import templates.di.TemplatesComponentImpl

import tip.InfoTip
import tip.InfoTipDefaults

import app.navbar.TitleFirstTextContainer
import topbar.TitleSubtitleHolder
import app.navbar.ViennaDefaults

import touch.ScaleTouchAnimator

import vienna.R as ViennaR

import app.common5.r_2

@Composable
fun ProgressLine(progress: Float) {
    // The bar spans the full width less 64dp on each side, and progress is forwarded unchanged, so
    // its range is whatever ProgressBar accepts.
    ProgressBar(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 64.dp),
        progress = progress,
        colors = ProgressBarColors(Palette.progressColor, Palette.progressTrackColor),
    )
}

@Composable
fun CardBlockedInfo(
    state: CardBlockedInfoState,
    performVmEvent: (CardBlockedInfoEvent) -> Unit,
) {
    // Texts come from the resource ids in the state; when buttonTitleRes is null, null is passed
    // as the button title, and a tap sends OpenInfoScreen.
    InfoTip(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(state.titleRes),
        subtitle = stringResource(state.subtitleRes),
        buttonTitle = state.buttonTitleRes?.let { stringResource(it) },
        onButtonClick = remember(performVmEvent) {
            { performVmEvent(CardBlockedInfoEvent.OpenInfoScreen) }
        },
    )
}

@Composable
fun CalviRiaBlockedTip() {
    val subtitle = stringResource(CalviRiaR.string.corporate_card_blocked_tip_subtitle)
    // Unlike CardBlockedInfo, this tip has no button or click handler and adds 24dp of bottom
    // padding.
    InfoTip(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(CalviRiaR.string.corporate_card_blocked_tip_title),
        subtitle = subtitle,
        paddings = InfoTipDefaults.paddings(bottom = 24.dp),
    )
}

/**
 * Builds the component directly from the two arguments; a new instance is created on every call.
 */
fun createDisputeComponent(
    coreComponent: CoreComponent,
    dependencies: TalbeNiaDependencies,
): TalbeNiaComponentImpl =
    TalbeNiaComponentImpl(coreComponent, dependencies)

@Composable
fun BusinessAccountSkeleton(
    onEvent: (LanroRiaEvent) -> Unit,
) {
    val illustration = painterResource(LanroRiaR.drawable.lanroria_skeleton_illustration)
    // The custom title holds an empty annotated string with no subtitle, so the skeleton shows no
    // title text.
    val titleContainer = TitleFirstTextContainer(TitleSubtitleHolder(AnnotatedString(""), null), null, null)
    val padding = 24.dp
    // The same 24dp value is used for the start, top, end and bottom padding of the top bar.
    val style = ViennaDefaults.topAppBarStyle(
        contentPadding = PaddingValues(padding, padding, padding, padding),
    )
    val bottomBarStyle = ViennaDefaults.bottomBarStyle(
        dividerColor = Palette.surfaceColor,
        containerColor = Palette.surfaceColor,
    )
    val ctaButtonStyle = ViennaDefaults.gradientActionButtonStyle(
        fadeColors = listOf(Palette.fadeColor, Palette.fadeColor),
    )
    val backIcon = painterResource(ViennaR.drawable.vienna_icon_back)
    // Keyed on onEvent so the icon model gets a new back lambda only when the caller's handler
    // changes.
    val onBack = remember(onEvent) {
        { onEvent(LanroRiaEvent.Back) }
    }
    // The back action sits in the right icon slot and sends LanroRiaEvent.Back; the
    // container starts as a skeleton with no content of its own.
    AccountAccountSkeletonContainer(
        illustration = illustration,
        customTitleContainer = titleContainer,
        actionRightIcon = ViennaDefaultClickableIconModel(null, null, onBack, backIcon),
        ctaButtonStyle = ctaButtonStyle,
        bottomBarStyle = bottomBarStyle,
        style = style,
        isSkeletonWhenInitialized = true,
        content = {},
    )
}

@Composable
fun AllSavingsBadge(
    buttonTitle: String,
    onClick: () -> Unit,
) {
    // One interaction source is shared by clickable and scaleOnPress, so the press that triggers
    // onClick also drives the scale animation.
    val interactionSource = remember { MutableInteractionSource() }
    val modifier = Modifier
        .padding(top = 12.dp)
        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
        .scaleOnPress(interactionSource, 0.97f, spring())
        .testTag("all_savings_badge_tag")
    Badge(
        modifier = modifier,
        text = buttonTitle,
        colors = BadgeColors(Palette.badgeColor, Palette.badgeTextColor, Palette.badgeColor),
    )
}

@Composable
fun FramedContent(
    width: Dp,
    height: Dp,
    modifier: Modifier,
    cornerRadius: Dp = 4.dp,
) {
    val shimmer = rememberShimmer()
    // The caller's modifier comes first, then the fixed size and the rounded clip, so the shimmer
    // is drawn only inside the rounded rectangle (4dp corners by default).
    val shapedModifier = modifier
        .size(width, height)
        .clip(RoundedCornerShape(cornerRadius))
    // Keyed on the remembered shimmer, so the draw lambda is rebuilt only when that instance
    // changes.
    val onDraw: DrawScope.() -> Unit = remember(shimmer) {
        { drawShimmer(shimmer) }
    }
    // An empty Spacer gives the placeholder its size; all visible content is the shimmer drawn
    // behind it.
    Spacer(modifier = shapedModifier.drawBehind(onDraw))
}

fun createTemplatesComponent(
    featureComponent: FeatureComponent,
    coreDependencies: CoreDependencies,
    featureDependencies: FeatureDependencies,
): TemplatesComponentImpl =
    TemplatesComponentImpl(featureComponent, coreDependencies, featureDependencies)

/**
 * Builds a new r_2 from two F0 calls, one for the a fields and one for the b fields, each taking
 * start value, stop value and fraction in that order.
 */
fun lerp(start: r_2, stop: r_2, fraction: Float): r_2 =
    r_2(lw2.g_2.F0(start.a, stop.a, fraction), lw2.g_2.F0(start.b, stop.b, fraction))

/**
 * The first load asks for initialLoadPages * pageSize items, 2 * 20 = 40 with the defaults, while
 * later loads use pageSize; placeholders are off, so the list grows only with loaded items.
 */
fun <T : Any> createPagingFlow(
    pageSize: Int = 20,
    initialLoadPages: Int = 2,
    load: suspend (Int, Int) -> List<T>,
): Flow<PagingData<T>> {
    val exceptionHandler: (Throwable) -> Unit = {}
    val config = PagingConfig(
        pageSize = pageSize,
        enablePlaceholders = false,
        initialLoadSize = initialLoadPages * pageSize,
    )
    // Keys start at 0, and Pager calls the factory again for each new paging generation, so each
    // refresh gets a fresh LoadPagingSource.
    return Pager(
        config = config,
        initialKey = 0,
        pagingSourceFactory = { LoadPagingSource(pageSize, load, exceptionHandler) },
    ).flow
}

fun View.setOnScaleClickListener(onClick: (View) -> Unit) {
    // The animator scales this View to 95% on touch; setting the touch listener replaces any one
    // set earlier on the View, and its return value is whatever animator.onTouch returns.
    val animator = ScaleTouchAnimator(this, 0.95f)
    setOnTouchListener { _, event -> animator.onTouch(event) }
    setOnClickListener { onClick(it) }
}

fun View.setOnScaleSingleClickListener(onClick: (View) -> Unit) {
    // Same touch scaling as setOnScaleClickListener, but the click goes through
    // setOnSingleClickListener instead of the plain click listener.
    val animator = ScaleTouchAnimator(this, 0.95f)
    setOnTouchListener { _, event -> animator.onTouch(event) }
    setOnSingleClickListener(onClick)
}

fun List<PasswordRuleEntity>.toPasswordRuleModels(
    mapper: CoreMapper<PasswordRuleName, Int>,
): ArrayList<PasswordRuleModel> {
    // Entities without a name are dropped, so the result can be shorter than the input: three
    // entities with one null name give two models.
    val named = filter { it.name != null }
    val models = ArrayList<PasswordRuleModel>(named.size)
    for (entity in named) {
        val name: PasswordRuleName = requireNotNull(entity.name)
        // The mapper turns the rule name into an Int; each model starts with false as its third
        // argument.
        models.add(PasswordRuleModel(entity.id, mapper.map(name).toInt(), false))
    }
    return models
}
