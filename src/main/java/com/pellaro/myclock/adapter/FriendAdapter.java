/*
 * Binds FriendBean items to list rows: the name, the date text and five heart images showing the
 * friend's index. setFriends replaces the items through the base adapter's setItems. convert fills
 * the views of one row from one bean.
 */
package com.pellaro.myclock.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellaro.lvgvbaseadapter.CommonAdapter;
import com.pellaro.lvgvbaseadapter.ViewHolder;
import com.pellaro.myclock.R;
import com.pellaro.myclock.bean.FriendBean;

import java.util.List;

public class FriendAdapter extends CommonAdapter<FriendBean> {

	private Context context = null;

	public FriendAdapter(Context context, int layoutResId) {
		super(context, layoutResId);
		this.context = context;
	}

	public void setFriends(List<FriendBean> friends) {
		setItems(friends);
	}

	@Override
	public void convert(FriendBean item, ViewHolder holder) {

		TextView tvName = (TextView) holder.getView(R.id.tv_name_friend);
		if (tvName != null) {
			tvName.setText(item.getName());
		}
		TextView tvDate = (TextView) holder.getView(R.id.tv_bdtime_friend);
		if (tvDate != null) {
			// Concatenating with "" turns a null date into the text "null" rather than passing
			// null to setText.
			tvDate.setText(item.getDate() + "");
		}
		// Unlike the two text views, these five views are not null-checked, so the row layout must
		// contain all five ids.
		ImageView img1 = (ImageView) holder.getView(R.id.img_index1);
		ImageView img2 = (ImageView) holder.getView(R.id.img_index2);
		ImageView img3 = (ImageView) holder.getView(R.id.img_index3);
		ImageView img4 = (ImageView) holder.getView(R.id.img_index4);
		ImageView img5 = (ImageView) holder.getView(R.id.img_index5);

		// Index n shows heart1 for the first n images and heart2 for the rest; for example, 3
		// gives three heart1 then two heart2. Every branch sets all five images, so a row view
		// that was bound before keeps no hearts from its earlier item.
		if (1 == item.getFirendIndex()) {
			img1.setImageResource(R.drawable.heart1);
			img2.setImageResource(R.drawable.heart2);
			img3.setImageResource(R.drawable.heart2);
			img4.setImageResource(R.drawable.heart2);
			img5.setImageResource(R.drawable.heart2);
		} else if (2 == item.getFirendIndex()) {
			img1.setImageResource(R.drawable.heart1);
			img2.setImageResource(R.drawable.heart1);
			img3.setImageResource(R.drawable.heart2);
			img4.setImageResource(R.drawable.heart2);
			img5.setImageResource(R.drawable.heart2);
		} else if (3 == item.getFirendIndex()) {
			img1.setImageResource(R.drawable.heart1);
			img2.setImageResource(R.drawable.heart1);
			img3.setImageResource(R.drawable.heart1);
			img4.setImageResource(R.drawable.heart2);
			img5.setImageResource(R.drawable.heart2);
		} else if (4 == item.getFirendIndex()) {
			img1.setImageResource(R.drawable.heart1);
			img2.setImageResource(R.drawable.heart1);
			img3.setImageResource(R.drawable.heart1);
			img4.setImageResource(R.drawable.heart1);
			img5.setImageResource(R.drawable.heart2);
		} else if (5 == item.getFirendIndex()) {
			img1.setImageResource(R.drawable.heart1);
			img2.setImageResource(R.drawable.heart1);
			img3.setImageResource(R.drawable.heart1);
			img4.setImageResource(R.drawable.heart1);
			img5.setImageResource(R.drawable.heart1);
		} else {
			img1.setImageResource(R.drawable.heart2);
			img2.setImageResource(R.drawable.heart2);
			img3.setImageResource(R.drawable.heart2);
			img4.setImageResource(R.drawable.heart2);
			img5.setImageResource(R.drawable.heart2);
		}
	}
}
