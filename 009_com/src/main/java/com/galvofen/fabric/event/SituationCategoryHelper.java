package com.galvofen.fabric.event;

import javax.xml.namespace.QName;

/**
 * The situation categories the engine reports under, made once through an event factory.
 * Categories are the WSDM MUWS part 2 ones; a performance report refines the report situation.
 */
public class SituationCategoryHelper implements EventConstants {

    static final QName CAPABILITY_SITUATION = new QName(NS_MUWS2, "CapabilitySituation", PREFIX_MUWS2);
    static final QName REPORT_SITUATION = new QName(NS_MUWS2, "ReportSituation", PREFIX_MUWS2);
    static final QName PERFORMANCE_REPORT = new QName(NS_MUWS2, "PerformanceReport", PREFIX_MUWS2);

    private final SituationCategory _capabilitySituation;
    private final SituationCategory _performanceSituation;

    public SituationCategoryHelper(EventFactory eventFactory) {
        _capabilitySituation = eventFactory.createSituationCategory(CAPABILITY_SITUATION, null);
        _performanceSituation = eventFactory.createSituationCategory(PERFORMANCE_REPORT,
                eventFactory.createSituationCategory(REPORT_SITUATION, null));
    }

    /**
     * A change in what a component can do (an endpoint that cannot be found, for example).
     */
    public SituationCategory getCapabilitySituation() {
        return _capabilitySituation;
    }

    /**
     * A report on how a component performs (invocations, response times).
     */
    public SituationCategory getPerformanceSituation() {
        return _performanceSituation;
    }
}
