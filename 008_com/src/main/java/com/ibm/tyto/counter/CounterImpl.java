/*
 * Hands out increasing numbers per pattern, each number claimed by saving the pattern with "{0}"
 * replaced by that number as a string value through IValueDao. getNextId finds or builds one
 * UniqueSequence per pattern; the first caller builds it in its own thread while concurrent
 * callers wait on the same Future in _byPattern. Building validates the pattern and probes the
 * store for a free number; each later getNextId saves candidates under the sequence's lock until
 * one save succeeds. setValueDao must be called before the first getNextId, since building and
 * claiming both use getValueDao.
 */
package com.ibm.tyto.counter;

import com.ibm.tyto.jdbc.g11n.TriplestoreJdbcGlobalization;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.triples.dao.ProfileRegistry;
import com.galvofen.wsf.triples.dao.IValueDao;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * ValueDao-based counter implementation. Given a pattern like "urn:x:{0}" attempts to store
 * string values of the form "urn:x:1" and returns the number of the first one that could be
 * saved as the next unique ID.
 */
public final class CounterImpl implements Counter {

    private IValueDao _valueDao;
    private static final Translations TLNS = TriplestoreJdbcGlobalization.getTranslations();
    private final ConcurrentMap<String, Future<UniqueSequence>> _byPattern = new ConcurrentHashMap<String, Future<UniqueSequence>>();

    public long getNextId(String pattern) {
        // Checked only with assertions enabled; otherwise a null pattern reaches
        // ConcurrentHashMap.get, which throws NullPointerException.
        assert null != pattern : "Counter pattern cannot be null";
        UniqueSequence us = getUniqueSequence(pattern);

        return us.getNextId();
    }

    public synchronized IValueDao getValueDao() {
        return _valueDao;
    }

    public synchronized void setValueDao(IValueDao valueDao) {
        _valueDao = valueDao;
    }

    private UniqueSequence getUniqueSequence(final String pattern) {
        while (true) {
            // Retry loop is necessary because we may read outdated or cancelled
            // future off the map, so we have to loop until we get it right.

            Future<UniqueSequence> f = _byPattern.get(pattern);

            if (null == f) {
                Callable<UniqueSequence> callable = new Callable<UniqueSequence>() {
                    public UniqueSequence call() throws InterruptedException {
                        return new UniqueSequence(pattern);
                    }
                };
                FutureTask<UniqueSequence> task = new FutureTask<UniqueSequence>(callable);
                // putIfAbsent returns null only to the thread whose task was stored; a losing
                // thread gets the winner's Future and waits on it below.
                f = _byPattern.putIfAbsent(pattern, task);

                if (null == f) {
                    f = task;
                    task.run(); // Run in this thread; failures are rethrown by f.get()
                }
            }

            try {
                return f.get();
            } catch (CancellationException e) {
                // Repeat loop / retry
                _byPattern.remove(pattern, f);
            } catch (ExecutionException e) {
                // Construction failures such as an invalid pattern arrive here; the failed Future
                // stays in the map, so later calls for that pattern get the same failure.
                throw new RuntimeException(e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // interrupted while waiting; give up with the flag kept set
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * A thread-safe token authority for a particular pattern
     */
    private class UniqueSequence {
        private static final String SUB = "{0}";
        private static final int TRIALS = 1000;

        private final String _pattern;
        /**
         * Next candidate number, set by initialize and advanced by getNextId on every attempt,
         * successful or not.
         */
        private long _optimisticNext;

        private UniqueSequence(String pattern) {
            _pattern = pattern;
            validatePattern();
            initialize();
        }

        private void validatePattern() {
            long arbitrarilySmall = 1L;
            long arbitrarilyLong = 984823L;
            String aSmall = sub(arbitrarilySmall);
            String aLong = sub(arbitrarilyLong);

            // Example: "urn:x:{0}" passes; "{0}" alone fails, being only three characters, and a
            // pattern without "{0}" fails.
            if (_pattern.length() > 3
                    && _pattern.contains(SUB)
                    && !aSmall.equals(aLong)) {
                return;
            } else {
                MLMessage mlMsg = TLNS.getMLMessage("counter.invalid-pattern");
                mlMsg.addArgument(_pattern);
                throw new RuntimeException(mlMsg.toString());
            }

        }
        private void initialize() {
            IValueDao valueDao = getValueDao();

            // Probes 1, 2, 4, 8 and so on until a load fails, a RuntimeException from load
            // counting as no stored value. Example with 1 to 5 stored: 1, 2 and 4 load, 8 fails,
            // so bSearch(4, 8) runs.
            long current = 1L;
            long lastFound = current;

            while (true) {
                TypedLexicalValue tlv = TypedLexicalValue.createTyped(
                        "http://www.w3.org/2001/XMLSchema#string",
                        sub(current)
                );
                try {
                    valueDao.load(tlv,
                            ProfileRegistry.profileFor(tlv.getType()), true);
                    lastFound = current;
                    current *= 2L;
                } catch (RuntimeException e) {
                    // No identifier with that name found in store
                    // If 1 is the value, or 2 is the value, the "binary search" is not required
                    if (current == 1 || current == 2) {
                        // Either nothing was found (1) or only 1 was found (2); in both cases
                        // current is the first missing number.
                        _optimisticNext = current;
                        return;
                    }
                        // Else do a somewhat slower but still log search for next
                    // available entry
                    else {
                        _optimisticNext = bSearch(lastFound, current);
                        return;
                    }
                }
            }
        }

        /**
         * Keeps lower as a number that loads and upper as one that does not, halving the gap until
         * they are adjacent, then returns upper. Continuing the example: mid 6 fails so upper
         * becomes 6, mid 5 loads so lower becomes 5, then mid equals lower and 6 is returned. With
         * gaps in the stored numbers this finds a boundary, not necessarily the first free number;
         * getNextId skips taken ones.
         */
        private long bSearch(long lowerBound, long upperBound) {
            long lower = lowerBound;
            long upper = upperBound;
            IValueDao valueDao = getValueDao();

            while (true) {
                long mid = (lower + upper) / 2;

                if (lower == mid) {
                    return upper;
                }
                try {
                    TypedLexicalValue tlv = TypedLexicalValue.createTyped(
                            "http://www.w3.org/2001/XMLSchema#string",
                            sub(mid)
                    );
                    valueDao.load(tlv,
                            ProfileRegistry.profileFor(tlv.getType()), true);
                    lower = mid;
                } catch (RuntimeException e) {
                    upper = mid;
                }
            }
        }

        private String sub(long i) {
            return _pattern.replace(SUB, Long.toString(i));
        }

        /**
         * Synchronized per sequence, so calls for one pattern claim numbers one at a time.
         */
        private synchronized long getNextId() {
            IValueDao valueDao = getValueDao();

            for (int i = 0; i < TRIALS; i++) {
                try {
                    // Post-increment moves past this number before the save, so a failed save is
                    // not retried with the same number.
                    long currentId = _optimisticNext++;

                    TypedLexicalValue tlv = TypedLexicalValue.createTyped(
                            "http://www.w3.org/2001/XMLSchema#string",
                            sub(currentId)
                    );

                    valueDao.save(tlv,
                            ProfileRegistry.profileFor(tlv.getType()));

                    return currentId;
                } catch (RuntimeException e) {
                    // id already taken, try the next one
                }
            }
            MLMessage mlMsg = TLNS.getMLMessage("counter.unable-to-resolve-next-id");
            // Reports the number after the last one tried, which is 1000 past where this call
            // started.
            mlMsg.addArgument(_optimisticNext);
            throw new RuntimeException(mlMsg.toString());
        }
    }

}
