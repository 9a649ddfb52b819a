/*
 * Renders a screen of question cards from a view state. SolreVoScreen collects the view model's
 * state and passes it to SolreVoStateContent, which wraps the content in a skeleton container
 * whose flag depends on whether the state is still DefaultFaqState. SolreVoContent then chooses a
 * plain column or a nav-bar screen depending on whether the details carry a title, and both paths
 * render QuestionsList. QuestionItem draws each question and hands every content item to the
 * composable for its type. Clicks travel back up as lambdas and become SolreVoEvent values passed
 * to onEvent.
 */
package app.solrevo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.m
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import bulletdefaults.BulletPointDefaults
import ui.bulletpoint.BulletPoint
import ui.bulletpoint.DefaultBulletPointStyle
import bullettext.BulletPointText
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import celltitle.CellTitleColorDefaults
import celltitle.CellTitleModel
import ui.cell.CellTitleSizeDefaults
import celltitletext.TitleTextValue
import colormapping.colorsByName
import com.google.android.play.core.appupdate.b
import designresources.R
import app.faq.details.DefaultFaqState
import faqstate.SolreVoEvent
import app.faq.details.SolreVoState
import iconcell.SquircleIconCell
import app.ui.colors.SquircleIconModel
import icons.iconResourcesByName
import navbar.NavBarDefaults
import navbar.NavBarTitle
import navbar.NavBarTitles
import app.clickableicon.ViennaDefaultClickableIconModel
import navscreen.NavBarScreen
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talmevel.FeedbackActions
import ru.telvoro.talmevel.presentation.model.QuestionItemModel
import ru.telvoro.talmevel.presentation.state.SolreVoViewState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import garrovo.ViennaSimpleCell
import skeleton.SkeletonContainer
import squircle.SquircleIconColors
import statecollect.collectViewState
import app.ui.compose11.AnnotatedText
import theme.LocalViennaTypography
import theme.ThemeColors
import tip.ViennaTipWithDefaults

/**
 * A null title renders the list inside a Column that receives modifier. A non-null title renders
 * it under SolreVoTopBar, which uses the title for its header. Only the Column branch receives
 * modifier.
 */
@Composable
fun SolreVoContent(
    state: SolreVoState,
    modifier: Modifier = Modifier,
    actions: FeedbackActions? = null,
    onEvent: (CoreViewEvent) -> Unit,
) {
    if (state.details.title == null) {
        Column(modifier) {
            QuestionsList(state, actions, onEvent)
        }
    } else {
        SolreVoTopBar(state, actions, onEvent)
    }
}

/**
 * onEvent is bound to viewModel.perform, so every click produced below reaches the view model as a
 * CoreViewEvent.
 */
@Composable
fun SolreVoScreen(
    viewModel: BaseViewModel,
    feedbackActions: FeedbackActions,
    modifier: Modifier = Modifier,
) {
    // The cast throws ClassCastException if the view model emits anything other than a
    // SolreVoViewState. DefaultFaqState is the value used before the first emission.
    val vs = viewModel.state().collectViewState(DefaultFaqState).value as SolreVoViewState
    SolreVoStateContent(vs, feedbackActions, viewModel::perform)
}

@Composable
fun SolreVoStateContent(
    state: SolreVoViewState,
    actions: FeedbackActions,
    onEvent: (CoreViewEvent) -> Unit,
) {
    // The flag passed first is true as soon as the state is anything other than DefaultFaqState.
    // SolreVoSkeleton receives the same onEvent as the real content.
    SkeletonContainer(
        state !is DefaultFaqState,
        Modifier,
        { SolreVoSkeleton(onEvent) },
        {
            (state as? SolreVoState)?.let {
                // A state that is neither DefaultFaqState nor SolreVoState makes the as? cast
                // yield null, so this slot then renders nothing.
                SolreVoContent(it, actions = actions, onEvent = onEvent)
            }
        },
    )
}

/**
 * Stacks the question cards, then the optional feedback block, then a full-width strip in
 * backgroundColor. The five-argument and page callbacks from each card are turned into
 * SolreVoEvent values here, so QuestionItem never builds event types itself.
 */
