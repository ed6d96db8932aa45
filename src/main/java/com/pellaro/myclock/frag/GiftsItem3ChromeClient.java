/*
 * Keeps WebChromeClient's default behavior and overrides nothing; frag is only stored.
 */
package com.pellaro.myclock.frag;

import android.webkit.WebChromeClient;

class GiftsItem3ChromeClient extends WebChromeClient {
	final GiftsItem3Frag frag;

	GiftsItem3ChromeClient(GiftsItem3Frag frag) {
		this.frag = frag;
	}

}
