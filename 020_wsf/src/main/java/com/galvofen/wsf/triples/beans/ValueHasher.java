package com.galvofen.wsf.triples.beans;

import com.galvofen.framework.triples.util.Md5Hash;
import com.galvofen.wsf.support.types.TypedLexicalValue;

/**
 * Computes the hash value stored for a literal or URI.
 */
public interface ValueHasher {

    /**
     * Hashes strings. Given s, produces MD5(s) as hex.
     */
    ValueHasher STRING_HASHER = new ValueHasher() {
        public Object hash(final Object value) {
            return Md5Hash.md5AsHex((String) value);
        }
    };

    /**
     * Returns its argument unchanged, so the value itself serves as the hash.
     */
    ValueHasher IDENTITY_HASHER = new ValueHasher() {
        public Object hash(final Object value) {
            return value;
        }
    };

    /**
     * Hashes typed literals. Given tlv, produces MD5(tlv.type + "^^" + tlv.lexform).
     */
    ValueHasher TLV_HASHER = new ValueHasher() {

        public Object hash(final Object value) {
            final TypedLexicalValue tlv = (TypedLexicalValue) value;
            // The "^^" separator puts the type into the hash, so one lexical form under two types
            // hashes differently.
            return Md5Hash.md5AsHex(tlv.getType() + "^^" + tlv.getLexicalForm());
        }

    };

    Object hash(Object value);
}