@Composable
fun QuestionsList(
    state: SolreVoState,
    actions: FeedbackActions?,
    onEvent: (CoreViewEvent) -> Unit,
    backgroundColor: Color = ThemeColors.cardBackground,
) {
    Column {
        val details = state.details
        val isFeedbackAvailable: Boolean = state.isFeedbackAvailable
        val questions = details.questions
        questions.forEachIndexed { index, question ->
            // Without the feedback block below, the last card keeps only its top corners rounded
            val shape =
                if (index == details.questions.lastIndex) {
                    // Example: with three questions and feedback available, all three cards get
                    // 20dp on every corner. Without feedback, the third card's bottom corners stay
                    // square.
                    if (isFeedbackAvailable) {
                        RoundedCornerShape(20.dp)
                    } else {
                        RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                    }
                } else {
                    RoundedCornerShape(20.dp)
                }
            // ButtonClick receives all five callback arguments unchanged. The item composables
            // here pass the clicked button model first and null for the rest. NextPageClick
            // receives the link's index within that question's contentItems, not the question's
            // index.
            QuestionItem(
                question,
                Modifier.clip(shape).background(backgroundColor),
                onEvent = { first, second, third, fourth, fifth ->
                    onEvent(SolreVoEvent.ButtonClick(first, second, third, fourth, fifth))
                },
                onNext = { pageIndex -> onEvent(SolreVoEvent.NextPageClick(pageIndex)) },
            )
            // No gap follows the last card, so the feedback block's own 8dp top padding or the
            // bottom strip sits directly under it.
            if (index != details.questions.lastIndex) {
                Spacer(Modifier.height(8.dp))
            }
        }

        if (isFeedbackAvailable) {
            // When actions is null, nothing is drawn here even if feedback is available.
            actions?.FeedbackContent(
                Modifier.padding(top = 8.dp), PaddingValues(bottom = 8.dp)
            )
        }
        // The Spacer has no height of its own. Its bottom padding equals the system-bar bottom
        // inset, so it paints backgroundColor over that area. Example: a 48dp inset yields a 48dp
        // strip, and a zero inset yields nothing visible.
        Spacer(
            Modifier
                .background(backgroundColor)
                .fillMaxWidth()
                .padding(bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding())
        )
    }
}

/**
 * Wraps QuestionsList in NavBarScreen with the status-bar insets as content padding and a back
 * button that sends SolreVoEvent.BackClick.
 */
@Composable
fun SolreVoTopBar(
    state: SolreVoState,
    actions: FeedbackActions?,
    onEvent: (CoreViewEvent) -> Unit,
) {
    val contentPadding = WindowInsets.statusBars.asPaddingValues()
    val background = ThemeColors.screenBackground
    // This is reached only from the branch of SolreVoContent where title is non-null.
    // requireNotNull throws IllegalArgumentException if that guarantee is lost.
    val header: String = requireNotNull(state.details.title)
    val subtitle: String = requireNotNull(state.details.title)
    val title = NavBarTitle(NavBarTitles(AnnotatedString(header), AnnotatedString(subtitle)), null, null)
    val backButton = ViennaDefaultClickableIconModel(
        null,
        null,
        { onEvent(SolreVoEvent.BackClick) },
        painterResource(R.drawable.vienna_icon_back),
    )
    // The arguments are positional, so their order must match NavBarScreen's parameters. Only the
    // title, padding, back button, the two colour sets and the background are non-null here, and
    // the flag passed in eighth position is false.
    NavBarScreen(
        null,
        null,
        title,
        contentPadding,
        null,
        backButton,
        null,
        false,
        NavBarDefaults.colors(ThemeColors.navBarColor),
        NavBarDefaults.titleColors(ThemeColors.navBarColor),
        null,
        background,
        null,
        null,
    ) {
        QuestionsList(state, actions, onEvent)
    }
}

/**
 * Draws one card: an optional title, each content item by type, then a bottom gap. Every button,
 * whether standalone, inside text, bullet or tip, is reported as onEvent(button, null, null, null,
 * null).
 */
@Composable
fun QuestionItem(
    question: QuestionItemModel,
    modifier: Modifier,
    onEvent: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    onNext: (Int) -> Unit,
) {
    Column(modifier = modifier) {
        val prompt = question.title
        prompt?.let {
            val padding = 24.dp
            // The title gets 24dp padding on the start, top and end and 12dp on the bottom.
            CellTitle(
                CellTitleModel(TitleTextValue(it)),
                null,
                null,
                null,
                CellTitleSizeDefaults.sizes(PaddingValues(padding, padding, padding, 12.dp)),
                CellTitleColorDefaults.colors(),
            )
        }
        val items = question.contentItems
        for ((index, item) in items.withIndex()) {
            // The Image branch passes true when the image is the last content item. ImageItem
            // receives that value as first and then drops its 8dp bottom padding. NextFaqPageLink
            // passes its own position in contentItems to onNext.
            when (item) {
                is QuestionItemModel.ContentItemModel.BulletText -> BulletTextItem(item, onEvent)
                is QuestionItemModel.ContentItemModel.Button -> ButtonItem(
                    item,
                    { onEvent(item, null, null, null, null) })

                is QuestionItemModel.ContentItemModel.Image -> ImageItem(
                    item,
                    index == items.lastIndex
                )

                is QuestionItemModel.ContentItemModel.Text -> TextItem(item, onEvent)
                is QuestionItemModel.ContentItemModel.NextFaqPageLink -> NextFaqPageLinkItem(
                    item,
                    { onNext(index) })

                is QuestionItemModel.ContentItemModel.Tip -> {
                    val tipModifier = Modifier.padding(top = 8.dp).padding(horizontal = 8.dp)
                    val buttonText = item.button?.text
                    // onTipClick stays null when the tip has no button, so the tip then receives
                    // neither button text nor a click handler.
                    val onTipClick = item.button?.let { button -> { onEvent(button, null, null, null, null) } }
                    ViennaTipWithDefaults(
                        modifier = tipModifier,
                        text = item.text,
                        buttonText = buttonText,
                        onButtonClick = onTipClick,
                    )
                }
            }
        }
        // Bottom gap depends on what the question ends with
        val lastItem = question.contentItems.lastOrNull()
        // A trailing Button gives 12dp. Any other ending gives 16dp, including an empty list,
        // because null is not an Image, and also an Image with a description. Only an Image
        // without a description ends flush at 0dp.
        Spacer(
            Modifier.height(
                when {
                    lastItem is QuestionItemModel.ContentItemModel.Button -> 12.dp
                    lastItem !is QuestionItemModel.ContentItemModel.Image || lastItem.description != null -> 16.dp
                    else -> 0.dp
                }
            )
        )
    }
}

