/*
 * Builds multipart/form-data request bodies from text fields and files and returns the bytes with
 * the boundary that separates their parts. Each builder makes the boundary from the prefix "1B"
 * and the current time in milliseconds. It writes one part per field, opened by "--boundary" and a
 * CRLF, and ends with the closing delimiter. getData3 and getData4 hand their items to getData2,
 * while the two getData overloads collect text in a StringBuffer and encode it as UTF-8.
 */
package com.galmefen.iwant.net;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
* Создание параметров для POST запросв 
*/

public class PostCreator {
	
	public static final PostData getData4(ArrayList<PostItem> vect)
	{
		// Passes the list through unchanged, so a null list gives null.
		return getData2(vect);
	}
	
	public static final PostData getData3(PostItem[] items)
	{
		// Copies the array into a list so that getData2 does the encoding; a null array throws
		// here instead of returning null.
		ArrayList<PostItem> list = new ArrayList<PostItem>();
		for(int i = 0; i < items.length; i++)
		{
			list.add(items[i]);
		}
		return getData2(list);
	}
	
	public static final PostData getData2(ArrayList<PostItem> items)
	{
		if(items == null)
		{
			return null;
		}
		else
		{
			ByteArrayOutputStream baos = null;
			DataOutputStream dos = null;
			
			try
			{
				baos = new ByteArrayOutputStream();
				dos = new DataOutputStream(baos);
				
				// The boundary changes only as the millisecond clock moves on.
				String boundary = "1B"+System.currentTimeMillis();
				// This opening delimiter goes before every part.
				String formData = "--"+boundary+"\r\n";
				
				for(int i = 0; i < items.size(); i++)
				{
					PostItem item = items.get(i);
					// An item whose type matches neither constant writes nothing.
					if(item.type == PostItem.ITEM_TYPE_STRING)
					{
						dos.write(formData.getBytes());
						dos.write(("Content-Disposition: form-data; name="+item.name+"\r\n\r\n").getBytes());
						// The field bytes are decoded and then encoded again with the platform
						// default charset.
						dos.write((new String(item.data)+"\r\n").getBytes());
					}
					if(item.type == PostItem.ITEM_TYPE_FILE)
					{
						dos.write(formData.getBytes());
						dos.write(("Content-Disposition: form-data; name=\""+item.name+"\"; filename=\""+item.fileName+"\"\r\n").getBytes());
						dos.write(("Content-Type: "+item.contentType+"\r\n\r\n").getBytes());
						// File bytes are copied as they are, with no re-encoding.
						dos.write(item.data);
						dos.write("\r\n".getBytes());
					}
				}
				
				// Closing delimiter is "--boundary--" CRLF.
				dos.write(("--"+boundary+"--\r\n").getBytes());
				
				// contentType is not set here and stays null.
				PostData pd = new PostData();
				pd.boundary = boundary;
				pd.data = baos.toByteArray();
				
				return pd;
			}
			catch(Exception e)
			{
				// Any write failure gives null, never a partial body.
				return null;
			}
			finally
			{
				// Close failures are ignored, and closing a ByteArrayOutputStream has no effect on
				// bytes already collected.
				try{
					dos.close();
				}catch(Exception e){}
				try{
					baos.close();
				}catch(Exception e){}
			}
		}
	}

	/**
	 * Text is batched in the buffer and flushed as UTF-8 just before each file's raw bytes, so the
	 * parts stay in list order.
	 */
	public static final PostData getData(ArrayList<PostItem> vfiles)
	{
		if(vfiles == null)
		{
			return null;
		}
		else
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			String boundary = "1B"+System.currentTimeMillis();
			
			
			String formData = "--"+boundary+"\r\n";
			StringBuffer buf = new StringBuffer();
			
			for(int i = 0; i < vfiles.size(); i++)
			{
				PostItem item = vfiles.get(i);
				if(item.type == PostItem.ITEM_TYPE_STRING)
				{
					buf.append(formData);
					buf.append("Content-Disposition: form-data; name="+item.name+"\r\n\r\n");
					buf.append(new String(item.data)+"\r\n");
				}
				if(item.type == PostItem.ITEM_TYPE_FILE)
				{
					buf.append(formData);
					buf.append("Content-Disposition: form-data; name=\""+item.name+"\"; filename=\""+item.fileName+"\"\r\n");
					buf.append("Content-Type: "+item.contentType+"\r\n\r\n");
					// The text so far goes out as UTF-8 and the file bytes as they are.
					byte[] text = buf.toString().getBytes(StandardCharsets.UTF_8);
					baos.write(text, 0, text.length);
					baos.write(item.data, 0, item.data.length);
					// Clearing the buffer keeps flushed text from being written twice; the CRLF
					// that ends the file starts the next batch.
					buf.setLength(0);
					buf.append("\r\n");
				}
			}
			
			try
			{
				PostData pd = new PostData();
				pd.boundary = boundary;
				// The remaining text and the closing delimiter are encoded and written last.
				byte[] text = (buf.append("--"+boundary+"--\r\n").toString()).getBytes("UTF-8");
				baos.write(text, 0, text.length);
				pd.data = baos.toByteArray();
				
				return pd;
			}
			catch(Exception e)
			{
				return null;
			}
		}
	}

	/**
	 * Reads the array as alternating name and value pairs; with {"a","1","b"} the loop stops at
	 * i=2 because 2 < 2 fails, so the unpaired "b" is dropped.
	 */
	public static final PostData getData(String strings[])
	{
		if(strings == null)
		{
			return null;
		}
		else
		{
			String boundary = "1B"+System.currentTimeMillis();
			
			
			
			StringBuffer buf = new StringBuffer();
			
			for(int i = 0; i < (strings.length-1); i+=2)
			{
				buf.append("--"+boundary+"\r\n");
				buf.append("Content-Disposition: form-data; name="+strings[i]+"\r\n\r\n");
				buf.append(strings[i+1]+"\r\n");
			}
			
			buf.append("--"+boundary+"\r\n");
			
			// The body ends with the delimiter line from above, an empty line, and then the
			// closing delimiter.
			String dt = buf.toString()+"\r\n--"+boundary+"--\r\n";
			
			try
			{
				PostData pd = new PostData();
				pd.boundary = boundary;
				pd.data = dt.getBytes("UTF-8");
				
				return pd;
			}
			catch(Exception e)
			{
				return null;
			}
		}
	}

}
