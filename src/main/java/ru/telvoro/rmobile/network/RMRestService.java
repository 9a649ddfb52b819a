/*
 * Declares backend HTTP endpoints for Retrofit. Each one returns an RxJava Single for a decoded
 * body, or a Completable when only success or failure matters. Most paths are relative to the base
 * URL, a few begin with a slash, and the one-click reference lookups take their full URL from the
 * caller. After the methods come Uri constants naming rmobile/ paths; as interface fields they are
 * implicitly public static final, and no method in this interface refers to them.
 */
package ru.telvoro.rmobile.network;

import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import ru.telvoro.businessmodel.account.Account;
import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.rmobile.pojo.obj.FeedbackParams;
import ru.telvoro.rmobile.pojo.obj.Insurance;
import ru.telvoro.rmobile.pojo.obj.PaymentOnlineTypes;
import ru.telvoro.rmobile.pojo.obj.Transactions;
import ru.telvoro.rmobile.pojo.obj.oneclick.CompanyActivityType;
import ru.telvoro.rmobile.pojo.obj.oneclick.EmployeePosition;
import ru.telvoro.rmobile.pojo.obj.oneclick.Employment;
import ru.telvoro.rmobile.pojo.obj.oneclick.IssuerCode;
import ru.telvoro.rmobile.pojo.obj.oneclick.NumberOfEmployees;
import ru.telvoro.rmobile.pojo.obj.productOpen.OpenCardDebitV3;
import ru.telvoro.rmobile.pojo.obj.statement.Statement;
import ru.telvoro.rmobile.pojo.obj.statement.StatementDate;

import io.reactivex.Single;
import io.reactivex.Completable;
import okhttp3.ResponseBody;

public interface RMRestService {
    /**
     * The Completable ignores any body and reports only success or failure. The Accept header asks
     * for plain text, and buildNumber and platform are sent as the version and platform query
     * parameters.
     */
    @GET("rest/version")
    @Headers("Accept: text/plain")
    Completable version(@Query("version") int buildNumber, @Query("platform") String platform);

    /**
     * Because the body is wrapped in Response, a non-2xx reply arrives as a value carrying its
     * status code rather than as an error.
     */
    @POST("rest/feedback")
    Single<Response<ResponseBody>> sendFeedback(@Body FeedbackParams params);

    /**
     * The fixed alien=false query is written into the path, and Retrofit keeps it when adding
     * further parameters; the 1 and 2 path segments are what separate this call from accountV2.
     */
    @GET("rest/1/product/account/{accountId}?alien=false")
    Single<Account> account(@Path("accountId") long accountId);

    @GET("rest/2/product/account/{accountId}?alien=false")
    Single<Account> accountV2(@Path("accountId") long accountId);

    @GET("rest/1/product/card/{cardId}?alien=false")
    Single<Card> card(@Path("cardId") long cardId);

    @GET("rest/2/product/card/{cardId}?alien=false")
    Single<Card> cardV2(@Path("cardId") long cardId);

    /**
     * Each entry of options is added as an extra query parameter after alien=false.
     */
    @GET("rest/1/product/card/{cardId}/transaction?alien=false")
    Single<Transactions> cardTransactions(@Path("cardId") long cardId, @QueryMap Map<String, String> options);

    @GET("rest/card/{cardId}/transaction")
    @Headers("Accept: application/pdf")
    @Streaming
    Single<ResponseBody> cardTransactionsDownloadPdf(@Path("cardId") long cardId, @QueryMap Map<String, String> options);

    /**
     * Unlike the other account calls, this one takes the id as a String.
     */
    @GET("rest/account/{accountId}/insurance?alien=false")
    Single<List<Insurance>> cardInsurance(@Path("accountId") String accountId);

    @GET("rest/account/{accountId}/statement?alien=false")
    Single<List<StatementDate>> statement(@Path("accountId") long accountId);

    @GET("rest/1/product/account/{accountId}/statement/current?alien=false")
    Single<Statement> statementCurrent(@Path("accountId") long accountId);

    @GET("rest/1/product/account/{accountId}/statement/{statementId}?alien=false")
    Single<Statement> statementDetails(@Path("accountId") long accountId, @Path("statementId") String statementId);

    @GET("rest/account/{accountId}/statement/{statementId}/transaction?alien=false")
    Single<Transactions> statementTransaction(@Path("accountId") long accountId, @Path("statementId") String statementId,
                                                    @QueryMap Map<String, String> options);

    @GET("rest/account/{accountId}/statement/{statementId}/transaction")
    @Headers("Accept: application/pdf")
    @Streaming
    Single<ResponseBody> statementDownloadPDF(@Path("accountId") long accountId, @Path("statementId") String statementId,
                                         @QueryMap Map<String, String> options);

