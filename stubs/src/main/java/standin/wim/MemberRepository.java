/*
 * Part of the stand-in for the application server's member manager (VMM) API (com.ibm.websphere.wim),
 * which no registry serves: the repository of user accounts that the stand-in's local service
 * (com.ibm.websphere.wim.client.LocalServiceProvider) searches and reads. A test fills it.
 */
package standin.wim;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The person accounts of this process's member manager, in memory, by uid (which is also their
 * external name).
 */
public final class MemberRepository {

    private static final Map PEOPLE = new LinkedHashMap();

    private MemberRepository() {
    }

    /**
     * Holds a person account; a null value leaves that property unset. An account with the same
     * uid is replaced.
     */
    public static synchronized void addPerson(String uid, String givenName, String sn, String cn, String mail) {
        Map person = new LinkedHashMap();
        put(person, "uid", uid);
        put(person, "givenName", givenName);
        put(person, "sn", sn);
        put(person, "cn", cn);
        put(person, "mail", mail);
        PEOPLE.put(uid, person);
    }

    public static synchronized void clear() {
        PEOPLE.clear();
    }

    /**
     * @return copies of the accounts' property maps
     */
    public static synchronized List getPeople() {
        List people = new ArrayList();
        for (Iterator it = PEOPLE.values().iterator(); it.hasNext();) {
            people.add(new LinkedHashMap((Map) it.next()));
        }
        return people;
    }

    private static void put(Map person, String property, String value) {
        if (value != null) {
            person.put(property, value);
        }
    }
}
