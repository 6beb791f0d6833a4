/*
 * Holds the agent name and keeps the default when given null.
 */
package com.galmefen.iwant.net;

public class UserAgent {

	public String agentName = "Android Browser";
	
	public UserAgent(String name)
	{
		if(name != null)
		{
			this.agentName = name;
		}
	}
}
