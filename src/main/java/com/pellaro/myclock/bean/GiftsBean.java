/*
 * Holds one gift record read from Bmob, with image address, name, totals and a query column;
 * GiftsItem1Frag loads these rows and hands them to its adapter.
 */
package com.pellaro.myclock.bean;

import cn.bmob.v3.BmobObject;

public class GiftsBean extends BmobObject {

	private String imgUrl;
	private String giftName;
	/**
	 * GiftsItem1Frag fetches only rows whose query column contains the letter q.
	 */
	private String query;
	/**
	 * Stored as an int here, unlike the String userId on FriendBean.
	 */
	private int userId;
	private int total;
	private int currentBuyPoeple;

	public int getCurrentBuyPoeple() {
		return currentBuyPoeple;
	}

	public String getGiftName() {
		return giftName;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getQuery() {
		return query;
	}

	public int getTotal() {
		return total;
	}

	public int getUserId() {
		return userId;
	}

	public void setCurrentBuyPoeple(int currentBuyPoeple) {
		this.currentBuyPoeple = currentBuyPoeple;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
