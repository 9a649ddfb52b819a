/*
 * Supplies canned SSO responses for a mock REST API. Each invoke reads a named JSON file through
 * the owning MockRestApi's context and parses it with that API's Gson instance into a response
 * entity. The kind given at construction fixes both the file and the target type, so one instance
 * always yields the same kind of response. The file is read and parsed again on every call rather
 * than cached.
 */
package app.auth6;

import kotlin.jvm.functions.Function0;

import ru.telvoro.sso.data.network.dto.CheckForAvailableEmailsResponse;
import ru.telvoro.sso.data.network.dto.RecoveryByEmailResponse;
import ru.telvoro.sso.domain.entity.AuthResponseEntity;
import ru.telvoro.sso.domain.entity.EmailEntity;
import ru.telvoro.sso.domain.entity.IntentTokenEntity;
import ru.telvoro.sso.domain.entity.MfaTokenEntity;

import app.connection.StringUtils;

public final class MockResponseProvider implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 10 each map to a specific file, and any other
     * value, negative or above 10, falls to the default branch.
     */
    public final int kind;
    /**
     * Provides both the context used to read the file and the Gson used to parse it, and is read
     * again on every invoke.
     */
    public final MockRestApi owner;

    public MockResponseProvider(MockRestApi mockRestApi, int kind) {
        this.kind = kind;
        this.owner = mockRestApi;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MockRestApi mockRestApi = owner;
                // Cases 0 and 1 read the same file and differ only in the type token passed to
                // Gson, so both build an AuthResponseEntity from identical JSON.
                return (AuthResponseEntity) mockRestApi.gson.fromJson(StringUtils.readJsonFile(mockRestApi.context, "sso_auth_by_card.json"), new AuthResponseTypeTokenFive().getType());
            case 1:
                MockRestApi mockRestApi2 = owner;
                return (AuthResponseEntity) mockRestApi2.gson.fromJson(StringUtils.readJsonFile(mockRestApi2.context, "sso_auth_by_card.json"), new AuthResponseTypeTokenSix().getType());
            case 2:
                MockRestApi mockRestApi3 = owner;
                // Cases 2 and 4 likewise share sso_change_password.json and each yield an
                // AuthResponseEntity.
                return (AuthResponseEntity) mockRestApi3.gson.fromJson(StringUtils.readJsonFile(mockRestApi3.context, "sso_change_password.json"), new AuthResponseTypeTokenFour().getType());
            case 3:
                MockRestApi mockRestApi4 = owner;
                return (MfaTokenEntity) mockRestApi4.gson.fromJson(StringUtils.readJsonFile(mockRestApi4.context, "sso_recover_access_by_email_otp.json"), new MfaTokenEntityTypeToken().getType());
            case 4:
                MockRestApi mockRestApi5 = owner;
                return (AuthResponseEntity) mockRestApi5.gson.fromJson(StringUtils.readJsonFile(mockRestApi5.context, "sso_change_password.json"), new AuthResponseTypeTokenTwo().getType());
            case 5:
                MockRestApi mockRestApi6 = owner;
                return (EmailEntity) mockRestApi6.gson.fromJson(StringUtils.readJsonFile(mockRestApi6.context, "sso_recover_by_email_request.json"), new EmailEntityTypeToken().getType());
            case 6:
                MockRestApi mockRestApi7 = owner;
                // Case 6 is the only branch that yields a RecoveryByEmailResponse, and case 8 the
                // only one yielding CheckForAvailableEmailsResponse.
                return (RecoveryByEmailResponse) mockRestApi7.gson.fromJson(StringUtils.readJsonFile(mockRestApi7.context, "sso_recover_by_email_non_unique.json"), new RecoveryByEmailResponseTypeToken().getType());
            case 7:
                MockRestApi mockRestApi8 = owner;
                return (MfaTokenEntity) mockRestApi8.gson.fromJson(StringUtils.readJsonFile(mockRestApi8.context, "sso_recover_by_email.json"), new MfaTokenEntityTypeTokenTwo().getType());
            case 8:
                MockRestApi mockRestApi9 = owner;
                return (CheckForAvailableEmailsResponse) mockRestApi9.gson.fromJson(StringUtils.readJsonFile(mockRestApi9.context, "sso_check_for_available_emails.json"), new CheckForAvailableEmailsResponseTypeToken().getType());
            case 9:
                MockRestApi mockRestApi10 = owner;
                return (AuthResponseEntity) mockRestApi10.gson.fromJson(StringUtils.readJsonFile(mockRestApi10.context, "sso_change_password_after_recovery_by_email.json"), new AuthResponseTypeTokenThree().getType());
            case 10:
                MockRestApi mockRestApi11 = owner;
                return (IntentTokenEntity) mockRestApi11.gson.fromJson(StringUtils.readJsonFile(mockRestApi11.context, "sso_intent_token.json"), new IntentTokenEntityTypeToken().getType());
            // Reached for every kind outside 0 to 10, including negatives, and always parses
            // sso_change_card_password.json.
            default:
                MockRestApi mockRestApi12 = owner;
                return (AuthResponseEntity) mockRestApi12.gson.fromJson(StringUtils.readJsonFile(mockRestApi12.context, "sso_change_card_password.json"), new AuthResponseTypeToken().getType());
        }
    }
}
