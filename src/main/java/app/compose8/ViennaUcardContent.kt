/*
 * Draws the body of a ucard: a header row with an icon and an optional action, a flexible spacer,
 * then the titles. An instance holds the card data and is invoked as a composable with the card's
 * column scope. The spacer uses that scope for its weight, and ucardTitles also receives it. The
 * disabled flag switches the icon to its disabled variant and puts an error button on the right
 * that calls onButtonClick. When not disabled, the right side shows an add badge only if
 * showAddButton is set.
 */
package app.compose8

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.privilege.PrivilegeDrawables
import app.privilege.bridge.PrivilegeStrings
import app.resources8.ViennaIconIds as ViennaIcons
import app.galrodex.GalroDexDrawables
import app.galrodex.GalroDexStrings
import theme.ColorTokens
import app.utils.StringResources
import app.widgets.button.MiniButton
import app.widgets.button.miniButtonStyle
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import app.ucard2.ViennaUcardComposables

/**
 * Контент для [ViennaUcard], отображающий компоненты подписки или привилегии
 * @param type тип ucard - 0 - подписка, иначе - привилегия
 * */
class ViennaUcardContent(
    private val title: String,
    private val subtitle: String,
    private val disabled: Boolean,
    private val onButtonClick: () -> Unit,
    private val showAddButton: Boolean,
    private val type: Int,
) {
    /**
     * Must run inside the ucard column, because the scope it receives supplies the weight modifier
     * and the titles layout.
     */
    @Composable
    operator fun invoke(scope: ViennaUcardColumnScope) {
        // Any non-zero type, including negatives, picks the privilege icons; for example, type 0
        // with disabled true gives the disabled GalroDex icon, and type 3 enabled gives the normal
        // privilege icon.
        val icon = when (type) {
            0 -> if (disabled) {
                GalroDexDrawables.galrodex_widget_icon_3d_24_disabled
            } else {
                GalroDexDrawables.galrodex_widget_icon_3d_24
            }

            else -> if (disabled) {
                PrivilegeDrawables.privilege_widget_icon_3d_24_disabled
            } else {
                PrivilegeDrawables.privilege_widget_icon_3d_24
            }
        }
        // SpaceBetween keeps the icon at the start and the button or badge at the end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description leaves the icon out of accessibility announcements.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
            )
            // In the disabled state the error button replaces the badge, whatever showAddButton
            // says.
            if (disabled) {
                MiniButton(
                    text = StringResources.getString(
                        when (type) {
                            // The button label follows the same type split as the icon: 0 means
                            // GalroDex text, and anything else means privilege text.
                            0 -> GalroDexStrings.galrodex_widget_error_button
                            else -> PrivilegeStrings.privilege_widget_v2_error_button
                        }
                    ),
                    onClick = onButtonClick,
                    style = miniButtonStyle(),
                )
            } else {
                // The badge has no click handler, so onButtonClick can only be reached through the
                // disabled-state button.
                if (showAddButton) {
                    Box(
                        Modifier
                            .background(
                                ColorTokens.buttonBackground(),
                                shape = RoundedCornerShape(16.dp)
                            )
                            .padding(
                                horizontal = 12.dp,
                                vertical = 6.dp
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Image(
                            modifier = Modifier.size(16.dp),
                            painter = painterResource(ViennaIcons.vienna_icon_add_16),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
        // A weight of 1f takes all leftover column height, which pins the header row to the top
        // and the titles to the bottom.
        Spacer(modifier = with(scope) { Modifier.weight(1f) })
        // The names shift at this call: the constructor's title is passed as subtitle, and its
        // subtitle is passed as description.
        ViennaUcardComposables.ucardTitles(
            scope = scope,
            subtitle = title,
            description = subtitle,
        )
    }
}
