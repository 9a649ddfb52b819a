package options

/**
 * How ViennaCodeInput shows the entered digits. The order matches the codeInputType attribute
 * index; STANDARD is the fallback.
 */
enum class CodeInputType {
    STANDARD,
    PASSWORD
}
