package com.galvofen.wsf.support.util;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.ibm.icu.util.ULocale;
import com.ibm.ws.fabric.support.g11n.MLString;
import com.ibm.ws.fabric.support.g11n.util.LocaleUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Converts between a multilingual string and the plain literals (text with a
 * language) that hold it, one literal per language.
 */
public final class MLStringUtils {

    private MLStringUtils() {
    }

    /**
     * @param literals plain literals; a later literal of a language replaces an earlier one
     * @return the multilingual string holding each literal's text under its language
     */
    public static MLString implodeLiterals(Collection<TypedLexicalValue> literals) {
        Map<ULocale, String> texts = new LinkedHashMap<ULocale, String>();
        for (Iterator<TypedLexicalValue> i = literals.iterator(); i.hasNext();) {
            TypedLexicalValue literal = i.next();
            texts.put(LocaleUtils.ulocaleForRfc3066Language(literal.getLanguage()),
                      literal.getLexicalForm());
        }
        return new MLString(texts);
    }

    /**
     * @return one plain literal for each language of the multilingual string
     */
    public static Set<TypedLexicalValue> explodeToLiterals(MLString mlString) {
        Set<TypedLexicalValue> literals = new HashSet<TypedLexicalValue>();
        for (Iterator<ULocale> i = mlString.getLocales().iterator(); i.hasNext();) {
            ULocale locale = i.next();
            literals.add(TypedLexicalValue.createPlain(mlString.get(locale),
                                                       LocaleUtils.languageTagForLocale(locale)));
        }
        return literals;
    }
}
