/*
 * Keeps four preview lambdas, each rendering ReplySwipeButton with a fixed contentOwner. Two use
 * USER and two use OPERATOR. The Alt pair passes exactly the same arguments as the first pair, so
 * it renders the same buttons. Only the owner is supplied, so any other parameters keep their
 * defaults.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.type.ContentOwner

// Composable-лямбды, хранимые как синглтоны

internal val lambda_1_previewUserReplySwipe: @Composable () -> Unit = {
    previewUserReplySwipe()
}
internal val lambda_2_previewOperatorReplySwipe: @Composable () -> Unit = {
    previewOperatorReplySwipe()
}
internal val lambda_3_previewUserReplySwipeAlt: @Composable () -> Unit = {
    previewUserReplySwipeAlt()
}
internal val lambda_4_previewOperatorReplySwipeAlt: @Composable () -> Unit = {
    previewOperatorReplySwipeAlt()
}

@Composable
private fun previewUserReplySwipe() {
    // The USER owner selects the user-side look of the swipe button.
    ReplySwipeButton(
        contentOwner = ContentOwner.USER
    )
}

@Composable
private fun previewOperatorReplySwipe() {
    // The OPERATOR owner selects the operator-side look, for comparison with the preview above.
    ReplySwipeButton(
        contentOwner = ContentOwner.OPERATOR
    )
}

@Composable
private fun previewUserReplySwipeAlt() {
    // Same call as the first preview, so it renders the same user-side button.
    ReplySwipeButton(
        contentOwner = ContentOwner.USER
    )
}

@Composable
private fun previewOperatorReplySwipeAlt() {
    // Same call as the OPERATOR preview above, so it renders the same operator-side button.
    ReplySwipeButton(
        contentOwner = ContentOwner.OPERATOR
    )
}