/**
 * Paragraph text with 24dp horizontal and 8dp vertical padding, followed by an optional button
 * whose click passes that button model to onEvent.
 */
@Composable
fun TextItem(
    text: QuestionItemModel.ContentItemModel.Text,
    onEvent: (Any?, Any?, Any?, Any?, Any?) -> Unit,
) {
    Column {
        AnnotatedText(
            text.text,
            Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            ThemeColors.textPrimary,
            style = LocalViennaTypography.current.paragraph,
        )
        text.button?.let { button ->
            ButtonItem(button, { onEvent(button, null, null, null, null) })
        }
    }
}

/**
 * Full-width image with a fixed height of 320dp over imageBackground, with no content description,
 * plus an optional secondary-colour caption 12dp below it. Top padding is always 8dp. Bottom
 * padding is 0dp when first is true, otherwise 8dp.
 */
@Composable
fun ImageItem(
    image: QuestionItemModel.ContentItemModel.Image,
    first: Boolean,
) {
    val bottomPadding = if (first) 0.dp else 8.dp
    Column(Modifier.padding(top = 8.dp, bottom = bottomPadding)) {
        Image(
            painter = b.E(image.imageUrl),
            contentDescription = null,
            modifier = Modifier
                .background(ThemeColors.imageBackground)
                .fillMaxWidth()
                .height(320.dp),
            contentScale = m.a,
        )
        image.description?.let { description ->
            AnnotatedText(
                description,
                Modifier.padding(horizontal = 24.dp).padding(top = 12.dp),
                ThemeColors.textSecondary,
                style = LocalViennaTypography.current.caption,
            )
        }
    }
}

@Composable
fun NextFaqPageLinkItem(
    link: QuestionItemModel.ContentItemModel.NextFaqPageLink,
    onClick: () -> Unit,
) {
    // The whole cell is clickable. In QuestionItem, onClick forwards the item's index to onNext.
    val modifier = Modifier.clickable(onClick = onClick)
    // Shows the link text, the description only when it is non-null, and a chevron icon.
    ViennaSimpleCell(
        TitleFirstContent(
            TextValue(link.text),
            link.description?.let { TextValue(it, Int.MAX_VALUE) }
        ),
        IconContent(null, painterResource(R.drawable.vienna_icon_chevron)),
        modifier,
    )
}

/**
 * Bullet text with an optional description and 24dp horizontal, 8dp vertical content padding, then
 * an optional button reported to onEvent like every other button.
 */
@Composable
fun BulletTextItem(
    text: QuestionItemModel.ContentItemModel.BulletText,
    onEvent: (Any?, Any?, Any?, Any?, Any?) -> Unit,
) {
    Column {
        BulletPoint(
            BulletPointText(text.text),
            text.description?.let { BulletPointText(it) },
            DefaultBulletPointStyle.Default,
            Modifier.fillMaxWidth(),
            BulletPointDefaults.appearance(contentPadding = PaddingValues(24.dp, 8.dp, 24.dp, 8.dp)),
        )
        text.button?.let {
            ButtonItem(it, { onEvent(it, null, null, null, null) })
        }
    }
}

/**
 * Builds a clickable squircle-icon cell with the button text and a chevron. Enabled icon and
 * colours come from the button's names, while the disabled background and icon colours are always
 * taken from the theme.
 */
@Composable
fun ButtonItem(
    button: QuestionItemModel.ContentItemModel.Button,
    onClick: () -> Unit,
) {
    // Each lookup falls back when the name is null or not in the map. Example: an unknown iconName
    // gives vienna_icon_logo, and an unknown iconColorName gives ThemeColors.iconPrimary for the
    // icon.
    val icon = painterResource(iconResourcesByName()[button.iconName] ?: R.drawable.vienna_icon_logo)
    val background = colorsByName()[button.backgroundColorName] ?: ThemeColors.iconBackground
    val iconColor = colorsByName()[button.iconColorName] ?: ThemeColors.iconPrimary
    val colors = SquircleIconColors(
        background,
        ThemeColors.disabledBackground,
        iconColor,
        ThemeColors.disabledIcon,
    )
    SquircleIconCell(
        SquircleIconModel(icon, colors, null),
        TitleFirstContent(TextValue(button.text), null),
        IconContent(null, painterResource(R.drawable.vienna_icon_chevron)),
        Modifier.clickable(onClick = onClick),
    )
}
