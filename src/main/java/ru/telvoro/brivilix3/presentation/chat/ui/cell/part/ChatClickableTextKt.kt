/*
 * Renders a chat message as tappable text whose links open in a browser or a mail app.
 * ChatClickableText builds the text in three passes: buildInitialAnnotatedString picks deep-link,
 * spannable-part or plain content, linkifyAnnotatedString styles and tags web and e-mail
 * addresses, and highlightAnnotatedString adds background spans when highlighting is on.
 * ViennaClickableText keeps the latest layout result so that a tap position can become a character
 * offset. handleLinkClick then matches that offset against the URL annotations. The same
 * ANNOTATION_TAG must be used wherever annotations are written and read.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import android.content.Context
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.tooling.preview.Preview
import app.brokerage.y0_2
import app.utils.g_2
import app.coroutines3.c4_2
import androidx.compose.ui.graphics.Color
import app.ui.compose11.a1_2
import app.ui.compose11.d_2
import app.ui.compose11.AnnotatedText
import app.ui.compose11.r0_2
import androidx.compose.ui.text.TextLayoutResult
import ru.telvoro.brivilix3.domain.model.basic.SpannablePart
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.framework.extension.hasExternalLink
import ru.telvoro.brivilix3.framework.extension.hasMailtoLink
import ru.telvoro.brivilix3.framework.openSendEmail
import ru.telvoro.brivilix3.framework.openUrl
import theme.LocalViennaTypography
import theme.ViennaColors
import app.ui.pin.b0_2
import app.pointer.d0_2
import app.common5.m

/**
 * Key under which link targets are stored. handleLinkClick only finds annotations written with
 * this exact tag, by PopulateSingleLink, PopulateSpannableLinks and linkifyAnnotatedString.
 */
private const val ANNOTATION_TAG = "URL"

/**
 * Функция для отображения сообщения чата в виде кликабельного текста.
 */
@Composable
fun ChatClickableText(
    type: ContentType,
    deepLink: String,
    message: String,
    clickable: Boolean,
    spannableParts: List<SpannablePart>,
    highlight: Boolean,
    highlightSpans: List<Pair<Int, Int>>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = Color.Unspecified,
    style: a1_2 = LocalViennaTypography.current.body,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, b0_2> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onLinkClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onTextClick: () -> Unit = {},
) {
    // Shared by every link range: the single deep link, annotated spannable parts and links found
    // by Linkify.
    val spanStyle = r0_2(color = ViennaColors.link, textDecoration = m.c)
    // The highlight background is the theme highlight colour at half opacity.
    val annotationStyle = r0_2(background = ViennaColors.highlight.copy(alpha = 0.5f))

    // Captured here and handed to handleLinkClick, which opens URLs and mail through it.
    val context = y0_2.b.current

    val annotatedString = buildInitialAnnotatedString(
        type = type,
        deepLink = deepLink,
        message = message,
        spannableParts = spannableParts,
        spanStyle = spanStyle,
    )

    // Runs after the initial build, so Linkify also scans deep-link and spannable text. A found
    // link may overlap an existing annotation, and handleLinkClick takes only the first annotation
    // at the offset.
    val linkifiedString = linkifyAnnotatedString(
        initial = annotatedString,
        style = spanStyle,
    )

    // Offsets in highlightSpans refer to the message text produced by the two earlier passes.
    val textToRender = highlightAnnotatedString(
        initial = linkifiedString,
        isHighlightEnabled = highlight,
        spans = highlightSpans,
        style = annotationStyle,
    )

    // Lookups use linkifiedString, the text before highlighting. The lambda is rebuilt whenever
    // any keyed input changes, so a changed callback or context is picked up.
    val finalOnTextClick: (Int) -> Unit =
        remember(onLinkClick, clickable, enabled, linkifiedString, context, onTextClick) {
            { offset ->
                handleLinkClick(
                    enabled = enabled,
                    clickable = clickable,
                    text = linkifiedString,
                    onLinkClick = onLinkClick,
                    onTextClick = onTextClick,
                    context = context,
                    offset = offset,
                )
            }
        }
    // Long press is forwarded only for non-clickable, enabled text, which matches the branch in
    // handleLinkClick where clickable text defers to onLinkClick.
    val finalOnLongClick: () -> Unit = remember(enabled, clickable, onLongClick) {
        {
            if (!clickable && enabled) {
                onLongClick()
            }
        }
    }

    ViennaClickableText(
        text = textToRender,
        modifier = modifier,
        color = color,
        style = style,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        onClick = finalOnTextClick,
        onLongClick = finalOnLongClick,
    )
}

