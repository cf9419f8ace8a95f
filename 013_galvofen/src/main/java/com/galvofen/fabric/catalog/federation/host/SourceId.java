/*
 * A validated source name within a governance space; two ids are equal only when both the name and
 * the governance space match.
 */
package com.galvofen.fabric.catalog.federation.host;

import java.util.regex.Pattern;

public final class SourceId
{
    /**
     * The name must start with a letter, followed by word characters, with '-' or '.' joining
     * non-empty parts. For example, "orders-eu" and "orders.v2" pass, while "orders." and
     * "-orders" fail.
     */
    private static final Pattern NAME_PATTERN = Pattern
            .compile("^[a-zA-Z]\\w*([-.]\\w+)*$");
    private final GovernanceId _govSpace;
    private final String _sourceName;

    public SourceId(GovernanceId govSpace, String sourceName)
    {
        if (govSpace == null)
        {
            throw new IllegalArgumentException(
                    "Governance space cannot be null.");
        }
        if (sourceName == null || !NAME_PATTERN.matcher(sourceName).matches())
        {
            throw new IllegalArgumentException("Source name cannot be "
                    + sourceName);
        }
        _govSpace = govSpace;
        _sourceName = sourceName;
    }

    public GovernanceId getGovernanceSpace()
    {
        return _govSpace;
    }

    public String getSourceName()
    {
        return _sourceName;
    }

    public int hashCode()
    {
        // Hashing on the name alone still agrees with equals, so the same source name in two
        // governance spaces shares a bucket.
        return _sourceName.hashCode() + 1;
    }

    public boolean equals(Object obj)
    {
        if (obj instanceof SourceId)
        {
            SourceId other = (SourceId) obj;
            return other.getSourceName().equals(getSourceName())
                    && other.getGovernanceSpace().equals(getGovernanceSpace());
        }
        return false;
    }

    public String toString()
    {
        return getGovernanceSpace() + "/" + getSourceName();
    }

}
