/*
 * Binds sort categories as selectable chips. A sort whose isSelect is 1 gets white text on a
 * rounded drawable, and any other value gets grey text with no background. Tapping a chip only
 * reports it to the SortSelectListener. The adapter never changes isSelect itself, so the listener
 * must update the data and refresh the list for the highlight to move.
 */
package com.zenvorix.coopapp.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.RecommendSort;

import analytics.crash.report.Analysis;

public class RecommendTypeAdapter extends BaseQuickAdapter<RecommendSort, BaseViewHolder> {

    private SortSelectListener listener;

    public RecommendTypeAdapter() {
        super(R.layout.item_recommend_type);
    }

    public void setListener(SortSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendSort sort) {
        try {
            holder.setText(R.id.tv_cate, sort.getItemname());
            if (sort.getIsSelect() == 1) {
                holder.setTextColor(R.id.tv_cate, Color.parseColor("#ffffff"));
                holder.getView(R.id.cl_cate).setBackgroundResource(R.drawable.shape_coopan_btn_corners20);
            } else {
                holder.setTextColor(R.id.tv_cate, Color.parseColor("#666666"));
                holder.getView(R.id.cl_cate).setBackgroundResource(0);
            }
            holder.getView(R.id.cl_cate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // getAdapterPosition is read at click time, so it follows moves made since
                        // the bind. It is RecyclerView.NO_POSITION (-1) once the item has been
                        // removed.
                        listener.onSortSelected(sort, holder.getAdapterPosition());
                    }
                }
            });
        } catch (Exception e) {
            Analysis.reportError(e, "");
        }


    }

    public interface SortSelectListener {
        void onSortSelected(RecommendSort sort, int position);
    }
}
