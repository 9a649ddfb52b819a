package chat

/**
 * The chat's entry point names, indexed by the bottom navigation tab the chat was opened from
 * (main, history, payments, chat, more).
 */
object ChatEntryPoints {

    val entryPoints: List<String> = listOf("main", "history", "payments", "chat", "more")
}
