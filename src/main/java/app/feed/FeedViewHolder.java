/*
 * Common base for feed row holders: it limits the bound type to a FeedItem subclass and passes the
 * inflater, parent and layout id straight to BaseViewHolder.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.view.layout.BaseViewHolder;

public abstract class FeedViewHolder<T extends FeedItem> extends BaseViewHolder<T> {
  public FeedViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int layoutId) {
    super(layoutInflater, parent, layoutId);
  }
}
