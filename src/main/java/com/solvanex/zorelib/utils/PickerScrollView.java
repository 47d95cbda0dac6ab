/*
 * A NumberPicker that shows the text of a list of Pickers and reports the item under the wheel
 * when it turns.
 */
package com.solvanex.zorelib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.solvanex.zorelib.bean.Pickers;

import java.util.List;

/**
 * 滚轮选择器
 */
public class PickerScrollView extends NumberPicker {
    private List<Pickers> mList;
    private onSelectListener mSelectListener;

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blocks the inner text field from focus so that the wheel cannot be typed into.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Index newVal maps straight into mList, since setData uses the range 0 to size - 1.
            if (mSelectListener != null) mSelectListener.onSelect(mList.get(newVal));
        });
    }

    public void setData(List<Pickers> list) {
        mList = list;
        String[] values = new String[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = list.get(i).getShowConetnt();
        }
        // Clearing first keeps the old, maybe shorter, array from being read with the new range;
        // the list must not be empty, because the max becomes size - 1.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    /**
     * 选中与之内容相同的一项
     */
    public void setSelected(Pickers pickers) {
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals(mList.get(i).getShowConetnt(), pickers.getShowConetnt())) {
                setValue(i);
            }
        }
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public interface onSelectListener {
        void onSelect(Pickers pickers);
    }
}
