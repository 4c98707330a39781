package com.quanolin.scale.activity.adapter;

import android.view.View;

/**
 * 列表项点击回调
 */
public interface ItemClickCallback {

    /**
     * 回调方法
     * @param view 被点击的对象
     * @param item 点击对象的数据
     * @param position 点击对象位置
     */
    void onClick(View view, Object item, int position);

}
