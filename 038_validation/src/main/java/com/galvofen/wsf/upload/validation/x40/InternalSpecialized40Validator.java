/*
 * Drives one run of upload validation over a single RDF model: it builds a fixed list of ten
 * sub-validators, feeds them every statement, and then asks each one to report. Each statement is
 * converted to an internal arc and first recorded in a shared incoming content digest, covering
 * instance types, property domains and ranges, and the arc itself. It is then passed to every
 * sub-validator's registerTripleArc. Only after the last statement does finalizeValidation call
 * each sub-validator's execute, with that complete digest and the shared report, in registration
 * order.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfStatement;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.upload.validation.ValidationReport;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runs the validators that are specific to WSF 4.0 upload validation
 * over the content to be validated.
 *
 */
final class InternalSpecialized40Validator {

    /**
     * Predicates are compared as strings against these URIs' toString, so a predicate matches only
     * in the exact absolute form built here.
     */
    private final static URI URI_RDFS_DOMAIN = URIs.toAbsoluteURI(PredicateConstants.RDFS_NS, "domain");
    private final static URI URI_RDFS_RANGE = URIs.toAbsoluteURI(PredicateConstants.RDFS_NS, "range");
    protected final Log logger = LogFactory.getLog(getClass());
    private final RdfModel _contentStatements;
    /**
     * Created empty for each validator instance and filled while statements are registered. It is
     * the content state handed to every sub-validator's execute.
     */
    private final IncomingContentDigest _incomingContentDigest;
    private final ValidationContext _validationContext;

    InternalSpecialized40Validator(RdfModel contentToValidate, ValidationContext validationContext) {
        _contentStatements = contentToValidate;
        _incomingContentDigest = new IncomingContentDigest();
        _validationContext = validationContext;
        // The list field is declared below, but field initializers run before the constructor
        // body, so the list already exists when this call fills it.
        registerValidators();
    }

    private final List SUB_VALIDATORS = new ArrayList();

    private void registerValidators() {
        // The order here is the order in which sub-validators receive arcs and later run execute
        // against the report.
        SUB_VALIDATORS.add(new InternalSingleNamespaceValidator(_validationContext));
        SUB_VALIDATORS.add(new InternalEnumerationValidator(_validationContext));
        SUB_VALIDATORS.add(new InternalDomainAndRangeValidator(_validationContext));
        SUB_VALIDATORS.add(new InternalInversePropertyValidator(_validationContext));
        SUB_VALIDATORS.add(new InternalCardinalityValidator(_validationContext));
        SUB_VALIDATORS.add(new InternalInstanceValidator(_validationContext));
        SUB_VALIDATORS.add(new InternalTopLevelInstanceRulesValidator(_validationContext));
        SUB_VALIDATORS.add(new InternalTopLevelTypeRulesValidator(_validationContext));
        SUB_VALIDATORS.add(new InternalSubscribableChannelValidator(_validationContext));
        SUB_VALIDATORS.add(new InternalPolicyInstanceValidator(_validationContext));
    }

    public void execute(ValidationReport report) {
        // The main loop
        for (Iterator it = _contentStatements.getStatements().iterator(); it.hasNext();) {
            RdfStatement stmt = (RdfStatement) it.next();
            registerStatement(stmt);
        }

        // Runs only after the loop, so every sub-validator works from a digest that holds all
        // statements, whatever their order in the model.
        finalizeValidation(report);
    }

    private void registerStatement(RdfStatement stmt) {
        InternalTripleArc statement = InternalJenaUtils.toInternalTripleArc(stmt);
        // register model context...
        registerWithIncomingContent(statement);
        for (Iterator i = SUB_VALIDATORS.iterator(); i.hasNext();) {
            InternalValidator element = (InternalValidator)i.next();
            element.registerTripleArc(statement);
        }
    }

    private void finalizeValidation(ValidationReport report) {
        for (Iterator i = SUB_VALIDATORS.iterator(); i.hasNext();) {
            InternalValidator element = (InternalValidator)i.next();
            element.execute(_incomingContentDigest, report);
        }
    }

    /**
     * Collects statements about incoming instances and connecting properties.
     * This method is called for every statement, so should be efficient.
     *
     * @param statement a statement to check for incoming content
     * @pre statement != null
     */
    private void registerWithIncomingContent(InternalTripleArc statement) {
        registerPossibleIncomingInstanceType(statement);
        registerConnectingProperty(statement);
        registerIncomingArc(statement);
    }

    private void registerConnectingProperty(InternalTripleArc statement) {
        // A statement can match at most one of the two checks because the predicates differ.
        // Statements with a literal object are ignored, since the object is read as a type URI.
        if (isSpecifyingPropertyDomain(statement)) {
            URI propertyUri = InternalUtils.extractArcSubjectAsUri(statement);
            URI typeUri = InternalUtils.extractArcObjectAsUri(statement);
            registerDomainWithProperty(propertyUri, typeUri);
        }

        if (isSpecifyingPropertyRange(statement)) {
            URI propertyUri = InternalUtils.extractArcSubjectAsUri(statement);
            URI typeUri = InternalUtils.extractArcObjectAsUri(statement);
            registerRangeWithProperty(propertyUri, typeUri);
        }
    }

    private void registerDomainWithProperty(URI propertyUri, URI typeUri) {
        // registerConnectingProperty supplies the property entry that the domain type is added to.
        // Range statements use the same call, so a property with both domain and range statements
        // passes through it twice.
        ConnectingPropertyRegistry.ConnectingProperty registered = _incomingContentDigest.getConnectingProperties().registerConnectingProperty(propertyUri);
        registered.addDirectTypeToDomain(typeUri);
    }

    private boolean isSpecifyingPropertyDomain(InternalTripleArc statement) {
        String predicateUri = statement.getPredicateUri();
        if (predicateUri.equals(URI_RDFS_DOMAIN.toString()) && statement.getObjectNode().isUri()) {
            return true;
        }
        return false;
    }

    private void registerRangeWithProperty(URI propertyUri, URI typeUri) {
        ConnectingPropertyRegistry.ConnectingProperty registeredProperty = _incomingContentDigest.getConnectingProperties().registerConnectingProperty(propertyUri);
        registeredProperty.addDirectTypeToRange(typeUri);
    }

    private boolean isSpecifyingPropertyRange(InternalTripleArc statement) {
        return (statement.getPredicateUri().equals(URI_RDFS_RANGE.toString()) && statement.getObjectNode()
                .isUri());
    }

    private void registerIncomingArc(InternalTripleArc statement) {
        _incomingContentDigest.registerArc(statement);
    }

    private void registerPossibleIncomingInstanceType(InternalTripleArc statement) {
        // A type statement makes its subject an incoming instance and adds the object as one of
        // its direct types. Sub-validators read these types later from the digest.
        if (InternalUtils.isInstanceTypeStatement(statement)) {
            URI subjectUri = InternalUtils.extractArcSubjectAsUri(statement);
            InternalInstanceRegistry.InternalInstanceInfo newInstanceInfo = registerIncomingInstance(subjectUri);
            newInstanceInfo.addDirectTypeUri(InternalUtils.extractArcObjectAsUri(statement));
        }
    }

    private InternalInstanceRegistry.InternalInstanceInfo registerIncomingInstance(URI subjectUri) {
        return _incomingContentDigest.registerInstance(subjectUri);
    }

    protected ValidationContext getValidationContext() {
        return _validationContext;
    }

}
