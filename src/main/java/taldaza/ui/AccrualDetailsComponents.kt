/*
 * Composable building blocks for a bottom sheet that shows an operation's details as label and
 * value rows under a heading, with a close button at the bottom. showDetailsSheet draws the drag
 * handle and heading, then hands the list to showDetailsList, which renders each
 * OperationDetailEntity through showTitleAndSubtitle inside a LazyColumn. The close button only
 * calls the onCloseAction the caller passes in. showIconLabel uses the same row layout but shows
 * an icon instead of value text. None of these functions holds state; the parameters drive
 * everything.
 */
package taldaza.ui

import taldaza.StringResourceIds
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ixtario.content.DefaultTorleViaAppearance
import app.ixtario.content.TorleVia
import ru.telvoro.taldaza.domain.entity.OperationDetailEntity
import shapes.SheetShapes
import app.passport.ui.DragHandle
import app.spinner.DefaultSpinnerStyle
import theme.ColorTokens
import theme.LocalViennaTypography
import app.utils.StringResources

/**
 * The label column is fixed at 108.dp, as in showTitleAndSubtitle, so icon rows and text rows line
 * up. Color.Unspecified keeps the drawable's own colours, and the null contentDescription leaves
 * the icon out of accessibility announcements.
 */
@Composable
fun showIconLabel(text: String, iconRes: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StringResources.Text(
            text = text,
            modifier = Modifier.width(108.dp),
            color = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.b2Regular,
        )
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * Only the title has a fixed width. The subtitle takes the rest of the row and wraps there, so
 * long values grow the row downward rather than pushing into the label.
 */
@Composable
fun showTitleAndSubtitle(title: String, subtitle: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StringResources.Text(
            text = title,
            modifier = Modifier.width(108.dp),
            color = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.b2Regular,
        )
        StringResources.Text(
            text = subtitle,
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.b2Regular,
        )
    }
}

@Composable
fun showDetailsList(
    modifier: Modifier,
    details: List<OperationDetailEntity>
) {
    // The caller's modifier sets the list's size. An empty details list composes no rows and shows
    // no placeholder.
    LazyColumn(modifier = modifier) {
        // No key is given, so rows are tracked by their position in the list.
        items(details) { detail ->
            showTitleAndSubtitle(detail.title, detail.value)
        }
    }
}

@Composable
fun showDetailsSheet(
    details: List<OperationDetailEntity>,
    onCloseAction: () -> Unit
) {
    // SpaceBetween pins the header to the top and the inner column to the bottom. The sheet colour
    // is drawn before the padding, so it also fills the 16.dp horizontal inset.
    Column(
        modifier = j2_2.k(
            Modifier
                .background(ColorTokens.surface, SheetShapes.bottomSheet)
                .padding(horizontal = 16.dp)
                .fillMaxSize()
        ),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        ) {
            DragHandle()
            StringResources.Text(
                text = StringResources.getString(StringResourceIds.taldaza_operation_details),
                color = ColorTokens.textPrimary,
                style = LocalViennaTypography.current.caption
            )
        }
        // The list takes the free height, the close button stays below it
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Inside the inner column, the remaining height is split 6:1 between the list and the
            // button. For example, with 700dp free the list gets 600dp. The button may use up to
            // 100dp, but fill = false lets it keep its natural height.
            showDetailsList(
                Modifier
                    .fillMaxWidth()
                    .weight(6f),
                details
            )
            // buttonColors takes its arguments in order: background, content, disabled background
            // and disabled content. The spinner uses the same textPrimary colour as the button
            // text.
            TorleVia(
                text = StringResources.getString(StringResourceIds.taldaza_close),
                onClick = onCloseAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false),
                appearance = DefaultTorleViaAppearance(
                    ButtonDefaults.buttonColors(
                        ColorTokens.buttonBackground,
                        ColorTokens.textPrimary,
                        ColorTokens.buttonDisabledBackground,
                        ColorTokens.contentDisabled
                    ),
                    DefaultSpinnerStyle(ColorTokens.textPrimary)
                )
            )
        }
    }
}
