/*
 * Serves the messages feature by forwarding to the OblaTia API, which is looked up through
 * ComponentAccess on every call. It binds a broker message into a TextView, fetches a message for
 * a screen, and builds a note screen fragment. The class holds no state.
 */
package app.bridge3

import android.widget.TextView

import androidx.fragment.app.Fragment

import brokermessagesimpl.OblaTiaApiImpl
import brivinex.NoteScreenPresentation
import app.resources8.ViennaColorIds

import ru.telvoro.oblatia.OblaTiaApi
import ru.telvoro.oblatia.presentation.ui.model.BriviNexScreenStyle
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds

/**
 * Every method casts ComponentAccess.oblaTiaApi() to OblaTiaApiImpl. Each one throws
 * ClassCastException if another implementation is registered.
 */
class MessagesBridge
    : MessagesActions {

    override fun bindMessage(
        textView: TextView,
        brokerMessage: BrokerMessage
    ) {
        (ComponentAccess.oblaTiaApi() as OblaTiaApiImpl).bind(
            textView,
            brokerMessage
        )
    }

    // The nullable result is returned as is, so callers must handle a screen with no message.
    override suspend fun fetchMessage(screen: BrokerMessageScreen): BrokerMessage? {
        return (ComponentAccess.oblaTiaApi() as OblaTiaApiImpl).getMessage(screen)
    }

    override fun createNoteScreen(
        notesId: BriviNexIds,
    ): Fragment {

        // The same note key is used for every notesId.
        val noteKey = "securityInfo.etfmultiplecurrencies"

        val api: OblaTiaApi = ComponentAccess.oblaTiaApi()
        // The style shows the note as a bottom sheet with a fixed Vienna background colour. Its
        // two flags are left null.
        return (api as OblaTiaApiImpl).createNoteFragment(
            notesId,
            noteKey,
            BriviNexScreenStyle(
                presentation = NoteScreenPresentation.BOTTOM_SHEET,
                isBottomContainerVisible = null,
                isFutureRiskWarningEnabled = null,
                colorBackground = ViennaColorIds.vienna_text_and_icons_primary
            )
        )
    }
}
