/*
 * Wires pull-to-refresh and load-more for a list to a Refreshable. It wraps the adapter's
 * RecyclerView in a SwipeRefreshLayout in place, turns user gestures into writes to page, and
 * observes refreshStatus. From that status it stops the spinner, completes, fails or ends
 * load-more, and swaps the loading view for the empty view. The adapter must already be attached
 * to its RecyclerView, and each call wraps the list again and adds another observer.
 */
package com.zx.station.base.adapter

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.station.R

import util.extended.getApplication

fun <T, VB : ViewBinding> Refreshable.refreshStatusBind(
    adapter: BaseQuickAdapter<T, VBViewHolder<VB>>,
    owner: LifecycleOwner,
) {
    val recyclerView = adapter.recyclerView
    val swipeRefreshLayout = SwipeRefreshLayout(recyclerView.context).apply {
        setColorSchemeColors(
            ContextCompat.getColor(getApplication(), R.color.colorAccent),
            ContextCompat.getColor(getApplication(), R.color.colorAccent)
        )
    }
    recyclerView.parent.run {
        val params = recyclerView.layoutParams //reyclerview 的布局参数
        // If the parent is not a ViewGroup, nothing is moved and the swipe layout is never shown,
        // but its listener is still set.
        if (this is ViewGroup) {
            val index = indexOfChild(recyclerView);//获取当前view 下标
            this.removeView(recyclerView);//将recyclerView移除
            addView(swipeRefreshLayout, index);  //加入    swipeRefreshLayout
            swipeRefreshLayout.layoutParams = params //沿用recyclerView的布局参数
            // The old params object now belongs to the swipe layout.
            recyclerView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//   设置全屏                           (千万别忘了重置宽高，不然无效果！)
            swipeRefreshLayout.addView(recyclerView) //将recyclerView添加到swipeRefreshLayout中
        }
    }
    // Stays true until the first result for page 1 or below, so the empty layout replaces the
    // loading layout only once.
    var noData = true
    adapter.loadMoreModule.setOnLoadMoreListener {
        // Asks for the next page. A null page becomes 1 and page 3 becomes 4.
        page.value = (page.value ?: 0) + 1

    }
    swipeRefreshLayout.setOnRefreshListener {
        // Setting 1 notifies observers even when page already holds 1, so every pull reloads the
        // first page.
        page.value = 1
    }

    // The loading layout shows until the first refresh result arrives.
    adapter.setEmptyView(R.layout.layout_loading)
    this.refreshStatus.observe(owner) {

        when (it) {
            is EndRefresh -> {
                // Page 1 or below counts as a refresh result: the spinner stops and any load-more
                // in progress completes. isSuccess is ignored here, so EndRefresh(1, false) is
                // handled like a success.
                if (it.page <= 1) {
                    if (noData) {
                        noData = false
                        adapter.setEmptyView(R.layout.layout_empty)
                    }
                    swipeRefreshLayout.isRefreshing = false
                    if (adapter.loadMoreModule.isLoading) {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // For later pages, EndRefresh(3, false) marks load-more as failed, and a
                    // success completes it.
                    if (it.isSuccess) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    if (swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
            is FooterStatus -> {
                // False leaves the footer unchanged.
                if (it.isNoMore) {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
            is EndAllRefresh -> {
                swipeRefreshLayout.isRefreshing = false
                // Passing true hides the end footer. Unlike EndRefresh, this sets the empty layout
                // every time, whatever noData holds.
                adapter.loadMoreModule.loadMoreEnd(true)
                adapter.setEmptyView(R.layout.layout_empty)
            }
        }

    }


}
