package app.navbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.icon.ClickableIcon
import app.ui.compose11.AnnotatedText
import app.ui.theme2.textStyle
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import text.ViennaText
import theme.ColorTokens

/** The action icons at the end of the top app bar, spaced by the style, in the current content colour. */
@Composable
fun NavBarActionIcons(icons: List<ViennaClickableIconModel>?, style: ViennaTopAppBarStyle) {
    if (icons.isNullOrEmpty()) return
    val tint = LocalContentColor.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(style.actionIconsSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icons.forEach { icon -> ClickableIcon(Modifier.testTag("ViennaNavBar.ACTION_ICON"), icon, tint) }
    }
}

/** A single text action at the end of the top app bar; without onClick the text is not clickable. */
@Composable
fun NavBarTextAction(title: AnnotatedText, onClick: (() -> Unit)?, style: ViennaTopAppBarStyle) {
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    ViennaText(
        title,
        Modifier.testTag("ViennaNavBar.ACTION_TEXT").then(clickModifier),
        color = LocalContentColor.current,
        style = style.actionTextStyle.textStyle(),
        maxLines = 1,
    )
}

/** The centred title and subtitle of the top app bar; either may be null. */
@Composable
fun TopAppBarTitle(title: AnnotatedText?, subtitle: AnnotatedText?, style: ViennaTopAppBarStyle) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        if (title != null) {
            ViennaText(
                title,
                Modifier.testTag("ViennaNavBar.TITLE"),
                color = style.titleTextColor,
                style = style.titleTextStyle.textStyle(),
                textAlign = TextAlign.Center,
                maxLines = style.titleMaxLines,
            )
        }
        if (subtitle != null) {
            ViennaText(
                subtitle,
                Modifier.testTag("ViennaNavBar.SUBTITLE"),
                color = style.subtitleTextColor,
                style = style.subtitleTextStyle.textStyle(),
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
}

/** Placeholder bars in place of the title and subtitle while the content loads. */
@Composable
fun TopAppBarTitleSkeleton() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(width = 120.dp, height = 16.dp).background(ColorTokens.skeletonBase, RoundedCornerShape(8.dp)))
        Spacer(Modifier.height(4.dp))
        Box(Modifier.size(width = 80.dp, height = 12.dp).background(ColorTokens.skeletonBase, RoundedCornerShape(6.dp)))
    }
}
