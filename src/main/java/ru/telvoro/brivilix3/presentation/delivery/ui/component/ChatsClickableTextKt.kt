/*
 * Renders a chat message as text whose links open a browser or a mail app when tapped. The message
 * is first turned into an annotated string from its deep link, its spannable parts or its plain
 * text, with each link styled and tagged under one annotation tag. Android Linkify then scans that
 * text for web and email addresses and adds the same style and tag over what it finds.
 * ViennaClickableText keeps the latest text layout so a press position can be turned into a
 * character offset, and ChatsClickableText looks that offset up among the annotations. While
 * selection is active on the message, taps go to onClick and open no link.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui.component

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import components.viennaText
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.basic.SpannablePart
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.framework.extension.hasExternalLink
import ru.telvoro.brivilix3.framework.extension.hasMailtoLink
import ru.telvoro.brivilix3.framework.openSendEmail
import ru.telvoro.brivilix3.framework.openUrl
import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Shared by the annotations built from message data and by those added through Linkify, so one
 * lookup finds both kinds.
 */
private const val ANNOTATION_TAG = "URL"

@Composable
fun ChatsClickableText(
    message: ChatsContentItem.Message,
    modifier: Modifier = Modifier,
    clickable: Boolean = true,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalViennaTypography.current.body,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    linkStyles: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onSelectionClick: () -> Unit = {},
) {
    val context = LocalContext.current

    val linkColor = ColorTokens.linkText

    val linkStyle = SpanStyle(
        color = linkColor,
        textDecoration = TextDecoration.Underline,
    )

    // Both strings are built again on every recomposition, since neither is remembered.
    val text = buildInitialAnnotatedString(message, linkStyle)

    val resultText = linkifyAnnotatedString(text, linkStyle)

    ViennaClickableText(
        onClick = { offset ->
            if (clickable) {
                // In selection mode the press is handed to onClick and link lookup is skipped.
                if (message.selectionActive) {
                    onClick()
                } else {
                    // Get annotation for this offset and check if is link.
                    val annotation = resultText.getStringAnnotations(
                        tag = ANNOTATION_TAG,
                        start = offset,
                        end = offset
                    )
                    // Passing the same start and end returns the annotations covering that one
                    // offset. If ranges overlap, for example a spannable link that Linkify also
                    // matched, only the first is used. An annotation that passes neither link
                    // check is ignored.
                    if (annotation.isNotEmpty()) {
                        when {
                            annotation.first().item.hasExternalLink -> {
                                context.openUrl(annotation.first().item)
                            }
                            annotation.first().item.hasMailtoLink -> {
                                context.openSendEmail(annotation.first().item)
                            }
                        }
                    }
                }
                // Runs on every press while clickable, whether or not a link was opened and
                // whether or not selection is active.
                onSelectionClick()
            }
        },
        onLongClick = {
            if (!message.selectionActive) {
                // A long press does nothing in selection mode or when clickable is false.
                if (clickable) {
                    onLongClick()
                }
            }
        },
        text = resultText,
        style = style,
        textAlign = textAlign,
        modifier = modifier,
        color = color,
        maxLines = maxLines,
        minLines = minLines,
        linkStyles = linkStyles,
        onTextLayout = onTextLayout,
    )
}

@Composable
private fun buildInitialAnnotatedString(
    message: ChatsContentItem.Message,
    linkStyle: SpanStyle
): AnnotatedString {
    val text = buildAnnotatedString {
        // A deep-link message with a non-empty deep link takes priority over spannable parts.
        // Plain message text is the fallback when there are no parts.
        if (message.type == ContentType.DEEPLINK && message.deepLink.isNotEmpty()) {
            PopulateSingleLink(message, linkStyle)
        } else if (message.spannableParts.isNotEmpty()) {
            PopulateSpannableLinks(message, linkStyle)
        } else {
            append(text = message.messageText)
        }
    }
    return text
}

