/*
 * Sends a prepared multipart POST body on a new thread and reports the outcome through the
 * listener. The caller sets the post data and then calls load. send opens the connection and
 * streams the body in 1024-byte chunks with a progress callback after each chunk. It then routes
 * the status code to one listener method. The response body and the latest log line are kept in
 * fields that the listener reads back through getLoadedBytes and getLogThis. Every callback runs
 * on the worker thread. stop may be called from another thread because connection is volatile.
 */
package com.galmefen.iwant.net;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Отправка POST запроса multipart/form-data в отдельном потоке; результат приходит в
 * IHttpLoaderListener (тоже из этого потока).
 */
public class HttpLoader {

	/**
	 * Request kind set by the caller; it is not used here.
	 */
	public int chto;
	public int thisPercentUpload;

	private UserAgent userAgent;
	private IHttpLoaderListener listener;
	private PostData postData;
	private byte loadedBytes[];
	private String logThis = "";
	private volatile HttpURLConnection connection;

	public HttpLoader(UserAgent userAgent, IHttpLoaderListener listener, Context context)
	{
		this.userAgent = userAgent;
		this.listener = listener;
	}

	public void setPostData(PostData postData)
	{
		this.postData = postData;
	}

	public byte[] getLoadedBytes()
	{
		return loadedBytes;
	}

	public String getLogThis()
	{
		return logThis;
	}

	public void load(final String httpUrl)
	{
		new Thread(new Runnable() {
			@Override
			public void run() {
				send(httpUrl);
			}
		}).start();
	}

	/**
	 * Ends a request under way; its thread then reports an error.
	 */
	public void stop()
	{
		// Reads the volatile field once into a local, so a concurrent assignment cannot change it
		// between the null check and disconnect.
		HttpURLConnection c = connection;
		if(c != null)
		{
			c.disconnect();
		}
	}

	private void send(String httpUrl)
	{
		try
		{
			HttpURLConnection c = (HttpURLConnection) new URL(httpUrl).openConnection();
			connection = c;
			c.setDoOutput(true);
			c.setRequestMethod("POST");
			c.setRequestProperty("User-Agent", userAgent.agentName);
			c.setRequestProperty("Content-Type", "multipart/form-data; boundary="+postData.boundary);
			// Fixed-length streaming sends the body without buffering it whole, and it expects
			// exactly data.length bytes to be written.
			c.setFixedLengthStreamingMode(postData.data.length);

			OutputStream out = c.getOutputStream();
			for(int sent = 0; sent < postData.data.length; )
			{
				int n = Math.min(1024, postData.data.length - sent);
				out.write(postData.data, sent, n);
				sent += n;
				// Integer percent after each chunk: a 2500-byte body gives 40, then 81, then 100
				// on the third chunk.
				thisPercentUpload = sent * 100 / postData.data.length;
				listener.onPercentUploadHttpLoadr(this);
			}
			out.close();

			int code = c.getResponseCode();
			log("POST "+httpUrl+" -> "+code);
			// Both 403 and 401 go to onNotAllowedHttpLoader, 405 goes to onNotMethodHttpLoader,
			// and any other code outside 200 to 299 goes to onErrorHttpLoader.
			if(code == HttpURLConnection.HTTP_FORBIDDEN || code == HttpURLConnection.HTTP_UNAUTHORIZED)
			{
				listener.onNotAllowedHttpLoader(this);
			}
			else if(code == HttpURLConnection.HTTP_BAD_METHOD)
			{
				listener.onNotMethodHttpLoader(this);
			}
			else if(code / 100 != 2)
			{
				listener.onErrorHttpLoader(this);
			}
			else
			{
				InputStream in = c.getInputStream();
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte buf[] = new byte[1024];
				for(int n; (n = in.read(buf)) != -1; )
				{
					baos.write(buf, 0, n);
				}
				in.close();
				// A 2xx response with no body bytes reports empty and leaves loadedBytes as it
				// was.
				if(baos.size() == 0)
				{
					listener.onEmptyHttpLoader(this);
				}
				else
				{
					loadedBytes = baos.toByteArray();
					listener.onLoadHttpLoader(this);
				}
			}
		}
		catch(Exception e)
		{
			// A null body, no server, or stop() all end here.
			log(e.toString());
			listener.onErrorHttpLoader(this);
		}
		finally
		{
			// Runs after every outcome, so the connection is disconnected whether the request
			// succeeded, failed or was stopped.
			stop();
		}
	}

	/**
	 * Stores the line before the callback, so the listener can read it through getLogThis.
	 */
	private void log(String line)
	{
		logThis = line;
		listener.onLogHttpLoader(this);
	}

	public interface IHttpLoaderListener
	{
		public void onLoadHttpLoader(HttpLoader httpLoader);
		public void onErrorHttpLoader(HttpLoader httpLoader);
		public void onLogHttpLoader(HttpLoader httpLoader);
		public void onNotAllowedHttpLoader(HttpLoader httpLoader);
		public void onNotMethodHttpLoader(HttpLoader httpLoader);
		public void onEmptyHttpLoader(HttpLoader httpLoader);
		public void onPercentUploadHttpLoadr(HttpLoader httpLoader);
	}
}
