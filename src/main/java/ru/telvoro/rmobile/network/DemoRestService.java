/*
 * Answers RMRestService calls from local demo data instead of the network. Each method builds a
 * response body and hands it to the mock BehaviorDelegate, then invokes an interface method on the
 * returned proxy, so the result comes back as a Single or Completable with the mock network
 * behaviour applied. Most bodies come from loadJson, which prefers a string supplied by the
 * MockInterceptor and otherwise reads a UTF-8 asset under demo/, and are parsed with the shared
 * Gson. Some methods pass their built response through getResponseOrDefault, so a response stored
 * under a SettingsCacheKey can take its place. Card transactions are generated at random, and PDF
 * downloads stream a bundled asset.
 */
package ru.telvoro.rmobile.network;

import app.autotest.MockInterceptor;
import app.autotest.SettingsCacheKey;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.Response;
import retrofit2.mock.BehaviorDelegate;
import retrofit2.mock.Calls;

import ru.telvoro.businessmodel.account.Account;
import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.businessmodel.transaction.Transaction;
import ru.telvoro.rmobile.pojo.obj.FeedbackParams;
import ru.telvoro.rmobile.pojo.obj.Transactions;
import ru.telvoro.rmobile.pojo.obj.oneclick.IssuerCode;
import ru.telvoro.rmobile.pojo.obj.productOpen.OpenCardDebitV3;
import ru.telvoro.rmobile.pojo.obj.statement.Statement;
import io.reactivex.Single;
import io.reactivex.Completable;

/**
 * Demo implementation of {@link RMRestService} that answers with bundled demo data
 * through a mock {@link BehaviorDelegate}.
 */
public final class DemoRestService implements RMRestService {

    /**
     * The canned call passed to returning is what the proxied method yields. The interface method
     * invoked afterwards only decides how that call is adapted to the declared return type, so its
     * arguments never change the data.
     */
    public final BehaviorDelegate<RMRestService> delegate;
    /**
     * Consulted for override json strings, asset sub paths and per-key responses before the
     * bundled defaults are used.
     */
    public final MockInterceptor demoDataSource;
    public final Gson gson;
    /**
     * Used here only to open bundled assets.
     */
    public final Context context;

    public DemoRestService(final Context context, final BehaviorDelegate<RMRestService> delegate, final Gson gson, final MockInterceptor demoDataSource) {
        this.gson = gson;
        this.demoDataSource = demoDataSource;
        this.delegate = delegate;
        this.context = context;
    }

    /**
     * Returns the json text for a logical name such as account/accounts.json. It returns an empty
     * string when there is no override and the asset cannot be read.
     */
    public final String loadJson(final String jsonFileName) {

        // first ask the demo data source for the json
        String json = demoDataSource.resolveFileName(jsonFileName);
        // A non-null override wins, and in that case the asset is not opened at all.
        if (json != null) {
            return json;
        }

        // then load json from assets
        final String path = demoDataSource.resolveSubPath(jsonFileName);
        // Assets are looked up under demo/: a resolved sub path p is opened as demo/p.
        final String fileName = "demo" + File.separator + path;
        // Reset to empty here so that a failed read returns an empty string rather than the null
        // left by the override lookup.
        json = "";

        try {
            final InputStream is = context.getAssets().open(fileName);
            final StringBuilder sb = new StringBuilder();
            final BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            String line;
            // readLine drops line terminators, so the lines are joined with no separator, which
            // json tolerates because tokens need no newlines between them.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            br.close();
            json = sb.toString();
        } catch (final IOException e) {
            // The read error is not rethrown, so json keeps its empty value.
            dm5.b.a();
        }

        return json;
    }

    @Override
    public Completable checkOpenDebitCardAvailable() {
        // Completable endpoints only need a successful response, and a null body is enough to
        // complete.
        return delegate.returning(Calls.response(Response.success(null))).checkOpenDebitCardAvailable();
    }

    @Override
    public Single account(final long id) {
        final String json = loadJson("account" + File.separator + "accounts.json");
        // getType supplies the generic list type that Gson needs to build Account elements rather
        // than plain maps.
        final ArrayList<Account> accounts = gson.fromJson(json, new AccountListType3().getType());

        Account account = null;
        // Linear search by id. If ids repeat, the first match wins.
        for (final Account element : accounts) {
            if (id == element.getId()) {
                account = element;
                break;
            }
        }

        // Unknown ids fall back to the first account: for example, id 999 missing from the file
        // returns accounts.get(0). An empty list makes get(0) throw IndexOutOfBoundsException.
        if (account == null) {
            account = accounts.get(0);
        }

        return delegate.returning(Calls.response(Response.success(account)))
                .account(id);
    }

