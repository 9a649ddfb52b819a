/*
 * Turns an error code and raw error text into a user-facing message. Most codes map to fixed
 * string resources read through the application Context. Codes 417 and 460 instead parse the text
 * as JSON mapping field names to message lists and take the first _form message. Code -1 chooses
 * between two strings by asking ConnectivityManager whether a network is active. Any code not
 * listed returns the raw text unchanged. The Context and the Gson instance both come from
 * application-wide singletons at construction, so those must be set up first.
 */
package ru.telvoro.rmobile.resource;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import ru.telvoro.core.CoreApplication;

import app.di7.CoreModuleImpl;
import app.legacy.LegacyComponents;
import legacy.StringResources;

public final class ErrorMessageResolver {

    /**
     * The cast assumes the core module is a CoreModuleImpl.
     */
    public final Context appContext = ((CoreModuleImpl) CoreApplication.instance.coreComponent.coreModule).context;
    public final Gson gson = LegacyComponents.INSTANCE.getLegacyAppComponent().getGson();

    public ErrorMessageResolver() {
    }

    public final String resolveError(final int errorCode, final String errorMessage) {
        String message;

        switch (errorCode) {
            case 401:
                message = appContext.getString(StringResources.error_auth_incorrect);
                break;
            case 428:
            case 429:
            case 307:
            case 431:
            case 434:
            case 444:
            case 449:
            case 451:
                message = appContext.getString(StringResources.error_auth_general);
                break;
            case 417:
            case 460:
                // A TypeToken subclass keeps the generic Map<String, List<String>> type, which a
                // plain Map.class would lose to erasure.
                Type type = new FormErrorsToken().getType();
                Map<String, List<String>> message_map = gson.fromJson(errorMessage, type);
                // Example: {"_form":["Bad code","Retry"]} yields Bad code, while {"_form":[]} or a
                // body without _form yields an empty string.
                if (message_map.containsKey("_form") && message_map.get("_form") != null) {
                    message = message_map.get("_form").size() > 0 ? message_map.get("_form").get(0) : "";
                } else {
                    message = "";
                }
                break;
            case 459:
                message = appContext.getString(StringResources.error_temp_pass_expired);
                break;
            case -1:
                ConnectivityManager connectivityManager = (ConnectivityManager) appContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null active network means no connection and gets the error_1 text; when a
                // network is present, the general text is used.
                NetworkInfo network = connectivityManager.getActiveNetworkInfo();
                if (network == null) {
                    message = appContext.getString(StringResources.error_1);
                } else {
                    message = appContext.getString(StringResources.error_auth_general);
                }
                break;
            case 500:
                // Unlike the other cases, this resource comes from the resources package, not from
                // legacy.
                message = appContext.getString(resources.StringResources.error_server_internal);
                break;
            case 100:
            case 101:
            case 102:
            case 300:
            case 301:
            case 302:
            case 303:
            case 304:
            case 305:
            case 400:
            case 402:
            case 403:
            case 406:
            case 407:
            case 408:
            case 410:
            case 411:
            case 412:
            case 413:
            case 414:
            case 415:
            case 416:
            case 422:
            case 423:
            case 424:
            case 425:
            case 426:
            case 501:
            case 502:
            case 503:
            case 504:
            case 505:
            case 506:
            case 507:
            case 508:
            case 509:
            case 510:
            case 511:
                message = appContext.getString(StringResources.error_auth_general);
                break;
            // Unlisted codes, including 404 and 409, pass the caller's text through unchanged, so
            // the result may be null.
            default:
                message = errorMessage;
                break;
        }
        return message;
    }
}
