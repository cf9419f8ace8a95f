package com.galvofen.framework.model.changes;

import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.net.URI;

/**
 * Represents a single operation to apply to the model.
 *
*/
public abstract class ChangeOperation {

    /**
     * Any of subject, property and value may be null; equals, hashCode and SortBySubjectProperty
     * all treat null as a valid value.
     */
    private URI _subject;
    private URI _property;
    private TypedLexicalValue _value;

    // seal it.
    ChangeOperation() {
    }

    /**
     * The setters called here are final, so a subclass cannot override them and see its own fields
     * before they are initialised.
     */
    ChangeOperation(URI subject, URI property, TypedLexicalValue value) {
        setSubject(subject);
        setProperty(property);
        setValue(value);
    }

    /**
     * Get a unique operation type identifier.
     * 
     * @return operation type.
     */
    abstract String getOpType();

    /**
     * Accept a visitor.
     * 
     * @param visitor visitor to accept.
     */
    abstract void visit(ChangeVisitor visitor);

    /**
     * Get the subject of the operation.
     * 
     * @return subject.
     */
    public URI getSubject() {
        return _subject;
    }

    /**
     * Set the subject of the operation.
     * 
     * @param subject the operation subject.
     */
    public final void setSubject(URI subject) {
        _subject = subject;
    }

    /**
     * @return predicate
     */
    public URI getProperty() {
        return _property;
    }

    /**
     * Set the predicate of the operation.
     * @param property the operation property.
     */
    public final void setProperty(URI property) {
        _property = property;
    }

    /**
     * @return Returns the value.
     */
    public TypedLexicalValue getValue() {
        return _value;
    }

    /**
     * @param value The value to set.
     */
    public final void setValue(TypedLexicalValue value) {
        _value = value;
    }

    /** {@inheritDoc} */
    public boolean equals(Object obj) {
        // The op type is compared as well, so an AddChange and a RemoveChange with the same
        // subject, property and value are not equal. Fields that subclasses add, such as the old
        // value in ModifyChange, are not compared.
        if (! (obj instanceof ChangeOperation)) {
            return false;
        }

        ChangeOperation that = (ChangeOperation) obj;
        return equals(that.getOpType(), this.getOpType())
            && equals(that.getSubject(), this.getSubject())
            && equals(that.getProperty(), this.getProperty())
            && equals(that.getValue(), this.getValue());
    }

    /** {@inheritDoc} */
    public int hashCode() {
        // This sums the hashes of the same four parts that equals compares, with null parts
        // counting as 0, so equal operations get equal hashes. getOpType must not return null.
        return getOpType().hashCode() + subjectHashcode()
                + propertyHashcode() + valueHashcode();
    }

    /** {@inheritDoc} */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getOpType()).append(" {");
        buffer.append(getSubject()).append(", ");
        buffer.append(getProperty()).append(", ");
        buffer.append(getValue()).append('}');
        return buffer.toString();
    }

    private String getValueLexical() {
        return getValue() == null ? null : getValue().getLexicalForm();
    }

    private String getValueType() {
        return getValue() == null ? null : getValue().getType();
    }

    /**
     * Generate a valid hashcode for subject that works even if it is null.
     * 
     * @return subject hashcode.
     */
    protected int subjectHashcode() {
        URI subject = getSubject();
        return subject == null ? 0 : subject.hashCode();
    }

    /**
     * Generate a valid hashcode for property that works even if it is null.
     * 
     * @return property hashcode.
     */
    protected int propertyHashcode() {
        URI property = getProperty();
        return property == null ? 0 : property.hashCode();
    }

    /**
     * Generate a valid hashcode for value that works even if it is null.
     * 
     * @return value hashcode.
     */
    protected int valueHashcode() {
        Object value= getValue();
        return value == null ? 0 : value.hashCode();
    }

    /**
     * Treats two nulls as equal and a null as unequal to any non-null value.
     */
    private static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
