/*
 * Supplies two QualaNorHintFragment callbacks: variant 0 builds the hint list adapter, and any
 * other variant closes the fragment's router.
 */
package app.portfolio

import actions.LinkClickAction
import elrarix.delegates.ButtonLinkDelegate
import app.qualanor.hint.HintButtonAdapterDelegate
import app.qualanor.hint.HintDescriptionAdapterDelegate
import app.qualanor.hint.HintTitleAdapterDelegate
import ru.telvoro.qualanor.presentation.ui.fragment.QualaNorHintFragment
import ru.telvoro.compositeadapter.CompositeAdapter
import ui.spacing.VerticalSpaceDelegate

/**
 * Callbacks of [QualaNorHintFragment]; [variant] selects which one this instance performs.
 */
class HintFragmentLambda(
    private val fragment: QualaNorHintFragment,
    private val variant: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                // The button delegate gets a new instance of this class with variant 1, so its
                // callback runs the else branch below and closes the router.
                return CompositeAdapter(
                    arrayOf(
                        VerticalSpaceDelegate(),
                        HintTitleAdapterDelegate(fragment.messagesActions),
                        HintDescriptionAdapterDelegate(fragment.messagesActions),
                        HintButtonAdapterDelegate(HintFragmentLambda(fragment, 1)),
                        ButtonLinkDelegate(LinkClickAction(fragment, 7)),
                    )
                )
            }
            else -> {
                // Unit is returned because the function type requires Any.
                fragment.router.close()
                return Unit
            }
        }
    }
}
