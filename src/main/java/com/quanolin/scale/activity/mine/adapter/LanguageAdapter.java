package com.quanolin.scale.activity.mine.adapter;

import app.chart.LabeledCount;

import com.quanolin.scale.R;

import f.q0_2;

import java.util.List;

import v6.c_2;
import v6.e_2;

/**
 * Each row's title and its iv_language_select view come from the item's title and enabled flag.
 */
public class LanguageAdapter extends c_2<LabeledCount, e_2> {

    public LanguageAdapter(@q0_2 List<LabeledCount> data) {
        super(R.layout.layout_language_item, data);
    }

    @Override
    public void M(e_2 helper, LabeledCount item) {
        helper.M(R.id.tv_language_name, item.getTitle());
        helper.Q(R.id.iv_language_select, item.isEnabled());
    }
}
