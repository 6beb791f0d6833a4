/*
 * Describes one form part, either a text field or a file upload. The constructor that is called
 * sets type, and that value decides how PostCreator writes the part. File parts also carry a file
 * name and a content type.
 */
package com.galmefen.iwant.net;

public class PostItem {
	
	public static final int ITEM_TYPE_STRING = 1;
	public static final int ITEM_TYPE_FILE = 2;
	
	public int type = ITEM_TYPE_STRING;
	
	//USED BY BOTH TYPES
	public byte data[];
	public String name;
	//USED BY FILE TYPE ONLY
	
	public String fileName;
	public String contentType;
	
	public PostItem(String name, String fileName, String contentType, byte data[])
	{
		this.type 		= ITEM_TYPE_FILE;
		this.fileName    = fileName;
		this.contentType = contentType;
		this.data 		= data;
		this.name        = name;
	}
	
	public PostItem(String name, byte data[])
	{
		this.type = ITEM_TYPE_STRING;
		this.data = data;
		this.name = name;
	}
}
