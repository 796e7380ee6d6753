/*
 * Attaches the feed list and the recommend layout from the fragment's view to the two fields of a
 * TwoFragment_Recommend373. bind finds each id in the source as a required view and casts it to
 * its field's type. unbind sets both fields back to null.
 */
package com.zenvorix.coopapp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zenvorix.coopapp.R;

public class TwoFragment_Recommend373$$ViewBinder<T extends TwoFragment_Recommend373> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        TwoFragment_Recommend373 t = target;
        
        View recyclerView = (View) finder.findRequiredView(source, R.id.fragment_two_recycler, "field \'fragmentTwoRecycler\'");
        t.fragmentTwoRecycler = (RecyclerView) finder.castView(recyclerView, R.id.fragment_two_recycler, "field \'fragmentTwoRecycler\'");
        
        View recommendLayout = (View) finder.findRequiredView(source, R.id.fragment_two_recommend_layout, "field \'fragmentTwoRecommendLayout\'");
        t.fragmentTwoRecommendLayout = (LinearLayout) finder.castView(recommendLayout, R.id.fragment_two_recommend_layout, "field \'fragmentTwoRecommendLayout\'");
    }

    @Override
    public void unbind(T target) {
        T t = target;
        // The fragment calls ButterKnife.unbind in onDestroyView, so both fields stay null until
        // createContentView binds a new view.
        t.fragmentTwoRecycler = null;
        t.fragmentTwoRecommendLayout = null;
    }
}
