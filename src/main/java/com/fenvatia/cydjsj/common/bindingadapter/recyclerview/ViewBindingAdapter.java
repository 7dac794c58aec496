/*
 * Binding helpers that turn RecyclerView scroll events into ReplyCommand calls.
 * onScrollChangeCommand forwards every scroll offset, tagged with the latest scroll state, and
 * also forwards every state change. onLoadMoreCommand attaches a listener that detects when the
 * last item is on screen and passes the adapter's item count to a command, at most once per
 * second. Each helper adds a new listener on every call and leaves earlier ones in place.
 */
package com.fenvatia.cydjsj.common.bindingadapter.recyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.kelin.mvvmlight.command.ReplyCommand;

import rx.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class ViewBindingAdapter {

    public static void onScrollChangeCommand(RecyclerView recyclerView, final ReplyCommand<ScrollInfo> scrollCommand, final ReplyCommand<Integer> stateCommand) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last state seen by onScrollStateChanged. It is 0 until the first state change, so
            // offsets reported before then carry state 0.
            private int scrollState;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollCommand != null) {
                    scrollCommand.execute(new ScrollInfo(dx, dy, scrollState));
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stored before the command runs so that later onScrolled calls report this state.
                this.scrollState = newState;
                if (stateCommand != null) {
                    stateCommand.execute(newState);
                }
            }
        });
    }

    public static void onLoadMoreCommand(RecyclerView recyclerView, ReplyCommand<Integer> command) {
        recyclerView.addOnScrollListener(new OnScrollListener(command));
    }

    public static class ScrollInfo {
        public float dx;
        public float dy;
        public int scrollState;

        public ScrollInfo(float dx, float dy, int scrollState) {
            this.dx = dx;
            this.dy = dy;
            this.scrollState = scrollState;
        }
    }

    /**
     * Load-more detector. Scroll events at the bottom feed a PublishSubject, and throttleFirst
     * lets only the first emission in each one-second window reach the command, so a burst of
     * scroll callbacks yields one call.
     */
    public static class OnScrollListener extends RecyclerView.OnScrollListener {

        private PublishSubject<Integer> subject = PublishSubject.create();
        private ReplyCommand<Integer> command;

        public OnScrollListener(ReplyCommand<Integer> command) {
            this.command = command;
            subject.throttleFirst(1, TimeUnit.SECONDS).subscribe(integer -> executeCommand(command, integer));
        }

        private static void executeCommand(ReplyCommand command, Integer object) {
            command.execute(object);
        }

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            //判断是否滚动到底部
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
            // The layout manager must be a LinearLayoutManager or a subclass, or the cast above
            // throws. The bottom test fires when the first visible position plus the child count
            // reaches the item count: 15 + 5 >= 20 fires, while 14 + 5 = 19 does not.
            int childCount = linearLayoutManager.getChildCount();
            int itemCount = linearLayoutManager.getItemCount();
            //第一个可见Item的索引 + 当前可见的Item个数 >= Item的总个数
            if ((linearLayoutManager.findFirstVisibleItemPosition() + childCount) >= itemCount) {
                if (command != null) {
                    // Emitted only when a command was supplied; the value is the adapter's current
                    // item count.
                    subject.onNext(rv.getAdapter().getItemCount());
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

    }
}
