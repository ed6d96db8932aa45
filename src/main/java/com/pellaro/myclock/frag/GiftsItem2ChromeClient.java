/*
 * Keeps WebChromeClient's default behavior and overrides nothing; frag is only stored.
 */
package com.pellaro.myclock.frag;

import android.webkit.WebChromeClient;

class GiftsItem2ChromeClient extends WebChromeClient {
	final GiftsItem2Frag frag;

	GiftsItem2ChromeClient(GiftsItem2Frag frag) {
		this.frag = frag;
	}

}