    @Override
    public Single accountV2(final long accountId) {
        final String json = loadJson("account" + File.separator + "accounts_v2.json");
        // Same lookup as account, but it reads accounts_v2.json.
        final ArrayList<Account> accounts = gson.fromJson(json, new AccountListType4().getType());

        Account account = null;
        for (final Account element : accounts) {
            if (accountId == element.getId()) {
                account = element;
                break;
            }
        }

        // Same first-entry fallback as account.
        if (account == null) {
            account = accounts.get(0);
        }

        return delegate.returning(Calls.response(Response.success(account)))
                .account(accountId);
    }

    @Override
    public Single card(final long id) {
        final String json = loadJson("card" + File.separator + "cards.json");
        final ArrayList<Card> cards = gson.fromJson(json, new CardListType().getType());

        // Unlike account, there is no fallback here.
        Card card = null;
        for (final Card element : cards) {
            if (id == element.getId()) {
                card = element;
                break;
            }
        }

        // An id that is not in cards.json yields a success response whose body is null.
        return delegate.returning(Calls.response(Response.success(card))).card(id);
    }

    @Override
    public Single cardV2(final long cardId) {
        final String json = loadJson("card" + File.separator + "cards_v2.json");
        final ArrayList<Card> cards = gson.fromJson(json, new CardListType2().getType());

        Card card = null;
        for (final Card element : cards) {
            if (cardId == element.getId()) {
                card = element;
                break;
            }
        }

        // As in card, a missing cardId gives a null body.
        return delegate.returning(Calls.response(Response.success(card))).card(cardId);
    }

    @Override
    public Single cardInsurance(final String cardNumber) {
        final String json = loadJson("card" + File.separator + "card_insurance.json");
        // The parsed list is returned whatever cardNumber is, because the argument only feeds the
        // proxied call.
        return delegate.returning(Calls.response(Response.success((List) gson.fromJson(json, new InsuranceListType().getType()))))
                .cardInsurance(cardNumber);
    }

    @Override
    public Single cardTransactions(final long id, final Map queryParams) {
        // Wraps the raw query map, and its queryParams are scanned below for the from date.
        final NetworkUtils networkUtils = new NetworkUtils(queryParams);

        final Transactions transactions = new Transactions();

        final Transactions.Details details = new Transactions.Details();
        // Credit and debit totals are drawn at random, independently of the generated list.
        details.setCredit(NetworkUtils.randomInt(200000));
        details.setDebit(NetworkUtils.randomInt(200000));

        transactions.setDetail(details);

        final ArrayList<Transaction> list = new ArrayList<>();
        // Always builds exactly 30 synthetic transactions, whatever the query holds.
        for (int i = 0;
             i < 30;
             i++) {
            // Gives a magnitude in [0, 80000) with a random sign: a draw of 0.25 gives 20000 or
            // -20000. Two fresh Random instances are created for each transaction.
            final double sum = new Random().nextDouble() * 80000 * (new Random().nextBoolean() ? 1 : -1);

            // value of the "from" query parameter, empty when absent
            String fromDate = "";
            // Keys and the matched value are cast to String, so a non-String entry throws
            // ClassCastException. When there is no from key, fromDate stays empty and is passed as
            // is to parseShortDate.
            for (final Object item : networkUtils.queryParams.entrySet()) {
                final Map.Entry entry = (Map.Entry) item;
                if (((String) entry.getKey()).equals("from")) {
                    fromDate = (String) entry.getValue();
                    break;
                }
            }

            Currency currency = new Currency();

            // Both dates come from the from parameter. Rate, status, description and amount value
            // are taken at random indexes from NetworkUtils lists, so repeated calls return
            // different data.
            final Transaction transaction = new Transaction(
                    sum,
                    (double) sum,
                    currency,
                    0,
                    "categoryPath",
                    "Moscow",
                    new ArrayList<>(),
                    "country",
                    currency,
                    NetworkUtils.percentRates.get(NetworkUtils.randomInt(NetworkUtils.percentRates.size())),
                    NetworkUtils.statusCodes.get(NetworkUtils.randomInt(NetworkUtils.statusCodes.size())),
                    "₽",
                    NetworkUtils.parseShortDate(fromDate),
                    NetworkUtils.parseShortDate(fromDate),
                    null,
                    "7372",
                    null,
                    NetworkUtils.transactionDescriptions.get(NetworkUtils.randomInt(NetworkUtils.transactionDescriptions.size())),
                    "*2249",
                    NetworkUtils.randomInt(14) + 1,
                    "bank.example",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    NetworkUtils.amountValues.get(NetworkUtils.randomInt(NetworkUtils.amountValues.size()))
            );

            list.add(transaction);
        }

        transactions.setList(list);

        // Passed through getResponseOrDefault, so a response stored under CARD_TRANSCATIONS can
        // replace the generated one.
        final Response<Transactions> response = Response.success(transactions);
        return delegate.returning(Calls.response(
                demoDataSource.getResponseOrDefault(SettingsCacheKey.CARD_TRANSCATIONS, response)
        )).cardTransactions(id, queryParams);
    }

