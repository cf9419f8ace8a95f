/*
 * Checks one WSRR endpoint, and the service, interface and operations under it, for required
 * fields and well-formed URIs. validate creates a fresh Report and checks the endpoint fields,
 * then its address, then its service tree; each check appends errors or warnings to that shared
 * report. It then logs everything and answers true only when no error was recorded. Each descent
 * stops at a null or empty part, because the parent's field check has already recorded that
 * absence as an error. Warnings never affect the result.
 */
package com.galvofen.fabric.wsrr.facade;

import com.ibm.websphere.serviceregistry.client.model.WsrrAddress;
import com.ibm.websphere.serviceregistry.client.model.WsrrEndpoint;
import com.ibm.websphere.serviceregistry.client.model.WsrrService;
import com.ibm.websphere.serviceregistry.client.model.WsrrServiceInterface;
import com.ibm.websphere.serviceregistry.client.model.WsrrServiceOperation;
import com.galvofen.wsf.support.uri.CUri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for validating WSRR endpoints.
 */
public final class EndpointValidator {

    private final Log logger = LogFactory.getLog(this.getClass());

    /**
     * Default ctor.
     */
    public EndpointValidator() {

    }

    /**
     * Validate provided endpoint, logging all warnings and errors.
     *
     * @param endpoint - endpoint to validate.
     * @return true, if endpoint is valid.
     */
    boolean validate(final WsrrEndpoint endpoint) {
        // A new Report per call keeps messages from one endpoint out of another's, so one
        // validator can be reused across endpoints.
        Report report = Report.create(endpoint);

        // All three checks run even after an error is found, so the log lists every problem of the
        // endpoint at once.
        validateEndpointFields(endpoint, report);
        validateAddress(endpoint.getAddress(), report);
        validateService(endpoint.getSupportsService(), report);

        // Logging happens for valid endpoints too, since warnings can exist without errors.
        report.logMessages(logger);

        return  !report.hasErrors();
    }

    // ---- Private methods -----------------------------------------------------------

    /**
     * Validate key fields for an endpoint.
     *
     * @param endpoint -
     * @param report   -
     */
    private void validateEndpointFields(final WsrrEndpoint endpoint,
                                        final Report report) {
        // For a value that is not a collection, empty only tests for null, so an empty display
        // name string passes.
        if (empty(endpoint.getDisplayName())) {
            report.addError("Endpoint missing displayName field");
        }
        if (empty(endpoint.getAddress())) {
            report.addError("Endpoint missing address field");
        }
        if (empty(endpoint.getSupportsService())) {
            report.addError("Endpoint missing supportsService field");
        }
    }

    private void validateService(final WsrrService service, final Report report) {
        // A null service is not descended into; validateEndpointFields has already recorded it as
        // an error.
        if (!empty(service)) {
            validateServiceFields(service, report);
            validateServiceInterface(service.getServiceInterface(), report);
        }

    }

    private void validateServiceInterface(final WsrrServiceInterface serviceInterface,
                                          final Report report) {
        if (!empty(serviceInterface)) {
            // Field checks run before the operations are visited, so interface errors come before
            // operation errors in the report.
            validateServiceInterfaceFields(serviceInterface, report);
            validateServiceOperations(serviceInterface.getServiceOperations(), report);
        }
    }

    private void validateServiceOperations(final Collection serviceOperations,
                                           final Report report) {
        // An empty operations collection is skipped here; validateServiceInterfaceFields has
        // already reported it as an error.
        if (!empty(serviceOperations)) {
            for (Iterator iterator = serviceOperations.iterator(); iterator.hasNext();) {
                validateServiceOperation((WsrrServiceOperation)iterator.next(), report);
            }
        }
    }

    private void validateServiceOperation(final WsrrServiceOperation operation,
                                          final Report report) {
        validateServiceOperationFields(operation, report);
    }

