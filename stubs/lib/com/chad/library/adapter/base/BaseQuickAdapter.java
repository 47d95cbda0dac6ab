/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (no registry here serves it),
 * written from this app's callers: items from a layout id and a list, item and child clicks, and
 * "load more" asked for when the last item is bound.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private final int mLayoutResId;
    protected List<T> mData;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoading;
    private boolean mLoadEnd;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data;
    }

    protected abstract void convert(K helper, T item);

    @Override
    public int getItemCount() {
        // Only data rows are counted. The library adds its header, footer and load-more rows to
        // this count, and this stub has none of them.
        return mData == null ? 0 : mData.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        // The holder is always a plain BaseViewHolder, whereas the library creates the adapter's
        // own K class by reflection when K is a subclass.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
        if (position == getItemCount() - 1 && mRequestLoadMoreListener != null && !mLoading && !mLoadEnd) {
            mLoading = true;
            mRecyclerView.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
        }
    }

    void onChildClick(View view, int position) {
        if (mOnItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
            mOnItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mRecyclerView = recyclerView;
    }

    public boolean isLoading() {
        return mLoading;
    }

    /** The page asked for arrived; the next one may be asked for. */
    public void loadMoreComplete() {
        mLoading = false;
    }

    /** No more pages: load more is not asked for again. */
    public void loadMoreEnd() {
        mLoading = false;
        mLoadEnd = true;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
