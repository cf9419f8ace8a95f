package com.galvofen.wsf.support.time;

import java.text.ParseException;

/**
 * Parses a duration string.
 * <p/>
 * <p/>
 * This parser is a simple state machine that accepts a sequence of tokens in
 * order that describe a duration according to the ISO8601 duration format.  The
 * order of token classes is: <ul> <li><pre>PERIOD:: =
 *     'P'DATE?('T'TIME)?</pre></li> <li><pre>DATE ::= DAY | MONTH DATE? |
 * YEAR MONTH_DATE?</pre></li> <li><pre>MONTH_DATE ::= MONTH DAY?</pre></li>
 * <li><pre>TIME ::= HOUR | TIME_MINUTE | TIME_SECOND</pre></li> <li><pre>TIME_MINUTE
 * ::= MINUTE TIME_SECOND?</pre></li> </ul> where
 * <ul> <li>YEAR is matched by /^\d+Y/</li> <li>MONTH is matched by /^\d+M/</li>
 * <li>DAY is matched by /^\d+D/</li>
 * <li>HOUR is matched by /^\d+H/</li> <li>MINUTE is matched by /^\d+M/</li>
 * <li>SECOND is matched by /^\d+S/</li> </ul> The state machine is the following:: <ul> <li>Duration()
 * =  Year() | Year().Month() | Year().Month().Day() | Year().Month().Day().Time
 * | Year().Month().Time | Month() | Month().Time | Month().Day()
 * | Month().Day().Time | Day() | Day().Time | Time()</li> <li>Time() =
 * Hour() | Hour().Minute() | Hour().Minute().Second() | Minute() |
 * Minute().Second() | Second() ; </li> </ul> At least one property must be
 * present in an instance.
 */
public class DurationParser {

    /**
     * _result accumulates milliseconds as each component is parsed. _idx starts at -1 so that the
     * first nextToken reads index 0.
     */
    private long _result = 0;
    private int _idx = -1;
    private char _token;
    private String _duration;

    public DurationParser(String duration) {
        _duration = duration;
    }

    public long getDurationInMillis() {
        return _result;
    }

    /**
     * Parses the duration string to determine whether it represents a valid ISO8601/W3CXMLSchema
     * duration and populate the internal properties.
     *
     * @throws ParseException if the duration is not well formed in ISO8601 format.
     */
    public void parse()
            throws ParseException {
        // This check runs before any character is read, so the exception offset is -1 for input
        // that does not start with P.
        if(!_duration.startsWith("P")) {
            throw parseException();
        }
        nextToken();
        assert _token == 'P';
        parsePeriod();
    }

    private void parsePeriod()
            throws ParseException {
        if(!nextToken()) {
            throw parseException();
        }

        // After P, either a T or a digit must come next. A bare "P" fails in the check above.
        if('T' == _token) {
            parseTime();
        } else if(Character.isDigit(_token)) {
            int val = parseInt();
            assert !Character.isDigit(_token);
            switch(_token) {
                case 'Y':
                    parseYears(val);
                    break;
                case 'M':
                    parseMonths(val);
                    break;
                case 'D':
                    parseDays(val);
                    break;
                default:
                    throw parseException();

            }
        } else {
            throw parseException();
        }
    }

    private void parseYears(int years)
            throws ParseException {
        // A year counts as 360 days (31104000 s). The 1000L makes the product a long; as an int,
        // 31104000 * 1000 would overflow. For example, P1Y2M gives (360 + 60) days = 36288000000
        // ms.
        _result += 31104000 * 1000L * years;
        if(nextToken()) {
            if(Character.isDigit(_token)) {
                int val = parseInt();
                if('M' == _token) {
                    parseMonths(val);
                } else if('D' == _token) {
                    parseDays(val);
                } else {
                    throw parseException();
                }
            } else if('T' == _token) {
                parseTime();
            } else {
                throw parseException();
            }
        }
    }

    private void parseMonths(int months)
            throws ParseException {
        // A month counts as 30 days (2592000 s), so P1M is 2592000000 ms.
        _result += 2592000 * 1000L * months;
        if(nextToken()) {
            if(Character.isDigit(_token)) {
                int val = parseInt();
                if('D' == _token) {
                    parseDays(val);
                } else {
                    throw parseException();
                }
            } else if('T' == _token) {
                parseTime();
            } else {
                throw parseException();
            }
        }
    }

    private void parseDays(int days)
            throws ParseException {
        _result += 86400 * 1000L * days;
        if(nextToken()) {
            // Only a time part may follow days.
            if('T' != _token) {
                throw parseException();
            }
            parseTime();
        }
    }

    private void parseTime()
            throws ParseException {
        // _token is 'T' on entry, so "PT" with nothing after it fails here.
        if(!nextToken() || !Character.isDigit(_token)) {
            throw parseException();
        }
        int val = parseInt();
        switch(_token) {
            case 'H':
                parseHours(val);
                break;
            case 'M':
                parseMinutes(val);
                break;
            case 'S':
                parseSeconds(val);
                break;
            default:
                throw parseException();
        }
    }

    private void parseHours(int hours)
            throws ParseException {
        // For example, PT1H30M gives 3600000 + 1800000 = 5400000 ms.
        _result += 3600 * 1000L * hours;
        if(nextToken()) {
            if(Character.isDigit(_token)) {
                int val = parseInt();
                if('M' == _token) {
                    parseMinutes(val);
                } else if('S' == _token) {
                    parseSeconds(val);
                } else {
                    throw parseException();
                }
            } else {
                throw parseException();
            }
        }
    }

    private void parseMinutes(int minutes)
            throws ParseException {
        _result += 60 * 1000L * minutes;
        // Only seconds may follow minutes.
        if(nextToken()) {
            if(!Character.isDigit(_token)) {
                throw parseException();
            }
            int val = parseInt();
            if('S' == _token) {
                parseSeconds(val);
            } else {
                throw parseException();
            }
        }
    }

    private void parseSeconds(int seconds)
            throws ParseException {
        _result += 1000L * seconds;
    }

    // e.g. 0123Y gives 123 and leaves the trailing token in _token
    private int parseInt() {
        StringBuffer num = new StringBuffer();
        while(Character.isDigit(_token)) {
            num.append(_token);
            // If the string ends inside the digits, _token stays on the last digit. The caller's
            // unit check then fails, which is how "P12" is rejected.
            if(!nextToken()) {
                break;
            }
        }
        return Integer.parseInt(num.toString());
    }

    private boolean hasNextToken() {
        return _idx + 1 < _duration.length();
    }

    private boolean nextToken() {
        if(hasNextToken()) {
            _token = _duration.charAt(++_idx);
            return true;
        } else {
            return false;
        }
    }

    private ParseException parseException() {
        // The offset is the index of the last character read.
        return new ParseException("Invalid duration: " + _duration, _idx);
    }
}
