package calroria

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.bumptech.glide.p
import com.bumptech.glide.r
import com.bumptech.glide.s
import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaSquircleModel
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle
import vienna.skeleton.SkeletonContainer
import vienna.skeleton.SkeletonItem

/**
 * Отрисовывает текст, иконку/изображение в заданной позиции.
 *
 * @param model модель, на основе которой происходит отрисовка
 * @param style стиль, применяемый к компоненту
 * @param modifier модификатор
 */
@Composable
fun renderContents(
    model: ViennaSquircleModel,
    style: ViennaCalroRiaStyle,
    modifier: Modifier,
) {
    // Icon and text models are tinted with style.colors and get no progress placeholder. Image
    // models are untinted, use style.imageColors and set isProgressPlaceholder. Only the icon
    // forwards its contentDescription as the accessibility label.
    when (model) {
        is IconModel -> r(
            pic = model.iconPainter,
            style = style.dimensions,
            modifier = modifier,
            accessibilityLabel = model.contentDescription,
            isProgressPlaceholder = false,
            isTinted = true,
            colors = style.colors,
        )

        is TextModel -> p(
            string = model.text,
            style = style.dimensions,
            modifier = modifier,
            accessibilityLabel = null,
            isProgressPlaceholder = false,
            isTinted = true,
            colors = style.colors,
        )

        is ImageModel -> s(
            url = model.image,
            style = style.dimensions,
            modifier = modifier,
            accessibilityLabel = null,
            isProgressPlaceholder = true,
            isTinted = false,
            colors = style.imageColors,
        )
    }
}

/**
 * Рендер текстовой кнопки.
 *
 * @param text текст
 * @param startIcon иконка в левой части
 * @param endIcon иконка в правой части
 * @param modifier модификатор
 * @param onClick действие, выполняющееся при нажатии
 * @param action стиль, применяемый к компоненту
 */
@Composable
fun renderTextButton(
    text: String,
    startIcon: BasePainter?,
    endIcon: BasePainter,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    action: ActionCallback,
) {
    // A null startIcon gives no leading element. With onLongClick null, only onClick decides
    // whether the label uses the content or the disabled colour.
    renderCallout(
        text = text,
        model = startIcon?.let { IconModel(iconPainter = it) },
        endIcon = endIcon,
        modifier = modifier,
        onClick = onClick,
        onLongClick = null,
        enabled = false,
        style = action,
    )
}

/**
 * Рендер кнопок действия.
 *
 * @param text текст
 * @param model иконка/изображение в левой части, если имеется
 * @param endIcon иконка в правой части
 * @param modifier модификатор
 * @param onClick действие, выполняющееся при нажатии
 * @param onLongClick действие, выполняющееся при долгом нажатии
 * @param enabled активна ли кнопка
 * @param style стиль, применяемый к компоненту
 */
@Composable
fun renderCallout(
    text: String,
    model: ViennaSquircleModel? = null,
    endIcon: BasePainter,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = false,
    style: ViennaCalroRiaStyle,
) {
    // The skeleton shows whenever enabled is false, with the same padding as the content. The
    // label gets colorOnContent only if onClick or onLongClick is non-null. Otherwise it gets
    // textContentDisabledColor.
    SkeletonContainer(
        isLoading = enabled.not(),
        modifier = modifier.padding(style.contentPadding),
        contentsState = { contentData ->
            SkeletonItem(style) {
                // Placeholders follow the content order: leading element, label, end icon. The
                // leading oval is drawn even when model is null.
                contentData.oval()
                contentData.text()
                contentData.oval()
            }
        },
        content = {
            val isInteractable = onClick != null || onLongClick != null
            model?.let { _ ->
                renderContents(
                    model = model,
                    style = style,
                    modifier = Modifier,
                )
            }
            Text(
                text = text,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = style.textStyle,
                color = if (isInteractable) style.colors.colorOnContent else style.textContentDisabledColor,
            )
            r(
                pic = endIcon,
                style = style.dimensions,
                modifier = Modifier,
                accessibilityLabel = null,
                isTinted = true,
                colors = style.colors,
            )
        },
    )
}
