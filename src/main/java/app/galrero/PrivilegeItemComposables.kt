/*
 * Builds a privilege card whose height follows the model's view type, 184 dp for SMALL and 260 dp
 * for BIG, and fills it with a skeleton placeholder. PrivilegeItemCard sets the Ucard gradient
 * background and typography and passes only the view type down to PrivilegeItemContent.
 * PrivilegeItemContent repeats the same height mapping, so the painted placeholder covers the
 * whole card. All shapes in the placeholder are painted with one shimmer color state.
 */
package app.galrero

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import com.bumptech.glide.c_2
import ru.telvoro.pelveto.presentation.model.PrivilegeItemModel
import vienna.button.ButtonStyles
import vienna.skeleton.SkeletonStyles
import app.ixtario.content.TypographyStyle
import app.ucard2.UcardDefaults
import app.ucard2.ViennaUcardComposables

/**
 * Both view types must stay in sync with the mapping in PrivilegeItemContent, or the placeholder
 * and card heights will differ.
 */
@Composable
fun PrivilegeItemCard(
    model: PrivilegeItemModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ViennaUcardComposables.Ucard(
        onClick = onClick,
        modifier = modifier.height(
            when (model.viewType) {
                ru.telvoro.pelveto.presentation.model.PrivilegeItemViewType.SMALL -> 184.dp
                ru.telvoro.pelveto.presentation.model.PrivilegeItemViewType.BIG -> 260.dp
            }
        ),
        backgroundColor = UcardDefaults.colors(
            ColorTokens.background(),
            gradient = UcardDefaults.gradient(
                topColor = ColorTokens.M0(),
                bottomColor = ColorTokens.N0(),
            )
        ),
        styles = UcardDefaults.styles(
            typography = UcardDefaults.typography(
                titleStyle = TypographyStyle.B1_MEDIUM,
                subtitleStyle = TypographyStyle.B3_REGULAR,
            )
        ),
        content = {
            PrivilegeItemContent(viewType = model.viewType)
        },
    )
}

/**
 * Skeleton placeholder of a privilege card, painted with the animated skeleton color.
 */
@Composable
fun PrivilegeItemContent(
    viewType: ru.telvoro.pelveto.presentation.model.PrivilegeItemViewType,
    modifier: Modifier = Modifier,
) {
    // The state is read through value inside each drawBehind lambda, so color changes redraw the
    // shapes instead of recomposing the function.
    val shimmerColor = SkeletonStyles.shimmerColor()
    // clip comes before drawBehind so the painted rect gets the rounded corners. padding comes
    // after, so the fill spans the full area while children are inset by 16 dp.
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(
                when (viewType) {
                    ru.telvoro.pelveto.presentation.model.PrivilegeItemViewType.SMALL -> 184.dp
                    ru.telvoro.pelveto.presentation.model.PrivilegeItemViewType.BIG -> 260.dp
                }
            )
            .clip(RoundedCornerShape(20.dp))
            .drawBehind { drawRect(shimmerColor.value) }
            .padding(16.dp)
    ) {
        // The fraction applies to the padded width. For example, a 360 dp card leaves 328 dp, and
        // 0.56 of that is about 184 dp.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.56f)
                .height(20.dp)
                .clip(RoundedCornerShape(4.dp))
                .drawBehind { drawRect(shimmerColor.value) }
        )

        Spacer(modifier = Modifier.height(4.dp))

        // The second bar is 0.83 of the padded width, about 272 dp for the same 328 dp.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.83f)
                .height(20.dp)
                .clip(RoundedCornerShape(4.dp))
                .drawBehind { drawRect(shimmerColor.value) }
        )

        // The when is exhaustive, so a new view type must be handled here too.
        when (viewType) {
            ru.telvoro.pelveto.presentation.model.PrivilegeItemViewType.SMALL -> {
                // The weight takes all vertical space left after the two bars. On a SMALL card
                // that is 184 minus 32 padding minus 44 for the bars and gap, leaving 108 dp less
                // the height of the next element, which is pushed to the bottom.
                Spacer(modifier = Modifier.weight(1f))
                // The call below is aligned to the end edge and gets the shimmer color for both
                // color arguments, so it blends with the rest of the skeleton.
                c_2.p(
                    "",
                    ButtonStyles.size(),
                    Modifier.align(Alignment.End),
                    null,
                    colors = ButtonStyles.colors(shimmerColor.value, shimmerColor.value),
                )
            }
            // BIG draws nothing under the two bars and leaves the remaining space empty.
            ru.telvoro.pelveto.presentation.model.PrivilegeItemViewType.BIG -> {
            }
        }
    }
}
