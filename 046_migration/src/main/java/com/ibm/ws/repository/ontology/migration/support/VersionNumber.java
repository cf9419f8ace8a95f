/*
 * Holds a product name and three version numbers as an immutable value that compares by all four
 * parts; toNumberString gives the dotted numbers alone and toString puts the product before them.
 */
package com.ibm.ws.repository.ontology.migration.support;

/**
 * The version of a product's repository content: product name, major, minor and micro number.
 */
public final class VersionNumber {

    private final String _product;

    private final int _major;

    private final int _minor;

    private final int _micro;

    public VersionNumber(final String product, final int major, final int minor, final int micro) {
        _product = product;
        _major = major;
        _minor = minor;
        _micro = micro;
    }

    public String getProduct() {
        return _product;
    }

    public int getMajor() {
        return _major;
    }

    public int getMinor() {
        return _minor;
    }

    public int getMicro() {
        return _micro;
    }

    /**
     * @return the numbers only, such as "6.1.2"
     */
    public String toNumberString() {
        return _major + "." + _minor + "." + _micro;
    }

    public boolean equals(final Object obj) {
        if (!(obj instanceof VersionNumber)) {
            return false;
        }
        final VersionNumber other = (VersionNumber) obj;
        // The product may be null: two null products are equal, while a null and a non-null one
        // are not.
        return _major == other._major && _minor == other._minor && _micro == other._micro
            && (null == _product ? null == other._product : _product.equals(other._product));
    }

    public int hashCode() {
        // Packs the numbers into one int before weighting by 31: 6.1.2 gives 60102, times 31 is
        // 1863162, plus the product's hash, or 0 when the product is null.
        return (null == _product ? 0 : _product.hashCode()) + 31 * (_major * 10000 + _minor * 100 + _micro);
    }

    /**
     * @return the product and the numbers, such as "fabric-catalog 6.1.2"
     */
    public String toString() {
        return _product + " " + toNumberString();
    }
}