/**
 * Обрабатывает логику при клике на текст.
 */
private fun handleLinkClick(
    enabled: Boolean,
    clickable: Boolean,
    text: AnnotatedText,
    onLinkClick: () -> Unit,
    onTextClick: () -> Unit,
    context: Context,
    offset: Int,
) {
    // Disabled text ignores taps entirely, including onTextClick.
    if (enabled) {
        // Non-clickable messages resolve the link under the tap themselves. Clickable ones
        // delegate to onLinkClick and never open a URL here.
        if (!clickable) {
            // Searches for an annotation covering the single tapped offset. A tap outside any link
            // gives null, so only onTextClick runs.
            val anno = text.b(offset, offset, ANNOTATION_TAG).firstOrNull()
            if (anno != null) {
                val url = anno.a
                when {
                    // External links are checked first, and a URL matching neither check is
                    // ignored. Linkify gives e-mail addresses mailto URLs, which reach the second
                    // branch.
                    url.hasExternalLink -> context.openUrl(url)
                    url.hasMailtoLink -> context.openSendEmail(url)
                }
            }
        } else {
            onLinkClick()
        }
        // Runs after any link handling, so a link tap on enabled text also counts as a text tap.
        onTextClick()
    }
}

/**
 * Строит единую кликабельную ссылку.
 */
@Composable
private fun d_2.PopulateSingleLink(
    deepLink: String,
    message: String,
    spanStyle: r0_2,
) {
    // The deep link is attached before the message is appended, so the whole message maps to that
    // one target.
    i(ANNOTATION_TAG, deepLink)
    val styleIndex = j(spanStyle)
    // The index from j is passed to h inside finally, so that call still happens if appending the
    // message throws.
    try {
        d(message)
    } finally {
        h(styleIndex)
    }
    g()
}

/**
 * Добавляет куски спаннабельных ссылок в строитель.
 */
@Composable
private fun d_2.PopulateSpannableLinks(
    spannableParts: List<SpannablePart>,
    spanStyle: r0_2,
) {
    // Parts are appended in list order, and their concatenation sets the final text and its
    // offsets.
    spannableParts.forEach { part ->
        when (part) {
            is SpannablePart.Link -> { // Multiple links
                // Only external links are annotated and styled. Any other link keeps its title as
                // plain text, though Linkify may still match it later.
                if (part.url.hasExternalLink) {
                    i(ANNOTATION_TAG, part.url)
                    val styleIndex = j(spanStyle)
                    try {
                        d(part.title)
                    } finally {
                        h(styleIndex)
                    }
                    g()
                } else {
                    d(part.title)
                }
            }

            is SpannablePart.Text -> { // Multiple texts
                // Text parts are added without the link style.
                d(part.text)
            }
        }
    }
}

/**
 * deepLink is empty, so the plain-message branch is used. The span 0 to 11 covers exactly the word
 * "Highlighted".
 */
@Preview
@Composable
private fun PreviewMessageHighlight() {
    ChatWidgetPreview {
        ChatClickableText(
            type = ContentType.DEEPLINK,
            deepLink = "",
            message = "Highlighted message text",
            clickable = false,
            spannableParts = emptyList(),
            highlight = true,
            highlightSpans = listOf(0 to 11),
        )
    }
}

/**
 * With no deep link and no parts, the message stays plain, and Linkify alone finds the web address
 * and the e-mail address.
 */
@Preview
@Composable
private fun PreviewMessageLinksAndMail() {
    ChatWidgetPreview {
        ChatClickableText(
            type = ContentType.DEEPLINK,
            deepLink = "",
            message = "Site: https://www.bank.example/ mail: support@bank.example",
            clickable = false,
            spannableParts = emptyList(),
            highlight = false,
            highlightSpans = emptyList(),
        )
    }
}

/**
 * Функция для отображения сообщения чата в виде кликабельного текста.
 */
