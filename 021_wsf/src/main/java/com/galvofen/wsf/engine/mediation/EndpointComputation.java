package com.galvofen.wsf.engine.mediation;

import com.galvofen.wsf.engine.policy.PolicyComputation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * How an endpoint selection went: when it ran, the candidate endpoints, the scores of those that
 * met the policy, the assertions of the policy, how the policy was computed and the endpoint
 * picked. Made by a recording selection probe when the request's context asks for debugging.
 */
public class EndpointComputation implements Serializable {

    private static final long serialVersionUID = -6706433624150380861L;

    private static final String NS = "http://www.zalrodex.com/2006/01/prism-mediation";

    private final long _started;

    private final long _finished;

    private final List _candidateIds;

    private final List _matchingScores;

    private final List _policyAssertionTypes;

    private final PolicyComputation _policyComputation;

    private EndpointScore _selectedScore;

    /**
     * @param candidateIds ids of the candidate endpoints
     * @param matchingScores {@link EndpointScore}s of the endpoints that met the policy
     * @param policyAssertionTypes type URIs of the policy's assertions, or an empty list when no
     *            policy was built
     * @param policyComputation how the policy was computed, or null
     */
    public EndpointComputation(long started, long finished, List candidateIds, List matchingScores,
            List policyAssertionTypes, PolicyComputation policyComputation) {
        _started = started;
        _finished = finished;
        _candidateIds = new ArrayList(candidateIds);
        _matchingScores = new ArrayList(matchingScores);
        _policyAssertionTypes = new ArrayList(policyAssertionTypes);
        _policyComputation = policyComputation;
    }

    public long getStartTime() {
        return _started;
    }

    public long getFinishTime() {
        return _finished;
    }

    public List getCandidateIds() {
        return Collections.unmodifiableList(_candidateIds);
    }

    public List getMatchingScores() {
        return Collections.unmodifiableList(_matchingScores);
    }

    public List getPolicyAssertionTypes() {
        return Collections.unmodifiableList(_policyAssertionTypes);
    }

    public PolicyComputation getPolicyComputation() {
        return _policyComputation;
    }

    public EndpointScore getSelectedScore() {
        return _selectedScore;
    }

    public void setSelectedScore(EndpointScore selectedScore) {
        _selectedScore = selectedScore;
    }

    /**
     * The computation as an XML document, an EndpointComputation element in the mediation
     * namespace.
     */
    public XmlObject toXmlObject() {
        XmlObject doc = XmlObject.Factory.newInstance();
        XmlCursor c = doc.newCursor();
        try {
            c.toNextToken();
            c.beginElement(new QName(NS, "EndpointComputation"));
            c.insertAttributeWithValue("started", Long.toString(_started));
            c.insertAttributeWithValue("finished", Long.toString(_finished));
            for (Iterator i = _candidateIds.iterator(); i.hasNext();) {
                c.insertElementWithText(new QName(NS, "Candidate"), String.valueOf(i.next()));
            }
            for (Iterator i = _matchingScores.iterator(); i.hasNext();) {
                insertScore(c, "Match", (EndpointScore) i.next());
            }
            for (Iterator i = _policyAssertionTypes.iterator(); i.hasNext();) {
                c.insertElementWithText(new QName(NS, "Assertion"), String.valueOf(i.next()));
            }
            if (_policyComputation != null) {
                c.beginElement(new QName(NS, "PolicyComputation"));
                c.insertElementWithText(new QName(NS, "PolicyBuildTime"),
                        Long.toString(_policyComputation.getPolicyBuildTime()));
                c.beginElement(new QName(NS, "PolicyList"));
                for (Iterator i = _policyComputation.getPolicyIds().iterator(); i.hasNext();) {
                    c.beginElement(new QName(NS, "Policy"));
                    c.insertAttributeWithValue("id", String.valueOf(i.next()));
                    c.toNextToken();
                }
                c.toNextToken();
                c.toNextToken();
            }
            if (_selectedScore != null) {
                insertScore(c, "Selected", _selectedScore);
            }
        } finally {
            c.dispose();
        }
        try {
            // parsed again into a document: the DOM node of a new untyped instance is a fragment
            return XmlObject.Factory.parse(doc.getDomNode());
        } catch (XmlException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    private void insertScore(XmlCursor c, String name, EndpointScore score) {
        c.beginElement(new QName(NS, name));
        c.insertAttributeWithValue("endpoint", score.getEndpointId());
        c.insertAttributeWithValue("score", Float.toString(score.getScore()));
        c.insertAttributeWithValue("cost", Float.toString(score.getCost()));
        c.toNextToken();
    }

    public String toString() {
        return new StringBuffer().append("EndpointComputation[candidates=").append(_candidateIds)
            .append(", matches=").append(_matchingScores).append(", selected=")
            .append(_selectedScore).append("]").toString();
    }
}
