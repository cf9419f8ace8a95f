/*
 * Stores a typed lexical value as three parts: its type URI, its lexical form as a compressed
 * blob, and a hash of the whole value. The peer builds a bean with the no-arg constructor and
 * fills it through setObject, which sets the type, then the text, then the hash. toObject reverses
 * this into a TypedLexicalValue.
 */
package com.galvofen.wsf.triples.beans;

import com.galvofen.wsf.support.types.TypedLexicalValue;

@SuppressWarnings("unchecked")
public class ObjectLiteralAnyBean extends BlobLiteralBean {

    public static final ObjectTypePeer INFO = new ObjectTypePeer() {

      public ObjectBean createBean(Object o) {
        // Unlike the other literal peers, this one builds an empty bean and fills it afterwards.
        ObjectLiteralAnyBean bean = new ObjectLiteralAnyBean();
        bean.setObject(o);
        return bean;
      }
    };

    static {
      INFO.setTableName("w_obj_lit_any");
      INFO.setTableClass(ObjectLiteralAnyBean.class);
      INFO.setJavaType(TypedLexicalValue.class);
      INFO.setHashFieldName("hash");
      // Looks values up by the string hash column, not by the literal itself.
      INFO.setValueHasher(ValueHasher.TLV_HASHER);
    }
    
    public static final int LENGTH_THRESHOLD = 1024;

    /**
     * Transient cache of the decoded text, rebuilt from the blob after deserialization.
     */
    private transient String _whole;

    private String _hash;
    private String _typeUri;

    public byte[] getValueBytes() {
    	return getBlobBytes();
    }

    public void setValueBytes(byte[] data) {
    	setBlobBytes(data);
    }

    public Object toObject() {
        // A plain literal (no type) is kept here without its language: it reads back as a plain
        // literal of the root language.
        if (getTypeUri() == null) {
            return TypedLexicalValue.createPlain(getValue(), "");
        }
        // For a typed value, the stored type URI and text are passed straight through.
        return new TypedLexicalValue(getTypeUri(), getValue());
    }

    public String getTypeUri() {
        return _typeUri;
    }

    public void setTypeUri(String typeUri) {
        ensureValidTypeUri(typeUri);
        _typeUri = typeUri;
    }

    public String getValue() {
        if (_whole == null) {
            // Decodes with the platform default charset, the same charset setValue encodes with;
            // text written under one default and read under another may differ outside ASCII.
            _whole = new String(getBlobBytes());
        }
        return _whole;
    }

    public void setValue(String string) {
        if (string == null) {
            // A null string is stored as an empty blob, while _whole is set to null below, so a
            // following getValue() returns "" and not null.
            super.setBlob(new byte[0]);
        } else {
            setBlobBytes(string.getBytes());
        }
        // Set after the blob so the next getValue uses this string without decoding.
        _whole = string;
    }

    public String getHash() {
        return _hash;
    }

    protected void setHash(String hash) {
        _hash = hash;
    }

    private void ensureValidTypeUri(String typeUri) {
        // Currently accepts any type URI.
    }

    public void setObject(Object o) {
        // Anything other than a TypedLexicalValue throws ClassCastException here.
        TypedLexicalValue tlv = (TypedLexicalValue) o;
        setTypeUri(tlv.getType());
        setValue(tlv.getLexicalForm());
        // The hash covers the whole value, type and text, using the same hasher the peer exposes.
        String hash = (String) INFO.getValueHasher().hash(tlv);
        setHash(hash);
    }
}
