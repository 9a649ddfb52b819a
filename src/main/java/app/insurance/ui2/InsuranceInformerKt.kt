/*
 * Shows the information screens for an insurance option, picking one of three scrollable texts by
 * the ordinal of the given SectionType. InformerScreen supplies the system-bar padding and the
 * close button, then hands its content padding to the chosen informer. Every link tap and every
 * close tap goes out through the one onLinkClicked callback as a string. For link taps the string
 * is the link tag, "program" or "person"; for close taps it is the current section's name. The
 * caller decides what each string does.
 */
package app.insurance.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ui.text.Text
import app.utils.getString
import app.ui.compose12.Button
import sytaria.SytaRiaCommonResources
import app.insurance.model.SectionType
import app.ui.theme2.LinkColor
import app.ui.theme2.LocalAppTypography

/**
 * Ordinal 0 shows the option informer with no close button, ordinal 1 the person informer, and any
 * other ordinal the program informer. The close button appears only for nonzero ordinals and calls
 * onLinkClicked with currentState.name, not a separate close callback. A caller that handles
 * "program" and "person" as tags may also need to handle section names. Reordering the SectionType
 * constants changes which screen each value shows.
 */
@Composable
public fun InformerScreen(
    currentState: SectionType,
    onConfirmButtonClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // The top and bottom system-bar heights are applied as outer padding on the Scaffold. This
    // keeps the top bar and the content clear of the status and navigation bars.
    val topInset = WindowInsets.systemBars.asPaddingValues().calculateTopPadding()
    val bottomInset = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
    Scaffold(
        modifier = Modifier.padding(
            top = topInset,
            bottom = bottomInset,
        ),
        topBar = {
            if (currentState.ordinal != 0) {
                // The section name is passed as the string, so the callback receives the same name
                // the enum reports for this section.
                IconButton(onClick = { onLinkClicked(currentState.name) }) {
                    // A null contentDescription leaves the icon without a spoken label for
                    // accessibility services.
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        },
        content = { paddingValues ->
            val contentModifier = Modifier.padding(paddingValues)
            when (currentState.ordinal) {
                // Only this branch receives the two callbacks. The person and program informers
                // take just the modifier and have no interactive parts.
                0 -> OptionInformer(contentModifier, onConfirmButtonClicked, onLinkClicked)
                1 -> PersonInformer(contentModifier)
                else -> ProgramInformer(contentModifier)
            }
        },
    )
}

@Composable
public fun OptionInformer(
    modifier: Modifier,
    onContinueClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // The scroll position is remembered across recompositions while this informer stays in the
    // composition.
    val scrollState = rememberScrollState()
    // The Box stacks two children: the scrolling Column and the continue Button. The Button is
    // declared later, so it is drawn over the Column at the bottom edge.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
    ) {
        // Only the Column scrolls. The Button stays fixed at the bottom of the Box while the texts
        // move under it.
        Column(
            modifier = Modifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_title),
                style = LocalAppTypography.current.title,
                modifier = Modifier.padding(top = 24.dp, bottom = 28.dp),
            )

            // Link offsets are counted from the lengths of the localized strings. The appended
            // order must match that count: start text, a single space, link text, end text.
            val programText = buildAnnotatedString {
                val partStart = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_part1_start)
                val partLink = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_part1_link)
                // The link covers only the middle part, after the start text and a space.
                val linkStart = partStart.length + 1
                // For example, a start text of length 10 gives linkStart 11. A link text of length
                // 7 then gives linkEnd 18, so characters 11 through 17 are clickable. The end text
                // after that is not a link.
                val linkEnd = partLink.length + linkStart
                append(text = partStart)
                append(" ")
                append(text = partLink)
                append(text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_part1_end))
                // Keyed on onLinkClicked, the listener is rebuilt only when the callback instance
                // changes. Because buildAnnotatedString runs inline, this remember call runs
                // inside the composition.
                val linkListener = remember(onLinkClicked) {
                    // The cast holds because this listener is attached only to a
                    // LinkAnnotation.Clickable, and its tag is forwarded as the link string.
                    LinkInteractionListener { link -> onLinkClicked((link as LinkAnnotation.Clickable).tag) }
                }
                // The "program" tag is what reaches onLinkClicked when the middle span is tapped.
                addLink(
                    LinkAnnotation.Clickable(
                        tag = "program",
                        styles = TextLinkStyles(style = SpanStyle(color = LinkColor)),
                        linkInteractionListener = linkListener,
                    ),
                    start = linkStart,
                    end = linkEnd,
                )
            }
            // The link span and its color come from the annotated string; this Text applies only
            // the lead style and spacing.
            Text(
                text = programText,
                style = LocalAppTypography.current.lead,
                modifier = Modifier.padding(bottom = 38.dp),
            )
            Text(
                text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_part2),
                style = LocalAppTypography.current.body,
                modifier = Modifier.padding(bottom = 16.dp),
            )
            // The bold text comes first with no space after it. The normal text follows directly,
            // then a space, then the link, so the link offset adds both lengths plus one.
            val personInformaterText = buildAnnotatedString {
                val boldPart = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_part3_bold)
                val normalPart = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_part3)
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(text = boldPart)
                }
                val boldLink = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_part3_link)
                // The link covers the last part, after the bold and normal texts and a space.
                val linkStart = normalPart.length + boldPart.length + 1
                // For example, a bold text of length 4 and a normal text of length 20 give
                // linkStart 25. A link of length 6 then gives linkEnd 31.
                val linkEnd = boldLink.length + linkStart
                append(text = normalPart)
                append(" ")
                append(text = boldLink)
                // This listener is a separate remembered instance from the first. It has the same
                // key and behavior and forwards the "person" tag.
                val linkListener = remember(onLinkClicked) {
                    LinkInteractionListener { link -> onLinkClicked((link as LinkAnnotation.Clickable).tag) }
                }
                addLink(
                    LinkAnnotation.Clickable(
                        tag = "person",
                        styles = TextLinkStyles(style = SpanStyle(color = LinkColor)),
                        linkInteractionListener = linkListener,
                    ),
                    start = linkStart,
                    end = linkEnd,
                )
            }
            Text(
                text = personInformaterText,
                style = LocalAppTypography.current.body,
                modifier = Modifier.padding(bottom = 16.dp),
            )
            // Here a bold lead-in runs straight into the plain text, with no space added between
            // them.
            val informerText = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_part4_bold))
                }
                append(text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_part4))
            }
            // The 32dp bottom padding ends the scrolling texts before the area where the continue
            // Button sits.
            Text(
                text = informerText,
                style = LocalAppTypography.current.body,
                modifier = Modifier.padding(bottom = 32.dp),
            )
        }
        // Tapping the button calls onContinueClicked, which reaches the caller as
        // onConfirmButtonClicked.
        Button(
            text = getString(SytaRiaCommonResources.personalloanscommon_continue_button),
            onClick = onContinueClicked,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        )
    }
}

