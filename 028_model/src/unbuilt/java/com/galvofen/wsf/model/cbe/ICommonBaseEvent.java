/*
 * Declares the accessors of a common base event: thirteen properties, each with one getter and one
 * setter, extending IThing. The attribute repository keys its method annotations by these exact
 * signatures.
 */
package com.galvofen.wsf.model.cbe;

import com.galvofen.wsf.model.IThing;

import java.util.Date;

public interface ICommonBaseEvent extends IThing {

	/**
	 * Changing a parameter type here changes the signature string, so the matching repository key
	 * must change with it.
	 */
	Date getCreatedTime();
	void setCreatedTime(Date createdTime);

	long getElapsedTime();
	void setElapsedTime(long elapsedTime);

	String getGlobalInstanceId();
	void setGlobalInstanceId(String globalInstanceId);

	String getLocalInstanceId();
	void setLocalInstanceId(String localInstanceId);

	String getMsg();
	void setMsg(String msg);

	int getPriority();
	void setPriority(int priority);

	int getRepeatCount();
	void setRepeatCount(int repeatCount);

	IComponentIdentification getReporterComponentId();
	void setReporterComponentId(
			IComponentIdentification reporterComponentId);

	int getSequenceNumber();
	void setSequenceNumber(int sequenceNumber);

	int getSeverity();
	void setSeverity(int severity);

	ISituation getSituation();
	void setSituation(ISituation situation);

	IComponentIdentification getSourceComponentId();
	void setSourceComponentId(IComponentIdentification sourceComponentId);

	public String getVersion();
	void setVersion(String version);
}
