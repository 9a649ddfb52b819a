/*
 * Resolves caller information for a phone number from two sources: a cloud lookup and the device's
 * stored contacts. getCloudInfo sends the E.164 number to the native cloud provider, passes the
 * raw reply to the parser as a UTF-8 string, and turns a nonzero status into a CloudInfoException.
 * getPhoneBookInfo checks the contacts permission, then looks in the cache and then in the contact
 * table, writing any hit back into the cache while holding a lock on the PhoneBookInfo class. Both
 * methods return a fixed empty value for private numbers and report each step through log.
 */
package norsavia.core;

import android.Manifest;
import android.content.Context;

import com.dorrarex.whocalls.CloudInfoException;
import com.dorrarex.whocalls.CloudInfoRequestCase;
import com.dorrarex.whocalls.PhoneBookInfo;
import com.dorrarex.whocalls.externalapi.PhoneNumber;
import com.dorrarex.whocalls.impl.DbHelper$Tables;
import com.dorrarex.whocalls.impl.EmptyCloudInfo;
import com.dorrarex.whocalls.impl.EmptyPhoneBookInfo;
import com.dorrarex.whocalls.ksnprovider.KsnException;
import com.dorrarex.whocalls.ksnprovider.WhoCallsKsnProvider;
import com.evvania.ksn.locator.ServiceLocator;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

public final class CallerInfoResolver {
    public final Context context;
    public final PhoneBookCache cache;
    public final CloudCallerInfoProvider parser;
    public final ContactDao contactSource;
    public final Object lock;
    public final InternalLogger logger;

    public CallerInfoResolver(final Context context,
                              final ContactDao contactSource,
                              final OfflineDbSource offlinePhoneBookService,
                              final CloudCallerInfoProvider parser,
                              final InternalLogger logger,
                              final PhoneBookCache cache) {
        this.context = context;
        this.contactSource = contactSource;
        this.lock = offlinePhoneBookService;
        this.parser = parser;
        this.logger = logger;
        this.cache = cache;
    }

    /**
     * Private numbers return EmptyCloudInfo.NoData without any provider call. Otherwise the method
     * throws CloudInfoException with the status whenever the lookup or the parsing reports a
     * nonzero status.
     */
    public final CallerInfo getCloudInfo(final PhoneNumber phoneNumber) throws CloudInfoException {
        log(CallerInfo.class, phoneNumber, "get called");
        if (phoneNumber.isPrivate()) {
            log(CallerInfo.class, phoneNumber, "Number is private. Returning default");
            return EmptyCloudInfo.NoData;
        }
        //No saved data. Start calculating
        log(CallerInfo.class, phoneNumber, "No saved data. Start calculating");
        CloudInfoResult result;
        {
            try {
                // The query string embeds the ordinal of CloudInfoRequestCase.Unknown, formatted
                // with the default locale, in the form "{querycase:N}".
                final byte[] callerInfo = WhoCallsKsnProvider.getCallerInfo(
                        ServiceLocator.getInstance().nativeHandle,
                        phoneNumber.getE164PhoneNumber(),
                        String.format(
                                Locale.getDefault(), "{querycase:%d}",
                                CloudInfoRequestCase.Unknown.ordinal()
                        ));
                // A null reply from the provider is passed on as an empty string, so the parser
                // always receives a non-null body.
                result = parser.lookup(
                        phoneNumber,
                        callerInfo == null ? "" : new String(callerInfo, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Each failure becomes an Error result with its own status. Both fixed codes here
                // are nonzero, so encoding and I/O failures always reach the throw below, while a
                // KsnException supplies its own result code.
                result = new CloudInfoResult(EmptyCloudInfo.Error, -2147482880);
            } catch (IOException e) {
                result = new CloudInfoResult(EmptyCloudInfo.Error, -2147417834);
            } catch (final KsnException e) {
                result = new CloudInfoResult(EmptyCloudInfo.Error, e.getResultCode());
            }
        }
        // Zero means success. Any other status, including those set by the catch blocks above, is
        // thrown instead of returning a result.
        if (result.status != 0) {
            throw new CloudInfoException(result.status);
        }

        final CallerInfo cloudInfo = result.cloudInfo;
        log(CallerInfo.class, phoneNumber, "Returning calculated value");
        return cloudInfo;
    }

    /**
     * Returns EmptyPhoneBookInfo.Unknown when READ_CONTACTS is not granted or the number is
     * private. Returns NotInContacts when neither the cache nor the contact table holds the
     * number, and otherwise returns the stored contact.
     */
    public final PhoneBookInfo getPhoneBookInfo(final PhoneNumber phoneNumber) {
        if (!CallUtils.hasPermission(context, Manifest.permission.READ_CONTACTS)) {
            return EmptyPhoneBookInfo.Unknown;
        }

        log(PhoneBookInfo.class, phoneNumber, "get called");

        if (phoneNumber.isPrivate()) {
            log(PhoneBookInfo.class, phoneNumber, "Number is private. Returning default");
            return EmptyPhoneBookInfo.Unknown;
        }

        final String e164Number = phoneNumber.getE164PhoneNumber();

        // Locking on the class serializes lookups across all instances, so for each caller the
        // cache miss, the table query and the cache write happen as one step.
        synchronized (PhoneBookInfo.class) {
            final PhoneBookInfo cachedInfo = cache.getContact(e164Number);
            if (cachedInfo != null) {
                log(PhoneBookInfo.class, phoneNumber, "Returning cached value");
                return cachedInfo;
            } else {
                log(PhoneBookInfo.class, phoneNumber, "Cached value is null");
            }

            //No saved value. Looking for saved contact
            final ContactDao contactDao = this.contactSource;
            // Queries the contact table with the E.164 number as the only selection argument. The
            // reader turns the resulting cursor into a contact keyed by that number in both key
            // positions.
            final PhoneBookInfo contact = (PhoneBookInfo) new ContactCursorReader(contactDao.contactFactory,
                    contactDao.dbHelper.query(DbHelper$Tables.Contact, ContactDao.CONTACT_COLUMNS,
                            ContactDao.NUMBER_SELECTION, new String[]{e164Number}, null),
                    contactDao.contactMapper, new PhoneNumberKey(e164Number, e164Number)).read();
            if (contact != null) {
                //Found saved contact. Saving to cache
                log(PhoneBookInfo.class, phoneNumber, "Writing value to cache");
                // Caching the hit means the next call for the same number returns at the cache
                // check without querying the table.
                cache.putContact(e164Number, contact);

                log(PhoneBookInfo.class, phoneNumber, "Returning value from DB");
                return contact;
            }

            //No saved data. Start calculating
            log(PhoneBookInfo.class, phoneNumber, "No saved data. Start calculating");
            // Negative results are not cached, so a number missing from contacts is queried again
            // on every call.
            final PhoneBookInfo result = EmptyPhoneBookInfo.NotInContacts;

            log(PhoneBookInfo.class, phoneNumber, "Returning calculated value");
            return result;
        }
    }

    public final void log(final Class clazz, final PhoneNumber number, final String message) {
        logger.log("qx", String.format(Locale.getDefault(), "@%d", number.hashCode()) + '|' + clazz.getSimpleName() + ": " + message);
    }
}
