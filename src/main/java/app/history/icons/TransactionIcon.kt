package app.history.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.elneto.IconMapRegistry
import app.image.coil.ErrorPreview
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.createGrayscaleImageColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.SquircleTextModel
import theme.ColorTokens
import graphics.ColorValue
import imageloader.rememberPainter
import ru.telvoro.businessmodel.history.HistoryIconType
import ru.telvoro.talbenia.presentation.model.TransactionPreview
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel

// ===== Factories для Vienna Squircle v3 моделей =====

/**
 * Создаёт [SquircleIconModel] из локального ресурса иконки по её идентификатору.
 *
 * Идентификатор сопоставляется с drawable-ресурсом через IconMapRegistry
 * (символы "/" заменяются на ".").
 *
 * @param fallback - ID ресурса, используемый если маппинг не найден.
 * @param iconValue - идентификатор иконки.
 * @param squircleBgColor - фоновый цвет squircle-контейнера.
 */
@Composable
fun resolveIconModel(
    fallback: Int,
    iconValue: String,
    squircleBgColor: Color = ColorTokens.squircleBackground(),
): SquircleIconModel {
    // Registry keys use "." where icon ids use "/", so "a/b" is looked up as "a.b". An unknown key
    // yields fallback. The value is read through Number, so registry values must be numeric.
    val resId = (IconMapRegistry.iconResources().getOrDefault(iconValue.replace("/", "."), fallback) as Number).toInt()
    return SquircleIconModel(
        icon = painterResource(resId),
        colors = DefaultViennaSquircleColors(
            squircleBgColor,
            ColorTokens.squircleContent(),
            ColorValue.outline,
            ColorTokens.squircleBorder(),
        ),
        null,
    )
}

/**
 * Создаёт [SquircleIconModel] из локального ресурса иконки по ID drawable-ресурса.
 *
 * @param resId - ID drawable-ресурса.
 * @param squircleBgColor - фоновый цвет squircle-контейнера.
 */
@Composable
fun resourceIconModel(
    resId: Int,
    squircleBgColor: Color = ColorTokens.squircleBackground(),
): SquircleIconModel {
    return SquircleIconModel(
        icon = painterResource(resId),
        colors = DefaultViennaSquircleColors(
            squircleBgColor,
            ColorTokens.squircleContent(),
            ColorTokens.squircleOutline(),
            ColorTokens.squircleBorder(),
        ),
        null,
    )
}

/**
 * Создаёт [SquircleTextModel] с текстом иконки.
 *
 * @param iconValue - текст для отображения в squircle-контейнере.
 * @param squircleBgColor - фоновый цвет squircle-контейнера.
 */
@Composable
fun urlIconModel(
    iconValue: String,
    squircleBgColor: Color = ColorTokens.squircleBackground(),
): SquircleTextModel {
    // iconValue is rendered as text here, not loaded as an image.
    return SquircleTextModel(
        iconText = iconValue,
        colors = DefaultViennaSquircleColors(
            squircleBgColor,
            ColorTokens.squircleContent(),
            ColorTokens.squircleOutline(),
            ColorTokens.squircleBorder(),
        ),
        null,
    )
}

// ===== Composables =====

/**
 * Создаёт squircle v3 iconModel для транзакции по типу её иконки.
 *
 * Маппинг типов иконки:
 * - LINK: загрузка изображения по ссылке -> asyncIconModel (для .svg — заглушка)
 * - RESOURCE: идентификатор иконки -> resolveIconModel
 * - TEXT: текст иконки -> urlIconModel
 * - При отсутствии иконки: заглушка vienna_icon_more_hor
 */
@Composable
fun transactionIconModel(transaction: TransactionPreview): ViennaSquircleModel {
    return when (transaction.icon?.type) {
        HistoryIconType.LINK -> {
            // The !! cannot fail here, because a null icon gives a null type and falls to the else
            // branch.
            val isSvg = transaction.icon!!.value.endsWith(".svg")

            // Links ending in ".svg" are never loaded; they show the more_hor resource icon
            // instead.
            if (!isSvg) {
                asyncIconModel(transaction.icon!!.value, ViennaIconIds.vienna_icon_more_hor)
            } else {
                resourceIconModel(
                    ViennaIconIds.vienna_icon_more_hor,
                )
            }
        }

        HistoryIconType.RESOURCE -> resolveIconModel(ViennaIconIds.vienna_icon_more_hor, transaction.icon!!.value)

        HistoryIconType.TEXT -> urlIconModel(transaction.icon!!.value)

        else -> resourceIconModel(ViennaIconIds.vienna_icon_more_hor)
    }
}

/**
 * Загружает изображение по ссылке; пока изображение не загружено, оно отображается в оттенках серого.
 * При ошибке загрузки используется ресурс [resId].
 */
@Composable
fun asyncIconModel(
    iconValue: String,
    resId: Int,
): ViennaSquircleModel {
    // Requests a 48 by 48 image, with resId as the fallback image.
    val (painter, state) = rememberPainter(
        url = iconValue,
        height = 48,
        width = 48,
        fallbackImageId = resId,
    )

    // Keyed on state.painter, so each new painter starts the flag at true and the image is
    // grayscale.
    val grayscaleState = remember(state.painter) {
        mutableStateOf(true)
    }

    // As soon as a painter is present the image is shown in colour, and it stays that way for this
    // painter.
    if (state.painter != null) {
        grayscaleState.value = false
    }

    // On a load error the result is a plain resource icon model, not an image model with a
    // grayscale flag.
    return if (state is ErrorPreview) {
        resourceIconModel(resId)
    } else {
        SquircleImageModel(
            imageModel = painter,
            colors = createGrayscaleImageColors(),
            isGrayscale = grayscaleState.value,
            null,
        )
    }
}
