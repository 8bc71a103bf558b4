/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a list adapter with one header row,
 * a load-more footer and item listeners, written from the app's calls.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x111;
    private static final int LOADING_VIEW = 0x222;
    private static final int STATE_DEFAULT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_FAIL = 2;
    private static final int STATE_END = 3;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private final int layoutResId;
    private List<T> data;
    private LinearLayout headerLayout;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private int loadMoreState = STATE_DEFAULT;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loadMoreState = STATE_DEFAULT;
        notifyDataSetChanged();
    }

    public void addData(List<T> newData) {
        data.addAll(newData);
        // This stub redraws the whole list, whereas the library's addData reports only the
        // inserted range.
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /** The footer asks the listener for the next page when the list scrolls to it. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        // This stub ignores the RecyclerView argument, whereas the library also binds the adapter
        // to that list here.
        loadMoreListener = listener;
    }

    public void loadMoreComplete() {
        setLoadMoreState(STATE_DEFAULT);
    }

    /** The footer offers a retry. */
    public void loadMoreFail() {
        setLoadMoreState(STATE_FAIL);
    }

    /** No more pages: the footer goes. */
    public void loadMoreEnd() {
        setLoadMoreState(STATE_END);
    }

    private void setLoadMoreState(int state) {
        loadMoreState = state;
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        if (headerLayout != null) {
            headerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    /** 1 while any header is added: all headers share one row at the top. */
    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int getLoadMoreViewCount() {
        return loadMoreListener != null && loadMoreState != STATE_END && !data.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + data.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        return position - getHeaderLayoutCount() < data.size() ? 0 : LOADING_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == HEADER_VIEW) {
            if (headerLayout.getParent() != null) {
                ((ViewGroup) headerLayout.getParent()).removeView(headerLayout);
            }
            view = headerLayout;
        } else if (viewType == LOADING_VIEW) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(android.view.Gravity.CENTER);
            footer.setPadding(0, 24, 0, 24);
            view = footer;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType == 0) {
            final K itemHolder = holder;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v,
                                itemHolder.getAdapterPosition() - getHeaderLayoutCount());
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            TextView footer = (TextView) holder.itemView;
            footer.setText(loadMoreState == STATE_FAIL ? "加载失败，点击重试" : "正在加载…");
            footer.setOnClickListener(loadMoreState == STATE_FAIL ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestLoadMore();
                }
            } : null);
            if (loadMoreState == STATE_DEFAULT) {
                requestLoadMore();
            }
        } else if (type != HEADER_VIEW) {
            convert(holder, data.get(position - getHeaderLayoutCount()));
        }
    }

    private void requestLoadMore() {
        loadMoreState = STATE_LOADING;
        loadMoreListener.onLoadMoreRequested();
    }

    void onChildClick(View view, int position) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    /** Header and footer rows span the whole width of a grid. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == 0 ? 1 : grid.getSpanCount();
                }
            });
        }
    }
}
