/*
 * Holds one friend record stored through Bmob, whose BmobObject base maps each field to a column
 * of the same name, so renaming a field changes the key that queries use. It also implements
 * Serializable. BirthdayFrag filters these records on name, NearByFrag queries on isAll, and
 * NearByQueryListener matches on date2 and userId.
 */
package com.pellaro.myclock.bean;

import cn.bmob.v3.BmobObject;

import java.io.Serializable;

public class FriendBean extends BmobObject implements Serializable {
	public FriendBean() {

	}

	public FriendBean(String name) {
		this.name = name;
	}

	/**
	 * Sets only these five fields; date2, userId, firendIndex, id and isAll keep their defaults of
	 * 0 or null.
	 */
	public FriendBean(String date, String name, String decription,
			long dateTime, boolean isFinished) {
		this.date = date;
		this.name = name;
		this.decription = decription;
		this.isFinished = isFinished;
		this.dateTime = dateTime;
	}

	private String date;
	private String name;
	private String decription;
	private boolean isFinished;
	private long dateTime;
	/**
	 * NearByQueryListener divides this by 100 and compares the result with a yyyyMM number, so the
	 * last two digits are dropped before matching.
	 */
	private long date2;
	private String userId;
	private int firendIndex;
	private long id;
	/**
	 * NearByFrag's query keeps only records whose isAll column contains the text ALL.
	 */
	private String isAll;

	public String getDate() {
		return date;
	}

	public long getDate2() {
		return date2;
	}

	public long getDateTime() {
		return dateTime;
	}

	public String getDecription() {
		return decription;
	}

	public int getFirendIndex() {
		return firendIndex;
	}

	public long getId() {
		return id;
	}

	public String getIsAll() {
		return isAll;
	}

	public String getName() {
		return name;
	}

	public String getUserId() {
		return userId;
	}

	public boolean isFinished() {
		return isFinished;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDate2(long date2) {
		this.date2 = date2;
	}

	public void setDateTime(long dateTime) {
		this.dateTime = dateTime;
	}

	public void setDecription(String decription) {
		this.decription = decription;
	}

	public void setFirendIndex(int firendIndex) {
		this.firendIndex = firendIndex;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIsAll(String isAll) {
		this.isAll = isAll;
	}

	public void setIsFinished(boolean isFinished) {
		this.isFinished = isFinished;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
