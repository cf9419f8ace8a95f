/*
 * Seeds the governance database from a classpath properties resource of numbered status and
 * document master entries, saving only those not already stored. It then creates or updates one
 * organisation provisioning record from the injected external CMS settings. All setters must be
 * called before loadMasters. loadMasters runs its stages in a fixed order because the workflow
 * document step looks up a document master that the earlier stage may have just saved.
 */
package com.galvofen.wsf.governance.loader;

import com.galvofen.wsf.governance.domain.ChangeDocument;
import com.galvofen.wsf.governance.domain.DocumentMaster;
import com.galvofen.wsf.governance.domain.OrganisationProvisioningInfo;
import com.galvofen.wsf.governance.domain.StatusMaster;
import com.galvofen.wsf.governance.domain.dao.DAOConstants;
import com.galvofen.wsf.governance.domain.dao.IChangeDocumentDAO;
import com.galvofen.wsf.governance.domain.dao.IDocumentMasterDAO;
import com.galvofen.wsf.governance.domain.dao.IOrganizationProvisioningInfoDAO;
import com.galvofen.wsf.governance.domain.dao.IStatusMasterDAO;
import com.galvofen.wsf.support.io.IOUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Loads Master data into the Database
 *
 */
public class MasterDataLoader {

    private static final Log LOG = LogFactory.getLog(MasterDataLoader.class);
    /**
     * Resolved through getClass().getResourceAsStream, so a name without a leading slash is
     * relative to this class's package.
     */
    private String propertiesFile;
    private IStatusMasterDAO statusMasterDAO;
    private IDocumentMasterDAO documentMasterDAO;
    private IOrganizationProvisioningInfoDAO organizationProvisonInfoDAO;
    private IChangeDocumentDAO changeDocumentDAO;
    /**
     * Must be non-null before loadMasters runs, because it is unboxed with booleanValue() and a
     * null would throw NullPointerException.
     */
    private Boolean externalCMSEnabled; // used only once
    private String externalCMSApproveText;  // used only once
    private String externalCMSRejectText;   // used only once
    private String externalCMSWorkflowDocumentName; // used only once

    public MasterDataLoader() {
    }

    public void loadMasters() {
        // A missing or unreadable resource yields an empty Properties, so both master loops stop
        // at once and only the provisioning defaults are applied.
        Properties props = loadMasterDataFile();
        loadStatusMasters(props);
        loadDocumentMasters(props);
        // we need the master data to be loaded before we can load these default app configurable
        // values
        loadAppConfigurableDefaults();
    }

    /**
     * Reads keys such as status_master_1_type, status_master_1_subType and so on, counting up from
     * 1. The loop stops at the first index with no _type key, so with entries 1, 2 and 4 only 1
     * and 2 are loaded.
     */
    private void loadStatusMasters(final Properties props) {
        String prefixStatusMaster = "status_master_", suffixType = "_type", suffixSubType = "_subType", suffixLabelForType = "_labelForType", suffixDescription = "_description", suffixExternalStatus = "_externalStatus";
        int item = 1;
        while (true) {
            String field = prefixStatusMaster + item + suffixType;
            String value = props.getProperty(field);
            // Only a missing key ends the loop; a blank value trims to "" and still creates an
            // entry.
            value = value == null ? null : value.trim();
            if (value == null) {
                break;
            }
            final StatusMaster sm = new StatusMaster();
            sm.setType(value);
            field = prefixStatusMaster + item + suffixSubType;
            value = props.getProperty(field);
            value = value == null ? null : value.trim();
            sm.setSubType(value);
            field = prefixStatusMaster + item + suffixLabelForType;
            value = props.getProperty(field);
            value = value == null ? null : value.trim();
            sm.setLabelForType(value);
            field = prefixStatusMaster + item + suffixDescription;
            value = props.getProperty(field);
            value = value == null ? null : value.trim();
            sm.setDescription(value);
            field = prefixStatusMaster + item + suffixExternalStatus;
            value = props.getProperty(field);
            value = value == null ? null : value.trim();
            // Boolean.valueOf gives true only for "true" in any letter case; a missing key or any
            // other text gives false.
            final boolean bValue = Boolean.valueOf(value).booleanValue();
            sm.setExternalStatus(bValue);
            // Duplicates are matched on type, subType and external flag only, so changing the
            // label or description of an existing entry in the file does not update it.
            if (!isStatusMasterEntryPresent(sm)) {
                statusMasterDAO.saveStatus(sm);
            }
            item++;
        }
    }

