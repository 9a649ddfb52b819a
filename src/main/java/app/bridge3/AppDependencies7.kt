/*
 * Supplies core-component dependencies backed by the App: the application context, URL opening
 * through the web-view API, preference stores that pair a plain file with a cipher-backed one, and
 * a dialog wrapper for composable content.
 */
package app.bridge3

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import app.ui.compose9.DialogContent
import autofill.SecurityApiImpl
import dispatch.SecurePreferences
import ru.telvoro.app.App
import ru.telvoro.core.di.CoreComponentDependencies
import security.SecurityComponent

class AppDependencies7(private val app: App) : CoreComponentDependencies {

    override val context: Context get() {
        return app
    }

    override fun setLanguage(context: Context, url: String) {
        AppMediator4.getWebViewApi().openUrl(context, url)
    }

    /**
     * File names come from the package name plus name, so name "auth" yields "<package>auth" and
     * "<package>auth_encrypted". The security API and its dependencies must be the concrete types
     * cast here, or a ClassCastException is thrown.
     */
    override fun getSharedPreferences(name: String): SharedPreferences {
        return with(FlowProvider2.getSecurityPublicApi() as SecurityApiImpl) {
            val encryptedName = "${app.packageName}${name}_encrypted"

            // Plain preferences combined with a separate encrypted store
            SecurePreferences(
                app.getSharedPreferences(
                    app.packageName + name, Context.MODE_PRIVATE
                ),
                SecurePreferences(
                    (this.cipherDependencies as SecurityComponent).module.cipher,
                    app.getSharedPreferences(
                        encryptedName, Context.MODE_PRIVATE
                    ),
                ),
                (this.fingerprintDependencies as SecurityComponent).module.fingerprintManager
            )
        }
    }

    /**
     * Wraps the content, already bound to its argument, in DialogContent.
     */
    @Composable
    override fun renderComposable(argument: Any, content: @Composable (Any) -> Unit) {
        DialogContent({ content(argument) })
    }

}
