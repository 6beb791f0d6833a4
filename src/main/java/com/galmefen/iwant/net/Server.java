/*
 * Sends form requests to the server and passes the outcome to a listener. loadSendStatus supplies
 * three text fields, and load puts a locale field first. load then encodes the fields with
 * PostCreator.getData2 and starts a new HttpLoader tagged with a request code. The loader reports
 * back through the callbacks below. A decoded UTF-8 body goes to onServerLoad, while error,
 * not-allowed, not-method and empty results go to onServerError.
 */
package com.galmefen.iwant.net;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

/* Класс работы с сервером */

public class Server implements HttpLoader.IHttpLoaderListener{

	/**
	 * Only the latest loader is kept, so stop cancels just that request.
	 */
	private HttpLoader httpL;
	private Context act;
	private IServerListener isl;
	/**
	 * Request code that is returned to the listener to tell which request finished.
	 */
	public static final int CHTO_SEND_STATUS 				= 1;
	
	public String log = "";
	
	public Server(Context act, IServerListener isl)
	{
		this.isl = isl;
		this.act = act;
	}
	
	public void loadSendStatus(String arrele, String lvl, String status)
	{
		PostItem items[] = new PostItem[3];
		
		items[0] = new PostItem("arrele", arrele.getBytes());
		items[1] = new PostItem("lvl", lvl.getBytes());
		items[2] = new PostItem("status", status.getBytes());
		
		load(ManagerUrl.getUrlClientSendStatus(act), CHTO_SEND_STATUS, items);
	}
	
	private void load(String httpUrl, int chto, PostItem items[])
	{
		// A language code such as "en", sent as the first form field.
		String locale = Locale.getDefault().getLanguage();
		
		ArrayList<PostItem> vs = new ArrayList<PostItem>();
		
		vs.add(new PostItem("locale", locale.getBytes()));
		
		for(int i = 0; i < items.length; i++)
		{
			vs.add(items[i]);
		}

		PostData pd = PostCreator.getData2(vs);
		
		// Passing null keeps the default agent name.
		httpL = new HttpLoader(new UserAgent(null), this, act);
		httpL.setPostData(pd);
		// The code is set before loading so that every callback can read it from the loader.
		httpL.chto = chto;
		httpL.load(httpUrl);
	}
	
	public void stop()
	{
		if(httpL != null)
		{
			httpL.stop();
		}
	}
	
	@Override
	public void onLoadHttpLoader(HttpLoader httpLoader) {
		if(isl != null)
		{
			try
			{
				String str = null;
				
				// A missing body or failed decoding leaves str null and is reported as an error.
				if(httpLoader.getLoadedBytes() != null)
				{
					
					try
					{
						str = new String(httpLoader.getLoadedBytes(), "utf-8");
					}
					catch(Exception e)
					{
						str = null;
					}
				}
				if(str != null)
				{
					isl.onServerLoad(this, str, httpLoader.chto);
				}
				else
				{
					isl.onServerError(this, httpLoader.chto);
				}
			}
			catch(Error e){}
		}
	}

	@Override
	public void onErrorHttpLoader(HttpLoader httpLoader) {
		if(isl != null) isl.onServerError(this, httpLoader.chto);
	}
	
	@Override
	public void onLogHttpLoader(HttpLoader httpLoader)
	{
		// Each loader log entry is appended on its own line, so the log starts with a newline.
		log += "\n"+httpLoader.getLogThis();
	}

	@Override
	public void onNotAllowedHttpLoader(HttpLoader httpLoader) {
		if(isl != null) isl.onServerError(this, httpLoader.chto);
	}

	@Override
	public void onNotMethodHttpLoader(HttpLoader httpLoader) {
		if(isl != null) isl.onServerError(this, httpLoader.chto);
	}

	@Override
	public void onEmptyHttpLoader(HttpLoader httpLoader) {
		if(isl != null) isl.onServerError(this, httpLoader.chto);
	}

	@Override
	public void onPercentUploadHttpLoadr(HttpLoader httpLoader) {
		// Forwards the loader's current upload percentage.
		if(isl != null) isl.onServerUploadPercent(this, httpLoader.chto, httpLoader.thisPercentUpload);
	}



	public interface IServerListener
	{
		public void onServerLoad(Server s, String res, int chto);
		public void onServerError(Server s, int chto);
		public void onServerUploadPercent(Server s, int chto, int percent);
	}

}
