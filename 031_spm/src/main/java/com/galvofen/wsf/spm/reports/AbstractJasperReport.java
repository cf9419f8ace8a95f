/*
 * Compiles a JasperReports template named after the concrete subclass, fills it with that
 * subclass's parameters, and exports the result as HTML or CSV into a character array. execute
 * runs the steps in order: load and compile the template, fill it using getParameters, then export
 * through the exporter that getExporter picks from outputFormat. setOutputFormat must be called
 * before execute for a non-default format to apply. Any failure in these steps reaches the caller
 * wrapped in a RuntimeException.
 */
package com.galvofen.wsf.spm.reports;

import com.galvofen.wsf.support.spring.environment.ContainerSpecificUtils;

import java.io.CharArrayWriter;
import java.io.InputStream;
import java.sql.Connection;
import java.util.Map;

import net.sf.jasperreports.engine.JRExporter;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRCsvExporter;
import net.sf.jasperreports.engine.export.JRHtmlExporter;
import net.sf.jasperreports.engine.export.JRHtmlExporterParameter;

import org.apache.commons.lang.ClassUtils;

/**
 * A collection of logic responsible for managing the JasperReports dependency.
 */
public abstract class AbstractJasperReport {

	/**
	 * Defaults to NakedHtml. The value is only checked inside getExporter, so an unknown format
	 * fails when execute runs, not when it is set.
	 */
	private String outputFormat = "NakedHtml";
	
	public AbstractJasperReport(){}
	
	/**
	 * Whatever map the subclass returns is passed unchanged to fillReport as the report's
	 * parameters.
	 */
	protected abstract Map getParameters();
	
	public char[] execute() {		
		try{
			Class thisClass = this.getClass();
			// The template is found by the subclass's short class name and loaded relative to its
			// package. For example, ServiceInvocationReport reads ServiceInvocationReport.jrxml
			// from com/galvofen/wsf/spm/reports.
			String reportName = ClassUtils.getShortClassName(thisClass.getName());
			InputStream xml = thisClass.getResourceAsStream(reportName + ".jrxml");			
			if(xml == null){
				throw new IllegalStateException("Unable to find '" + reportName + ".xml'");
			}else{
				
				CharArrayWriter writer = new CharArrayWriter();
				JasperReport jasperReport;
				try {
					// The template is compiled again on every execute call, since nothing here
					// keeps the compiled report; the finally block closes the stream whether or
					// not compilation succeeds.
					jasperReport = JasperCompileManager.compileReport(xml);
				} finally {
					xml.close();
				}
				
				JasperPrint jasperPrint = JasperFillManager.fillReport(
								jasperReport,
								getParameters(),
								getConnection());
					
				JRExporter exporter = this.getExporter();
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRExporterParameter.OUTPUT_WRITER, writer);

				// The exporter writes into the in-memory writer, and the writer's full contents
				// become the returned array.
				exporter.exportReport();
				return writer.toCharArray();
			}
		}catch(Exception e){
			// Checked exceptions from compiling, filling or exporting, and the
			// IllegalStateException for a missing template, all arrive here wrapped in one
			// unchecked exception.
			throw new RuntimeException(e);
		}
	}

	protected JRExporter getExporter(){
		final JRExporter result;
		
		// NakedHtml sets an empty header and footer, so the output is an HTML fragment without
		// page-level wrapping; CompleteHtml keeps the exporter's default header and footer.
		if ("NakedHtml".equals(outputFormat)) {
			
			result = new JRHtmlExporter();
			result.setParameter(JRHtmlExporterParameter.HTML_HEADER, "");
			result.setParameter(JRHtmlExporterParameter.HTML_FOOTER, "");
			
		} else if ("CompleteHtml".equals(outputFormat)) {
			
			result = new JRHtmlExporter();
			
		} else if ("Csv".equals(outputFormat)) {
			
			result = new JRCsvExporter();
			
		} else {
			throw new IllegalArgumentException("Unknown output type: " + outputFormat);
		}
		
		return result;
	}
	
	// The report is filled without a JDBC connection.
	private Connection getConnection() {
		return null;
	}
	
    /**
     * WebSphere is tested before JBoss, so db2 wins if both checks were true; any other container
     * falls back to hsql.
     */
    protected String getDatabaseType() {
        if (ContainerSpecificUtils.isWebSphere()) {
            return "db2";
        }
        if (ContainerSpecificUtils.isJboss()) {
            return "mysql";
        }
        return "hsql";
    }

	public String getOutputFormat() {
		return outputFormat;
	}
	
	/**
	 * @param tm either NakedHtml, CompleteHtml or Csv
	 */
	public void setOutputFormat(String tm) {
		outputFormat = tm;
	}	
}
