/*
 * Holds an encoded request body and the boundary between its parts.
 */
package com.galmefen.iwant.net;

public class PostData {

	public byte data[];

	public String boundary;
	public String contentType;
}
