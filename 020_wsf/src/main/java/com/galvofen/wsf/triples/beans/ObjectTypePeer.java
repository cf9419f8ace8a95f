/*
 * Describes one literal storage type: its table name, bean class, Java value type, hash column and
 * value hasher, plus a factory for beans of that type. Each literal bean sets these in its static
 * block through the package-private setters. Users of a peer read them through the public getters
 * and call createBean with a value of the Java type.
 */
package com.galvofen.wsf.triples.beans;

public abstract class ObjectTypePeer {

    private String _tableName;
    private String _hashFieldName;
    private Class _tableClass;
    private ValueHasher _valueHasher;
    private Class _javaType;

    public String getTableName() {
        return _tableName;
    }
    public Class getTableClass() {
        return _tableClass;
    }
    public String getHashFieldName() {
        return _hashFieldName;
    }
    public Class getJavaType() {
        return _javaType;
    }
    public ValueHasher getValueHasher() {
        return _valueHasher;
    }
    /**
     * Implementations cast the value to their Java type, so a value of another type fails with
     * ClassCastException.
     */
    public abstract ObjectBean createBean(Object o);
    
    /**
     * These setters are package-private, so only classes in this package can configure a peer.
     */
    void setHashFieldName(String hashFieldName) {
        _hashFieldName = hashFieldName;
    }
    void setTableClass(Class tableClass) {
        _tableClass = tableClass;
    }
    void setTableName(String tableName) {
        _tableName = tableName;
    }
    void setValueHasher(ValueHasher valueHasher) {
        _valueHasher = valueHasher;
    }
    void setJavaType(Class javaType) {
        _javaType = javaType;
    }

    public ObjectTypePeer() {
        super();
    }
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("ObjectTypePeer(");
        // Throws NullPointerException if the table class was never set; for the Boolean peer this
        // gives "ObjectTypePeer(com.galvofen.wsf.triples.beans.BooleanLiteralBean)".
        buf.append(getTableClass().getName()).append(")");
        return buf.toString();
    }

}
