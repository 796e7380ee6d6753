// Stands in for the Skeleton library's RecyclerView skeleton screen and its builder (not served).
package com.ethanhua.skeleton;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * While shown, the list carries count placeholder rows of one layout. hide() hides it and gives the
 * list back the real adapter.
 */
public class RecyclerViewSkeletonScreen {

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter actualAdapter;
    private final SkeletonRowAdapter skeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.actualAdapter;
        skeletonAdapter = new SkeletonRowAdapter(builder.count, builder.layoutRes);
    }

    private void show() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    /** Hides the placeholder rows. An adapter set on the list since show() is left in place. */
    public void hide() {
        if (recyclerView.getAdapter() == skeletonAdapter) {
            // The Skeleton library's hide always sets the real adapter back. This stub does so
            // only while its placeholder adapter is still on the list.
            recyclerView.setAdapter(actualAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter actualAdapter;
        private int count = 10;
        /**
         * This stays 0 unless load() is called, and inflating 0 fails in this stub. The Skeleton
         * library falls back to its own default row layout.
         */
        private int layoutRes;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The real adapter, set back on hide. */
        public Builder adapter(RecyclerView.Adapter adapter) {
            actualAdapter = adapter;
            return this;
        }

        /** Shimmer on or off; the rows are drawn without shimmer either way (the app turns it off). */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        /** Shimmer angle; unused without shimmer. */
        public Builder angle(int shimmerAngle) {
            return this;
        }

        /** Number of placeholder rows. */
        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /** Layout of one placeholder row. */
        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Shows the placeholder rows. */
        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static class SkeletonRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;
        private final int layoutRes;

        SkeletonRowAdapter(int count, int layoutRes) {
            this.count = count;
            this.layoutRes = layoutRes;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
