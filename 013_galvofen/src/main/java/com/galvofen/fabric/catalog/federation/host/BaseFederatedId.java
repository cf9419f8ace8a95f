/*
 * Holds the source id and local id that together name a federated object, and writes them out as a
 * URI under a scheme chosen by the subclass. Equality needs both parts to match. The nested Parser
 * reads such a URI back into four parts: governance space, source name, abbreviated type and
 * identifier.
 */
package com.galvofen.fabric.catalog.federation.host;

import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.wsf.support.encoding.UrlEncoder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseFederatedId
{
    private final SourceId _source;
    private final LocalId _localId;

    abstract String getUriScheme();

    public BaseFederatedId(SourceId source, LocalId localId)
    {
        _source = source;
        _localId = localId;
    }

    public SourceId getSourceId()
    {
        return _source;
    }

    public LocalId getLocalId()
    {
        return _localId;
    }

    public int hashCode()
    {
        // Hashing on the local id alone stays consistent with equals, since equal ids always share
        // a local id. Ids that differ only in source land in the same bucket.
        return _localId.hashCode();
    }

    public boolean equals(Object obj)
    {
        if (obj instanceof BaseFederatedId)
        {
            BaseFederatedId other = (BaseFederatedId) obj;
            return other.getLocalId().equals(getLocalId())
                    && other.getSourceId().equals(getSourceId());
        }
        return false;
    }

    public String toString()
    {
        return "" + _source + "/" + _localId;
    }

    public String toUri(TypeAbbreviations abbreviations)
    {
        // The parts go in the order the Parser expects them back: governance space name, source
        // name, abbreviated type, then the identifier as the fragment.
        UrlEncoder buffer = new UrlEncoder(getUriScheme(),
                getSourceId().getGovernanceSpace().getName());
        buffer.appendPath(getSourceId().getSourceName());
        buffer.appendPath(abbreviateType(abbreviations));
        buffer.appendFragment(getLocalId().getIdentifier());
        return buffer.toString();
    }

    private String abbreviateType(TypeAbbreviations abbreviations)
    {
        return abbreviations.abbreviate(getLocalId().getType());
    }

    protected final static class Parser
    {
        private final Pattern _pattern;

        static Parser forFederationUriScheme(String scheme)
        {
            String pattern = "^" + scheme + "(.*?)/(.*?)/(.*?)\\#(.*)$";
            return new Parser(Pattern.compile(pattern));
        }

        private Parser(Pattern pattern)
        {
            _pattern = pattern;
        }

        Matcher parse(String stringForm)
        {
            Matcher m = _pattern.matcher(stringForm);
            if (!m.find())
            {
                throw new IllegalArgumentException("Cannot parse "
                        + stringForm + "; expected " + _pattern.pattern());
            }
            return m;
        }

        String governanceSpace(Matcher match)
        {
            return match.group(1);
        }

        String sourceName(Matcher match)
        {
            return match.group(2);
        }

        String abbreviatedType(Matcher match)
        {
            return UrlEncoder.urlDecode(match.group(3));
        }

        String identifier(Matcher match)
        {
            return UrlEncoder.urlDecode(match.group(4));
        }

    }
}
