/*
 * Reports the agent's version, both as separate numbers and as a dotted string.
 */
package com.dynatrace.android.agent;

public final class AgentVersion {

	private static final int VERSION_MAJOR = 8;
	private static final int VERSION_MINOR = 329;
	private static final int VERSION_REVISION = 1;
	private static final int VERSION_BUILD = 1014;
	/**
	 * Built from the four numbers, giving 8.329.1.1014 with the current values.
	 */
	private static final String VERSION_NAME = VERSION_MAJOR + "." + VERSION_MINOR + "." + VERSION_REVISION + "." + VERSION_BUILD;
	/**
	 * A separate literal that matches VERSION_NAME only while the numbers stay the same, so both
	 * must be changed together.
	 */
	private static final String VERSION_STRING = "8.329.1.1014";
	
	public static int getBuildNumber() {
		return VERSION_BUILD;
	}
	
	public static String getVersionName() {
		return VERSION_NAME;
	}

    public static int getMajorVersion ()
    {
        return VERSION_MAJOR;
    }

    public static int getMinorVersion ()
    {
        return VERSION_MINOR;
    }

    public static int getRevisionVersion ()
    {
        return VERSION_REVISION;
    }

    public static String getVersionString ()
    {
        return VERSION_STRING;
    }

}
