/*
 * Keeps link navigation inside the fragment's WebView.
 */
package com.pellaro.myclock.frag;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class GiftsItem3WebViewClient extends WebViewClient {
	final GiftsItem3Frag frag;

	GiftsItem3WebViewClient(GiftsItem3Frag frag) {
		this.frag = frag;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		// Returning false keeps the navigation in this WebView instead of handing it to another
		// app.
		webView.loadUrl(url);
		return false;
	}

}
