/*
 * Binds each LabeledCount to one row of the language list: the row shows the item's title, and its
 * selection icon is visible only when the item's enabled flag is set.
 */
package com.quanolin.scale.activity.mine.adapter;

import app.chart.LabeledCount;

import com.quanolin.scale.R;

import androidx.annotation.Nullable;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LanguageAdapter extends BaseQuickAdapter<LabeledCount, BaseViewHolder> {

    public LanguageAdapter(@Nullable List<LabeledCount> data) {
        super(R.layout.layout_language_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LabeledCount item) {
        helper.setText(R.id.tv_language_name, item.getTitle());
        helper.setVisible(R.id.iv_language_select, item.isEnabled());
    }
}
