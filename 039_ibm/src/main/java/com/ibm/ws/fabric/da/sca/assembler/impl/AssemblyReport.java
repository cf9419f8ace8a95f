/*
 * Formats one assembly's AssemblyState, plus the facilities' plugin settings, into a text block
 * and logs it as a single INFO record.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.context.Context;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.util.LoggingSupport;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.logging.Level;

public class AssemblyReport extends LoggingSupport {

  private final AssemblyFacilities _facilities;
  private final AssemblyState _state;

  public AssemblyReport(AssemblyFacilities facilities, AssemblyState state) {

    // Facilities are required, but state is not checked. A null state makes printReportContent
    // throw NullPointerException, which issueVerboseReport catches and adds to the logged text.
    if (null == facilities) {
      throw new IllegalArgumentException(DaScaMessages.getString("FACILITIES_CANNOT_BE_NULL"));
    }

    this._facilities = facilities;
    this._state = state;
  }

  /**
   * The report is built in memory. If printing fails partway, the failure message is appended, and
   * the finally block still runs after the return, so the partial report is logged all the same.
   */
  void issueVerboseReport() {

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintWriter pw = new PrintWriter(baos);

    try {
      printReportContent(pw);
    }

    catch (Throwable t) {
      // append the failure to the partial report
      pw.println(t.getLocalizedMessage());
      return;
    }

    finally {
      pw.flush();
      pw.close();
      // The bytes are decoded with the platform default charset, the same one the PrintWriter used
      // to encode them.
      getLogger().log(Level.INFO, new String(baos.toByteArray()));
    }
  }


  private void printReportContent(PrintWriter pw) {

    // These first three lines are always printed and show "null" for unset values; every later
    // field is printed only when it is non-null.
    pw.println("Dynamic Assembly for component " + _state.getComponentUri());
    pw.println("port type: " + _state.getPortType());
    pw.println("operation: " + _state.getOperationName());
    if (_facilities.getPluginSettings() != null)
      pw.println("configuration: " + _facilities.getPluginSettings());

    if (_state.getRootContextId() != null)
      pw.println("root context Id: " + _state.getRootContextId().toString());
    if (_state.getParentContextId() != null)
      pw.println("parent context Id: " + _state.getParentContextId());
    printContext(pw);

    if (_state.getFailureReport() != null)
      pw.println("Assembly Failure: " + _state.getFailureReport().toString());

    if (_state.getSelectionPolicy() != null)
      pw.println("Composite Policy: " + _state.getSelectionPolicy().toString());

    if (_state.getEndpointCandidates() != null)
      pw.println("Candidate Endpoints: " + _state.getEndpointCandidates().toString());

    if (_state.getSelectedEndpoint() != null)
      pw.println("Selected Endpoint: " + _state.getSelectedEndpoint().toString());

    if (_state.getInvocationSummary() != null)
      pw.println("Invocation Summary: " + _state.getInvocationSummary().toString());

    if (_state.getParentContextUpdates() != null)
      pw.println("Pending updates to parent context: " + _state.getParentContextUpdates().toString());
  }

  private void printContext(PrintWriter pw) {
    // simple debugging feature to see if the da obtained a context
    try {
      // The state returns only its recorded context. When none was recorded, ctx.toString() throws
      // NullPointerException and the catch prints the id instead. If the id is also null, the
      // NullPointerException thrown inside the catch reaches issueVerboseReport's handler.
      Context ctx = _state.getInvocationContext(_facilities.getServerLink());
      pw.println("Invocation Context: " + ctx.toString());
    }
    catch (Exception e) {
      // just provide the key
      pw.println("Invocation Context Id: " + _state.getInvocationContextId().toString());
    }
  }
}
