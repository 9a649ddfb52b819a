package app.comment

/**
 * The rule a payment comment must meet: at most 40 characters of Cyrillic or Latin letters,
 * digits, spaces and common punctuation.
 */
object CommentValidator {
    val pattern = Regex("[А-Яа-яЁёA-Za-z0-9 .,:;!?()\"'«»№%+\\-/]{0,40}")
}
