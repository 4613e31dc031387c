/*
 * Binds each view of a comment row to its field in CommentAdapter.ViewHolder and later clears
 * those fields. bind looks up every resource id in the source through the Finder, casts the view
 * to the field's type and stores it, then returns an InnerUnbinder that holds the same holder.
 * Calling unbind on that object nulls the same nine fields and drops the holder, so it can only
 * succeed once.
 */
package com.quanevo.huishe.me.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class CommentAdapter$ViewHolder$$ViewBinder<T extends CommentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup through the overridable createUnbinder, so a subclass
    // can supply its own InnerUnbinder that clears extra fields.
    CommentAdapter$ViewHolder$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The quoted text names the target field; the Finder uses it when it reports a view it could
    // not find or cast.
    view = finder.findRequiredView(source, R.id.iv_reply_head, "field 'headIv'");
    target.headIv = finder.castView(view, R.id.iv_reply_head, "field 'headIv'");
    view = finder.findRequiredView(source, R.id.tv_reply_top, "field 'replyTopTv'");
    target.replyTopTv = finder.castView(view, R.id.tv_reply_top, "field 'replyTopTv'");
    view = finder.findRequiredView(source, R.id.tv_reply_time, "field 'replyTimeTv'");
    target.replyTimeTv = finder.castView(view, R.id.tv_reply_time, "field 'replyTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_reply_text, "field 'replyTextTv'");
    target.replyTextTv = finder.castView(view, R.id.tv_reply_text, "field 'replyTextTv'");
    view = finder.findRequiredView(source, R.id.tv_comment_text, "field 'commentTextTv'");
    target.commentTextTv = finder.castView(view, R.id.tv_comment_text, "field 'commentTextTv'");
    view = finder.findRequiredView(source, R.id.iv_comment_head, "field 'commentHeadIv'");
    target.commentHeadIv = finder.castView(view, R.id.iv_comment_head, "field 'commentHeadIv'");
    view = finder.findRequiredView(source, R.id.tv_comment_top, "field 'commentTopTv'");
    target.commentTopTv = finder.castView(view, R.id.tv_comment_top, "field 'commentTopTv'");
    view = finder.findRequiredView(source, R.id.tv_comment_context, "field 'commentContextTv'");
    target.commentContextTv = finder.castView(view, R.id.tv_comment_context, "field 'commentContextTv'");
    view = finder.findRequiredView(source, R.id.tv_reply_button, "field 'replyButtonTv'");
    target.replyButtonTv = finder.castView(view, R.id.tv_reply_button, "field 'replyButtonTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CommentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * This is final so subclasses extend unbind(T) instead; the null check makes a second call
     * throw instead of touching a holder already released.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Every field assigned in bind must be nulled here too, or the holder keeps a reference to
     * that view after unbinding.
     */
    protected void unbind(T target) {
      target.headIv = null;
      target.replyTopTv = null;
      target.replyTimeTv = null;
      target.replyTextTv = null;
      target.commentTextTv = null;
      target.commentHeadIv = null;
      target.commentTopTv = null;
      target.commentContextTv = null;
      target.replyButtonTv = null;
    }
  }
}
