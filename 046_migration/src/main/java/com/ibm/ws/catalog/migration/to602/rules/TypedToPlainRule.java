/*
 * builds rules that, for one given predicate, turn xsd:string typed objects into plain literals
 * tagged with the language of the current locale. Objects that are already plain are skipped, and
 * objects of any other type are kept and only reported with a warning. The language is read from a
 * shared Globalization instance on each conversion, and the change is queued as a retract of the
 * old triple plus an add with the same subject and predicate.
 */
package com.ibm.ws.catalog.migration.to602.rules;

import com.ibm.icu.util.ULocale;
import com.ibm.ws.fabric.support.g11n.Globalization;
import com.ibm.ws.fabric.support.g11n.util.LocaleUtils;
import com.ibm.ws.repository.ontology.migration.concepts.Triple;
import com.ibm.ws.repository.ontology.migration.concepts.TripleFilter;
import com.ibm.ws.repository.ontology.migration.concepts.Triples;
import com.ibm.ws.repository.ontology.migration.rules.TripleTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

/**
 * convert any string-typed property values to plain literals assuming the current local language.
 */
public final class TypedToPlainRule extends TripleTransformRule {

    /**
     * created once at class load and shared; the locale is read from it each time a value is
     * converted.
     */
    private static final Globalization CURRENT_LOCALE_RESOLVER = Globalization.newInstance();

    /** removes type annotation for any object value on a particular property. */
    public static TypedToPlainRule forProperty(CUri predicate) {
        // the filter selects by predicate alone, so every object value on that predicate reaches
        // the transform.
        return new TypedToPlainRule(TripleFilter.forPredicate(predicate), makeTransform());
    }

    private static final CUri XSD_STRING = CUri.create("http://www.w3.org/2001/XMLSchema#string");

    private TypedToPlainRule(TripleFilter filter, TripleTransform transform) {
        super(filter, transform);
    }

    private static TripleTransform makeTransform() {
        return new TripleTransform() {
            public void transform(Triple triple, Triples target, Reporter reporter) {
                TypedLexicalValue incoming = triple.getObject();
                // a plain literal needs no change, so nothing is queued.
                if (incoming.isPlain()) return;
                // the object's type must exactly equal the xsd:string URI text to be converted.
                if (XSD_STRING.toString().equals(incoming.getType())) {
                    String lexicalForm = incoming.getLexicalForm();
                    // the same lexical form is kept and only the type is swapped for the current
                    // language tag.
                    TypedLexicalValue outgoing = Utils.toPlain(lexicalForm, currentLanguage());
                    target.queueRetract(triple);
                    // subject and predicate are copied, so only the object changes from typed to
                    // plain.
                    target.queueAdd(Triple.create(triple.getSubject(), triple.getPredicate(),
                                                  outgoing));
                }
                else {
                    // any other datatype leaves the triple in place and records a warning that
                    // shows the value.
                    reporter.warnTopic("Expected filtered label or comment object to be plain or string type : "
                            + incoming);
                }
            }
        };
    }

    private static String currentLanguage() {
        // converts the current ULocale into a language tag for the plain literal.
        return LocaleUtils.languageTagForLocale(currentLocale());
    }

    private static ULocale currentLocale() {
        return CURRENT_LOCALE_RESOLVER.getCurrentLocale();
    }

}
