/*
 * Unchecked exception raised when the database schema is older than the expected version. Its
 * message embeds the migration SQL for every step from one past the current version up to the
 * expected one, loaded through VersionManagerImpl.getMigrationSql. So building the exception
 * throws IllegalStateException if any of those scripts cannot be found.
 */
package com.galvofen.wsf.support.spring.dbversion;

public class MigrationRequiredException extends RuntimeException {
	private int fromVersion;
	private int toVersion;
	private String subsystem;

	public MigrationRequiredException(String sub, int from, int to) {
		super("Migration required for the '" + sub + "' subsystem.  "
				+ "Expected version is " + to + " but version in the "
				+ "database is " + from + ".  The required migration "
				+ "SQL follows:\n" + getMigrationContent(sub, from, to));
		this.fromVersion = from;
		this.toVersion = to;
		this.subsystem = sub;
	}

	/**
	 * For example, from=3 and to=5 concatenates scripts 4 and 5, each followed by a newline. When
	 * from is not below to, the result is an empty string.
	 */
	private static String getMigrationContent(String sub, int from, int to) {
		String content = "";
		for (int idx = from + 1; idx <= to;) {
			content = content + VersionManagerImpl.getMigrationSql(sub, idx++)
			+ "\n";
		}
		return content;
	}

	public int getFromVersion() {
		return fromVersion;
	}

	public void setFromVersion(int fromVersion) {
		this.fromVersion = fromVersion;
	}

	public String getSubsystem() {
		return subsystem;
	}

	public void setSubsystem(String subsystem) {
		this.subsystem = subsystem;
	}

	public int getToVersion() {
		return toVersion;
	}

	public void setToVersion(int toVersion) {
		this.toVersion = toVersion;
	}
}