/**
 * Lists four entries, each a bold label followed by a space and its description. Every entry has
 * 8dp bottom spacing except the last.
 */
@Composable
public fun PersonInformer(modifier: Modifier) {
    val scrollState = rememberScrollState()
    // The horizontal padding comes after verticalScroll, so it is applied inside the scrolling
    // area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each entry builds its string the same way: a bold span, then " ", then the plain text.
        // The added space keeps the label and text apart.
        val person1Line = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_person_part1_bold))
            }
            append(text = " ")
            append(text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_person_part1))
        }
        Text(
            text = person1Line,
            style = LocalAppTypography.current.body,
            modifier = Modifier.padding(bottom = 8.dp),
        )
        val person2Line = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_person_part2_bold))
            }
            append(text = " ")
            append(text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_person_part2))
        }
        Text(
            text = person2Line,
            style = LocalAppTypography.current.body,
            modifier = Modifier.padding(bottom = 8.dp),
        )
        val person3Line = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_person_part3_bold))
            }
            append(text = " ")
            append(text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_person_part3))
        }
        Text(
            text = person3Line,
            style = LocalAppTypography.current.body,
            modifier = Modifier.padding(bottom = 8.dp),
        )
        val person4Line = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_person_part4_bold))
            }
            append(text = " ")
            append(text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_person_part4))
        }
        // The last entry has no bottom padding because nothing follows it.
        Text(
            text = person4Line,
            style = LocalAppTypography.current.body,
        )
    }
}

/**
 * Shows a single paragraph built like the person entries, with a bold label, a space, then plain
 * text. It uses the same scrolling and padding as PersonInformer.
 */
@Composable
public fun ProgramInformer(modifier: Modifier) {
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because this is a single line with nothing below it, it has no bottom spacing.
        val infoLine = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_program_bold))
            }
            append(text = " ")
            append(text = getString(SytaRiaCommonResources.personalloanscommon_insurance_option_informer_program))
        }
        Text(
            text = infoLine,
            style = LocalAppTypography.current.body,
        )
    }
}