    /**
     * Ensure that svc-op has required fields and appears to contain legal values.
     *
     * @param operation -
     * @param report    -
     */
    private void validateServiceOperationFields(final WsrrServiceOperation operation,
                                                final Report report) {
        // isBadUri treats null as bad, so a missing input or output message is an error, not
        // merely a skipped field.
        if (isBadUri(operation.getWsdlInputMessage())) {
            report.addError(new StringBuffer().append("Got badly formed uri '")
                .append(operation.getWsdlInputMessage())
                .append(" for field wsdlInputMessage")
                .toString());
        }
        if (isBadUri(operation.getWsdlOutputMessage())) {
            report
                .addError(new StringBuffer().append("Got badly formed uri '")
                    .append(operation.getWsdlOutputMessage())
                    .append(" for field wsdlOutputMessage")
                    .toString());
        }
    }

    /**
     * Ensure that service-interface has required fields and looks reasonable.
     *
     * @param serviceInterface -
     * @param report           -
     */
    private void validateServiceInterfaceFields(final WsrrServiceInterface serviceInterface,
                                                final Report report) {
        if (isBadUri(serviceInterface.getInterfaceDocument())) {
            report.addError(new StringBuffer().append("Service interface has badly formed URI '")
                .append(serviceInterface.getInterfaceDocument())
                .append("' for field interfaceDocument")
                .toString());
        }
        // The interface name must itself parse as a URI, not just be present.
        if (isBadUri(serviceInterface.getInterfaceName())) {
            report
                .addError(new StringBuffer().append("Service interface has badly formed URI '")
                    .append(serviceInterface.getInterfaceName())
                    .append("' for field interfaceName")
                    .toString());
        }

        if (empty(serviceInterface.getServiceOperations())) {
            report.addError("Service interface has no service operations");
        }
    }

    private void validateServiceFields(final WsrrService service, final Report report) {
        if (empty(service.getDisplayName())) {
            report.addError("Service missing displayName field");
        }

        if (empty(service.getServiceInterface())) {
            report.addError("Service missing serviceInterface field");
        }

    }

    /**
     * A missing httpUrl is only a warning, so it never makes validate return false.
     */
    private void validateAddress(final WsrrAddress address, final Report report) {
        // a missing address is already reported as an endpoint error
        if (!empty(address) && empty(address.getHttpUrl())) {
            report.addWarning("Address missing httpUrl field");
        }
    }

    private boolean isBadUri(final String uri) {
        // Null is checked first, so CUri.isValid is only called with a non-null string.
        return null == uri || !CUri.isValid(uri);
    }

    private boolean empty(final Object value) {
        // A collection counts as empty when it has no elements; any other object counts as empty
        // only when it is null.
        if (value instanceof Collection) {
            return ((Collection)value).isEmpty();
        } else {
            return null == value;
        }
    }

    /**
     * Collect messages for a single endpoint.
     */
    private static final class Report {

        /**
         * Used only for the prefix of each logged message, which is built from the endpoint's
         * toString.
         */
        private final WsrrEndpoint _rootEndpoint;

        static Report create(final WsrrEndpoint endpoint) {
            return new Report(endpoint);
        }

        private Report(final WsrrEndpoint endpoint) {
            _rootEndpoint = endpoint;
        }

        /**
         * Messages keep insertion order, which is the order in which the checks ran.
         */
        private final List _errors = new ArrayList();
        private final List _warnings = new ArrayList();

        void addError(final String message) {
            _errors.add(message);
        }

        void addWarning(final String message) {
            _warnings.add(message);
        }

        boolean hasErrors() {
            return !_errors.isEmpty();
        }

        /**
         * Warnings are logged before errors, each line prefixed with the endpoint, e.g. For
         * endpoint E: Endpoint missing address field.
         */
        void logMessages(final Log logger) {
            // warnings
            String prefix = new StringBuffer().append("For endpoint ")
                .append(_rootEndpoint)
                .append(": ")
                .toString();
            for (Iterator iterator = _warnings.iterator(); iterator.hasNext();) {
                logger.warn(new StringBuffer().append(prefix)
                    .append(iterator.next())
                    .toString());
            }
            // errors
            for (Iterator iterator = _errors.iterator(); iterator.hasNext();) {
                logger.error(new StringBuffer().append(prefix)
                    .append(iterator.next())
                    .toString());
            }
        }

    }
}