    /**
     * The trailing slash is part of the requested path.
     */
    @GET("rest/1/payment-service/categories/")
    Single<List<PaymentOnlineTypes.Type>> paymentOnlineTypeV2();

    @GET("rest/card/payment")
    Single<List<Card>> paymentCards(@QueryMap HashMap<String, String> keyValuesMatrix);

    @GET("rest/1/transfer/ruble/account/all")
    Single<List<Account>> rubTransferAccountsV2();

    @GET("rest/transfer/c2c/account")
    Single<List<Account>> transferC2CAccounts();

    /**
     * A leading slash resolves against the host root and drops any path in the base URL; the
     * offerId placeholder is filled from productTypeId.
     */
    @POST("/rest/1/offer/{offerId}/application")
    Completable propositionFormOpenEvent(@Path("offerId") int productTypeId);

    @GET("/rest/1/gw/product/card/debit/open/account")
    Single<List<Account>> getAccountsForOpenCardDebit(@QueryMap Map<String, String> accountPermission);

    @GET("/rest/1/gw/product/card/debit/open/cardissue")
    Completable checkOpenDebitCardAvailable();

    // Open Card v3
    @GET("api/debit-card-order-flow/rest/v1/products")
    Single<OpenCardDebitV3> getOpenCardsV3();


    @GET
    Single<List<Employment>> getEmployment(@Url String url);

    @GET
    Single<List<CompanyActivityType>> getCompanyActivityType(@Url String url);

    @GET
    Single<List<NumberOfEmployees>> getNumberOfEmployee(@Url String url);

    /**
     * The group query parameter is appended to whatever URL the caller passes.
     */
    @GET
    Single<List<EmployeePosition>> getSuggestedPosition(@Url String url, @Query("group") String name);

    /**
     * This lookup decodes a single IssuerCode object, not a list.
     */
    @GET
    Single<IssuerCode> getIssuerCode(@Url String url);


    /**
     * Each constant is a relative Uri with no scheme, under rmobile/; Uri.parse does not validate
     * these strings or throw on them.
     */
    Uri accountUri = Uri.parse("rmobile/account");
    Uri cardUri = Uri.parse("rmobile/card");
    Uri cardTransactionsUri = Uri.parse("rmobile/card_transactions");
    Uri cardInsuranceUri = Uri.parse("rmobile/card_insurance");
    Uri cardStatementUri = Uri.parse("rmobile/card_credit_statement");
    Uri cardStatementIdUri = Uri.parse("rmobile/card_credit_statement_id");
    Uri cardStatementTransactionUri = Uri.parse("rmobile/card_credit_statement_transaction");
    Uri cardStatementPdfUri = Uri.parse("rmobile/card_credit_statement_download_pdf");
    Uri statementCurrentUri = Uri.parse("rmobile/statement_current");
    Uri paymentOnlineTypeUri = Uri.parse("rmobile/payment_online_type");
    Uri paymentCardsUri = Uri.parse("rmobile/payment_cards");

    /**
     * Uri names for loan repayment, kept as a group apart from the product names above.
     */
    Uri checkLoanRepaymentUri = Uri.parse("rmobile/check_loan_repayment");
    Uri loanEarlyRepayParamsUri = Uri.parse("rmobile/loan_early_repay_params");
    Uri loanEarlyPartRepaymentUri = Uri.parse("rmobile/loan_early_part_repayment");
    Uri loanEarlyRepaymentPrintDraftUri = Uri.parse("rmobile/loan_early_repayment_print_draft");
    Uri loanRepaymentV2Uri = Uri.parse("rmobile/loan_repayment_v2");

    Uri rubleTransferAccountsUri = Uri.parse("rmobile/ruble_transfer_accounts");
    Uri transferC2CAccountsUri = Uri.parse("rmobile/transfer_c2c_accounts");

    Uri propositionsFormOpenEventUri = Uri.parse("rmobile/propositions_form_open_event");

    Uri feedbackUri = Uri.parse("rmobile/feedback");

    Uri companyActivityUri = Uri.parse("rmobile/company_activity");
    Uri employeeNumberUri = Uri.parse("rmobile/employee_number");
    Uri employmentTypeUri = Uri.parse("rmobile/employment_type");
    Uri employeePositionUri = Uri.parse("rmobile/employee_position");
    Uri passportIssuerUri = Uri.parse("rmobile/passport_issuer");
    Uri openCardListUri = Uri.parse("rmobile/open_card_list");
}
