/*
 * Stores a string literal so that the small-string column keeps at most LENGTH_THRESHOLD
 * characters, while longer values are also written whole as blob bytes, together with a hash made
 * by the hasher registered on INFO. getValue rebuilds the full string lazily from whichever store
 * holds it and caches the result in a transient field.
 */
package com.galvofen.wsf.triples.beans;

/**
 * Bean for string literals. Strings shorter than LENGTH_THRESHOLD are kept whole in
 * the small string; longer ones keep their first LENGTH_THRESHOLD characters there
 * and the entire value in the blob.
 */
public class StringLiteralBean
        extends BlobLiteralBean {

    public static final ObjectTypePeer INFO = new ObjectTypePeer() {
        public ObjectBean createBean(final Object value) {
            return new StringLiteralBean((String) value);
        }
    };

    public static final int LENGTH_THRESHOLD = 1024;

    private String _small;
    private String _hash;

    private transient String _whole;

    static {
        INFO.setTableName("w_obj_lit_string");
        INFO.setTableClass(StringLiteralBean.class);
        INFO.setJavaType(String.class);
        INFO.setHashFieldName("hash");
        INFO.setValueHasher(ValueHasher.STRING_HASHER);
    }

    public StringLiteralBean() {
    }

    private StringLiteralBean(final String value) {
        // The hash is taken from the whole string, not from the truncated small string.
        setValue(value);
        setHash((String) INFO.getValueHasher().hash(value));
    }

    public Object toObject() {
        return getValue();
    }

    protected String getValue() {
        if (null == _whole) {
            if (null == _small) {
                _whole = null;
            } else if (_small.length() < LENGTH_THRESHOLD) {
                _whole = _small;
            } else {
                _whole = new String(getBlobBytes());
            }
        }
        return _whole;
    }

    protected void setValue(final String string) {
        if (null == string) {
            _small = null;
        } else if (string.length() < LENGTH_THRESHOLD) {
            _small = string;
        } else {
            _small = string.substring(0, LENGTH_THRESHOLD);
            setBlobBytes(string.getBytes());
        }
        _whole = string;
    }

    public String getHash() {
        return _hash;
    }

    protected void setHash(final String hash) {
        _hash = hash;
    }

    public String getSmallString() {
        return _small;
    }

    protected void setSmallString(final String smallString) {
        _small = smallString;
    }

}
