/*
 * Binds each field of a MyHouseAdapter.ViewHolder to the view with the matching id inside the
 * given source, and returns an Unbinder that later clears the same fields. bind finds each id with
 * findRequiredView, casts the view to the field's type with castView, and stores it on the target.
 * The field name string passed with each lookup labels the field in the error raised when a view
 * is missing or of the wrong type. createUnbinder links the two halves: the InnerUnbinder keeps
 * the target until unbind is called once.
 */
package com.quanevo.huishe.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quanevo.huishe.R;

public class MyHouseAdapter$ViewHolder$$ViewBinder<T extends MyHouseAdapter.ViewHolder> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// The unbinder is created before any lookup, so it refers to the same target whose fields
		// are filled below.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		// One local is reused for every lookup; each result is stored on the target before the
		// next find replaces it.
		View view;
		// vTopSpace and vButtonLine are plain View fields, so they are stored without a cast.
		view = finder.findRequiredView(source, R.id.v_top_space, "field 'vTopSpace'");
		target.vTopSpace = view;
		view = finder.findRequiredView(source, R.id.tv_people_type, "field 'tvPeopleType'");
		// The cast checks the found view against TextView and names tv_people_type and the field
		// if the check fails.
		target.tvPeopleType = finder.<TextView>castView(view, R.id.tv_people_type, "field 'tvPeopleType'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.<TextView>castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tv_moren, "field 'tvMoren'");
		target.tvMoren = finder.<TextView>castView(view, R.id.tv_moren, "field 'tvMoren'");
		view = finder.findRequiredView(source, R.id.rl_name_moren, "field 'rlNameMoren'");
		target.rlNameMoren = finder.<RelativeLayout>castView(view, R.id.rl_name_moren, "field 'rlNameMoren'");
		view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
		target.tvAddress = finder.<TextView>castView(view, R.id.tv_address, "field 'tvAddress'");
		view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
		target.rlContent = finder.<RelativeLayout>castView(view, R.id.rl_content, "field 'rlContent'");
		view = finder.findRequiredView(source, R.id.tv_people_number, "field 'tvPeopleNumber'");
		target.tvPeopleNumber = finder.<TextView>castView(view, R.id.tv_people_number, "field 'tvPeopleNumber'");
		view = finder.findRequiredView(source, R.id.iv_choose, "field 'ivChoose'");
		target.ivChoose = finder.<ImageView>castView(view, R.id.iv_choose, "field 'ivChoose'");
		view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
		target.rlLeft = finder.<RelativeLayout>castView(view, R.id.rl_left, "field 'rlLeft'");
		view = finder.findRequiredView(source, R.id.v_button_line, "field 'vButtonLine'");
		target.vButtonLine = view;
		view = finder.findRequiredView(source, R.id.iv_detail, "field 'ivDetail'");
		target.ivDetail = finder.<ImageView>castView(view, R.id.iv_detail, "field 'ivDetail'");
		view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
		target.tvDetail = finder.<TextView>castView(view, R.id.tv_detail, "field 'tvDetail'");
		view = finder.findRequiredView(source, R.id.rl_right_detail, "field 'rlRightDetail'");
		target.rlRightDetail = finder.<RelativeLayout>castView(view, R.id.rl_right_detail, "field 'rlRightDetail'");
		view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
		target.ivDelete = finder.<ImageView>castView(view, R.id.iv_delete, "field 'ivDelete'");
		view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
		target.tvDelete = finder.<TextView>castView(view, R.id.tv_delete, "field 'tvDelete'");
		view = finder.findRequiredView(source, R.id.rl_right_delete, "field 'rlRightDelete'");
		target.rlRightDelete = finder.<RelativeLayout>castView(view, R.id.rl_right_delete, "field 'rlRightDelete'");
		view = finder.findRequiredView(source, R.id.swipe_layout, "field 'swipeLayout'");
		// The swipe container is cast to SwipeMenuLayout, the type the adapter uses to close the
		// menu on each bind.
		target.swipeLayout = finder.<SwipeMenuLayout>castView(view, R.id.swipe_layout, "field 'swipeLayout'");
		view = finder.findRequiredView(source, R.id.img_xuanzhong, "field 'imgXuanzhong'");
		target.imgXuanzhong = finder.<ImageView>castView(view, R.id.img_xuanzhong, "field 'imgXuanzhong'");
		view = finder.findRequiredView(source, R.id.rel_item, "field 'relItem'");
		target.relItem = finder.<RelativeLayout>castView(view, R.id.rel_item, "field 'relItem'");
		// The returned unbinder still holds the target; the caller must keep it in order to
		// release the views later.
		return unbinder;
	}

	/**
	 * Protected factory, so a subclass binder can return its own unbinder that also clears extra
	 * fields; bind always goes through it.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	/**
	 * Holds the bound target only until unbind runs.
	 */
	protected static class InnerUnbinder<T extends MyHouseAdapter.ViewHolder> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second call throws, because the first call nulls the target.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			// Dropping the reference after clearing means this unbinder no longer keeps the holder
			// reachable.
			target = null;
		}

		/**
		 * Clears exactly the twenty fields that bind sets, in the same order.
		 */
		protected void unbind(T target) {
			target.vTopSpace = null;
			target.tvPeopleType = null;
			target.tvName = null;
			target.tvMoren = null;
			target.rlNameMoren = null;
			target.tvAddress = null;
			target.rlContent = null;
			target.tvPeopleNumber = null;
			target.ivChoose = null;
			target.rlLeft = null;
			target.vButtonLine = null;
			target.ivDetail = null;
			target.tvDetail = null;
			target.rlRightDetail = null;
			target.ivDelete = null;
			target.tvDelete = null;
			target.rlRightDelete = null;
			target.swipeLayout = null;
			target.imgXuanzhong = null;
			target.relItem = null;
		}
	}
}
