/*
 * Holds one named configuration entry as parallel string arrays of hosts, paths, events and
 * aliases, plus optional extra types, names and values. Both constructors store the given array
 * references as they are, without copying, so later changes the caller makes to those arrays show
 * through the getters.
 */
package com.oracle.cx.mobilesdk;

public class ConfigArrays {
	
	private final String name;
    private final String[] hosts;
    private final String[] paths;
    private final String[] events;
    private final String[] aliases;
    
    /**
     * The extra arrays are set only by the eight-argument constructor; after the five-argument one
     * they stay null, so callers of their getters must handle null.
     */
    private String[] extraTypes;
    private String[] extraNames;
    private String[] extraValues;
	
	public ConfigArrays(String name, String []hostsArray, String[] pathsArray, String []events, String []aliases) {
		super();
		this.name =name;
		this.hosts = hostsArray;
		this.paths = pathsArray;
		this.events = events;
		this.aliases = aliases;
	}
    public String[] getExtraValues() {
		return extraValues;
	}
    public String[] getExtraNames() {
		return extraNames;
	}
    
    public String[] getEvents() {
		return events;
	}
    
    public String[] getExtraTypes() {
		return extraTypes;
	}
    
    public String[] getAliases() {
		return aliases;
	}
    
    public String []getHosts() {
		return hosts;
	}
    
    public String[] getPaths() {
		return paths;
	}

	public String getName() {
		return this.name;
	}
		
	public ConfigArrays(String name, String []hostsArray, String[] pathsArray, String []events, 
			String[] aliases, String[] extraTypes, String extraNames[], String[] extraValues) {
		super();
		this.name =name;
		this.hosts = hostsArray;
		this.paths = pathsArray;
		this.events = events;
		this.aliases = aliases;
		this.extraTypes = extraTypes;
		this.extraNames = extraNames;
		this.extraValues = extraValues;
	}
}