    /**
     * Reads document_master_N_description and document_master_N_documentType. The loop ends at the
     * first index whose description key is missing, not its document type.
     */
    private void loadDocumentMasters(final Properties props) {
        String prefixDocumentMaster = "document_master_";
        String suffixDocumentType = "_documentType";
        String suffixDescription = "_description";
        int item = 1;
        while (true) {
            String field = prefixDocumentMaster + item + suffixDescription;
            String value = props.getProperty(field);
            value = value == null ? null : value.trim();
            if (value == null) {
                break;
            }
            final DocumentMaster dm = new DocumentMaster();
            dm.setDescription(value);
            field = prefixDocumentMaster + item + suffixDocumentType;
            value = props.getProperty(field);
            value = value == null ? null : value.trim();
            dm.setDocumentType(value);
            // Passed as the second lookup argument, which the workflow document lookup below sets
            // to true. Existence here is therefore checked by document type with that flag false.
            boolean dummyValue = false;
            if (!isDocumentMasterEntryPresent(dm, dummyValue)) {
                LOG.info(new StringBuffer("saving master data: ").append(dm).toString());
                documentMasterDAO.saveDocument(dm);
            }
            item++;
        }
    }

    private void loadAppConfigurableDefaults() {
        OrganisationProvisioningInfo orgProvInfo = null;
        // When several provisioning records exist, only the first one returned by the iterator is
        // updated; the others are left as they are.
        final Collection/* <OrganisationProvisioningInfo> */ opl = organizationProvisonInfoDAO
                .getAllOrganizationProvisioningInfo();
        if (opl != null && opl.size() > 0) {
            orgProvInfo = (OrganisationProvisioningInfo) opl.iterator().next();
        }
        if (orgProvInfo == null) {
            orgProvInfo = new OrganisationProvisioningInfo();
        }
        if (externalCMSEnabled.booleanValue()) {
            // create the rejected status entry if it isn't already created
            StatusMaster rejectedProvisioned = null;
            // Reusing the linked status modifies the existing entry instead of saving another
            // rejected status on every run.
            if (orgProvInfo.getRejectStatus() != null) {
                // already aset, modify the reject status entry
                rejectedProvisioned = orgProvInfo.getRejectStatus();
            } else {
                // create a new entry
                rejectedProvisioned = new StatusMaster();
            }
            rejectedProvisioned.setType(DAOConstants.STATUS_TYPE_REJECTED);
            rejectedProvisioned.setSubType(externalCMSRejectText);
            rejectedProvisioned.setLabelForType(DAOConstants.STATUS_TYPE_REJECTED);
            rejectedProvisioned.setDescription("Change List Rejected By External System");
            rejectedProvisioned.setExternalStatus(true);
            // Saved with type, subType and flags regardless of whether a matching entry already
            // exists from the properties file.
            statusMasterDAO.saveStatus(rejectedProvisioned);
            orgProvInfo.setRejectStatus(rejectedProvisioned);
            // create the aprove status entry if it isn't already created
            StatusMaster aprovedProvisioned = null;
            // Same reuse as for the reject status, so repeated runs keep a single approve status
            // linked to the record.
            if (orgProvInfo.getApproveStatus() != null) {
                // already aset, modify the approve status entry
                aprovedProvisioned = orgProvInfo.getApproveStatus();
            } else {
                // create a new entry
                aprovedProvisioned = new StatusMaster();
            }
            aprovedProvisioned.setType(DAOConstants.STATUS_TYPE_APPROVED);
            aprovedProvisioned.setSubType(externalCMSApproveText);
            aprovedProvisioned.setLabelForType(DAOConstants.STATUS_TYPE_APPROVED);
            aprovedProvisioned.setDescription("Change List Accepted By External System");
            aprovedProvisioned.setExternalStatus(true);
            statusMasterDAO.saveStatus(aprovedProvisioned);
            orgProvInfo.setApproveStatus(aprovedProvisioned);
            orgProvInfo.setExternalGovernanceEnabled(true);

            // work flow document entry
            if (!StringUtils.isBlank(externalCMSWorkflowDocumentName)) {

                // A relative name is resolved against the process working directory, as
                // java.io.File does.
                final File file = new File(externalCMSWorkflowDocumentName);

                // Null when the file is absent or reading fails, and in that case the document
                // step is skipped after logging.
                final byte[] content = getFileContent(file);

                if (content != null) {
                    // reuse the existing work flow document entry,
                    // if one is not present then create one
                    ChangeDocument cd = changeDocumentDAO
                            .getChangeDocumentForType("Work Flow Process Document");
                    if (cd == null) {
                        cd = new ChangeDocument();
                    }
                    cd.setContent(content);
                    // The fallback name is kept only if canonical resolution throws.
                    String docName = "workflowDocument.txt";
                    try {
                        docName = file.getCanonicalFile().getName();
                    } catch (final IOException e) {
                        LOG.error(e);
                    }
                    cd.setDocumentName(docName);

                    // document has to already exist in Document Master for the system default value
                    // to be used
                    final boolean externalCMSType = true;
                    // Relies on a "Work Flow Process Document" master saved by loadDocumentMasters
                    // or earlier. If none is found, the document type set on the change document
                    // is null.
                    final DocumentMaster dm = documentMasterDAO.getDocumentByName(
                            "Work Flow Process Document", externalCMSType);
                    cd.setDocumentType(dm);
                    cd.setOrgProvisioningInfo(orgProvInfo);
                    changeDocumentDAO.saveChangeDocument(cd);
                }// --document content valid
            }// --document name provided
        } else {
            // set externalGovernanceEnabled as false if it has not been done
            orgProvInfo.setExternalGovernanceEnabled(false);
            // Only the links are cleared here; the status entries themselves stay in the status
            // master table.
            if (orgProvInfo.getApproveStatus() != null) {
                orgProvInfo.setApproveStatus(null);
            }
            if (orgProvInfo.getRejectStatus() != null) {
                orgProvInfo.setRejectStatus(null);
            }
        }
        // save the entry
        organizationProvisonInfoDAO.saveOrganizationProvisioningInfo(orgProvInfo);
    }

