/*
 * Stand-in for the application server's local member manager (VMM) client (com.ibm.websphere.wim.client),
 * which no registry serves: the member manager of this process, over the person accounts of the
 * stand-in's repository (standin.wim.MemberRepository). Written from the calls of the VMM source
 * (053 LocalVmmProvider): searches of PersonAccount entities by an expression, and reads of one
 * account by its external name.
 */
package com.ibm.websphere.wim.client;

import com.ibm.websphere.wim.Service;
import com.ibm.websphere.wim.util.SDOHelper;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import standin.wim.DataObjects;
import standin.wim.MemberRepository;

/**
 * The local member manager.
 * <p>
 * A search expression is a conjunction of terms <code>name='value'</code> joined by
 * <code>and</code>: <code>@xsi:type</code> names the entity type (only PersonAccount is held),
 * any other name a property. In a value <code>*</code> matches any text, <code>\*</code> and
 * <code>\\</code> stand for the characters themselves and <code>&amp;apos;</code> for a quote;
 * values match regardless of case. Found accounts carry their identifier (external name = uid)
 * and the properties the SearchControl asks for.
 */
public class LocalServiceProvider implements Service {

    private static final String PERSON_ACCOUNT = "PersonAccount";

    /**
     * @param properties connection properties; the local member manager needs none
     */
    public LocalServiceProvider(Object properties) {
    }

    public DataObject search(DataObject root) {
        DataObject control = control(root, "SearchControl");
        if (control == null) {
            throw new IllegalArgumentException("A search needs a SearchControl");
        }
        List terms = parse(control.getString("expression"));
        List properties = control.getList("properties");
        DataObject result = SDOHelper.createRootDataObject();
        for (Iterator it = MemberRepository.getPeople().iterator(); it.hasNext();) {
            Map person = (Map) it.next();
            if (matches(person, terms)) {
                add(result, person, properties);
            }
        }
        return result;
    }

    public DataObject get(DataObject root) {
        List entities = root.getList("entities");
        if (entities.isEmpty()) {
            throw new IllegalArgumentException("A get needs an entity");
        }
        DataObject identifier = ((DataObject) entities.get(0)).getDataObject("identifier");
        String externalName = identifier == null ? null : identifier.getString("externalName");
        DataObject control = control(root, "PropertyControl");
        List properties = control == null ? Collections.EMPTY_LIST : control.getList("properties");
        DataObject result = SDOHelper.createRootDataObject();
        for (Iterator it = MemberRepository.getPeople().iterator(); it.hasNext();) {
            Map person = (Map) it.next();
            if (person.get("uid").equals(externalName)) {
                add(result, person, properties);
            }
        }
        return result;
    }

    private static DataObject control(DataObject root, String type) {
        for (Iterator it = root.getList("controls").iterator(); it.hasNext();) {
            DataObject control = (DataObject) it.next();
            if (type.equals(DataObjects.typeOf(control))) {
                return control;
            }
        }
        return null;
    }

    private static void add(DataObject result, Map person, List properties) {
        DataObject entity = SDOHelper.createEntityDataObject(result, null, PERSON_ACCOUNT);
        entity.createDataObject("identifier").set("externalName", person.get("uid"));
        for (Iterator it = properties.iterator(); it.hasNext();) {
            String property = (String) it.next();
            if (person.containsKey(property)) {
                entity.set(property, person.get(property));
            }
        }
    }

    private static boolean matches(Map person, List terms) {
        for (Iterator it = terms.iterator(); it.hasNext();) {
            String[] term = (String[]) it.next();
            Object value = "@xsi:type".equals(term[0]) ? PERSON_ACCOUNT : person.get(term[0]);
            if (value == null || !toPattern(term[1]).matcher(value.toString()).matches()) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return the terms as {name, quoted value}
     */
    private static List parse(String expression) {
        List terms = new ArrayList();
        int i = 0;
        while (true) {
            int equals = expression.indexOf('=', i);
            int open = equals + 1;
            int close = expression.indexOf('\'', open + 1);
            if (equals < 0 || open >= expression.length() || expression.charAt(open) != '\'' || close < 0) {
                throw new IllegalArgumentException("Cannot read the search expression " + expression);
            }
            terms.add(new String[] { expression.substring(i, equals).trim(), expression.substring(open + 1, close) });
            String rest = expression.substring(close + 1).trim();
            if (rest.length() == 0) {
                return terms;
            }
            if (!rest.regionMatches(true, 0, "and ", 0, 4)) {
                throw new IllegalArgumentException("Cannot read the search expression " + expression);
            }
            i = expression.length() - rest.length() + 4;
        }
    }

    private static Pattern toPattern(String value) {
        StringBuffer regex = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                regex.append(Pattern.quote(String.valueOf(value.charAt(++i))));
            } else if (c == '*') {
                regex.append(".*");
            } else if (value.startsWith("&apos;", i)) {
                regex.append(Pattern.quote("'"));
                i += "&apos;".length() - 1;
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }
}