    @Override
    public Single cardTransactionsDownloadPdf(final long id, final Map queryParams) {
        // Both PDF endpoints stream the same asset, demo/demoDownload/credit_card_statement.pdf,
        // whatever id or query is given.
        final String fileName = "demoDownload" + File.separator + "credit_card_statement.pdf";
        qr.c0_2 source;
        try {
            source = qr.b.c(qr.b.i(context.getAssets().open("demo" + File.separator + fileName)));
        } catch (final IOException e) {
            dm5.b.a();
            // On a read failure the body is still built, with a null source.
            source = null;
        }
        final ar.h_2 pdfBody = new ar.h_2("application/pdf", 1000L, source);
        // Calls.response wraps the body in a successful response before the proxy adapts it.
        return delegate.returning(Calls.response(pdfBody)).cardTransactionsDownloadPdf(id, queryParams);
    }

    @Override
    public Single getOpenCardsV3() {
        final String json = loadJson("rcontrol" + File.separator + "open_card.json");
        // Parsed into a single OpenCardDebitV3 object, not a list.
        return delegate.returning(Calls.response(Response.success(gson.fromJson(json, OpenCardDebitV3.class))))
                .getOpenCardsV3();
    }

    @Override
    public Single getAccountsForOpenCardDebit(final Map queryParams) {
        final String json = loadJson("openProduct" + File.separator + "accounts_for_open_card.json");
        // queryParams do not change the file that is read.
        return delegate.returning(Calls.response(Response.success((ArrayList) gson.fromJson(json, new AccountListType2().getType()))))
                .getAccountsForOpenCardDebit(queryParams);
    }

    @Override
    public Single paymentCards(final HashMap queryParams) {
        // Reuses cards.json, the file that card also reads, and returns the whole list regardless
        // of queryParams.
        final String json = loadJson("card" + File.separator + "cards.json");
        return delegate.returning(Calls.response(Response.success((ArrayList) gson.fromJson(json, new CardListType3().getType()))))
                .paymentCards(queryParams);
    }

    @Override
    public Single getCompanyActivityType(final String subString) {
        final String json = loadJson("oneclick" + File.separator + "company_activity.json");
        final List result = gson.fromJson(json, new CompanyActivityTypeListType().getType());
        // returningResponse wraps the list in a successful call, just as
        // returning(Calls.response(result)) would.
        return delegate.returningResponse(result).getCompanyActivityType(subString);
    }

    @Override
    public Single getEmployment(final String subString) {
        final String json = loadJson("oneclick" + File.separator + "employement.json");
        final List result = gson.fromJson(json, new EmploymentListType().getType());
        return delegate.returningResponse(result).getEmployment(subString);
    }

    @Override
    public Single getIssuerCode(final String bicCode) {
        // Returns a fixed issuer code for any BIC.
        final IssuerCode issuerCode = new IssuerCode("123321");
        return delegate.returningResponse(issuerCode).getIssuerCode(bicCode);
    }

    @Override
    public Single getNumberOfEmployee(final String value) {
        final String json = loadJson("oneclick" + File.separator + "company_number_of_employee.json");
        // The value argument does not filter the parsed list.
        final List result = gson.fromJson(json, new NumberOfEmployeesListType().getType());
        return delegate.returningResponse(result).getNumberOfEmployee(value);
    }

