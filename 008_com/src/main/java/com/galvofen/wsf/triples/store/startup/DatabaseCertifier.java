package com.galvofen.wsf.triples.store.startup;

import com.ibm.tyto.jdbc.g11n.TriplestoreJdbcGlobalization;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.fabric.triples.g11n.TriplestoreApiGlobalization;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.beans.ObjectBean;
import com.galvofen.wsf.triples.dao.ProfileRegistry;
import com.galvofen.wsf.triples.dao.ValueTypeProfile;
import com.galvofen.wsf.triples.dao.IValueDao;

import org.apache.commons.logging.Log;
import org.springframework.transaction.CannotCreateTransactionException;

/**
 * This class checks that the database has some required characteristics. In particular,
 * it checks that the database supports Unicode and is case-sensitive, and reports a
 * database that does not support transactions.
 */
public final class DatabaseCertifier {

    private static final String RESOURCE_NAME = "unicode-snippet.txt";
    private static final String RESOURCE_ENCODING = "UTF-8";
    /**
     * The jdbc.* message keys below are looked up in the JDBC translations; only the logger comes
     * from the API globalization.
     */
    private static final Translations TLNS = TriplestoreJdbcGlobalization.getTranslations();
    private final Log logger = TriplestoreApiGlobalization.getLog(getClass());
    /**
     * Matched as a substring of the transaction exception's message, so changing this text changes
     * which failures are logged as fatal.
     */
    public static final String TRANSACTION_NOT_SUPPORTED = "Transactions not supported";

    /**
     * Both checks store test values through the DAO, so setValueDao must be called first. The
     * Unicode check runs before the case check.
     */
    public void certify() {
        ensureDatabaseSpeaksUnicode();
        ensureDatabaseIsCaseSensitive();
    }

    /**
     * Sniff out whether the database can handle Unicode by storing and reloading
     * a Unicode snippet.
     */
    private void ensureDatabaseSpeaksUnicode() {
        final String unicodeSnippet = Utils.loadResourceAsString(RESOURCE_NAME, RESOURCE_ENCODING, getClass());
        final TypedLexicalValue asValue = Utils.tlv(unicodeSnippet);

        final ValueTypeProfile profile = ProfileRegistry.profileFor(asValue.getType());

        ObjectBean reloaded = null;
        // A CannotCreateTransactionException is logged as fatal only when its message contains
        // TRANSACTION_NOT_SUPPORTED. It is rethrown in either case.
        try {
            final ObjectBean persisted = _valueDao.load(asValue, profile);
            reloaded = _valueDao.load(persisted.getId(), profile);
        } catch (CannotCreateTransactionException ccte) {
            // a database without transaction support is reported as fatal
            if (ccte.getMessage().contains(TRANSACTION_NOT_SUPPORTED)) {
                MLMessage msg = TLNS.getMLMessage("jdbc.database.no-log");
                logger.fatal(msg, ccte);
            }
            throw ccte;
        }
        assert reloaded != null;
        // A mismatch between the stored and reloaded text is only logged at info level, and
        // certification goes on.
        if (!unicodeSnippet.equals(reloaded.toObject())) {
            MLMessage msg = TLNS.getMLMessage("jdbc.database.not-unicode");
            logger.info(msg);
        }
    }

    // Warns when the database does not keep URIs that differ only in case apart.
    private void ensureDatabaseIsCaseSensitive() {
        String camelCaseString = "http://ThisStringIsInCamelCase";
        String loweraseString = camelCaseString.toLowerCase();
        final TypedLexicalValue camelCaseTLV = TypedLexicalValue.forUri(CUri.create(camelCaseString));
        final TypedLexicalValue lowerCaseTLV = TypedLexicalValue.forUri(CUri.create(loweraseString));
        final ValueTypeProfile profile = ProfileRegistry.profileFor(camelCaseTLV.getType());
        try {
            // persist first string
            ObjectBean persisted = _valueDao.load(camelCaseTLV, profile);
            ObjectBean reloaded = _valueDao.load(persisted.getId(), profile);
            // A null reload, or a reloaded string that differs in case, means the stored value did
            // not keep its case.
            if (reloaded == null || !camelCaseString.equals(reloaded.toObject())) {
                logger.warn(TLNS.getMLMessage("jdbc.database.not-case-sensistive"));
            }
            // The warning below is reached only if this lookup of the lowercase form returns
            // normally. Any RuntimeException, from this call or an earlier one, ends the check
            // without it.
            _valueDao.load(lowerCaseTLV, profile, true);
            logger.warn(TLNS.getMLMessage("jdbc.database.not-case-sensistive"));
        } catch (RuntimeException r) {
            // if we get an exception, all is good as we got an 'unable to locate value' error
        }
    }

    private IValueDao _valueDao;

    public void setValueDao(final IValueDao valueDao){
        _valueDao = valueDao;
    }
}
