package com.galvofen.wsf.triples.ojb.query;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper class that can return correctly formatted literal values for insertion
 * into SQL queries. For instance, numbers are formatted as their raw value, URIs
 * and other text become quoted string literals, while dates have to be converted
 * to SQL date format.
 */
public final class SqlLiterals {
  private static final Map TYPE_TO_FORMATTERS = createTypeToFormattersMap();
  private static final Formatter DEFAULT_FORMMATER = new DefaultFormatter();

  private SqlLiterals() {
    // utility class
  }

  static String format(String typeUri, Object value) {
    // try to delegate to type-specific formatter
    Formatter formatter = (Formatter) TYPE_TO_FORMATTERS.get(typeUri);

    // apply default value stringify formatter
    if (formatter == null) {
      formatter = DEFAULT_FORMMATER;
    }
    return formatter.format(value);
  }

  private static Map createTypeToFormattersMap() {
    Map map = new HashMap();
    map.put("http://www.w3.org/2001/XMLSchema#date", new DateTimeFormatter());
    map.put("http://www.w3.org/2001/XMLSchema#dateTime", new DateTimeFormatter());
    map.put("http://www.w3.org/2001/XMLSchema#time", new DateTimeFormatter());
    return map;
  }

  private static abstract class Formatter {
    abstract String format(Object value);
  }

  private static class DefaultFormatter extends Formatter {
    String format(Object value) {
      String text = String.valueOf(value);
      if (value == null || value instanceof Boolean || isNumeric(text)) {
        return text;
      }
      return "'" + text.replaceAll("'", "''") + "'";
    }

    private static boolean isNumeric(String text) {
      try {
        new java.math.BigDecimal(text);
        return true;
      } catch (NumberFormatException e) {
        return false;
      }
    }
  }

  private static class DateTimeFormatter extends Formatter {
    private final DateFormat _delegate;

    {
      _delegate = new SimpleDateFormat("'TIMESTAMP('''yyyy-MM-dd HH:mm:ss.SSS'')");
    }

    synchronized String format(Object value) {
      return _delegate.format(value);
    }
  }
}
