package com.galmefen.iwant.net;

import android.content.Context;

import com.galmefen.iwant.R;

/* Адреса сервера: берутся из ресурса url_send_status */

public class ManagerUrl {

	public static String getUrlClientSendStatus(Context context)
	{
		// The address is read from resources on each call; nothing here caches it.
		return context.getString(R.string.url_send_status);
	}
}
