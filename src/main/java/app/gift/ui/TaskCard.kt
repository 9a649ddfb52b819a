@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.gift.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ixtario.content.TypographyStyle
import app.cache.state.ComposerUtils
import app.squircle.compose.createDefaultDimensionsAll
import theme.ColorTokens
import app.ucard2.UcardDefaults
import app.ucard2.ViennaUcardComposables
import brimemex.compose.ClickableBanner
import interaction.InteractionSources
import ru.telvoro.qualelix.domain.entity.TaskEntity
import ru.telvoro.qualelix.domain.entity.TaskStyleType
import taskcontent.TaskContentLambda

object TaskCard {
    @JvmStatic
    fun drawTaskCard(task: TaskEntity, onClick: () -> Unit, modifier: Modifier, isIncompleteTask: Boolean, composer: Composer, changed: Int, defaultsChanged: Int) {
        var changed2: Int
        var isIncompleteTask2 = isIncompleteTask
        val composer2 = composer.startRestartGroup(53249771)
        if (composer2.changedInstance(task)) {
            changed2 = 4
        } else {
            changed2 = 2
        }
        // The task contributes 4 or 2 and onClick contributes 32 or 16. The modifier is checked
        // only when bits 384 of changed are clear, so a state the caller already set there is
        // kept.
        var flags = changed2 or changed or (if (composer2.changedInstance(onClick)) 32 else 16)
        if ((changed and 384) == 0) {
            flags = flags or if (composer2.changed(modifier)) 256 else 128
        }
        val defaultFlag = defaultsChanged and 8
        // Bit 8 of defaultsChanged means isIncompleteTask was omitted. Its slot is marked 3072,
        // and the value is later forced to true.
        if (defaultFlag != 0) {
            flags = flags or 3072
        } else if ((changed and 3072) == 0) {
            flags = flags or if (composer2.changed(isIncompleteTask)) 2048 else 1024
        }
        // Mask 1171 covers bits 1, 2, 16, 128 and 1024. The second argument is false only when
        // exactly 2, 16, 128 and 1024 are set, e.g. flags = 1170.
        if (!(composer2.shouldExecute((flags and 1171) != 1170, flags and 1))) {
            composer2.skipToGroupEnd()
        } else {
            if (defaultFlag != 0) {
                isIncompleteTask2 = true
            }
            val dimensions = UcardDefaults.defaultSpacing
            val layoutConfig = UcardDefaults.defaultLayout(createDefaultDimensionsAll(composer2), null, 0f, 0f, 20, UcardDefaults.defaultTextStyles(0f, 0, 47, null, TypographyStyle.B2_REGULAR), composer2, 24576, 206)
            val it = task.style
            // A when used as an expression must cover every TaskStyleType, so a new style will not
            // compile until it gets a colour here.
            val backgroundColor: Long = when (it) {
                TaskStyleType.DEFAULT_TASK -> ColorTokens.defaultTaskColor
                TaskStyleType.SUPER_TASK -> ColorTokens.superTaskColor
            }
            val containerConfig = UcardDefaults.defaultContainerWithColors(backgroundColor, null, UcardDefaults.defaultTextColors(0L, ColorTokens.taskTextColor, composer2, 1), composer2, 0, 2)
            // Each branch pairs r, with its own key, with Y(false). Keep that pairing when editing
            // either branch.
            val clickModifier = if (isIncompleteTask2) {
                composer2.startReplaceGroup(1521878240)
                val rippleColor = ColorTokens.defaultTaskColor
                val remembered = composer2.rememberedValue()
                val clickable = ClickableBanner.clickableBanner(modifier, rippleColor, (if (remembered === Composer.Empty) InteractionSources.rememberInteractionSource(composer2) else remembered) as MutableInteractionSource, false, null, onClick, 12)
                composer2.endReplaceGroup()
                clickable
            } else {
                composer2.startReplaceGroup(1522123667)
                composer2.endReplaceGroup()
                com.bumptech.glide.d_2.x(modifier, onClick)
            }
            ViennaUcardComposables.ucardContainer(clickModifier, layoutConfig, null, containerConfig, false, null, null, ComposerUtils.rememberUpdatedFunction(114648953, TaskContentLambda(task, 6), composer2), composer2, 12582912, 116)
        }
        val composeEndNow = composer2.endRestartGroup()
        if (composeEndNow != null) {
            // The restart block receives the resolved isIncompleteTask2 together with the original
            // changed and defaultsChanged.
            composeEndNow.updateScope(x_2(task, onClick, modifier, isIncompleteTask2, changed, defaultsChanged, 3) as (Composer, Int) -> Unit)
        }
    }
}