@Composable
fun ViennaClickableText(
    text: AnnotatedText,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: a1_2 = LocalViennaTypography.current.body,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, b0_2> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit = {},
    onLongClick: () -> Unit = {},
) {
    // Null until the first layout, so taps that arrive before it are dropped.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // A press reports the character offset under the pointer, a long press calls onLongClick.
    val pressIndicator = remember(onLongClick, onClick) {
        // A long press calls onLongClick. A press maps its position to an offset through the
        // stored layout and calls onClick with it.
        PointerInputEventHandler {
            c4_2.e(
                this,
                { onLongClick() },
                { position -> layoutResult.value?.let { onClick(it.b_3.g(position)) } },
                null,
            )
        }
    }

    val resultModifier =
        modifier.then(
            other = d0_2.a(Modifier, onClick, pressIndicator),
        )

    // Stores the layout before forwarding it, so a tap always uses the latest geometry.
    val onLayout: (TextLayoutResult) -> Unit = remember(onTextLayout) {
        {
            layoutResult.value = it
            onTextLayout(it)
        }
    }

    g_2.u(
        text,
        resultModifier,
        color,
        minLines,
        maxLines,
        0,
        inlineContent,
        onLayout,
        style,
    )
}

/**
 * Creates the initial annotated string.
 * If it's a deeplink (with its title), the whole message is a link.
 * If there are spannable parts, they are appended one by one, external links annotated.
 * Otherwise the string holds the plain message.
 */
@Composable
private fun buildInitialAnnotatedString(
    type: ContentType,
    deepLink: String,
    message: String,
    spannableParts: List<SpannablePart>,
    spanStyle: r0_2,
): AnnotatedText =
    d_2().apply {
        // Branch order sets precedence. A DEEPLINK message with a non-empty deepLink wins even
        // when spannableParts exist. DEEPLINK with an empty deepLink falls through to the parts or
        // to the plain message.
        when {
            type == ContentType.DEEPLINK && deepLink.isNotEmpty() -> {
                // Single deep link
                PopulateSingleLink(
                    deepLink = deepLink,
                    message = message,
                    spanStyle = spanStyle,
                )
            }

            spannableParts.isNotEmpty() -> {
                // Multiple links
                PopulateSpannableLinks(
                    spannableParts = spannableParts,
                    spanStyle = spanStyle,
                )
            }

            else -> {
                // Plain message
                d(message)
            }
        }
    }.k()

/**
 * Adds the highlight style to the given spans when highlighting is enabled.
 */
@Composable
fun highlightAnnotatedString(
    initial: AnnotatedText,
    isHighlightEnabled: Boolean,
    spans: List<Pair<Int, Int>>,
    style: r0_2,
): AnnotatedText {
    val builder = d_2()
    // When highlighting is off, the input is returned unchanged and the new builder goes unused.
    if (!isHighlightEnabled) {
        return initial
    }

    builder.e(initial)
    // Each pair is start then end. The pairs are applied in order and are not checked against the
    // text length.
    spans
        .forEach { (start, end) ->
            builder.b(style, start, end)
        }
    return builder.k()
}

/**
 * Finds valid links and add them as Annotation to the string.
 */
@Composable
fun linkifyAnnotatedString(
    initial: AnnotatedText,
    style: r0_2,
): AnnotatedText =
    d_2().apply {
        e(initial)
        // Kept separately to inspect the character right after each found link.
        val fullText = initial.p
        val spannableString = SpannableString(initial)
        // Linkify adds URLSpan objects for web addresses and e-mail addresses, and their url
        // values become the annotation targets.
        Linkify.addLinks(spannableString, Linkify.EMAIL_ADDRESSES or Linkify.WEB_URLS)
        spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach { span ->
            val start = spannableString.getSpanStart(span)
            var end = spannableString.getSpanEnd(span)

            // Include a directly following '/' in the link
            val shouldExtendLink =
                end + 1 < fullText.length &&
                    end + 1 >= 0 &&
                    fullText[end] == '/'
            // Example: a link ending at 20, with fullText[20] == '/' and a length of 25, gives end
            // 21. A slash that is the final character is not taken, because end + 1 must stay
            // below the length.
            if (shouldExtendLink) {
                end++
            }

            // Style and annotation cover the same range, so the visible link matches the tappable
            // area.
            b(style, start, end)

            a(start, end, ANNOTATION_TAG, span.url)
        }
    }.k()
