/*
 * Writes the account id into an Intent, under "source_account" when variant is 0 and
 * "source_salary_account" for any other variant.
 */
package a2a.transfer

import android.content.Intent

class A2AExtraSetter(
    private val variant: Int,
    private val accountId: Long?
): (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        when (variant) {
            0 -> intent.putExtra("source_account", accountId)
            else -> intent.putExtra("source_salary_account", accountId)
        }
    }
}
