/*
 * Binds GiftsBean items to gift rows: the gift name, a bought-over-total progress text, and a
 * click listener on the buy view.
 */
package com.pellaro.myclock.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellaro.lvgvbaseadapter.CommonAdapter;
import com.pellaro.lvgvbaseadapter.ViewHolder;
import com.pellaro.myclock.R;
import com.pellaro.myclock.bean.GiftsBean;

import java.util.List;

public class GiftAdapter extends CommonAdapter<GiftsBean> {

	public GiftAdapter(Context context, int layoutResId) {
		super(context, layoutResId);
	}

	public void setGifts(List<GiftsBean> gifts) {
		setItems(gifts);
	}

	@Override
	public void convert(GiftsBean item, ViewHolder holder) {

		// logo
		final ImageView imgLogo = (ImageView) holder.getView(R.id.img_gift_logo);
		if (imgLogo != null) {
			if (!"".equals(item.getImgUrl())) {
				// no image is loaded here
			}
		}
		// 名字
		final TextView tv = (TextView) holder.getView(R.id.tv_gift_name);
		if (tv != null) {
			tv.setText(item.getGiftName());
		}

		// 按钮
		final TextView tvBuy = (TextView) holder.getView(R.id.tv_buy);
		if (tvBuy != null) {
			// A new listener is attached on every bind, replacing whatever listener that reused
			// view had before.
			tvBuy.setOnClickListener(new GiftClickListener(this));
		}
		// 进度条
		final TextView process = (TextView) holder.getView(R.id.tv_gift_progress);
		if (process != null) {
			// Progress is plain text built from the two counts; for example, 3 bought of 10 shows
			// "3/10".
			process.setText(item.getCurrentBuyPoeple() + "/" + item.getTotal());
		}
	}
}