@Composable
private fun AnnotatedString.Builder.PopulateSingleLink(
    message: ChatsContentItem.Message,
    linkStyle: SpanStyle
) {
    // The whole message text becomes one link to the deep link. withStyle pops its own style, so
    // the pop below closes only this annotation.
    pushStringAnnotation(ANNOTATION_TAG, message.deepLink)
    withStyle(style = linkStyle) {
        append(text = message.messageText)
    }
    pop()
}

@Composable
private fun AnnotatedString.Builder.PopulateSpannableLinks(
    message: ChatsContentItem.Message,
    linkStyle: SpanStyle
) {
    message.spannableParts.forEach { part ->
        when (part) {
            is SpannablePart.Link -> {
                // A link that fails hasExternalLink keeps its title as plain text with no style or
                // tag. Its title can still become tappable if Linkify later finds an address in
                // it.
                if (part.url.hasExternalLink) {
                    pushStringAnnotation(
                        tag = ANNOTATION_TAG,
                        annotation = part.url
                    )
                    withStyle(linkStyle) {
                        append(text = part.title)
                    }
                    pop()
                } else {
                    append(text = part.title)
                }
            }
            is SpannablePart.Text -> {
                append(text = part.text)
            }
        }
    }
}

@Composable
fun linkifyAnnotatedString(initial: AnnotatedString, style: SpanStyle): AnnotatedString =
    buildAnnotatedString {
        // The initial styles and annotations are copied first and Linkify results are layered on
        // top. A range can therefore carry two URL annotations.
        append(initial)
        val string = initial.text
        // AnnotatedString is a CharSequence, so Linkify runs on exactly the same characters and
        // its span offsets map directly onto the builder.
        val spannable = SpannableString(initial)
        Linkify.addLinks(spannable, Linkify.EMAIL_ADDRESSES or Linkify.WEB_URLS)
        val allSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        allSpans.forEach { urlSpan ->
            val start = spannable.getSpanStart(urlSpan)
            val end = spannable.getSpanEnd(urlSpan)
            // For example, if a span covers 3..8 and the character at index 8 is '/', the styled
            // and tappable range becomes 3..9. The stored URL is left unchanged.
            val nextCharIndex = end + 1
            // Include a slash that directly follows the detected link.
            val correctedEnd =
                if (nextCharIndex in 0 until string.length && string[end] == '/') {
                    nextCharIndex
                } else {
                    end
                }

            addStyle(
                style = style,
                start = start,
                end = correctedEnd
            )
            addStringAnnotation(
                tag = ANNOTATION_TAG,
                annotation = urlSpan.url,
                start = start,
                end = correctedEnd
            )
        }
    }

@Composable
fun ViennaClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalViennaTypography.current.body,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    linkStyles: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit = {},
    onLongClick: () -> Unit = {},
) {
    // Null until the first layout, so presses that arrive before then are dropped.
    var layoutResult by remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    // Rebuilt when either callback changes. pointerInput is keyed on onClick and this handler, so
    // the gesture detector restarts with the new lambdas.
    val pressIndicator = remember(onLongClick, onClick) {
        PointerInputEventHandler {
            // onPress fires on pointer down, so onClick receives the offset at the start of every
            // press, including one that becomes a long press.
            detectTapGestures(
                onLongPress = { onLongClick() },
                onPress = { position ->
                    layoutResult?.let { layoutResult ->
                        onClick(layoutResult.multiParagraph.getOffsetForPosition(position))
                    }
                }
            )
        }
    }

    // The layout is stored before the caller's onTextLayout is forwarded, so press handling always
    // maps positions against the most recent layout.
    viennaText(
        style = style,
        textAlign = textAlign,
        modifier = modifier.then(Modifier.pointerInput(onClick, pressIndicator)),
        color = color,
        minLines = minLines,
        maxLines = maxLines,
        text = text,
        linkStyles = linkStyles,
        onTextLayout = {
            layoutResult = it
            onTextLayout(it)
        }
    )
}