    @Override
    public Single getSuggestedPosition(final String employmentCode, final String subString) {
        final String json = loadJson("oneclick" + File.separator + "positions.json");
        final List result = gson.fromJson(json, new EmployeePositionListType().getType());
        return delegate.returningResponse(result).getSuggestedPosition(subString, employmentCode);
    }

    @Override
    public Single paymentOnlineTypeV2() {
        final String json = loadJson("payment" + File.separator + "payment_online_type_v2.json");
        final ArrayList paymentTypes = gson.fromJson(json, new PaymentOnlineTypeListType().getType());
        // The raw list type comes from the parse, with no filtering applied.
        return delegate.returning(Calls.response(Response.success(paymentTypes))).paymentOnlineTypeV2();
    }

    @Override
    public Completable propositionFormOpenEvent(final int propositionId) {
        return delegate
                .returning(Calls.response(Response.success(null)))
                .propositionFormOpenEvent(propositionId);
    }

    @Override
    public Single rubTransferAccountsV2() {
        final String json = loadJson("rub_transfer" + File.separator + "rub_transfer_accounts.json");
        final ArrayList accounts = gson.fromJson(json, new AccountListType5().getType());

        // Can be overridden through RUBLE_TRANSFER_FOLDER, in the same way as card transactions.
        return delegate.returning(Calls.response(
                demoDataSource.getResponseOrDefault(
                        SettingsCacheKey.RUBLE_TRANSFER_FOLDER,
                        Response.success(accounts)
                )
        )).rubTransferAccountsV2();
    }

    @Override
    public Single sendFeedback(final FeedbackParams params) {
        return delegate.returning(Calls.response(Response.success(null))).sendFeedback(params);
    }

    @Override
    public Single statement(final long id) {
        // Returns the list of statement dates for any id.
        final String json = loadJson("statement" + File.separator + "statementDate.json");
        return delegate.returning(Calls.response(
                Response.success((ArrayList) gson.fromJson(json, new StatementDateListType().getType()))))
                .statement(id);
    }

    @Override
    public Single statementCurrent(final long id) {
        // Returns a single Statement parsed from its own file for any id.
        final String json = loadJson("statement" + File.separator + "statement.json");
        return delegate.returning(Calls.response(
                Response.success(gson.fromJson(json, Statement.class))))
                .statementCurrent(id);
    }

    @Override
    public Single statementDetails(final long id, final String date) {
        // Neither id nor date chooses the file, so every date yields the same details.
        final String json = loadJson("statement" + File.separator + "statementDetails.json");
        return delegate.returning(Calls.response(
                Response.success(gson.fromJson(json, Statement.class))))
                .statementDetails(id, date);
    }

    @Override
    public Single statementDownloadPDF(final long id, final String date, final Map queryParams) {
        // Same asset, content type and null-source handling as cardTransactionsDownloadPdf.
        final String fileName = "demoDownload" + File.separator + "credit_card_statement.pdf";
        qr.c0_2 source;
        try {
            source = qr.b.c(qr.b.i(context.getAssets().open("demo" + File.separator + fileName)));
        } catch (final IOException e) {
            dm5.b.a();
            source = null;
        }
        final ar.h_2 pdfBody = new ar.h_2("application/pdf", 1000L, source);
        return delegate.returning(Calls.response(pdfBody)).statementDownloadPDF(id, date, queryParams);
    }

    @Override
    public Single statementTransaction(final long id, final String monthYear, final Map queryParams) {
        // monthYear and queryParams do not choose the file, so every month returns the same
        // transactions.
        final String json = loadJson("statement" + File.separator + "statementTransactions.json");
        return delegate.returning(Calls.response(
                Response.success(gson.fromJson(json, Transactions.class))))
                .statementTransaction(id, monthYear, queryParams);
    }

    @Override
    public Single transferC2CAccounts() {
        // Reads the same accounts.json as account, but returns the whole list.
        final String json = loadJson("account" + File.separator + "accounts.json");
        return delegate.returning(Calls.response(Response.success((ArrayList) gson.fromJson(json, new AccountListType().getType()))))
                .transferC2CAccounts();
    }

    @Override
    public Completable version(final int clientType, final String clientVersion) {
        // The VERSION key lets the interceptor supply a different response in place of the empty
        // success.
        return delegate.returning(Calls.response(
                demoDataSource.getResponseOrDefault(
                        SettingsCacheKey.VERSION,
                        Response.success(null)
                )
        )).version(clientType, clientVersion);
    }
}
