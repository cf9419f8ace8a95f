/*
 * Renders a chart by printing raw markup taken from the ChartBean set as the source property. When
 * a render is not a rewind, the bean's chart type is turned into a getter name, and that getter is
 * called on ChartBean by reflection. If the result is an IChart, its applet string is written
 * unescaped; otherwise the string stays null. The source field is cleared after each render, so it
 * must be set again before the next one.
 */
package com.galvofen.wsf.spm.portal.components;

import com.galvofen.wsf.spm.support.beans.ChartBean;
import com.galvofen.wsf.spm.support.beans.IChart;

import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IMarkupWriter;
import org.apache.tapestry.IRequestCycle;

public class ChartComponent extends BaseComponent {

    private static final Log LOG = LogFactory.getLog(ChartComponent.class);

    private ChartBean source;

    /**
     * Renders chart based on the source data passed to ChartComponent.
     * 
     * @see org.apache.tapestry.AbstractComponent#renderComponent(org.apache.tapestry.IMarkupWriter,
     *      org.apache.tapestry.IRequestCycle)
     */
    protected void renderComponent(IMarkupWriter writer, IRequestCycle cycle) {

        // During a form rewind nothing is written, so the reflective lookup runs only on a real
        // render.
        if(cycle.isRewinding()){
            return;
        }
        ChartBean source = getSource();
        String applet = getChart(source);
        writer.printRaw(applet);

    }

    /**
     * @see org.apache.tapestry.AbstractComponent#cleanupAfterRender(org.apache.tapestry.IRequestCycle)
     */
    protected void cleanupAfterRender(IRequestCycle cycle) {
        // Clearing the field keeps a source from carrying over when this component instance
        // renders again.
        source = null;
        super.cleanupAfterRender(cycle);
    }

    /**
     * @return Returns the source.
     */
    public ChartBean getSource() {
        return source;
    }

    /**
     * @param source
     *            The source to set.
     */
    public void setSource(ChartBean source) {
        this.source = source;
    }

    /**
     * Gets the applet string for the corresponding source data passed to the chartbean.
     */
    public String getChart(ChartBean bean) {
        String applet = null;
        if (bean != null) {
            String flag = bean.getChartType();
            Class classObject = ChartBean.class;

            try {
                // For example, a chart type of " Bar " yields getBarChart. getDeclaredMethod finds
                // only no-argument methods declared on ChartBean itself, not inherited ones.
                Method mthd =
                    classObject.getDeclaredMethod(getMethodToBeInvoked(flag),
                        new Class[]{});
                Object tmp = mthd.invoke(bean, new Object[]{});
                // A getter that returns null or a non-IChart value leaves applet null without
                // raising an error.
                if (tmp instanceof IChart) {
                    IChart chart = (IChart) tmp;
                    applet = chart.toAppletString();
                }
            } catch (Exception e) {
                // Any lookup or invocation failure is rethrown unchecked and aborts the render.
                // This includes a type with no matching getter, or a null type failing in trim.
                throw new RuntimeException(e);
            }
        } else {
            if (LOG.isDebugEnabled()) {
                LOG.warn("No Chart Source \n");
            }
        }
        if (LOG.isDebugEnabled()) {
            LOG.debug("The Applet String is \n" + applet);
        }

        return applet;
    }

    /**
     * Builds the name of the ChartBean getter for the given chart type.
     */
    private static String getMethodToBeInvoked(String chartType) {
        // For example, "Pie" gives "getPieChart". A null chart type throws NullPointerException at
        // the trim call.
        StringBuffer tmp = new StringBuffer();
        tmp.append("get");
        tmp.append(chartType.trim());
        tmp.append("Chart");
        String stChart = tmp.toString();
        return stChart;
    }
}
