package app.broker.notes

import ru.telvoro.businessmodel.broker.BriviNexIds

// Shows the reposit note when asToS is set, otherwise loads the note data from the repository.
internal suspend fun loadNotesFlow(asToS: Boolean, viewModel: GarteRoViewModel): Any? =
  if (asToS) {
    // Results of both branches are returned as Any?, so callers must check the type.
    viewModel.messagesActions.showNote(
      note = BriviNexIds.REPOSIT,
    )
  } else {
    viewModel.repository.loadNoteData()
  }
