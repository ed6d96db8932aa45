/*
 * Shows a web page in a WebView with JavaScript on, scrollbars hidden and the page scaled to fit
 * the screen. It attaches a view client that keeps links in the view, a chrome client with default
 * behavior, and a key listener that makes Back step through page history.
 */
package com.pellaro.myclock.frag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pellaro.myclock.R;

public class GiftsItem3Frag extends Fragment {

	/**
	 * Package-private because GiftsItem3KeyListener reads it.
	 */
	WebView webView = null;

	private void initWebView(View view) {
		webView = (WebView) view.findViewById(R.id.wv_tourism);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setHorizontalScrollBarEnabled(false);// 水平不显示
		webView.setVerticalScrollBarEnabled(false); // 垂直不显示
		webView.getSettings().setUseWideViewPort(true);// 显示全部内容
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.loadUrl("http://tourism.example/");
		webView.setWebViewClient(new GiftsItem3WebViewClient(this));
		webView.setWebChromeClient(new GiftsItem3ChromeClient(this));
		webView.setOnKeyListener(new GiftsItem3KeyListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = View.inflate(getActivity(), R.layout.frag_gifts_item3, null);
		this.initWebView(view);
		return view;
	}

}
