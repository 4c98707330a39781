/*
 * An editable text field that shows a clear icon in its right compound-drawable slot and empties
 * its text when that icon is tapped. Construction ends in init, which picks the icon, sizes it and
 * registers the view as its own focus listener and text watcher. Focus and text events both go
 * through setClearIconVisible, which swaps only the right slot. onTouchEvent tests that same slot
 * to decide whether a release landed on the icon. createShakeAnimation builds a horizontal
 * oscillation, and shake attaches one to the view.
 */
package com.quanolin.scale.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.SizeUtils;
import com.quanolin.scale.R;

/**
 * 定制的EditText，当EditText有内容时，出现一个小叉叉，
 * 点击时，清除输入栏内的内容
 */
public class ClearEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {

    /**
     * 删除按钮的引用
     */
    public Drawable clearIcon;

    /**
     * 清除按钮出现时的点击事件回调
     */
    public OnClearListener clearListener;


    public interface OnClearListener {
        /**
         * 当右侧的清除按钮点击时回调，实现这个方法<br/>
         * 来自定义相应的逻辑
         */
         void onClear();
    }


    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        // Compound drawables come back in left, top, right, bottom order, so index 2 is the
        // right-side icon given in XML, if any.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) { // 默认的图标
            clearIcon = getResources().getDrawable(
                    R.mipmap.nav_btn_searchreset);
        }
        // setCompoundDrawables draws a drawable at its own bounds, so without this 15dp square the
        // icon would have empty bounds and not show.
        clearIcon.setBounds(0, 0, SizeUtils.dp2px(15F),
                SizeUtils.dp2px(15F));

        setClearIconVisible(false);
        // A view holds a single focus listener, so an outside call to setOnFocusChangeListener
        // replaces this one and the icon stops hiding on focus loss.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A non-null right slot means the icon is currently shown, so taps are tested only while
        // it is visible.
        if (getCompoundDrawables()[2] != null) {

            if (event.getAction() == MotionEvent.ACTION_UP) {
                // A hit lies between the inner edge of the right padding and one intrinsic icon
                // width to its left. For example, width 300, right padding 20 and intrinsic width
                // 45 accept x from 235 to 280, exclusive.
                boolean touchable = event.getX() > (getWidth()
                        - getPaddingRight() - clearIcon.getIntrinsicWidth())
                        && (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    if (clearListener != null) {
                        clearListener.onClear();
                    }
                    // The listener runs before the text is cleared. Clearing then fires
                    // onTextChanged with an empty string, which hides the icon.
                    this.setText("");
                }
            }
        }

        // The event is still passed on, so normal cursor and focus handling happen even after a
        // clear.
        return super.onTouchEvent(event);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the text after the change, so the icon follows the new length on every edit.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置删除图标
     *
     * @param visible 是否显示
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // The other three slots are read back and passed again, so only the right drawable
        // changes.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }


    /**
     * 设置清除按钮的点击回调
     */
    public void setClearListener(OnClearListener listener) {
        this.clearListener = listener;
    }

    /**
     * 设置晃动动画
     *
     * @param counts 1秒钟晃动多少下
     * @return 晃动动画
     */
    public static Animation createShakeAnimation(int counts) {
        // Moves from 0 to 10 pixels along x only. CycleInterpolator repeats a sine wave counts
        // times across the 1000 ms duration, so 5 gives five back-and-forth swings in one second.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    public void shake() {
        this.setAnimation(createShakeAnimation(5));
    }
}
