/*
 * A validated governance space name; two ids are equal when their names are equal.
 */
package com.galvofen.fabric.catalog.federation.host;

import java.util.regex.Pattern;

public final class GovernanceId
{
    /**
     * The name must start with a letter, followed by word characters, with dot-separated parts
     * that may be empty. For example, "acme.dev" and "acme." pass, while "1acme" and "acme-dev"
     * fail.
     */
    private static final Pattern PATTERN = Pattern
            .compile("^[a-zA-Z]\\w*([\\.]\\w*)*$");
    private final String _name;

    public GovernanceId(String name)
    {
        if (name == null || !PATTERN.matcher(name).matches())
        {
            throw new IllegalArgumentException(
                    "Cannot create a governance id around " + name);
        }
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public int hashCode()
    {
        // Equal names always give equal hashes, as equals requires.
        return _name.hashCode() + 1;
    }

    public boolean equals(Object obj)
    {
        if (obj instanceof GovernanceId)
        {
            GovernanceId other = (GovernanceId) obj;
            return other.getName().equals(getName());
        }
        return false;
    }

    public String toString()
    {
        return getName();
    }

}