    /**
     * Returns the whole file as bytes, or null when the file is missing or any IOException occurs,
     * each case being logged.
     */
    private byte[] getFileContent(final File file) {
        byte[] content = null;

        try {
            if (file.exists()) {
                final FileInputStream fis = new FileInputStream(file);
                try {
                    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    IOUtil.copy(fis, baos);
                    content = baos.toByteArray();
                } finally {
                    // Closing in finally releases the stream even if the copy throws, and the
                    // exception then reaches the catch below.
                    fis.close();
                }
            } else {
                // getCanonicalPath can itself throw IOException, which the outer catch handles.
                LOG.error(new StringBuffer("File [").append(file.getCanonicalPath()).append(
                        "] not found").toString());
            }
        } catch (final FileNotFoundException e) {
            LOG.error(e);
        } catch (final IOException e) {
            LOG.error(e);
        }
        return content;
    }

    private boolean isStatusMasterEntryPresent(final StatusMaster sm) {

        // An entry counts as present when the DAO returns a non-empty collection for the same
        // type, subType and external flag. A null collection counts as absent.
        final Collection smEntries = statusMasterDAO.getStatusMasterByTypeSubType(sm.getType(),
                sm.getSubType(), sm.isExternalStatus());
        return smEntries != null && smEntries.size() > 0;
    }

    private boolean isDocumentMasterEntryPresent(final DocumentMaster dm, final boolean dummyValue) {
        // Looks up by document type, not description, so two file entries with the same type but
        // different descriptions save only the first.
        final DocumentMaster dmEntry = documentMasterDAO.getDocumentByName(dm.getDocumentType(),
                dummyValue);
        return dmEntry != null;
    }

    /**
     * Never returns null, so the callers can read keys without checking for a missing file.
     */
    private Properties loadMasterDataFile() {
        final Properties prop = new Properties();
        InputStream is = null;
        try {
            is = getClass().getResourceAsStream(propertiesFile);
            // getResourceAsStream returns null rather than throwing for a missing resource, hence
            // this check before load.
            if (is == null) {
                LOG.error(new StringBuffer("Resource [").append(propertiesFile).append(
                        "] not found").toString());
            } else {
                prop.load(is);
            }
        } catch (final IOException e) {
            LOG.error(e);
        } finally {
            // Closed in finally whether load succeeded or threw; a close failure is only logged.
            if (is != null) {
                try {
                    is.close();
                } catch (final IOException e) {
                    LOG.error(e);
                }
            }
        }
        return prop;
    }

    //injection points
    public void setPropertiesFile(final String propertiesFile) {
        // Path of the master data resource, read on each loadMasters call.
        this.propertiesFile = propertiesFile;
    }

    public void setStatusMasterDAO(final IStatusMasterDAO statusMasterDAO) {
        this.statusMasterDAO = statusMasterDAO;
    }

    public void setDocumentMasterDAO(final IDocumentMasterDAO documentMasterDAO) {
        this.documentMasterDAO = documentMasterDAO;
    }

    public void setOrganizationProvisonInfoDAO(
            final IOrganizationProvisioningInfoDAO organizationProvisonInfoDAO) {
        this.organizationProvisonInfoDAO = organizationProvisonInfoDAO;
    }

    public void setExternalCMSEnabled(final Boolean externalCMSEnabled) {
        // Decides in loadAppConfigurableDefaults whether approve and reject statuses are created
        // or unlinked.
        this.externalCMSEnabled = externalCMSEnabled;
    }

    public void setExternalCMSApproveText(final String externalCMSApproveText) {
        // Stored as the subType of the approved status when external CMS is enabled.
        this.externalCMSApproveText = externalCMSApproveText;
    }

    public void setExternalCMSRejectText(final String externalCMSRejectText) {
        // Stored as the subType of the rejected status when external CMS is enabled.
        this.externalCMSRejectText = externalCMSRejectText;
    }

    public void setExternalCMSWorkflowDocumentName(final String externalCMSWorkflowDocumentName) {
        // File system path of the workflow document; a blank value skips the change document step.
        this.externalCMSWorkflowDocumentName = externalCMSWorkflowDocumentName;
    }

    public void setChangeDocumentDAO(final IChangeDocumentDAO changeDocumentDAO) {
        this.changeDocumentDAO = changeDocumentDAO;
    }

}
