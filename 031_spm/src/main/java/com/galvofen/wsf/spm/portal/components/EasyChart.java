/*
 * Writes an applet element for a charting applet straight to the markup writer, with a fixed code
 * class and archive and any informal parameters copied onto the element. If both the main and
 * first-series sample values are empty, it emits a placeholder chart titled "No Data Found".
 * Otherwise it adds a param child for each non-empty value among the sample values, the two series
 * and the labels, then renders the component body inside the applet.
 */
package com.galvofen.wsf.spm.portal.components;

import org.apache.commons.lang.StringUtils;
import org.apache.tapestry.AbstractComponent;
import org.apache.tapestry.IMarkupWriter;
import org.apache.tapestry.IRequestCycle;

public abstract class EasyChart extends AbstractComponent {
    
    public abstract String getSampleValues();

    public abstract String getSampleValues0();

    public abstract String getSampleValues1();

    public abstract String getSampleLabels();
    
    protected void renderComponent(IMarkupWriter writer, IRequestCycle cycle){
        // Only sampleValues and sampleValues0 decide emptiness, and StringUtils treats null and ""
        // alike. For example, values "" and values0 null give the empty chart even if
        // sampleValues1 or labels are set.
        if(StringUtils.isEmpty(getSampleValues()) && StringUtils.isEmpty(getSampleValues0()) ){
            emptyChart(writer, cycle);
        }else{
            makeChart(writer, cycle);
        }
        
    }

    private void makeChart(IMarkupWriter writer, IRequestCycle cycle) {
        writer.begin("applet");

        writer.attribute("code", "com.objectplanet.chart.ChartApplet");
        writer.attribute("archive", "include/chart.jar");

        // Informal parameters become attributes of the applet tag, so they must be written before
        // the first param child begins.
        renderInformalParameters(writer, cycle);

        if (!StringUtils.isEmpty(getSampleValues())) {
            writer.begin("param");
            writer.attribute("name", "sampleValues");
            writer.attribute("value", getSampleValues());
            writer.end();
        }
        if (!StringUtils.isEmpty(getSampleValues0())) {
            writer.begin("param");
            writer.attribute("name", "sampleValues_0");
            writer.attribute("value", getSampleValues0());
            writer.end();
        }
        if (!StringUtils.isEmpty(getSampleValues1())) {
            writer.begin("param");
            writer.attribute("name", "sampleValues_1");
            writer.attribute("value", getSampleValues1());
            writer.end();
        }

        if (!StringUtils.isEmpty(getSampleLabels())) {
            writer.begin("param");
            writer.attribute("name", "sampleLabels");
            writer.attribute("value", getSampleLabels());
            writer.end();
        }


        // The body is placed inside the applet after the params and before the closing tag.
        renderBody(writer, cycle);

        writer.end();
    }
/**
 * If there is no data then an empty chart is shown with no data found label.
 * @param writer
 * @param cycle
 */
    private void emptyChart(IMarkupWriter writer, IRequestCycle cycle) {
        writer.begin("applet");

        writer.attribute("code", "com.objectplanet.chart.ChartApplet");
        writer.attribute("archive", "include/chart.jar");
        // The empty chart never renders the body, so anything nested in the component is dropped
        // in this case.
        renderInformalParameters(writer, cycle);
        writer.begin("param");
        writer.attribute("name", "chartTitle");
        writer.attribute("value", "No Data Found");
        writer.end();
        writer.begin("param");
        writer.attribute("name", "background");
        writer.attribute("value", "#FFFFFF");
        writer.end();
        writer.begin("param");
        writer.attribute("name", "rangeOn");
        writer.attribute("value", "false");
        writer.end();
        
        
        writer.end();
    }

}
